/*
 * Holds one position value on the application object, read and written through its accessors.
 */
package com.drarano.smileytech;

import android.app.Application;

public class Global extends Application {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
