/*
 * Connects the six views of the chromatic layout to ChromaticFrag's fields and clears them again.
 * The constructor throws through Butterknife's required-view lookup if any id is missing or has
 * the wrong class. unbind clears the target first and throws on a second call. After unbind the
 * fragment's view fields are null, which is why several ChromaticFrag methods null-check them.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.view.layout.HorizontalScroll;


public class ChromaticFrag_ViewBinding implements Unbinder {
  private ChromaticFrag target;

  public ChromaticFrag_ViewBinding(ChromaticFrag target, View source) {
    this.target = target;

    target.llString = Utils.findRequiredViewAsType(source, R.id.ll_string, "field 'llString'", LinearLayout.class);

    target.txtFrequency = Utils.findRequiredViewAsType(source, R.id.txt_frequency, "field 'txtFrequency'", TextView.class);

    target.scvString = Utils.findRequiredViewAsType(source, R.id.scv_string, "field 'scvString'", HorizontalScroll.class);

    target.txtCents = Utils.findRequiredViewAsType(source, R.id.txt_cents, "field 'txtCents'", TextView.class);

    target.imvRuler = Utils.findRequiredViewAsType(source, R.id.imv_ruler, "field 'imvRuler'", ImageView.class);

    target.txtStartPlaying = Utils.findRequiredViewAsType(source, R.id.txt_start_playing, "field 'txtStartPlaying'", TextView.class);
  }

  @Override
  public void unbind() {
    ChromaticFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llString = null;

    target.txtFrequency = null;

    target.scvString = null;

    target.txtCents = null;

    target.imvRuler = null;

    target.txtStartPlaying = null;
  }
}
