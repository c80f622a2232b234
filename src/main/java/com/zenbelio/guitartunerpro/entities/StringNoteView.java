/*
 * Square text view for one tuning string's note, placed at fixed coordinates by its creator. Its
 * look depends on two flags: setActivate and setDeactivate each choose one of four background and
 * text-color pairs by isDone, so the done flag has to be set before switching activation for the
 * look to match. setDone sets the flag and shows the active look; setDoneState marks it done and
 * shows the inactive look.
 */
package com.zenbelio.guitartunerpro.entities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ColorIds;
import unnamed.DimenUtils;
import unnamed.FontLoader;
import unnamed.ResourceIds2;

@SuppressLint({"AppCompatCustomView", "ViewConstructor"})
public class StringNoteView extends AppCompatTextView {
    private static final String TAG = "StringNameView";
    private int size;
    private float x;
    private float y;
    private String name;
    private boolean isActivate;
    private boolean isDone;

    public StringNoteView(Context context,
                           String name,
                           int size,
                           float x,
                           float y) {
        super(context);
        this.size = size;
        this.x = x;
        this.y = y;
        this.name = name;
        // isDone is set before initView because initView ends in setDeactivate, which reads it.
        this.isDone = false;
        initView();
    }

    @SuppressLint("RestrictedApi")
    private void initView() {
        // size is used as both width and height, in pixels as LayoutParams expects.
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setPadding(
                DimenUtils.dp(4),
                DimenUtils.dp(4),
                DimenUtils.dp(4),
                DimenUtils.dp(4));
        setX(x);
        setY(y);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.DEFAULT_BOLD);
        // setName runs after the bold default, so a typeface loaded by FontLoader replaces it; if
        // the load returns null the bold default stays.
        setName();
        setDeactivate();
        setMaxLines(1);
        // Uniform autosizing picks the largest of these preset sizes that fits the padded square
        // on one line.
        setAutoSizeTextTypeUniformWithPresetSizes(new int[]{8, 10, 12, 14, 16, 18, 20, 22}, TypedValue.COMPLEX_UNIT_SP);
    }

    private void setName() {
        Typeface typeface = FontLoader.load(getContext(), "fonts/arial_unicode.ttf");
        if (typeface != null) setTypeface(typeface);
        // Octave digits are stripped, so "E2" shows as "E".
        setText(name.replaceAll("[0-9]", ""));
    }

    public boolean isActivate() {
        return isActivate;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setActivate() {
        isActivate = true;
        if (isDone) {
            setBackground(getResources().getDrawable(ResourceIds2.BG_NOTE_DONE_ACTIVE));
            setTextColor(getResources().getColor(ColorIds.ACTIVE_DONE_TEXT));
        } else {
            setBackground(getResources().getDrawable(ResourceIds2.BG_NOTE_ACTIVE));
            setTextColor(getResources().getColor(ColorIds.ACTIVE_TEXT));
        }
    }

    public void setDeactivate() {
        isActivate = false;
        if (isDone) {
            setBackground(getResources().getDrawable(ResourceIds2.BG_NOTE_DONE_INACTIVE));
            setTextColor(getResources().getColor(ColorIds.INACTIVE_DONE_TEXT));
        } else {
            setBackground(getResources().getDrawable(ResourceIds2.BG_NOTE_INACTIVE));
            setTextColor(getResources().getColor(ColorIds.INACTIVE_TEXT));
        }
    }

    // setDone(false) also shows the active look, because setActivate is called either way.
    public void setDone(boolean isDone) {
        this.isDone = isDone;
        setActivate();
    }

    public void setDoneState() {
        this.isDone = true;
        setDeactivate();
    }
}
