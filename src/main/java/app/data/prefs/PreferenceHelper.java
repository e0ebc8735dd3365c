/*
 * Gives callers one static SharedPreferences for the private file app_prefs; getInstance must run
 * before preferences is read, since that is where the field is set.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file. ProgressActivity calls getInstance before it reads "intro_key" from
 * preferences; the intro screen stores "intro_key" = 1 there.
 */
public class PreferenceHelper {

    public static SharedPreferences preferences;
    public static PreferenceHelper instance;

    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            // The instance itself holds no state; callers use the static preferences field.
            instance = new PreferenceHelper();
        }
        // Taken on every call, so it always belongs to the running application.
        preferences = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        return instance;
    }
}
