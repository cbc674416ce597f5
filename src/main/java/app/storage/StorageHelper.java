/*
 * Holds the fixed path of the PicRestore folder under the external storage root.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

public class StorageHelper {
	public final static String restoreDir = Environment
			.getExternalStorageDirectory() + File.separator + "PicRestore";
}
