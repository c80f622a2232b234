/*
 * Binds LanguageDialog's RecyclerView from its dialog view and clears it in unbind. A missing
 * rcv_language ID or a view that is not a RecyclerView makes the constructor throw, and a second
 * unbind throws IllegalStateException.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class LanguageDialog_ViewBinding implements Unbinder {
    private LanguageDialog target;

    public LanguageDialog_ViewBinding(LanguageDialog target, View source) {
        this.target = target;

        target.rcvLanguage = Utils.findRequiredViewAsType(source, R.id.rcv_language, "field 'rcvLanguage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LanguageDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvLanguage = null;
    }
}
