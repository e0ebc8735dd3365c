// Stand-in for the NSidedProgressBar library (com.iitr.kaishu.nsidedprogressbar, not served here):
// a busy spinner, a polygon outline that turns while the view is shown.
package com.iitr.kaishu.nsidedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class NSidedProgressBar extends View {

    public static final int SIDES = 6;
    // One full turn takes this many milliseconds.
    public static final long TURN_MS = 1500;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public NSidedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(0xFFD4AF37);
    }

    // The angle follows the clock, and each frame asks for the next one; a hidden or detached
    // view is not drawn, so the turning stops with it.
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2.0F;
        float cy = getHeight() / 2.0F;
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0F;
        paint.setStrokeWidth(r / 10.0F);
        r -= paint.getStrokeWidth();
        path.reset();
        for (int s = 0; s < SIDES; s++) {
            double angle = 2 * Math.PI * s / SIDES;
            float x = cx + (float) Math.cos(angle) * r;
            float y = cy + (float) Math.sin(angle) * r;
            if (s == 0)
                path.moveTo(x, y);
            else
                path.lineTo(x, y);
        }
        path.close();
        canvas.save();
        canvas.rotate(360.0F * (SystemClock.uptimeMillis() % TURN_MS) / TURN_MS, cx, cy);
        canvas.drawPath(path, paint);
        canvas.restore();
        postInvalidateOnAnimation();
    }
}
