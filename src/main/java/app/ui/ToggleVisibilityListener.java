/*
 * Shows the check screen's button while the box is checked and hides it otherwise.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.ZenveVia.Deleted.Photos.CheckActivity;

public class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckActivity activity;

    public ToggleVisibilityListener(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {

            CheckActivity.getButton(activity).setVisibility(View.VISIBLE);
        } else {
            // GONE hides the button and also frees its space in the layout.
            CheckActivity.getButton(activity).setVisibility(View.GONE);

        }
    }
}
