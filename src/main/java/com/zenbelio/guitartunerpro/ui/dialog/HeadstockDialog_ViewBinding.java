/*
 * Supplies HeadstockDialog with its two tick images and two RippleView buttons, taken from the
 * dialog's inflated view, and nulls them on unbind. The constructor throws at the first missing or
 * mistyped view, leaving the later fields unset.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;


public class HeadstockDialog_ViewBinding implements Unbinder {
    private HeadstockDialog target;

    public HeadstockDialog_ViewBinding(HeadstockDialog target, View source) {
        this.target = target;

        target.imvTickElectric = Utils.findRequiredViewAsType(source, R.id.imv_tick_electric, "field 'imvTickElectric'", ImageView.class);
        target.imvTickAcoustic = Utils.findRequiredViewAsType(source, R.id.imv_tick_acoustic, "field 'imvTickAcoustic'", ImageView.class);
        // The acoustic button is bound before the electric one, the reverse of the tick order
        // above. The order only decides which failure is reported first.
        target.btnGuitarAcoustic = Utils.findRequiredViewAsType(source, R.id.btn_guitar_acoustic, "field 'btnGuitarAcoustic'", RippleView.class);
        target.btnGuitarElectric = Utils.findRequiredViewAsType(source, R.id.btn_guitar_electric, "field 'btnGuitarElectric'", RippleView.class);
    }

    @Override
    public void unbind() {
        HeadstockDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvTickElectric = null;
        target.imvTickAcoustic = null;
        target.btnGuitarAcoustic = null;
        target.btnGuitarElectric = null;
    }
}
