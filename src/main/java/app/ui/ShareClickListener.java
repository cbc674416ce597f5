/*
 * Opens a share chooser with a plain-text message recommending the app.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ZenveVia.Deleted.Photos.MainActivity;

public class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // The plain text type lets any text-sharing app appear in the chooser.
        share.setType("text/plain");
        // The store link ends with this app's own package name, so the link keeps pointing to the
        // installed app.
        share.putExtra(Intent.EXTRA_TEXT, "اسمح لي ان اقدم اليك هذا التطبيق\n\n" +
                "استرداد الصور المحذوفة" + "\n" + "https://play.google.com/store/apps/details?id="
                + activity.getApplicationContext().getPackageName());
        activity.startActivity(Intent.createChooser(share,
                "مشاركة التطبيق من خلال"));
    }
}
