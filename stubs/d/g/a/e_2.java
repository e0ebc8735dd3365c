// Stand-in for the KProgressHUD library (com.kaopiz:kprogresshud, not served here): the runnable
// that shows the HUD's dialog after its delay.
package d.g.a;

public class e_2 implements Runnable {

    public f_2 hud;

    public e_2(f_2 hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        // Show only if the HUD was not dismissed meanwhile.
        if (hud.a != null && !hud.j_2) {
            hud.a.show();
        }
    }
}
