/*
 * Receives the ads SDK's initialization-complete callback and takes no action on it, whatever
 * status arrives.
 */
package app.ui;

import com.ZenveVia.Deleted.Photos.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainEventListener implements OnInitializationCompleteListener {

	public MainEventListener(MainActivity activity) {
	}

	@Override
	public void onInitializationComplete(InitializationStatus status) {
	}
}
