package com.zenbelio.guitartunerpro.ui.frags;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.view.layout.SwipeHorizontalView;

import unnamed.ViewFinder;

public class MetronomeFrag_ViewBinding implements Unbinder {
  private MetronomeFrag target;

  public MetronomeFrag_ViewBinding(MetronomeFrag target, View source) {
    this.target = target;

    target.btnDown = ViewFinder.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", ImageView.class);
    target.btnUp = ViewFinder.findRequiredViewAsType(source, R.id.btn_up, "field 'btnUp'", ImageView.class);
    target.txtTempo = ViewFinder.findRequiredViewAsType(source, R.id.txt_tempo, "field 'txtTempo'", TextView.class);
    target.llMusicRhythm = ViewFinder.findRequiredViewAsType(source, R.id.ll_music_rhythm, "field 'llMusicRhythm'", LinearLayout.class);
    target.imvPlay = ViewFinder.findRequiredViewAsType(source, R.id.imv_play, "field 'imvPlay'", ImageView.class);
    target.btnPlay = ViewFinder.findRequiredViewAsType(source, R.id.btn_play, "field 'btnPlay'", RelativeLayout.class);
    target.imvPlayBg = ViewFinder.findRequiredViewAsType(source, R.id.imv_play_bg, "field 'imvPlayBg'", ImageView.class);
    target.imvSlide = ViewFinder.findRequiredViewAsType(source, R.id.imv_slide, "field 'imvSlide'", SwipeHorizontalView.class);
    target.imvTapBg = ViewFinder.findRequiredViewAsType(source, R.id.imv_tap_bg, "field 'imvTapBg'", ImageView.class);
    target.imvSelectBg = ViewFinder.findRequiredViewAsType(source, R.id.imv_select_bg, "field 'imvSelectBg'", ImageView.class);
    target.imvPause = ViewFinder.findRequiredViewAsType(source, R.id.imv_pause, "field 'imvPause'", ImageView.class);
    target.llBeatContainer = ViewFinder.findRequiredViewAsType(source, R.id.ll_beat_container, "field 'llBeatContainer'", LinearLayout.class);
    target.rlBeat = ViewFinder.findRequiredViewAsType(source, R.id.rl_beat, "field 'rlBeat'", RelativeLayout.class);
    target.btnChooseBeat = ViewFinder.findRequiredView(source, R.id.btn_choose_beat, "field 'btnChooseBeat'");
    target.txtBeat = ViewFinder.findRequiredViewAsType(source, R.id.txt_beat, "field 'txtBeat'", TextView.class);
    target.btnTap = ViewFinder.findRequiredViewAsType(source, R.id.btn_tap, "field 'btnTap'", RippleView.class);
    target.rlBeatContainer = ViewFinder.findRequiredViewAsType(source, R.id.rl_beat_container, "field 'rlBeatContainer'", RelativeLayout.class);
    target.viewOutSideBeat = ViewFinder.findRequiredView(source, R.id.view_out_side_beat, "field 'viewOutSideBeat'");
  }

  @Override
  public void unbind() {
    MetronomeFrag target = this.target;
    // Unbinding is allowed once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the binder no longer holds the fragment.
    this.target = null;

    // Nulled views let the fragment's null checks on txtTempo, imvPlay and rlBeat detect that the
    // view is gone. Without this, callbacks that arrive late would touch detached views.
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
