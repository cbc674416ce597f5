/*
 * Ends the whole app process when the button is clicked.
 */
package app.ui;

import android.view.View;

import com.ZenveVia.Deleted.Photos.CheckActivity;

public class ExitClickListener implements View.OnClickListener {

    /**
     * The activity argument is accepted but not kept.
     */
    public ExitClickListener(CheckActivity activity) {

    }

    @Override
    public void onClick(View v) {
        System.exit(0);
    }
}
