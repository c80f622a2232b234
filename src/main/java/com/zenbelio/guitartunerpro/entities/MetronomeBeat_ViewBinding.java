/*
 * Puts a MetronomeBeat's beat text and tick image, looked up in a given view tree, into its
 * fields, and clears them again on unbind. Each lookup throws if its ID is missing or the view has
 * another type.
 */
package com.zenbelio.guitartunerpro.entities;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class MetronomeBeat_ViewBinding implements Unbinder {
    private MetronomeBeat target;

    public MetronomeBeat_ViewBinding(MetronomeBeat target, View source) {
        this.target = target;

        target.txtBeat = Utils.findRequiredViewAsType(source, R.id.txt_beat, "field 'txtBeat'", TextView.class);
        target.imvTick = Utils.findRequiredViewAsType(source, R.id.imv_tick, "field 'imvTick'", ImageView.class);
    }

    @Override
    public void unbind() {
        MetronomeBeat target = this.target;
        // The first call drops the reference, so a second unbind finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBeat = null;
        target.imvTick = null;
    }
}
