/*
 * Runs the activity under Robolectric and finds its views by child index: 0 text field, 1 colour
 * button, 2 font list. pick drives one full dialog round trip: open it, touch the picker at a
 * fraction of its size, press a dialog button, and return the picker's colour. The static text
 * field carries the colour from one pick call to the next within a test.
 */
package com.drarano.smileytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarano.colorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SelectedImageActivityTest {
    private final SelectedImageActivity activity = Robolectric.setupActivity(SelectedImageActivity.class);
    /**
     * The content root's only child is the LinearLayout set in onCreate.
     */
    private final ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    private final RecyclerView fontList = (RecyclerView) layout.getChildAt(2);
    private final String[] fonts = {"fonts/mono.ttf", "fonts/serif.ttf", "fonts/light.ttf"};

    private String font(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    private int pick(float x, float y, int button) {
        layout.getChildAt(1).performClick();
        // Idling the main looper lets the dialog show before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker is read from the dialog's field named colorPickerView by reflection.
        ColorPicker picker = ReflectionHelpers.getField(dialog, "colorPickerView");
        assertEquals(SelectedImageActivity.edt_addText.getCurrentTextColor(), picker.getColor());
        // Action 0 is ACTION_DOWN; x and y are fractions of the picker's size, so values outside 0
        // to 1 land outside the view.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, x * picker.getWidth(), y * picker.getHeight(), 0));
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return picker.getColor();
    }

    @Test
    public void startsFromTheLauncherWithTextColourButtonAndFontList() {
        assertEquals(SelectedImageActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        assertTrue(activity.getApplication() instanceof Global);
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(SelectedImageActivity.edt_addText.isShown() && layout.getChildAt(1).isShown() && fontList.isShown());
    }

    @Test
    public void showsEachFontRowInItsOwnFont() {
        assertEquals(fonts.length, fontList.getChildCount());
        for (int i = 0; i < fonts.length; i++) {
            assertEquals(fonts[i], font((TextView) fontList.getChildAt(i)));
        }
    }

    @Test
    public void tappingARowSetsItsFontOnTheText() {
        fontList.getChildAt(1).performClick();
        assertEquals(fonts[1], font(SelectedImageActivity.edt_addText));
        // Tapping row 1 also stores 1 as the application's position.
        assertEquals(1, ((Global) activity.getApplication()).getPosition());
    }

    @Test
    public void okSetsThePickedColourAndCancelKeepsIt() {
        // Two thirds of the width scales to hue 240 and half the height to row 127, where
        // saturation and value are both 1, giving pure blue.
        assertEquals(Color.BLUE, pick(2 / 3f, .5f, AlertDialog.BUTTON_POSITIVE));
        // -1 and 2 clamp to the top-left pixel (white) and the bottom-right (black); cancelling
        // leaves the text blue, as the last assertion checks.
        assertEquals(Color.WHITE, pick(-1, -1, AlertDialog.BUTTON_NEGATIVE));
        assertEquals(Color.BLACK, pick(2, 2, AlertDialog.BUTTON_NEGATIVE));
        assertEquals(Color.BLUE, SelectedImageActivity.edt_addText.getCurrentTextColor());
    }
}
