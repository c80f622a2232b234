/*
 * Binds the group header's name and count text views onto the holder's fields by resource id, and
 * nulls them on unbind. ButterKnife's findRequiredViewAsType throws if a view is absent or of the
 * wrong type.
 */
package com.zenbelio.guitartunerpro.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class RecyclerSelectAdapter$GroupMusicalHolder_ViewBinding implements Unbinder {
  private RecyclerSelectAdapter.GroupMusicalHolder target;

  public RecyclerSelectAdapter$GroupMusicalHolder_ViewBinding(RecyclerSelectAdapter.GroupMusicalHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txtSize'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerSelectAdapter.GroupMusicalHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtSize = null;
  }
}
