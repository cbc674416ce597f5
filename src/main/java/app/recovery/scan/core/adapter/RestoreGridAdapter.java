package app.recovery.scan.core.adapter;

import android.content.Context;

import app.model.FileItem;

import java.util.ArrayList;

/**
 * The restored screen's grid: the same as ScanGridAdapter.
 */
public class RestoreGridAdapter extends ScanGridAdapter {

	public RestoreGridAdapter(Context context, ArrayList<FileItem> items) {
		super(context, items);
	}

}
