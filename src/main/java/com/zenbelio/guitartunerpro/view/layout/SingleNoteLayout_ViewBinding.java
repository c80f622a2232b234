/*
 * Binds SingleNoteLayout's txtItemTypeChar and bgItem fields to the txt_item_type_char and bg_item
 * views found under source. Each lookup also checks the view type, TextView and RoundableLayout,
 * and throws if the view is missing or of another type. unbind nulls both fields so the layout no
 * longer holds its child views.
 */
package com.zenbelio.guitartunerpro.view.layout;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;


public class SingleNoteLayout_ViewBinding implements Unbinder {
    private SingleNoteLayout target;

    public SingleNoteLayout_ViewBinding(SingleNoteLayout target, View source) {
        this.target = target;

        target.txtItemTypeChar = Utils.findRequiredViewAsType(source, R.id.txt_item_type_char, "field 'txtItemTypeChar'", TextView.class);
        target.bgItem = Utils.findRequiredViewAsType(source, R.id.bg_item, "field 'bgItem'", RoundableLayout.class);
    }

    @Override
    public void unbind() {
        SingleNoteLayout target = this.target;
        // Because target is cleared right after this check, calling unbind twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtItemTypeChar = null;
        target.bgItem = null;
    }
}
