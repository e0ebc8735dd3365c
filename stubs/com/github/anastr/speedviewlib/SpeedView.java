// Stand-in for the speedviewlib library (com.github.anastr:speedviewlib, not served here):
// a dial gauge with tick labels and a needle at the speed that l(speed) sets.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.gauge.format.WholeNumberFormatter;
import app.gauge.format.Gauge;

public class SpeedView extends Gauge {

    // The dial runs clockwise from bottom-left (135 degrees) to bottom-right (405 degrees).
    public static final float START_ANGLE = 135.0F;
    /**
     * The sweep is fixed here, whereas the library lets the start and end degrees be set.
     */
    public static final float SWEEP_ANGLE = 270.0F;
    /**
     * The tick count is fixed here, whereas the library lets it be set; with 11 ticks, a 0 to 100
     * gauge gets ticks at 0, 10, 20 and so on up to 100.
     */
    public static final int TICK_COUNT = 11;

    public final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final WholeNumberFormatter labelFormatter = new WholeNumberFormatter(this);

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setColor(0xFFD4AF37);
        tickPaint.setColor(Color.WHITE);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        needlePaint.setColor(0xFFE53935);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float centerX() {
        return getPadding() + getWidthPa() / 2.0F;
    }

    public float centerY() {
        return getPadding() + getHeightPa() / 2.0F;
    }

    public float radius() {
        return Math.min(getWidthPa(), getHeightPa()) / 2.0F;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackgroundBitmap();
    }

    // Draws the dial ring, ticks and their labels into the background bitmap.
    @Override
    public void updateBackgroundBitmap() {
        if (getWidthPa() <= 0 || getHeightPa() <= 0)
            return;
        backgroundBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundBitmap);
        float r = radius();
        dialPaint.setStrokeWidth(r / 15.0F);
        tickPaint.setStrokeWidth(r / 60.0F);
        labelPaint.setTextSize(r / 7.0F);
        float ring = r - dialPaint.getStrokeWidth() / 2.0F;
        canvas.drawArc(centerX() - ring, centerY() - ring, centerX() + ring, centerY() + ring, START_ANGLE, SWEEP_ANGLE, false, dialPaint);
        for (int t = 0; t < TICK_COUNT; t++) {
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * t / (TICK_COUNT - 1));
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(centerX() + cos * r * 0.75F, centerY() + sin * r * 0.75F,
                    centerX() + cos * r * 0.86F, centerY() + sin * r * 0.86F, tickPaint);
            float value = minSpeed + (maxSpeed - minSpeed) * t / (TICK_COUNT - 1);
            canvas.drawText(labelFormatter.invoke(value), centerX() + cos * r * 0.6F,
                    centerY() + sin * r * 0.6F - (labelPaint.ascent() + labelPaint.descent()) / 2.0F, labelPaint);
        }
    }

    // Background, then the needle at the speed's angle, then the speed text.
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * getOffsetSpeed());
        needlePaint.setStrokeWidth(r / 25.0F);
        canvas.drawLine(centerX(), centerY(), centerX() + (float) Math.cos(angle) * r * 0.8F,
                centerY() + (float) Math.sin(angle) * r * 0.8F, needlePaint);
        canvas.drawCircle(centerX(), centerY(), r / 12.0F, needlePaint);
        drawSpeedText(canvas);
    }
}
