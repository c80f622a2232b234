/*
 * Wires the six views of a tuning row onto the holder's fields by resource id, and nulls them all
 * on unbind: the name text, the clickable row, two note rows, the note container and the unlock
 * strip. The holder must be bound before it touches these fields. If a view is missing from the
 * inflated layout, the constructor throws instead of leaving the field null.
 */
package com.zenbelio.guitartunerpro.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class RecyclerSelectAdapter$ItemMusicalHolder_ViewBinding implements Unbinder {
  private RecyclerSelectAdapter.ItemMusicalHolder target;

  public RecyclerSelectAdapter$ItemMusicalHolder_ViewBinding(RecyclerSelectAdapter.ItemMusicalHolder target,
      View source) {
    this.target = target;

    target.txtNameType = Utils.findRequiredViewAsType(source, R.id.txt_name_type, "field 'txtNameType'", TextView.class);
    target.btnClick = Utils.findRequiredViewAsType(source, R.id.btn_click, "field 'btnClick'", RelativeLayout.class);
    target.llNote1 = Utils.findRequiredViewAsType(source, R.id.ll_note_1, "field 'llNote1'", LinearLayout.class);
    target.llNote2 = Utils.findRequiredViewAsType(source, R.id.ll_note_2, "field 'llNote2'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llAdUnlock = Utils.findRequiredViewAsType(source, R.id.ll_ad_unlock, "field 'llAdUnlock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecyclerSelectAdapter.ItemMusicalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of nulling the
    // fields a second time.
    this.target = null;

    target.txtNameType = null;
    target.btnClick = null;
    target.llNote1 = null;
    target.llNote2 = null;
    target.llContainer = null;
    target.llAdUnlock = null;
  }
}
