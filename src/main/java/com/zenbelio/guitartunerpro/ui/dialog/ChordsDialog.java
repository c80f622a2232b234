/*
 * Lets the user pick guitar or ukulele chords and keeps the choice in Hawk under the key
 * musical_chords. initViews ticks the stored choice; when either button's ripple completes, the
 * handler saves the new value, refreshes the ticks, calls the listener and closes the dialog. Both
 * handlers call the listener without a check, so setListener must come first.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;
import com.orhanobut.hawk.Hawk;

import unnamed.LayoutDialog;

public class ChordsDialog extends LayoutDialog {

    public interface OnChordsSelectedListener {
        void onClick();
    }

    @BindView(R.id.imv_tick_guitar)
    ImageView imvTickGuitar;
    @BindView(R.id.btn_guitar_chords)
    RippleView btnGuitarChords;
    @BindView(R.id.imv_tick_uku)
    ImageView imvTickUku;
    @BindView(R.id.btn_uku_chords)
    RippleView btnUkuChords;

    private OnChordsSelectedListener listener;

    public ChordsDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_musical_chords;
    }

    @Override
    public void initViews() {
        // With nothing stored the default is guitar_chords, so guitar is ticked; any other stored
        // string, not only ukulele_chords, ticks ukulele.
        if (Hawk.get("musical_chords", "guitar_chords").equals("guitar_chords")) {
            imvTickGuitar.setVisibility(View.VISIBLE);
            imvTickUku.setVisibility(View.INVISIBLE);
        } else {
            imvTickUku.setVisibility(View.VISIBLE);
            imvTickGuitar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setupListeners() {
        btnGuitarChords.setOnRippleCompleteListener(this::onGuitarChordsSelected);
        btnUkuChords.setOnRippleCompleteListener(this::onUkuChordsSelected);
    }

    private void onGuitarChordsSelected(RippleView rippleView) {
        Hawk.put("musical_chords", "guitar_chords");
        initViews();
        // The choice is saved before the listener runs, so the listener can already read the new
        // value from Hawk.
        listener.onClick();
        dismiss();
    }

    private void onUkuChordsSelected(RippleView rippleView) {
        Hawk.put("musical_chords", "ukulele_chords");
        initViews();
        listener.onClick();
        dismiss();
    }

    public void setListener(OnChordsSelectedListener listener) {
        this.listener = listener;
    }
}
