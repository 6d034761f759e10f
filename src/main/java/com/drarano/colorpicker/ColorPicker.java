/*
 * Draws a fixed 360 by 255 palette scaled to fill the view and keeps the colour of the palette
 * pixel under the latest touch. The palette is built once in a static initializer and shared by
 * every instance. getColor returns the last touched pixel, or whatever setColor stored since.
 */
package com.drarano.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/** Every hue from left to right, each from white at the top to black at the bottom. */
public class ColorPicker extends View {
    private static final Bitmap palette = Bitmap.createBitmap(360, 255, Bitmap.Config.ARGB_8888);
    private int color;

    static {
        for (int x = 0; x < 360; x++) {
            for (int y = 0; y < 255; y++) {
                // shade runs from 0 to 2: saturation rises to 1 by row 127 with value at 1, then
                // value falls, so y=0 is white and y=254 (shade 2, value 0) is black.
                float shade = y / 127f;
                palette.setPixel(x, y, Color.HSVToColor(new float[] {x, Math.min(shade, 1), Math.min(2 - shade, 1)}));
            }
        }
    }

    public ColorPicker(Context context) {
        super(context);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.scale((float) getWidth() / 360, (float) getHeight() / 255);
        canvas.drawBitmap(palette, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // View coordinates are scaled to palette pixels, then clamped below so touches outside the
        // view take the nearest edge pixel.
        int x = (int) (event.getX() * 360 / getWidth());
        int y = (int) (event.getY() * 255 / getHeight());
        color = palette.getPixel(Math.max(0, Math.min(x, 359)), Math.max(0, Math.min(y, 254)));
        // Returning true consumes every event, so moves after the first touch keep updating the
        // colour.
        return true;
    }
}
