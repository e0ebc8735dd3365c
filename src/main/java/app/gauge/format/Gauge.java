/*
 * Base view for gauges. setSpeedAt clamps a value into minSpeed..maxSpeed and triggers a redraw,
 * and onDraw paints backgroundBitmap. Helpers give the padded drawing area, the speed as a 0..1
 * fraction and the formatted speed text. Subclasses refresh their background through
 * invalidateGauge, which calls updateBackgroundBitmap before invalidate.
 */
package app.gauge.format;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * Base of the gauges: holds the speed within its range, draws the background bitmap and the
 * speed text. Subclasses build their background in updateBackgroundBitmap().
 */
public abstract class Gauge extends View {

    public float minSpeed = 0.0F;
    public float maxSpeed = 100.0F;
    public float speed = 0.0F;
    // Background drawn first on every frame; updateBackgroundBitmap() replaces it once the view has
    // a size.
    public Bitmap backgroundBitmap;
    public final Paint speedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final OneDecimalFormatter speedTextFormatter = new OneDecimalFormatter(this);

    public Gauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts as a 1×1 ARGB bitmap, so onDraw never receives a null bitmap.
        backgroundBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        speedTextPaint.setColor(Color.WHITE);
        speedTextPaint.setShadowLayer(3.0F, 0.0F, 0.0F, Color.BLACK);
        speedTextPaint.setTextAlign(Paint.Align.CENTER);
        // 18 sp converted to pixels for this display, so the text follows the user's font scale.
        speedTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0F, getResources().getDisplayMetrics()));
    }

    // Sets the speed, kept within minSpeed..maxSpeed, and redraws.
    public void setSpeedAt(float speed) {
        // For example, with the range 0..100, 150 becomes 100 and -5 becomes 0.
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    // The speed as a fraction of the range: 0 at minSpeed, 1 at maxSpeed.
    public float getOffsetSpeed() {
        // For example, range 20..120 with speed 45 gives 25 / 100 = 0.25; maxSpeed must differ
        // from minSpeed for a finite result.
        return (speed - minSpeed) / (maxSpeed - minSpeed);
    }

    // The largest of the four paddings, used on every side.
    public int getPadding() {
        return Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
    }

    public int getWidthPa() {
        // For example, width 200 with paddings 4, 8, 2 and 6 uses 8 on both sides and gives 184.
        return getWidth() - getPadding() * 2;
    }

    public int getHeightPa() {
        return getHeight() - getPadding() * 2;
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }

    // Draws the speed text at the bottom centre.
    public void drawSpeedText(Canvas canvas) {
        // The baseline sits one descent above the padded bottom edge, so letters with descenders
        // still end above the padding.
        canvas.drawText(speedTextFormatter.invoke(speed), getWidth() / 2.0F, getHeight() - getPadding() - speedTextPaint.descent(), speedTextPaint);
    }

    // Rebuilds the background and redraws.
    public void invalidateGauge() {
        updateBackgroundBitmap();
        invalidate();
    }

    public abstract void updateBackgroundBitmap();

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is drawn at the top-left corner without scaling.
        canvas.drawBitmap(backgroundBitmap, 0.0F, 0.0F, null);
    }
}
