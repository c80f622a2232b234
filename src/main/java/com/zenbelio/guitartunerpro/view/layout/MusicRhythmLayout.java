/*
 * Shows one rhythm cell. The style passed to the constructor picks which layout is inflated, and
 * setPlay colors the cell background blue while it plays and gray otherwise.
 */
package com.zenbelio.guitartunerpro.view.layout;

import android.content.Context;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelio.guitartunerpro.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class MusicRhythmLayout extends RelativeLayout {
    /**
     * Only written and read inside setPlay; no other method shown reads it.
     */
    private boolean playing;
    @BindView(R.id.rl_bg)
    RoundableLayout rlBg;

    public MusicRhythmLayout(Context context, RhythmStyle style) {
        super(context);
        inflateLayout(style);
    }

    private void inflateLayout(RhythmStyle style) {
        // Every style other than FIRST, which means LOOP, gets the loop layout. Both layouts must
        // contain rl_bg, because the bind that follows requires it.
        if (style == RhythmStyle.FIRST)
            inflate(getContext(), R.layout.layout_rhythm_first, this);
        else
            inflate(getContext(), R.layout.layout_rhythm_loop, this);

        ButterKnife.bind(this);
    }

    public enum RhythmStyle {
        FIRST,
        LOOP
    }

    public void setPlay(boolean play) {
        this.playing = play;

        if (playing)
            rlBg.setBackgroundColor(getResources().getColor(R.color.color_rhythm_blue));
        else
            rlBg.setBackgroundColor(getResources().getColor(R.color.color_rhythm_gray));
    }
}
