// Stand-in for the speedviewlib library (com.github.anastr:speedviewlib, not served here):
// a bar gauge; LinearGaugeBase builds its shape in path and fills it with the speed.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import app.gauge.format.LinearGaugeBase;

public class ProgressiveGauge extends LinearGaugeBase {

    // Shape of the bar, rebuilt by LinearGaugeBase.updateBackgroundBitmap().
    public final Path path = new Path();
    // Filled part, drawn into the back bitmap that is clipped to the speed.
    public final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Unfilled part, drawn into the background bitmap.
    public final Paint unfilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressiveGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledPaint.setColor(0xFFD4AF37);
        unfilledPaint.setColor(0xFF5A5A5A);
    }
}
