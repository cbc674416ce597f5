/*
 * Asks the system media scanner to index one file. The constructor stores the file and starts
 * connecting, and the connection then drives the rest through callbacks. The scan is requested
 * only once connected, and the connection is closed when that scan completes.
 */
package app.storage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
	public MediaScannerConnection connection;
	public File file;

	public MediaScanner(Context context, File file) {
		this.file = file;
		connection = new MediaScannerConnection(context, this);
		connection.connect();

	}

	@Override
	public void onMediaScannerConnected() {
		// A null MIME type leaves the scanner to infer the type from the file extension.
		connection.scanFile(file.getAbsolutePath(), null);
	}

	@Override
	public void onScanCompleted(String path, Uri u) {
		connection.disconnect();

	}

}
