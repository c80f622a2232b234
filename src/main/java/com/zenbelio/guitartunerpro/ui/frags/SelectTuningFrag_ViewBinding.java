/*
 * Butter Knife binding that assigns the RecyclerView with id rcv_select_item to rcvSelectItem on
 * construction and nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import butterknife.internal.Utils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class SelectTuningFrag_ViewBinding implements Unbinder {
  private SelectTuningFrag target;

  public SelectTuningFrag_ViewBinding(SelectTuningFrag target, View source) {
    this.target = target;

    target.rcvSelectItem = Utils.findRequiredViewAsType(source, R.id.rcv_select_item, "field 'rcvSelectItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTuningFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSelectItem = null;
  }
}
