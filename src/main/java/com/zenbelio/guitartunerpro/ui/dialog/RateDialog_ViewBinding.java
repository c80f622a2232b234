/*
 * Assigns RateDialog's rating bar, give-us layout and next-time text view from the source view by
 * id, checking each one's type. It nulls the same three fields on unbind. Any view missing from
 * the layout, or of another class, makes the constructor throw.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;
import com.willy.ratingbar.ScaleRatingBar;


public class RateDialog_ViewBinding implements Unbinder {
    private RateDialog target;

    public RateDialog_ViewBinding(RateDialog target, View source) {
        this.target = target;

        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", ScaleRatingBar.class);
        target.btnRateGiveUs = Utils.findRequiredViewAsType(source, R.id.btnRateGiveUs, "field 'btnRateGiveUs'", RelativeLayout.class);
        target.btnRateNextTime = Utils.findRequiredViewAsType(source, R.id.btnRateNextTime, "field 'btnRateNextTime'", TextView.class);
    }

    @Override
    public void unbind() {
        RateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.ratingBar = null;
        target.btnRateGiveUs = null;
        target.btnRateNextTime = null;
    }
}
