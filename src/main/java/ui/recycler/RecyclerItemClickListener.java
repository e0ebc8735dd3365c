/*
 * Turns a tap on a RecyclerView row into a load of that row's catalog item in MainActivity. A
 * GestureDetector whose onSingleTapUp returns true screens each touch, so the load starts on the
 * up event of a tap. For that row, onInterceptTouchEvent records the adapter position on the
 * activity and shows a non-cancelable progress HUD. It then builds a name from ItemCatalog.names
 * and starts a LoadItemTask with the matching key. The listener given to the constructor must be a
 * MainActivity.ItemClickHandler, since it is cast to that type.
 */
package ui.recycler;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Gold_Rates.MainActivity;

import app.ads.util.AdViewUtils;
import app.catalog.ItemCatalog;
import com.kaopiz.kprogresshud.DelayedShowTask;
import com.kaopiz.kprogresshud.KProgressHUD;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * Read by both the long-press callback and onInterceptTouchEvent; where it is used it is cast
     * to MainActivity.ItemClickHandler.
     */
    public OnItemClickListener listener;
    public GestureDetector gestureDetector;

    /**
     * Declares no methods; the code reaches the activity only by casting implementations to
     * MainActivity.ItemClickHandler.
     */
    public interface OnItemClickListener {
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        // Fed each intercepted event; its return value decides whether the row load runs.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report the tap's up event as
                // handled, which is what lets the load start.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && listener != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                    if (holder != null) {
                        holder.getAdapterPosition();
                    }
                    MainActivity.ItemClickHandler handler = (MainActivity.ItemClickHandler) listener;
                }
            }
        });
    }

    /**
     * Always returns false, so the RecyclerView never takes over the gesture and rows still get
     * their touches; the load is a side effect of looking.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // Goes on only with a row under the touch point, a listener, and an event the detector
        // reports as handled.
        if (!(childView == null || listener == null || !gestureDetector.onTouchEvent(e))) {
            OnItemClickListener onItemClickListener = listener;
            RecyclerView.ViewHolder holder = view.getChildViewHolder(childView);
            int position = holder != null ? holder.getAdapterPosition() : -1;
            // A row with no adapter position (its data is changing) is not loaded.
            if (position == RecyclerView.NO_POSITION) return false;
            MainActivity.ItemClickHandler handler = (MainActivity.ItemClickHandler) onItemClickListener;
            MainActivity mainActivity = handler.outerActivity;
            // Set before the load starts, so MainActivity can tell which row is being loaded.
            mainActivity.selectedPosition = position;
            // Each tap makes a new HUD, which then replaces mainActivity.progressHud.
            KProgressHUD progressHud = new KProgressHUD(mainActivity);
            progressHud.setStyle(KProgressHUD.Style.PIE_DETERMINATE);
            KProgressHUD.ProgressDialog progressDialog = progressHud.progressDialog;
            // The label text is always kept in label. It is also applied to labelView, but only
            // when that view is not null.
            progressDialog.label = "Please wait";
            TextView labelView = progressDialog.labelView;
            if (labelView != null) {
                labelView.setText("Please wait");
                progressDialog.labelView.setVisibility(View.VISIBLE);
            }
            // Not cancelable and with no cancel listener, so back cannot close it; it stays until
            // other code dismisses it.
            progressHud.progressDialog.setCancelable(false);
            progressHud.progressDialog.setOnCancelListener(null);
            Dialog dialog = progressHud.progressDialog;
            // Show the dialog only if it is not already showing. A zero graceTimeMs shows it at
            // once; otherwise it is posted to run after graceTimeMs milliseconds.
            if (!(dialog != null && dialog.isShowing())) {
                progressHud.finished = false;
                if (progressHud.graceTimeMs == 0) {
                    progressHud.progressDialog.show();
                } else {
                    // show after the configured delay
                    (progressHud.graceTimer = new Handler()).postDelayed(new DelayedShowTask(progressHud), progressHud.graceTimeMs);
                }
            }
            // Stored so the activity can reach this HUD once the load is done.
            mainActivity.progressHud = progressHud;
            // position must be a valid index into both ItemCatalog.names and ItemCatalog.keys, or
            // ArrayIndexOutOfBoundsException is thrown here or when the task is started.
            String[] split = ItemCatalog.names[position].split(" ");
            String str = "";
            // A name with several words is passed word by word with "_" to appendTwoAndGet, then
            // its last character is cut off; a one-word name is used as it is.
            if (split.length > 1) {
                for (int i = 0; i < split.length; i++) {
                    str = AdViewUtils.appendTwoAndGet(AdViewUtils.newBuilderWith(str), split[i], "_");
                }
                str = str.substring(0, str.length() - 1);
            } else {
                str = ItemCatalog.names[position];
            }
            Log.d("jonaaaa", str);
            // The key and the lowercased name are the task's two string arguments, in that order;
            // the inner-class syntax binds the task to outerActivity.
            handler.outerActivity.new LoadItemTask().execute(new String[]{ItemCatalog.keys[position], str.toLowerCase()});
        }
        return false;
    }

    /**
     * Left empty; the RecyclerView calls this only after an intercept returns true, and this
     * listener never does.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    /**
     * Empty: this listener keeps no gesture state that needs resetting when a child asks not to be
     * intercepted.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }
}
