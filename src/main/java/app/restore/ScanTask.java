package app.restore;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import app.model.FileItem;
import app.storage.StorageHelper;

import com.ZenveVia.Deleted.Photos.RestaurerScanerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Walks a folder tree off the UI thread, hidden folders included: the restore folder for the
 * restored screen, the whole external storage otherwise. It posts 3000 with the label it was
 * started with and then with each folder it enters, and 1000 with the images found.
 */
public class ScanTask extends AsyncTask<String, Integer, ArrayList<FileItem>> {
	public Context context;
	public Handler handler;

	public ScanTask(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public ArrayList<FileItem> doInBackground(String... params) {
		handler.obtainMessage(3000, params[0]).sendToTarget();
		File root = context instanceof RestaurerScanerActivity ? new File(
				StorageHelper.restoreDir) : Environment.getExternalStorageDirectory();
		ArrayList<FileItem> found = new ArrayList<>();
		walk(root, found);
		return found;
	}

	public void walk(File folder, ArrayList<FileItem> found) {
		// A missing or unreadable folder lists as null and adds nothing.
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName().toLowerCase(Locale.US);
			if (file.isDirectory()) {
				handler.obtainMessage(3000, file.getName()).sendToTarget();
				walk(file, found);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				found.add(new FileItem(file.getAbsolutePath(), false));
			}
		}
	}

	@Override
	public void onPostExecute(ArrayList<FileItem> found) {
		handler.obtainMessage(1000, found).sendToTarget();
	}

}
