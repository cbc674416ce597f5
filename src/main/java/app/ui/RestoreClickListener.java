/*
 * Handles the restore button. It makes sure the restore folder exists and refreshes the main
 * banner ad, then opens the screen that lists restorable items.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.storage.StorageHelper;

import com.ZenveVia.Deleted.Photos.MainActivity;
import com.ZenveVia.Deleted.Photos.RestaurerScanerActivity;
import com.ZenveVia.Deleted.R;
import com.google.android.gms.ads.AdRequest;

import java.io.File;

public class RestoreClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RestoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Restored copies are written into this folder, so it is created up front if it is
        // missing.
        File destFolder = new File(StorageHelper.restoreDir);
        if (!destFolder.exists()) {
            // The result of mkdirs is ignored, so the screen still opens if the folder cannot be
            // created.
            destFolder.mkdirs();
        }
        // The banner view is looked up and stored on the activity again on every click, then given
        // a new request.
        MainActivity.setAdView(activity, activity.findViewById(R.id.adsView1));
        MainActivity.getAdView(activity).loadAd(new AdRequest.Builder().build());
        activity.startActivity(new Intent(activity,
                RestaurerScanerActivity.class));
    }
}
