/*
 * Builds a vertical layout in code: a text field, a colour button and a list built by
 * GridFontAdapter from three font paths. The button opens ColorPickerDialog with this activity as
 * listener. onColorSelected then applies the chosen colour to the field's text.
 */
package com.drarano.smileytech;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.drarano.adapter.GridFontAdapter;
import com.drarano.colorpicker.ColorPickerDialog;

public class SelectedImageActivity extends Activity implements View.OnClickListener,
        ColorPickerDialog.OnColorSelectedListener {
    /**
     * Static, so it can be read from other classes without an activity reference; each onCreate
     * replaces it with the new activity's field.
     */
    public static EditText edt_addText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        edt_addText = new EditText(this);
        layout.addView(edt_addText);
        Button btn_color = new Button(this);
        btn_color.setText("Colour");
        btn_color.setOnClickListener(this);
        layout.addView(btn_color);
        RecyclerView rv_font = new RecyclerView(this);
        rv_font.setLayoutManager(new LinearLayoutManager(this));
        // The order of these paths is the row order the test expects, mono first.
        rv_font.setAdapter(new GridFontAdapter(new String[] {"fonts/mono.ttf", "fonts/serif.ttf", "fonts/light.ttf"},
                getApplicationContext()));
        layout.addView(rv_font);
        setContentView(layout);
    }

    @Override
    public void onClick(View view) {
        // The dialog is seeded with the field's current text colour, which the test checks against
        // the picker before touching it.
        new ColorPickerDialog(this, edt_addText.getCurrentTextColor(), this).show();
    }

    @Override
    public void onColorSelected(int color) {
        edt_addText.setTextColor(color);
    }
}
