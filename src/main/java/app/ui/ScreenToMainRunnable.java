/*
 * Moves from the intro screen to the main screen when run.
 */
package app.ui;

import android.content.Intent;

import com.ZenveVia.Deleted.Photos.MainActivity;
import com.ZenveVia.Deleted.Photos.ScreenActivity;

public class ScreenToMainRunnable implements Runnable {

    public final ScreenActivity activity;

    public ScreenToMainRunnable(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity,
                MainActivity.class));

        // Finishing here keeps the intro screen out of the back stack.
        activity.finish();
    }
}
