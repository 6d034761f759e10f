/*
 * Wraps a ColorPicker view in an AlertDialog with OK and Cancel buttons and reports the chosen
 * color through a callback. The constructor centers the picker in a full-size layout, seeds it
 * with the initial color, and routes both buttons to one shared listener. OK passes the picker's
 * current color to the callback, while Cancel only dismisses.
 */
package com.drarano.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public class ColorPickerDialog extends AlertDialog {
    private final OnColorSelectedListener onColorSelectedListener;
    private ColorPicker colorPickerView;

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener callback) {
        super(context);
        onColorSelectedListener = callback;
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        colorPickerView = new ColorPicker(context);
        colorPickerView.setColor(initialColor);
        layout.addView(colorPickerView, params);
        // onClickListener is set by an instance field initializer, which Java runs before this
        // constructor body, so it is already non-null here.
        this.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), onClickListener);
        this.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), onClickListener);
        this.setView(layout);
    }

    private DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // The reported color is whatever the picker holds when OK is pressed, which is
                    // initialColor if the user changed nothing.
                    onColorSelectedListener.onColorSelected(colorPickerView.getColor());
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;

                default:
                    break;
            }
        }
    };

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
