/*
 * Feeds a GridView from a shared FileItem list. Each cell decodes its image file at reduced size
 * and mirrors the item's selected flag in a check box. A tap flips the flag on the item itself and
 * redraws the grid, so the list is the only record of the selection, and getSelectedItems reads it
 * back in list order.
 */
package app.recovery.scan.core.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.model.FileItem;

import com.ZenveVia.Deleted.R;

import java.util.ArrayList;

/**
 * Grid of image files, each cell showing the image scaled down and whether it is selected; a tap on
 * a cell toggles its selection.
 */
public class ScanGridAdapter extends BaseAdapter {
	public Context context;
	// The activity's own list: its handler refills it in place.
	public ArrayList<FileItem> items;

	public ScanGridAdapter(Context context, ArrayList<FileItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so an id names a slot in the list, not a particular file.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is, so the image, the check box and the listener are all
		// reset below and nothing from its old position shows through.
		View cell = convertView != null ? convertView : LayoutInflater.from(context)
				.inflate(R.layout.grid_item, parent, false);
		final FileItem item = items.get(position);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 4 keeps every fourth pixel each way: a 4000 by 3000 photo decodes to
		// about 1000 by 750, a sixteenth of the memory.
		options.inSampleSize = 4;
		((ImageView) cell.findViewById(R.id.gridImage)).setImageBitmap(BitmapFactory
				.decodeFile(item.path, options));
		((CheckBox) cell.findViewById(R.id.gridSelected)).setChecked(item.selected);
		// The listener is replaced on each bind so that it holds this position's item, not the
		// item the recycled cell showed before.
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				item.selected = !item.selected;
				// The redraw rebinds the visible cells, which sets each check box from the new
				// flag.
				notifyDataSetChanged();
			}
		});
		return cell;
	}

	/**
	 * Returns a new list in grid order, which is empty when nothing is selected.
	 */
	public ArrayList<FileItem> getSelectedItems() {
		ArrayList<FileItem> selected = new ArrayList<>();
		for (FileItem item : items) {
			if (item.selected) {
				selected.add(item);
			}
		}
		return selected;
	}

}
