// Stand-in for the KProgressHUD library (com.kaopiz:kprogresshud, not served here): the runnable
// that shows the HUD's dialog after its grace time.
package com.kaopiz.kprogresshud;

public class DelayedShowTask implements Runnable {

    public KProgressHUD hud;

    public DelayedShowTask(KProgressHUD hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        // Show only if the HUD was not dismissed meanwhile.
        if (hud.progressDialog != null && !hud.finished) {
            hud.progressDialog.show();
        }
    }
}
