/*
 * Handles the agree button on the check screen. It records agreement in the default shared
 * preferences, then replaces the check screen with the next screen.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.ZenveVia.Deleted.Photos.CheckActivity;
import com.ZenveVia.Deleted.Photos.ScreenActivity;

public class AgreeClickListener implements View.OnClickListener {

    public final CheckActivity activity;

    public AgreeClickListener(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());

        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("موافق", true);
        // commit writes synchronously, so the flag is stored before this activity finishes.
        editor.commit();
        activity.startActivity(new Intent(activity, ScreenActivity.class));
        // Finishing removes the check screen from the back stack, so Back cannot return to it.
        activity.finish();

    }
}
