/*
 * Handles the positive button of the restore dialog by acting on the adapter's current selection.
 */
package app.ui;

import android.content.DialogInterface;

import com.ZenveVia.Deleted.Photos.RestaurerScanerActivity;

public class RestoreDialogConfirmListener implements DialogInterface.OnClickListener {

    public final RestaurerScanerActivity activity;

    public RestoreDialogConfirmListener(RestaurerScanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The selection is read from the adapter at click time, not when the dialog was built.
        activity.deleteFiles(RestaurerScanerActivity.getAdapter(activity).getSelectedItems());
    }
}
