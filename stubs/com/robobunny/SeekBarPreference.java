/*
 * Stand-in for the seek bar preference (outside code that can't be had here): a preference that
 * stores an int from robobunny:min to android:max, set with the seek bar in its dialog.
 */
package com.robobunny;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanlevik.sclwpf.R;

public class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
    private final int min;
    private final int max;
    private int value;
    private SeekBar seekBar;
    private TextView valueText;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads only min and max, with the value chosen in a dialog; the library also
        // reads a step interval and unit labels from robobunny attributes and shows its seek bar
        // in the preference row.
        min = attrs.getAttributeIntValue("http://robobunny.com", "min", 0);
        max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
        setDialogLayoutResource(R.layout.seek_bar_preference);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, min);
    }

    @Override
    protected void onSetInitialValue(boolean restore, Object defaultValue) {
        value = restore ? getPersistedInt(value) : (Integer) defaultValue;
        persistInt(value);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        valueText = view.findViewById(R.id.seekBarPrefValue);
        valueText.setText(String.valueOf(value));
        seekBar = view.findViewById(R.id.seekBarPrefSeekBar);
        seekBar.setMax(max - min);
        seekBar.setProgress(value - min);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        valueText.setText(String.valueOf(progress + min));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        int chosen = seekBar.getProgress() + min;
        if (positiveResult && callChangeListener(chosen)) {
            value = chosen;
            persistInt(chosen);
        }
    }
}
