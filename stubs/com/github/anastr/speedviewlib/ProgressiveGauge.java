// Stand-in for the speedviewlib library (com.github.anastr:speedviewlib, not served here):
// a bar gauge; LinearGaugeBase builds its shape in W and fills it with the speed.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import app.gauge.format.LinearGaugeBase;

public class ProgressiveGauge extends LinearGaugeBase {

    // Shape of the bar, rebuilt by LinearGaugeBase.p().
    public final Path W = new Path();
    // Filled part, drawn into the back bitmap that is clipped to the speed.
    public final Paint a0 = new Paint(1);
    // Unfilled part, drawn into the background bitmap w.
    public final Paint b0 = new Paint(1);

    public ProgressiveGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        a0.setColor(0xFFD4AF37);
        b0.setColor(0xFF5A5A5A);
    }
}
