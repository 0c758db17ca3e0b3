/*
 * A ListPreference whose dialog shows an image beside each entry. The constructor turns the
 * entryImages string array of file paths into drawable ids, and onPrepareDialogBuilder passes
 * them, the key-specific entries and the stored selection to ImageListAdapter.
 */
package com.valneno.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.lanlevik.sclwpf.R;

public class ImageListPreference extends ListPreference {

	private int[] imageResIds = null;
	private String key;

	public ImageListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.ImageListPreference);
		Resources res = context.getResources();
		// When entryImages is set, getIndexCount() is 1, so this reads styleable index 0, the
		// entryImages slot.
		int entryImagesResId = typedArray.getResourceId(typedArray.getIndexCount() - 1, -1);
		String[] imageIds = res.getStringArray(entryImagesResId);
		imageResIds = new int[imageIds.length];
		for (int i = 0; i < imageIds.length; i++) {
			// Drop everything up to the first '/' and the file extension to get a resource name
			String resName = imageIds[i].substring(
					imageIds[i].indexOf('/') + 1,
					imageIds[i].lastIndexOf('.'));
			// Example: "res/drawable/icon.png" becomes "drawable/icon", whose type prefix lets
			// getIdentifier resolve it with a null type; 0 is stored if nothing matches.
			imageResIds[i] = res.getIdentifier(resName, null,
					context.getPackageName());
		}
		typedArray.recycle();
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		// Falls back to "1" when nothing is stored.
		int index = findIndexOfValue(getSharedPreferences().getString(
				getKey(), "1"));
		// Arguments run left to right, so getEntries() assigns key before key is passed.
		ListAdapter listAdapter = new ImageListAdapter(getContext(),
				R.layout.scenes_layout, getEntries(), imageResIds, index,
				key);
		builder.setAdapter(listAdapter, this);
		super.onPrepareDialogBuilder(builder);
	}

	@Override
	public CharSequence[] getEntries() {
		String[] values = null;

		key = getKey();

		// Each key reads its own array; any other key returns null.
		if (key.equals("scene")) {
			values = getContext().getResources().getStringArray(R.array.scenes);
		}
		if ((key.equals("skybox"))) {
			values = getContext().getResources().getStringArray(
					R.array.skybox);
		}
		if ((key.equals("flare"))) {
			values = getContext().getResources().getStringArray(
					R.array.flare);
		}
		return values;
	}
}
