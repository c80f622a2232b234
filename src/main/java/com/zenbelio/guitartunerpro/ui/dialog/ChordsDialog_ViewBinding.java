/*
 * Fills ChordsDialog's two tick images and two RippleView buttons from the inflated dialog view,
 * and nulls them on unbind. The dialog's initViews and setupListeners read these fields, so the
 * fields hold views only between this constructor and unbind.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;


public class ChordsDialog_ViewBinding implements Unbinder {
    private ChordsDialog target;

    public ChordsDialog_ViewBinding(ChordsDialog target, View source) {
        this.target = target;

        target.imvTickGuitar = Utils.findRequiredViewAsType(source, R.id.imv_tick_guitar, "field 'imvTickGuitar'", ImageView.class);
        // Both buttons are bound as RippleView because the dialog registers ripple-complete
        // listeners on them, and a plain view has no such method.
        target.btnGuitarChords = Utils.findRequiredViewAsType(source, R.id.btn_guitar_chords, "field 'btnGuitarChords'", RippleView.class);
        target.imvTickUku = Utils.findRequiredViewAsType(source, R.id.imv_tick_uku, "field 'imvTickUku'", ImageView.class);
        target.btnUkuChords = Utils.findRequiredViewAsType(source, R.id.btn_uku_chords, "field 'btnUkuChords'", RippleView.class);
    }

    @Override
    public void unbind() {
        ChordsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvTickGuitar = null;
        target.btnGuitarChords = null;
        target.imvTickUku = null;
        target.btnUkuChords = null;
    }
}
