/*
 * Robolectric tests for the agreement, splash and main menu screens, which drive real activities
 * and read what they started through shadows. The ad classes keep their request, loaded flag and
 * listener in public fields, so a test can mark the interstitial loaded and close it by hand.
 * assertExits turns System.exit into an exception, and screens that refuse in onCreate come from
 * ScanScreensTest.refused.
 */
package com.ZenveVia.Deleted.Photos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.storage.StorageHelper;
import app.ui.MainAdCallback;
import app.ui.NoUnderlineSpan;
import app.ui.ScreenToMainRunnable;

import com.ZenveVia.Deleted.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 8 and 13: agreement, splash, main menu, ads, exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    /** The README's start: the package manager's launch intent opens the agreement screen. */
    @Test
    public void launchShowsTheAgreement() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher class is read from the manifest rather than named, so this checks which
        // screen the app really opens first.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        CheckActivity check = (CheckActivity) activity;
        // The agree button stays hidden until the check box is ticked.
        assertEquals(View.GONE, CheckActivity.getButton(check).getVisibility());
        Spanned text = (Spanned) ((TextView) check.findViewById(R.id.checkText)).getText();
        // Exactly one NoUnderlineSpan shows the link was styled once and not twice.
        assertEquals(1, text.getSpans(0, text.length(), NoUnderlineSpan.class).length);
        System.out.println("Started " + activity.getLocalClassName() + ": " + text);
    }

    @Test
    public void checkBoxShowsAndHidesAgree() {
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        // Each click toggles the check box, so the second click hides the button again.
        check.findViewById(R.id.checkBox).performClick();
        assertEquals(View.VISIBLE, CheckActivity.getButton(check).getVisibility());
        check.findViewById(R.id.checkBox).performClick();
        assertEquals(View.GONE, CheckActivity.getButton(check).getVisibility());
    }

    @Test
    public void agreeStoresTheFlagAndLaterRunsSkipTheAgreement() {
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        check.findViewById(R.id.checkBox).performClick();
        CheckActivity.getButton(check).performClick();
        // The flag lands in default shared preferences under the same key that CheckActivity
        // reads.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(check).getBoolean("موافق", false));
        assertStarted(ScreenActivity.class, check);
        assertTrue(check.isFinishing());

        // A second build sees the stored flag, so its onCreate takes the early branch and forwards
        // without showing the agreement.
        CheckActivity again = Robolectric.buildActivity(CheckActivity.class).setup().get();
        assertStarted(ScreenActivity.class, again);
        assertTrue(again.isFinishing());
    }

    @Test
    public void exitAndBackEndTheProcess() {
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        // The exit button and Back on both scan screens must each end the process. refused
        // supplies those screens without their onCreate setup.
        assertExits(() -> check.findViewById(R.id.exitButton).performClick());
        assertExits(() -> ScanScreensTest.refused(ScanerActivity.class).onBackPressed());
        assertExits(() -> ScanScreensTest.refused(RestaurerScanerActivity.class).onBackPressed());
    }

    @Test
    public void splashRefusesUnderThisIdAndTheRunnableOpensTheMenu() {
        ScreenActivity splash = ScanScreensTest.refused(ScreenActivity.class);
        // The runnable is posted by hand because the refused splash never posted it.
        new Handler(getMainLooper()).postDelayed(new ScreenToMainRunnable(splash), ScreenActivity.splashDelay);
        // Idling one millisecond short of splashDelay proves nothing starts early, and the final
        // millisecond then runs it. With a delay of 3000, nothing starts after 2999 ms, and
        // MainActivity opens at 3000 ms.
        shadowOf(getMainLooper()).idleFor(ScreenActivity.splashDelay - 1, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertStarted(MainActivity.class, splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void scanOpensTheScreenDirectlyOrAfterTheAdCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the direct open and the open after the ad closes must reach the scan screen.
        for (Intent opened : clickBothWays(main, R.id.scanButton)) {
            assertEquals(ScanerActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void rateOpensTheStorePageDirectlyOrAfterTheAdCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Intent opened : clickBothWays(main, R.id.rateButton)) {
            // Rate opens the store through a market URI for this package.
            assertEquals("market://details?id=" + main.getPackageName(), opened.getDataString());
        }
    }

    @Test
    public void restoredPhotosCreatesTheFolderReloadsTheBannerAndOpensTheScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File folder = new File(StorageHelper.restoreDir);
        folder.delete();
        // Clearing the banner's request lets the assertion below see that the click loaded it
        // again.
        MainActivity.getAdView(main).request = null;
        main.findViewById(R.id.restoredButton).performClick();
        // The click must create the restore folder even after it was removed.
        assertTrue(folder.isDirectory());
        assertNotNull(MainActivity.getAdView(main).request);
        assertStarted(RestaurerScanerActivity.class, main);
    }

    @Test
    public void shareOffersTheStoreLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with a newline followed by this package's store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nhttps://play.google.com/store/apps/details?id=" + main.getPackageName()));
    }

    @Test
    public void adsLoadOnStartAndAFailedBannerLoadsAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(MainActivity.getInterstitialAd(main).request);
        assertNotNull(MainActivity.getAdView(main).request);
        // Clearing the request first proves that the failure callback itself made the new one.
        MainActivity.getAdView(main).request = null;
        new MainAdCallback(main).onAdFailedToLoad(3);
        assertNotNull(MainActivity.getAdView(main).request);
    }

    /** Clicks with the interstitial not loaded, then loaded and closed by the test; returns both opens. */
    private static Intent[] clickBothWays(MainActivity main, int button) {
        InterstitialAd ad = MainActivity.getInterstitialAd(main);
        // With loaded false, the click opens its target at once.
        main.findViewById(button).performClick();
        Intent direct = shadowOf(main).getNextStartedActivity();
        // Once the ad is marked loaded, the next click shows the ad instead, and nothing starts
        // until onAdClosed runs.
        ad.loaded = true;
        // Keeping the current request lets the check below prove that closing the ad loaded a new
        // one.
        AdRequest shown = ad.request;
        main.findViewById(button).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // Calling the kept listener plays the user dismissing the ad. That reloads the ad and
        // opens the target.
        ad.listener.onAdClosed();
        assertNotSame(shown, ad.request);
        return new Intent[] {direct, shadowOf(main).getNextStartedActivity()};
    }

    private static void assertStarted(Class<?> expected, Activity from) {
        // getNextStartedActivity consumes the intent it returns, so each call checks one start,
        // and a later call sees the next one.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the action with System.exit turned into an exception, so the test JVM goes on. */
    @SuppressWarnings("removal")
    private static void assertExits(Runnable action) {
        // The previous manager is restored in finally, so later tests get normal exit behaviour
        // even when the action throws.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Throwing from checkExit stops System.exit before the JVM halts, and the message
                // carries the status.
                throw new SecurityException("exit " + status);
            }

            // Every other permission is allowed, so this manager blocks nothing but exit.
            @Override
            public void checkPermission(Permission permission) {
            }
        });
        boolean exited = false;
        try {
            action.run();
        } catch (SecurityException e) {
            // Only a SecurityException counts as an exit. Any other exception escapes and fails
            // the test.
            exited = true;
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue("the process did not end", exited);
    }
}
