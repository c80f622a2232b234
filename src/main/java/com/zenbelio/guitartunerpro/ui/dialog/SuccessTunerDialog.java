/*
 * Presents a full-screen result dialog showing an icon for an instrument and a horizontal grid of
 * tuning-mode names. Callers chain setInstrument and setTuningModes, both of which need the views
 * to be bound already. They also chain setListener, whose onOkClick runs when OK is tapped, before
 * the dialog closes. Selecting a tuning mode starts SelectActivity with that name as the
 * "type_instrument" extra. The close button and the back key close the dialog without calling the
 * listener.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.ui.activities.SelectActivity;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import unnamed.LayoutDialog;
import unnamed.StringListAdapter;

public class SuccessTunerDialog extends LayoutDialog {

    @BindView(R.id.rcv_tuning_mode)
    RecyclerView rcvTuningMode;
    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    @BindView(R.id.btn_ok)
    LinearLayout btnOk;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    private OnOkClickListener listener;

    public SuccessTunerDialog(Context context) {
        super(context, R.style.ThemeDialogFull);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tuner_success;
    }

    @Override
    public void initViews() {
        // Blocks ordinary cancelling, so the dialog closes only through OK, close or the key
        // handler below.
        setCancelable(false);
    }

    @Override
    public void setupListeners() {
        btnOk.setOnClickListener(this::onOkClicked);
        setOnKeyListener(this::onKey);
        btnClose.setOnClickListener(this::onCloseClicked);
    }

    private void onOkClicked(View v) {
        listener.onOkClick();
        dismiss();
    }

    // The dialog is not cancelable, so the back key is handled here
    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Only the key-up of an uncancelled press dismisses and consumes the event. The
            // key-down returns false, which does not close a non-cancelable dialog.
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                dismiss();
                return true;
            }
        }
        return false;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public SuccessTunerDialog setListener(OnOkClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

    public SuccessTunerDialog setTuningModes(ArrayList<String> instruments) {
        // Items are spread over three rows and the list scrolls sideways. With GAP_HANDLING_NONE
        // the manager does not move items around to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcvTuningMode.setLayoutManager(layoutManager);
        // Tells RecyclerView its own size does not depend on the adapter's contents, so item
        // changes skip a full relayout of the list.
        rcvTuningMode.setHasFixedSize(true);
        rcvTuningMode.setAdapter(new StringListAdapter(instruments, this::openSelectActivity));
        return this;
    }

    private void openSelectActivity(String instrument) {
        Intent intent = new Intent(getContext(), SelectActivity.class);
        // The tuning-mode string is sent unchanged as the extra value.
        intent.putExtra("type_instrument", instrument);
        getContext().startActivity(intent);
    }

    public SuccessTunerDialog setInstrument(String instrument) {
        // Switching on a null String throws NullPointerException, so instrument must be non-null.
        // Each case label is matched as a whole string. Any other value, for example "Cello",
        // falls to the default plain green guitar icon, and the four mandolin-family keys share
        // one icon.
        switch (instrument) {
            case "Guitar":
                // Hawk's stored "is_guitar_electric" flag, false when never saved, picks the _e
                // guitar icon over the plain one.
                if (Hawk.get("is_guitar_electric", false)) {
                    Glide.with(getContext()).load(R.drawable.icon_green_guitar_e).into(imvLogo);
                } else {
                    Glide.with(getContext()).load(R.drawable.icon_green_guitar).into(imvLogo);
                }
                break;
            case "Guitar 7&12-string12-string":
                Glide.with(getContext()).load(R.drawable.icon_green_12string).into(imvLogo);
                break;
            case "Guitar 7&12-string7-string":
                Glide.with(getContext()).load(R.drawable.icon_green_7string).into(imvLogo);
                break;
            case "Ukulele":
                Glide.with(getContext()).load(R.drawable.icon_green_ukulele).into(imvLogo);
                break;
            case "Guitar BassBass 4-string":
                Glide.with(getContext()).load(R.drawable.icon_green_4bass).into(imvLogo);
                break;
            case "Guitar BassBass 5-string":
                Glide.with(getContext()).load(R.drawable.icon_green_5bass).into(imvLogo);
                break;
            case "Guitar BassBass 6-string":
                Glide.with(getContext()).load(R.drawable.icon_green_6bass).into(imvLogo);
                break;
            case "Guitar BassBass 7-string":
                Glide.with(getContext()).load(R.drawable.icon_green_7bass).into(imvLogo);
                break;
            case "Folk InstrumentMandolin":
            case "Folk InstrumentMandola":
            case "Folk InstrumentMandocello":
            case "Folk InstrumentMandobass":
                Glide.with(getContext()).load(R.drawable.icon_green_mandolin).into(imvLogo);
                break;
            case "Folk InstrumentBalalaika":
                Glide.with(getContext()).load(R.drawable.icon_green_bakalaila).into(imvLogo);
                break;
            case "Folk InstrumentBanjo 4-string":
                Glide.with(getContext()).load(R.drawable.icon_green_banjo4).into(imvLogo);
                break;
            case "Folk InstrumentBanjo 5-string":
                Glide.with(getContext()).load(R.drawable.icon_green_banjo5).into(imvLogo);
                break;
            case "Violin Family":
                Glide.with(getContext()).load(R.drawable.icon_green_violin).into(imvLogo);
                break;
            default:
                Glide.with(getContext()).load(R.drawable.icon_green_guitar).into(imvLogo);
        }
        return this;
    }
}
