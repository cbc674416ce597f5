package app.restore;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import app.model.FileItem;
import app.storage.MediaScanner;
import app.storage.StorageHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Copies each item's file into the restore folder off the UI thread, with a blocking progress
 * dialog shown meanwhile.
 */
public class RestoreTask extends AsyncTask<String, Integer, String> {
	public ProgressDialog progressDialog = null;
	public ArrayList<FileItem> items;
	public Context context;
	public Handler handler;

	public RestoreTask(Context context, ArrayList<FileItem> items,
			Handler handler) {
		this.context = context;
		this.handler = handler;
		this.items = items;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(context);
		// Not cancelable, so the dialog stays up until onPostExecute closes it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage("تتم العملية ...\n");
		progressDialog.show();
	}

	@Override
	public String doInBackground(String... params) {
		String failure = null;
		for (int i = 0; i < items.size(); i++) {
			File pictureFile = new File(items.get(i).path);
			File destFolder = new File(StorageHelper.restoreDir);
			
			// The timestamp only resolves to seconds, so the loop index is appended to tell items
			// in a batch apart. For example, second 05 with index 3 gives a name ending in
			// "-053.png". The extension is always .png, whatever the source type.
			String fileName = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss",
					Locale.US).format(new Date())
					+ i + ".png";
			File destFile = new File(StorageHelper.restoreDir
					+ File.separator + fileName);
			// The folder must exist before the output stream is opened on a file inside it.
			if (!destFile.exists()) {
				destFolder.mkdirs();
			}
			// A file that fails to copy does not stop the loop; the next item is still processed,
			// and the failure is reported once the loop ends.
			try (FileChannel src = new FileInputStream(pictureFile).getChannel();
					FileChannel dst = new FileOutputStream(destFile).getChannel()) {
				src.transferTo(0, src.size(), dst);
			} catch (Exception e) {
				failure = "تعذرت استعادة بعض الصور";
				continue;
			}

			// make the restored picture visible in the gallery
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// On API 19 and up a scan broadcast is also sent; the MediaScanner below runs on
				// every version.
				Intent mediaScanIntent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				mediaScanIntent.setData(Uri.fromFile(destFile));
				context.sendBroadcast(mediaScanIntent);
			}
			// No reference is kept; the scanner connects and disconnects by itself.
			new MediaScanner(context, destFile);
		}
		// null when every copy succeeded; only then does the handler receive it as msg.obj.
		return failure;
	}

	@Override
	public void onPostExecute(String result) {
		try {
			// Runs on the UI thread; the success toast only when no copy failed.
			Toast.makeText(context, result == null ? "تمت العملية بنجاح" : result, Toast.LENGTH_SHORT)
					.show();
			if (progressDialog != null) {
				progressDialog.cancel();
				progressDialog = null;
			}
			if (handler != null && result == null) {
				Message msg = Message.obtain();
				// Receivers recognise this completion message by what == 2000.
				msg.what = 2000;
				msg.obj = result;
				handler.sendMessage(msg);
			}

			super.onPostExecute(result);
		} catch (Exception e) {
		}
	}

}
