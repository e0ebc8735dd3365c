// Stand-in for the KProgressHUD library (com.kaopiz:kprogresshud, not served here): the progress
// HUD builder, its dialog (a spinner and a label) and the call that dismisses it.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    /** The HUD's dialog. */
    public ProgressDialog progressDialog;
    /** Delay in ms before the dialog shows; 0 shows it at once. */
    public int graceTimeMs;
    /** Handler that runs the delayed show. */
    public Handler graceTimer;
    /** Set once the HUD is dismissed, so a pending delayed show does nothing. */
    public boolean finished;

    /**
     * Only PIE_DETERMINATE is declared here, while the library's Style also offers
     * SPIN_INDETERMINATE, ANNULAR_DETERMINATE and BAR_DETERMINATE.
     */
    public enum Style {
        PIE_DETERMINATE
    }

    public KProgressHUD(Context context) {
        progressDialog = new ProgressDialog(context);
    }

    /** Sets the style; the stand-in always draws a spinner. */
    public KProgressHUD setStyle(Style style) {
        // The argument is ignored, unlike the library, where setStyle swaps the indicator view,
        // for example to a pie for PIE_DETERMINATE.
        return this;
    }

    /** Dismisses the HUD. */
    public void dismiss() {
        finished = true;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (graceTimer != null) {
            graceTimer.removeCallbacksAndMessages(null);
            graceTimer = null;
        }
    }

    /** Dialog with a spinner and a label. */
    public static class ProgressDialog extends Dialog {
        /** Label view; null until the dialog is created. */
        public TextView labelView;
        /** Label text. */
        public String label;

        public ProgressDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
            layout.setPadding(pad, pad, pad, pad);
            layout.addView(new ProgressBar(getContext()));
            labelView = new TextView(getContext());
            if (label != null) {
                labelView.setText(label);
                labelView.setVisibility(View.VISIBLE);
            } else {
                labelView.setVisibility(View.GONE);
            }
            layout.addView(labelView);
            setContentView(layout);
        }
    }
}
