/*
 * Handles the negative button of the restore dialog and does nothing on click.
 */
package app.ui;

import android.content.DialogInterface;

import com.ZenveVia.Deleted.Photos.RestaurerScanerActivity;

public class RestoreDialogCancelListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is not stored.
     */
    public RestoreDialogCancelListener(RestaurerScanerActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
