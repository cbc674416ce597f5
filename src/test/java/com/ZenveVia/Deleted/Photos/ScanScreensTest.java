/*
 * Robolectric tests for the scan and restored screens. refused builds each activity and expects
 * its onCreate to throw. scanScreen or restoredScreen then wires the handler, grid, adapter,
 * status text and loader by hand and runs ScanTask. AsyncTask work runs inline on the test thread,
 * and the main looper is idled so the handler's messages are delivered before the assertions.
 * Files are written under external storage or the restore folder, and setUp empties the restore
 * folder before each test.
 */
package com.ZenveVia.Deleted.Photos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;

import app.model.FileItem;
import app.recovery.scan.core.adapter.RestoreGridAdapter;
import app.recovery.scan.core.adapter.ScanGridAdapter;
import app.restore.ScanTask;
import app.storage.StorageHelper;
import app.ui.ScanAdCallback;

import com.ZenveVia.Deleted.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 9 to 12. The package-name check refuses under this build's id, so each screen is built,
 * refuses in onCreate, and the test sets up what onCreate sets up behind the check.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanScreensTest {

    private File restoreDir;

    @Before
    public void setUp() throws Exception {
        // With the inline executor, execute runs doInBackground and onPostExecute on the test
        // thread, so only the handler's posted messages wait for the looper.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        restoreDir = new File(StorageHelper.restoreDir);
        // Files copied by earlier tests would break the exact counts below. listFiles gives null
        // when the folder does not exist, and the loop guard covers that.
        File[] old = restoreDir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    /** Builds the activity and checks that its onCreate refuses. */
    static <T extends Activity> T refused(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type);
        // A create that succeeds fails the test. Only a NullPointerException counts as the
        // refusal, and the half-built activity is still returned.
        try {
            controller.create();
            fail("the package-name check let " + type.getSimpleName() + " run");
        } catch (NullPointerException expected) {
        }
        return controller.get();
    }

    private static ScanerActivity scanScreen() {
        ScanerActivity a = refused(ScanerActivity.class);
        // The handler is an inner class, so it needs an activity instance to be created through.
        a.handler = a.new ScanHandler();
        a.gridView = a.findViewById(R.id.itemGridView);
        // The adapter gets the activity's own items list, so what the handler puts in that list is
        // what the grid shows.
        a.adapter = new ScanGridAdapter(a, a.items);
        a.gridView.setAdapter(a.adapter);
        a.statusText = a.findViewById(R.id.itemCheck);
        a.loader = a.findViewById(R.id.chargementScan);
        // Because this is a ScanerActivity, ScanTask walks the whole external storage. It posts
        // the label first as message 3000.
        new ScanTask(a, a.handler).execute("الكل");
        // Idling delivers the queued 3000 and 1000 messages, so items is filled when this helper
        // returns.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static RestaurerScanerActivity restoredScreen() {
        RestaurerScanerActivity a = refused(RestaurerScanerActivity.class);
        a.handler = a.new RestoreHandler();
        a.gridView = a.findViewById(R.id.itemGridView);
        a.adapter = new RestoreGridAdapter(a, a.items);
        a.gridView.setAdapter(a.adapter);
        a.statusText = a.findViewById(R.id.itemCheck);
        a.loader = a.findViewById(R.id.chargementScan);
        // Because this is a RestaurerScanerActivity, ScanTask walks only the restore folder.
        new ScanTask(a, a.handler).execute("تتم العملية");
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static File write(File folder, String name) throws Exception {
        folder.mkdirs();
        // Each file holds its own name as content, so a copy can be traced back to its source by
        // reading it.
        return Files.write(new File(folder, name).toPath(), name.getBytes()).toFile();
    }

    private static Set<String> paths(Iterable<FileItem> items) {
        // A TreeSet makes the comparison ignore order.
        Set<String> paths = new TreeSet<>();
        items.forEach(item -> paths.add(item.path));
        return paths;
    }

    @Test
    public void scanFindsExactlyTheImagesAndShowsProgress() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        Set<String> images = new TreeSet<>();
        // Images in a nested folder, with an upper-case extension or in a hidden folder must all
        // be found, and the text file must not.
        images.add(write(new File(root, "DCIM"), "a.jpg").getPath());
        images.add(write(new File(root, "DCIM/Camera"), "b.PNG").getPath());
        images.add(write(new File(root, ".hidden"), "c.jpeg").getPath());
        write(new File(root, "Documents"), "notes.txt");

        ScanerActivity a = scanScreen();
        assertEquals(images, paths(a.items));
        assertEquals(3, a.gridView.getAdapter().getCount());
        // The status text keeps the last progress message, which ends in this suffix, and is
        // hidden once the results arrive.
        assertTrue(a.statusText.getText().toString().endsWith(" جاري البحث "));
        assertEquals(View.GONE, a.statusText.getVisibility());
    }

    @Test
    public void tapSelectsAndUnselectsACell() throws Exception {
        write(new File(Environment.getExternalStorageDirectory(), "DCIM"), "a.jpg");
        ScanerActivity a = scanScreen();
        // Passing null as convertView makes the adapter inflate a new cell.
        View cell = a.adapter.getView(0, null, a.gridView);
        cell.performClick();
        assertTrue(a.items.get(0).selected);
        // Rebinding the same cell does what the redraw after notifyDataSetChanged would do, so the
        // check box can be read.
        a.adapter.getView(0, cell, a.gridView);
        assertTrue(((CheckBox) cell.findViewById(R.id.gridSelected)).isChecked());
        cell.performClick();
        assertFalse(a.items.get(0).selected);
        assertTrue(a.adapter.getSelectedItems().isEmpty());
    }

    @Test
    public void restoreCopiesTheSelectionAndClearsIt() throws Exception {
        File source = write(new File(Environment.getExternalStorageDirectory(), "DCIM"), "a.jpg");
        write(new File(Environment.getExternalStorageDirectory(), "DCIM"), "b.jpg");
        ScanerActivity a = scanScreen();
        for (FileItem item : a.items) {
            // Only a.jpg is selected, so exactly one copy is expected.
            item.selected = item.path.equals(source.getPath());
        }
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menuRestaurer));
        shadowOf(getMainLooper()).idle();

        File[] copies = restoreDir.listFiles();
        assertEquals(1, copies.length);
        // The copy gets a new name rather than its source's, so only its ending and the absence of
        // a colon are checked. Its content shows it came from a.jpg.
        assertTrue(copies[0].getName().endsWith("0.png"));
        assertFalse(copies[0].getName().contains(":"));
        assertEquals("a.jpg", new String(Files.readAllBytes(copies[0].toPath())));
        assertEquals("تمت العملية بنجاح", ShadowToast.getTextOfLatestToast());
        // A successful restore clears the selection.
        assertTrue(a.adapter.getSelectedItems().isEmpty());
    }

    @Test
    public void aFileThatCannotBeReadIsReportedAndStaysSelected() throws Exception {
        File source = write(new File(Environment.getExternalStorageDirectory(), "DCIM"), "a.jpg");
        ScanerActivity a = scanScreen();
        a.items.get(0).selected = true;
        // Deleting the source after the scan makes the copy fail while the item is still listed
        // and selected.
        source.delete();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menuRestaurer));
        shadowOf(getMainLooper()).idle();

        File[] copies = restoreDir.listFiles();
        // listFiles may give null if the folder was never created.
        assertEquals(0, copies == null ? 0 : copies.length);
        assertEquals("تعذرت استعادة بعض الصور", ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.adapter.getSelectedItems().size());
        // No broadcast may be sent when nothing was copied.
        assertTrue(shadowOf(a.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void restoredScreenListsThePicRestoreImages() throws Exception {
        Set<String> images = new TreeSet<>();
        images.add(write(restoreDir, "x.png").getPath());
        images.add(write(restoreDir, "y.jpg").getPath());
        // The text file sits in the folder but must not be listed.
        write(restoreDir, "z.txt");
        assertEquals(images, paths(restoredScreen().items));
    }

    @Test
    public void deleteAsksAndYesRemovesTheSelectionWhileNoKeepsIt() throws Exception {
        File chosen = write(restoreDir, "x.png");
        File other = write(restoreDir, "y.png");
        RestaurerScanerActivity a = restoredScreen();
        for (FileItem item : a.items) {
            item.selected = item.path.equals(chosen.getPath());
        }

        a.onOptionsItemSelected(new RoboMenuItem(R.id.menuSupprimer));
        // Tapping No must leave the file in place and start nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(chosen.exists());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.onOptionsItemSelected(new RoboMenuItem(R.id.menuSupprimer));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Yes deletes only the selected file. The screen then finishes and starts itself again to
        // list the folder afresh.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(chosen.exists());
        assertTrue(other.exists());
        assertTrue(a.isFinishing());
        assertEquals(RestaurerScanerActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedBannerLoadsAgain() {
        ScanerActivity a = refused(ScanerActivity.class);
        // The activity's onCreate never assigned the banner, so after a failed load the banner
        // must be the adsView2 view from the layout and must hold a new request.
        new ScanAdCallback(a).onAdFailedToLoad(0);
        assertSame(a.findViewById(R.id.adsView2), ScanerActivity.getAdView(a));
        assertNotNull(ScanerActivity.getAdView(a).request);
    }
}
