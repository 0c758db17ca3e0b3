/*
 * Whenever the preference it is attached to is clicked, builds a plain-text send intent with the
 * app's name as subject and its description as body, and starts it wrapped in a chooser titled
 * with shareAppTitle.
 */
package com.lanlevik.sclwpf;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

/** Shares the app as plain text, through the chooser, with its name and description. */
final class ShareAppClickListener implements Preference.OnPreferenceClickListener {
    private Context context;

    ShareAppClickListener(Context context)
    {
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference)
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_description));
        context.startActivity(Intent.createChooser(share, context.getString(R.string.shareAppTitle)));
        // Returning true tells the preference framework the click was handled.
        return true;
    }
}
