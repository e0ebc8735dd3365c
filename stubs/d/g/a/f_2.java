// Stand-in for the KProgressHUD library (com.kaopiz:kprogresshud, not served here): the progress
// HUD builder, its dialog (a spinner and a label) and the call that dismisses it.
package d.g.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class f_2 {

    /** The HUD's dialog. */
    public a_2 a;
    /** Delay in ms before the dialog shows; 0 shows it at once. */
    public int h_3;
    /** Handler that runs the delayed show. */
    public Handler i;
    /** Set once the HUD is dismissed, so a pending delayed show does nothing. */
    public boolean j_2;

    public enum b_2 {
        PIE_DETERMINATE
    }

    public f_2(Context context) {
        a = new a_2(context);
    }

    /** Sets the style; the stand-in always draws a spinner. */
    public f_2 a(b_2 style) {
        return this;
    }

    /** Dismisses the HUD. */
    public void b() {
        j_2 = true;
        if (a != null && a.isShowing()) {
            a.dismiss();
        }
        if (i != null) {
            i.removeCallbacksAndMessages(null);
            i = null;
        }
    }

    /** Dialog with a spinner and a label. */
    public static class a_2 extends Dialog {
        /** Label view; null until the dialog is created. */
        public TextView f;
        /** Label text. */
        public String h;

        public a_2(Context context) {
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
            f = new TextView(getContext());
            if (h != null) {
                f.setText(h);
                f.setVisibility(View.VISIBLE);
            } else {
                f.setVisibility(View.GONE);
            }
            layout.addView(f);
            setContentView(layout);
        }
    }
}
