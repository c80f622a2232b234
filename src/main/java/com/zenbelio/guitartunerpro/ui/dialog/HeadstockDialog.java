/*
 * Lets the user choose an acoustic or electric guitar headstock, stored in Hawk as the boolean
 * is_guitar_electric. initViews ticks the stored choice. When either button's ripple completes,
 * the handler saves the value, refreshes the ticks, closes the dialog and posts a
 * MusicalChangeEvent on the default EventBus; that event is the only way the change is reported.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;
import com.orhanobut.hawk.Hawk;

import unnamed.LayoutDialog;
import unnamed.MusicalChangeEvent;

public class HeadstockDialog extends LayoutDialog {

    @BindView(R.id.imv_tick_electric)
    ImageView imvTickElectric;
    @BindView(R.id.imv_tick_acoustic)
    ImageView imvTickAcoustic;
    @BindView(R.id.btn_guitar_acoustic)
    RippleView btnGuitarAcoustic;
    @BindView(R.id.btn_guitar_electric)
    RippleView btnGuitarElectric;

    public HeadstockDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guitar_headstock;
    }

    @Override
    public void initViews() {
        // A missing key reads as false, so acoustic is the default.
        if (Hawk.get("is_guitar_electric", false)) {
            imvTickElectric.setVisibility(View.VISIBLE);
            imvTickAcoustic.setVisibility(View.INVISIBLE);
        } else {
            imvTickAcoustic.setVisibility(View.VISIBLE);
            imvTickElectric.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setupListeners() {
        btnGuitarAcoustic.setOnRippleCompleteListener(this::onAcousticSelected);
        btnGuitarElectric.setOnRippleCompleteListener(this::onElectricSelected);
    }

    private void onAcousticSelected(RippleView rippleView) {
        Hawk.put("is_guitar_electric", false);
        initViews();
        dismiss();
        // The flag is written before the event is posted, so subscribers that read it see the new
        // value. The event is posted even when the option that was already selected is picked
        // again.
        EventBus.getDefault().post(new MusicalChangeEvent(true));
    }

    private void onElectricSelected(RippleView rippleView) {
        Hawk.put("is_guitar_electric", true);
        initViews();
        dismiss();
        EventBus.getDefault().post(new MusicalChangeEvent(true));
    }
}
