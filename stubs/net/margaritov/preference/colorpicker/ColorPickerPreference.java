/*
 * Stand-in for the colour picker preference (outside code that can't be had here): a preference
 * that stores an int colour, set in its dialog by typing the colour as #AARRGGBB.
 */
package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.lanlevik.sclwpf.R;

public class ColorPickerPreference extends DialogPreference {
    private int color;
    private EditText hexField;

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogTitle(R.string.dialog_color_picker);
        setDialogLayoutResource(R.layout.dialog_color_picker);
        setWidgetLayoutResource(R.layout.widget_color_preview);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, Color.BLACK);
    }

    @Override
    protected void onSetInitialValue(boolean restore, Object defaultValue) {
        color = restore ? getPersistedInt(color) : (Integer) defaultValue;
        persistInt(color);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        view.findViewById(R.id.color_preview_panel).setBackgroundColor(color);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        // In this stub the picker panel only takes the current colour as its background, unlike
        // the library's, where the user picks a colour by touch; here a colour changes only
        // through the typed hex field.
        view.findViewById(R.id.color_picker_view).setBackgroundColor(color);
        view.findViewById(R.id.old_color_panel).setBackgroundColor(color);
        view.findViewById(R.id.new_color_panel).setBackgroundColor(color);
        hexField = view.findViewById(R.id.hex_val);
        hexField.setText(d(color));
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (!positiveResult) {
            return;
        }
        int typed;
        try {
            typed = Color.parseColor(hexField.getText().toString().trim());
        } catch (IllegalArgumentException e) {
            return;
        }
        if (callChangeListener(typed)) {
            color = typed;
            persistInt(typed);
            notifyChanged();
        }
    }

    /** The colour as "#AARRGGBB". */
    public static String d(int color) {
        return String.format("#%08X", color);
    }
}
