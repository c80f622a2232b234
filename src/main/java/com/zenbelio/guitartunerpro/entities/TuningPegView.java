/*
 * Image view for one tuning peg, positioned by its creator with the given layout params and x/y.
 * Its image comes from IconResources by instrument type and side and is loaded through Glide:
 * setActivate loads the selected icon, setDeactivate the normal one, and a new peg starts in the
 * normal state.
 */
package com.zenbelio.guitartunerpro.entities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import unnamed.BaseTunerView;
import unnamed.IconResources;

@SuppressLint({"AppCompatCustomView", "ViewConstructor"})
public class TuningPegView extends ImageView {
    private static final String TAG = "StringButtonView";
    private BaseTunerView.StringSide direction;
    private BaseTunerView.InstrumentType instrumentType;


    public TuningPegView(Context context,
                         RelativeLayout.LayoutParams layoutParams,
                         float x,
                         float y,
                         BaseTunerView.InstrumentType instrumentType,
                         BaseTunerView.StringSide direction) {
        super(context);
        setLayoutParams(layoutParams);
        setX(x);
        setY(y);
        this.direction = direction;
        this.instrumentType = instrumentType;
        // The fields are assigned before setDeactivate because the icon lookup reads them.
        setDeactivate();
    }

    public void setActivate() {
        // Glide loads asynchronously, so the new icon may appear after this call returns.
        Glide.with(this).load(IconResources.getSelectedTypeIcon(instrumentType, direction)).into(this);
    }

    public void setDeactivate() {
        Glide.with(this).load(IconResources.getTypeIcon(instrumentType, direction)).into(this);
    }
}
