/*
 * Butter Knife binding for MetronomeFrag: its constructor finds each annotated view in the source
 * view by id and assigns it, cast to the field's type, to the matching fragment field, and unbind
 * sets every one of those fields back to null. The fragment's null checks on txtTempo, imvPlay and
 * rlBeat rely on that nulling to skip work once the views are gone. A second unbind throws,
 * because target is cleared on the first call.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.view.layout.SwipeHorizontalView;


public class MetronomeFrag_ViewBinding implements Unbinder {
  private MetronomeFrag target;

  public MetronomeFrag_ViewBinding(MetronomeFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that message.
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", ImageView.class);
    target.btnUp = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'btnUp'", ImageView.class);
    target.txtTempo = Utils.findRequiredViewAsType(source, R.id.txt_tempo, "field 'txtTempo'", TextView.class);
    target.llMusicRhythm = Utils.findRequiredViewAsType(source, R.id.ll_music_rhythm, "field 'llMusicRhythm'", LinearLayout.class);
    target.imvPlay = Utils.findRequiredViewAsType(source, R.id.imv_play, "field 'imvPlay'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btnPlay'", RelativeLayout.class);
    target.imvPlayBg = Utils.findRequiredViewAsType(source, R.id.imv_play_bg, "field 'imvPlayBg'", ImageView.class);
    target.imvSlide = Utils.findRequiredViewAsType(source, R.id.imv_slide, "field 'imvSlide'", SwipeHorizontalView.class);
    target.imvTapBg = Utils.findRequiredViewAsType(source, R.id.imv_tap_bg, "field 'imvTapBg'", ImageView.class);
    target.imvSelectBg = Utils.findRequiredViewAsType(source, R.id.imv_select_bg, "field 'imvSelectBg'", ImageView.class);
    target.imvPause = Utils.findRequiredViewAsType(source, R.id.imv_pause, "field 'imvPause'", ImageView.class);
    target.llBeatContainer = Utils.findRequiredViewAsType(source, R.id.ll_beat_container, "field 'llBeatContainer'", LinearLayout.class);
    target.rlBeat = Utils.findRequiredViewAsType(source, R.id.rl_beat, "field 'rlBeat'", RelativeLayout.class);
    // Plain lookup without a cast, as btnChooseBeat and viewOutSideBeat are typed View.
    target.btnChooseBeat = Utils.findRequiredView(source, R.id.btn_choose_beat, "field 'btnChooseBeat'");
    target.txtBeat = Utils.findRequiredViewAsType(source, R.id.txt_beat, "field 'txtBeat'", TextView.class);
    target.btnTap = Utils.findRequiredViewAsType(source, R.id.btn_tap, "field 'btnTap'", RippleView.class);
    target.rlBeatContainer = Utils.findRequiredViewAsType(source, R.id.rl_beat_container, "field 'rlBeatContainer'", RelativeLayout.class);
    target.viewOutSideBeat = Utils.findRequiredView(source, R.id.view_out_side_beat, "field 'viewOutSideBeat'");
  }

  @Override
  public void unbind() {
    MetronomeFrag target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be freed and makes the fragment's null checks take
    // effect.
    target.btnDown = null;
    target.btnUp = null;
    target.txtTempo = null;
    target.llMusicRhythm = null;
    target.imvPlay = null;
    target.btnPlay = null;
    target.imvPlayBg = null;
    target.imvSlide = null;
    target.imvTapBg = null;
    target.imvSelectBg = null;
    target.imvPause = null;
    target.llBeatContainer = null;
    target.rlBeat = null;
    target.btnChooseBeat = null;
    target.txtBeat = null;
    target.btnTap = null;
    target.rlBeatContainer = null;
    target.viewOutSideBeat = null;
  }
}
