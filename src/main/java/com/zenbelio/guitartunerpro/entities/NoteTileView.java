/*
 * Small label placed at given coordinates that shows a note name without its octave digits, sized
 * by the length of the stripped name.
 */
package com.zenbelio.guitartunerpro.entities;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class NoteTileView extends RelativeLayout {
    private TextView txtNameNote;

    public NoteTileView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout directly, so the label can be looked up
        // right afterwards.
        LayoutInflater.from(context).inflate(LayoutRes.VIEW_TUNING_NOTE2, this);
        txtNameNote = findViewById(IdRes.txtNameNote);
    }

    /**
     * For example "E" or "F♯" gets 13 sp, while a name of three or more characters gets 12 sp.
     */
    private int sizeTextNote(String text) {
        if (text.length() > 2)
            return 12;
        return 13;
    }

    public void setBounds(int x, int y, String text) {
        setX(x);
        setY(y);
        // Digits are stripped before both display and sizing, so "F♯4" is measured as "F♯" (length
        // 2) and gets 13 sp.
        text = text.replaceAll("[0-9]", "");
        txtNameNote.setText(text);
        txtNameNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextNote(text));
    }
}
