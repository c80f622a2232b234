/*
 * Binds MusicRhythmLayout's rlBg to the rl_bg view, which must be a RoundableLayout; a missing or
 * wrong-typed view throws. unbind clears the field and works only once.
 */
package com.zenbelio.guitartunerpro.view.layout;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;


public class MusicRhythmLayout_ViewBinding implements Unbinder {
    private MusicRhythmLayout target;

    public MusicRhythmLayout_ViewBinding(MusicRhythmLayout target, View source) {
        this.target = target;

        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RoundableLayout.class);
    }

    @Override
    public void unbind() {
        MusicRhythmLayout target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBg = null;
    }
}
