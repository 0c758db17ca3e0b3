/*
 * Builds the rows of an image list dialog. Each row inflates scenes_layout with the image from
 * imageIds and the entry text, checks the row at selectedIndex, and enables only fixed positions
 * chosen by the preference key.
 */
package com.valneno.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.lanlevik.sclwpf.R;

public final class ImageListAdapter extends ArrayAdapter<CharSequence> {
	private int[] imageIds = null;
	private String key;

	/**
	 * getView indexes imageIds by row position, so it needs an id for every item in entries.
	 */
	public ImageListAdapter(Context context, int layoutId,
			CharSequence[] entries, int[] imageIds, int index, String key) {
		super(context, R.layout.scenes_layout, entries);
		this.selectedIndex = index;
		this.imageIds = imageIds;
		this.key = key;
	}

	private int selectedIndex = 0;

	@Override
	public final boolean areAllItemsEnabled() {
		// Returning false makes the list ask isEnabled for each row.
		return false;
	}

	// Only certain entries of each list are selectable
	@Override
	public final boolean isEnabled(int position) {

		// Example: key "skybox" enables rows 0 and 2 only; any key not listed here disables every
		// row.
		if ((key.equals("scene") && position == 0))
			return true;
		if ((key.equals("skybox") && (position == 0 || position == 2))) {
			return true;
		}
		if ((key.equals("flare") && (position == 0 || position == 8))) {
			return true;
		}
		return false;

	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = ((Activity) this.getContext())
				.getLayoutInflater();
		// A fresh row is inflated on every call, so no checked state carries over from a recycled
		// view.
		convertView = inflater.inflate(R.layout.scenes_layout, parent, false);
		ImageView image = convertView.findViewById(R.id.image);

		image.setImageResource(imageIds[position]);

		CheckedTextView check = convertView
				.findViewById(R.id.check);
		check.setText(getItem(position));
		// findIndexOfValue yields -1 for an unmatched stored value, so then no row is checked.
		if (position == selectedIndex) {

			check.setChecked(true);
		}

		return convertView;
	}
}
