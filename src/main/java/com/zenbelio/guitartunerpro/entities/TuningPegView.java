package com.zenbelio.guitartunerpro.entities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import unnamed.BaseTunerView;
import unnamed.IconResources;

/**
 * Peg icon chosen by instrument type and string side.
 */
@SuppressLint({"AppCompatCustomView", "ViewConstructor"})
public class TuningPegView extends ImageView {
    private static final String TAG = "StringButtonView";
    private BaseTunerView.StringSide direction;
    private BaseTunerView.InstrumentType types;


    public TuningPegView(Context context,
                         RelativeLayout.LayoutParams layoutParams,
                         float x,
                         float y,
                         BaseTunerView.InstrumentType types,
                         BaseTunerView.StringSide direction) {
        super(context);
        setLayoutParams(layoutParams);
        setX(x);
        setY(y);
        this.direction = direction;
        this.types = types;
        // Starts with the unselected icon. Glide loads images asynchronously, so the icon may
        // appear after construction.
        setDeactivate();
    }

    public void setActivate() {
        Glide.with(this).load(IconResources.getSelectedTypeIcon(types, direction)).into(this);
    }

    public void setDeactivate() {
        Glide.with(this).load(IconResources.getTypeIcon(types, direction)).into(this);
    }
}
