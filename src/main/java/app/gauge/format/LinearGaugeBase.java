/*
 * Base for a bar-shaped gauge that fills its padded area in proportion to the speed, horizontally
 * or vertically. The constructor reads the orientation from XML attributes. Each size change
 * rebuilds a curved wedge path and paints it with the unfilled paint into a full-size bitmap and
 * with the filled paint into a padded-size bitmap. Each draw copies only the leading part of the
 * filled bitmap, sized by getOffsetSpeed, and then draws the speed text. updateBackgroundBitmap
 * casts this view to ProgressiveGauge, so any other subclass throws ClassCastException there.
 */
package app.gauge.format;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.github.anastr.speedviewlib.ProgressiveGauge;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;

public abstract class LinearGaugeBase extends Gauge {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect clipRect = new Rect();
    public Orientation currentOrientation = Orientation.HORIZONTAL;
    public Bitmap backBitmap;

    public LinearGaugeBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearGaugeBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 1x1 placeholder lets onDraw draw a bitmap before the first size change creates the
        // real one.
        backBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LinearGauge, 0, 0);
            // -1 means the attribute is absent; otherwise the value indexes Orientation.values(),
            // where 0 is HORIZONTAL and 1 is VERTICAL.
            if (typedArray.getInt(R.styleable.LinearGauge_sv_orientation, -1) != -1)
                setOrientation(Orientation.values()[typedArray.getInt(R.styleable.LinearGauge_sv_orientation, -1)]);
            typedArray.recycle();
        }
    }

    // Rebuilds the gauge path and redraws the background bitmaps for the current size
    @Override
    public void updateBackgroundBitmap() {
        ProgressiveGauge gauge = (ProgressiveGauge) this;
        if (gauge.getOrientation() == Orientation.HORIZONTAL) {
            // Horizontal wedge: with widthPa 200 and heightPa 100 the path runs from (0,100) up to
            // (0,90), curves through control (150,75) to (200,0), then closes via (200,100).
            gauge.path.reset();
            gauge.path.moveTo(0.0F, gauge.getHeightPa());
            gauge.path.lineTo(0.0F, gauge.getHeightPa() - gauge.getHeightPa() * 0.1F);
            gauge.path.quadTo(gauge.getWidthPa() * 0.75F, gauge.getHeightPa() * 0.75F, gauge.getWidthPa(), 0.0F);
            gauge.path.lineTo(gauge.getWidthPa(), gauge.getHeightPa());
            gauge.path.lineTo(0.0F, gauge.getHeightPa());
        } else {
            // Vertical wedge: it starts bottom-left, steps right 10% of the width, curves to the
            // top-right corner, then returns along the top and left edges.
            gauge.path.reset();
            gauge.path.moveTo(0.0F, gauge.getHeightPa());
            gauge.path.lineTo(gauge.getWidthPa() * 0.1F, gauge.getHeightPa());
            gauge.path.quadTo(gauge.getWidthPa() * 0.25F, gauge.getHeightPa() * 0.25F, gauge.getWidthPa(), 0.0F);
            gauge.path.lineTo(0.0F, 0.0F);
            gauge.path.lineTo(0.0F, gauge.getHeightPa());
        }

        Canvas viewCanvas;
        // Bitmap.createBitmap rejects a zero width or height, so before layout the path is drawn
        // into a Canvas with no bitmap and the result is discarded.
        if (gauge.getWidth() != 0 && gauge.getHeight() != 0) {
            Bitmap bitmap = Bitmap.createBitmap(gauge.getWidth(), gauge.getHeight(), Bitmap.Config.ARGB_8888);
            gauge.backgroundBitmap = bitmap;
            viewCanvas = new Canvas(gauge.backgroundBitmap);
        } else {
            viewCanvas = new Canvas();
        }

        Canvas backCanvas;
        if (gauge.getWidthPa() != 0 && gauge.getHeightPa() != 0) {
            Bitmap bitmap = Bitmap.createBitmap(gauge.getWidthPa(), gauge.getHeightPa(), Bitmap.Config.ARGB_8888);
            gauge.backBitmap = bitmap;
            backCanvas = new Canvas(gauge.backBitmap);
        } else {
            backCanvas = new Canvas();
        }

        viewCanvas.translate(gauge.getPadding(), gauge.getPadding());
        viewCanvas.drawPath(gauge.path, gauge.unfilledPaint);
        backCanvas.drawPath(gauge.path, gauge.filledPaint);
    }

    public final Orientation getOrientation() {
        return currentOrientation;
    }

    public final void setOrientation(Orientation orientation) {
        this.currentOrientation = orientation;
        // Before attachment, for example when called from the constructor, only the field changes;
        // the next size change picks it up.
        if (isAttachedToWindow()) {
            requestLayout();
            invalidateGauge();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackgroundBitmap();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If getOffsetSpeed returns 0.25 with widthPa 200, the clip spans x 0 to 50. Vertically,
        // with heightPa 100, it spans y 75 to 100, so the fill grows from the bottom.
        if (currentOrientation == Orientation.HORIZONTAL)
            clipRect.set(0, 0, (int) (getWidthPa() * getOffsetSpeed()), getHeightPa());
        else
            clipRect.set(0, getHeightPa() - (int) (getHeightPa() * getOffsetSpeed()), getWidthPa(), getHeightPa());
        canvas.translate(getPadding(), getPadding());
        // The same rect is used as source and destination, so the revealed part appears in place
        // over the padded area.
        canvas.drawBitmap(backBitmap, clipRect, clipRect, paint);
        // Undoing the translation lets drawSpeedText(canvas) draw from the view's origin.
        canvas.translate(-getPadding(), -getPadding());

        drawSpeedText(canvas);
    }



    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }
}
