/*
 * Connects the chord screen's layout views to ChordFrag's fields and later releases them. The
 * constructor looks up each view by id in the inflated source view and assigns it to the matching
 * field of the target fragment. unbind drops the target reference and sets the same fields back to
 * null. unbind can succeed only once per instance, since a second call finds no target and throws.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.view.Indicator;
import com.zenbelio.guitartunerpro.view.SnapCenterScrollView;


public class ChordFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live and becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private ChordFrag target;

  /**
   * Each lookup uses Butterknife's required-view helper, which throws if the id is absent from
   * source or the view is not of the requested class; the quoted field text only feeds that error
   * message. A missing view therefore fails the whole binding, and any fields assigned before the
   * failure stay set.
   */
  public ChordFrag_ViewBinding(ChordFrag target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", Indicator.class);

    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", ImageView.class);

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", ImageView.class);

    target.llNotes = Utils.findRequiredViewAsType(source, R.id.ll_notes, "field 'llNotes'", LinearLayout.class);

    target.llChords = Utils.findRequiredViewAsType(source, R.id.ll_chords, "field 'llChords'", LinearLayout.class);

    target.scrollNotes = Utils.findRequiredViewAsType(source, R.id.scroll_notes, "field 'scrollNotes'", SnapCenterScrollView.class);

    target.scrollChords = Utils.findRequiredViewAsType(source, R.id.scroll_chords, "field 'scrollChords'", SnapCenterScrollView.class);

    target.rlChordString = Utils.findRequiredViewAsType(source, R.id.rl_chord_string, "field 'rlChordString'", RelativeLayout.class);

    target.imvEyes = Utils.findRequiredViewAsType(source, R.id.imv_eyes, "field 'imvEyes'", ImageView.class);

    target.txtEyes = Utils.findRequiredViewAsType(source, R.id.txt_eyes, "field 'txtEyes'", TextView.class);

    target.btnEyes = Utils.findRequiredViewAsType(source, R.id.btn_eyes, "field 'btnEyes'", RelativeLayout.class);

    target.imvRotate = Utils.findRequiredViewAsType(source, R.id.imv_rotate, "field 'imvRotate'", ImageView.class);

    target.txtRotate = Utils.findRequiredViewAsType(source, R.id.txt_rotate, "field 'txtRotate'", TextView.class);

    target.btnRotate = Utils.findRequiredViewAsType(source, R.id.btn_rotate, "field 'btnRotate'", RelativeLayout.class);

    target.imvHandColor = Utils.findRequiredViewAsType(source, R.id.imv_hand_color, "field 'imvHandColor'", ImageView.class);

    target.rlPrev = Utils.findRequiredViewAsType(source, R.id.rl_prev, "field 'rlPrev'", RelativeLayout.class);

    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);

    target.imvSelectMusical = Utils.findRequiredViewAsType(source, R.id.imv_select_musical, "field 'imvSelectMusical'", ImageView.class);

    target.txtSelectMusical = Utils.findRequiredViewAsType(source, R.id.txt_select_musical, "field 'txtSelectMusical'", AppCompatTextView.class);

    // Unlike the other lookups, this one passes no class argument, so a View of any type under
    // this id is accepted without a cast check.
    target.btnSelectMusical = Utils.findRequiredView(source, R.id.btn_select_musical, "field 'btnSelectMusical'");

    target.vpgGuitarChord = Utils.findRequiredViewAsType(source, R.id.vpg_guitar_chord, "field 'vpgGuitarChord'", ViewPager.class);

    target.vpgUkuChord = Utils.findRequiredViewAsType(source, R.id.vpg_uku_chord, "field 'vpgUkuChord'", ViewPager.class);

    target.txtFlatSharp = Utils.findRequiredViewAsType(source, R.id.txt_flat_sharp, "field 'txtFlatSharp'", TextView.class);

    target.btnFlatSharp = Utils.findRequiredViewAsType(source, R.id.btn_flat_sharp, "field 'btnFlatSharp'", RelativeLayout.class);

    target.btnOnSound = Utils.findRequiredViewAsType(source, R.id.btn_on_sound, "field 'btnOnSound'", ImageView.class);

    target.bgSelectMusical = Utils.findRequiredViewAsType(source, R.id.bg_select_musical, "field 'bgSelectMusical'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before the views are nulled, so this instance
    // already counts as unbound while the fragment's fields are still being reset.
    ChordFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code that runs after unbind
    // must check them before use.
    target.indicator = null;

    target.btnPrev = null;

    target.btnNext = null;

    target.llNotes = null;

    target.llChords = null;

    target.scrollNotes = null;

    target.scrollChords = null;

    target.rlChordString = null;

    target.imvEyes = null;

    target.txtEyes = null;

    target.btnEyes = null;

    target.imvRotate = null;

    target.txtRotate = null;

    target.btnRotate = null;

    target.imvHandColor = null;

    target.rlPrev = null;

    target.rlNext = null;

    target.imvSelectMusical = null;

    target.txtSelectMusical = null;

    target.btnSelectMusical = null;

    target.vpgGuitarChord = null;

    target.vpgUkuChord = null;

    target.txtFlatSharp = null;

    target.btnFlatSharp = null;

    target.btnOnSound = null;

    target.bgSelectMusical = null;
  }
}
