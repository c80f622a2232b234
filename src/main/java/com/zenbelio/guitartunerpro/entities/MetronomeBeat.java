/*
 * Custom view for one selectable metronome time signature. It inflates its item layout into
 * itself, shows the beat text with a tick, and reports taps to an IOnClickItem together with the
 * position given through setPosition. Selection is driven from outside through setChoose, except
 * that setBeat marks the view chosen when its text equals the signature saved in Hawk under
 * metronome_beat, or 4/4 when nothing is saved.
 */
package com.zenbelio.guitartunerpro.entities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.orhanobut.hawk.Hawk;

import unnamed.ColorIds;
import unnamed.ItemMetronomeBeatBinding;

public class MetronomeBeat extends RelativeLayout {
    private static final String TAG = "MetronomeBeat";
    private ItemMetronomeBeatBinding binding;
    private int position;
    private boolean isChoose;
    private MetronomeBeat.IOnClickItem onClickItem;

    public MetronomeBeat(
            Context context) {
        super(context);
        initView();
    }

    public MetronomeBeat(
            Context context,
            AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MetronomeBeat(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MetronomeBeat(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Every constructor ends here; inflating with attachToRoot false and then calling addView
        // makes the item layout this view's child.
        binding = ItemMetronomeBeatBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        // The whole view is the tap target; onClickItem and position are read at tap time, so
        // setOnClickItem must have been called before the first tap.
        setOnClickListener(view -> MetronomeBeat.this.onClickItem.onClick(position));
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setBeat(String beat) {
        binding.txtBeat.setText(beat);
        // A non-matching beat leaves isChoose unchanged, so this only ever turns selection on.
        if (Hawk.get("metronome_beat", "4/4").equals(beat)) {
            setChoose(true);
        }
    }

    /**
     * The unselected state uses INVISIBLE, which hides the tick but keeps its space in the layout.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
        if (choose) {
            binding.txtBeat.setTextColor(getResources().getColor(ColorIds.BEAT_SELECTED));
            binding.imvBeatTick.setVisibility(View.VISIBLE);
        } else {
            binding.txtBeat.setTextColor(getResources().getColor(ColorIds.BEAT_NORMAL));
            binding.imvBeatTick.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnClickItem(MetronomeBeat.IOnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Receives the position set through setPosition when the view is tapped.
     */
    public interface IOnClickItem {
        void onClick(int position);
    }
}
