/*
 * Shows a non-cancelable dialog with an instrument image, a horizontal list of instrument names,
 * and confirm and cancel buttons. The setters return the dialog so they can be chained. They use
 * binding, so they only work after initContentView has inflated it. Tapping a list entry starts
 * SelectActivity with that entry's name. Confirm notifies the listener and then closes the dialog,
 * while cancel and Back only close it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenbelio.guitartunerpro.ui.activities.SelectActivity;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class InstrumentDialog extends BaseDialog {

    /**
     * Assigned in initContentView. Every other method that touches views reads it.
     */
    public DialogBinding binding;
    /**
     * Called without a null check in onConfirmClick, so setListener must run before the confirm
     * button can be pressed.
     */
    public OnConfirmListener listener;

    public InstrumentDialog(Context context) {
        super(context, DialogTheme.THEME);
    }

    public InstrumentDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onInitData() {
        // Back still closes the dialog, through the key listener set in bindListeners, which calls
        // dismiss instead of cancel.
        setCancelable(false); // Dialog не отменяется по нажатию в Back
    }

    @Override
    public void bindListeners() {
        // These handlers reach the buttons through binding, so binding must already be inflated
        // here.
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        setOnKeyListener(this::onKey);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        // The listener runs before dismiss, while the dialog is still showing.
        listener.onConfirm();
        dismiss();
    }

    private boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Acting only on the release of an uncanceled Back press closes the dialog once per press.
        // The preceding ACTION_DOWN returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            dismiss();
            return true;
        }
        // Other keys and key-down events are left to the dialog's default handling.
        return false;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void initContentView() {
        binding = DialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Names are matched exactly, as a category joined to an item with no separator, e.g. "Guitar
     * BassBass 4-string". A null argument makes the switch throw NullPointerException.
     */
    public InstrumentDialog setInstrumentImage(String string) {
        switch (string) {
            case "Guitar":
                // Reads a stored flag, defaulting to false when it has never been saved, to choose
                // between the electric and plain guitar images.
                if (Hawk.get("is_guitar_electric", false)) {
                    Glide.with(getContext())
                            .load(ResourceIds2.GUITAR_ELECTRIC)
                            .into(binding.instrumentImage);
                } else {
                    Glide.with(getContext())
                            .load(ResourceIds2.GUITAR)
                            .into(binding.instrumentImage);
                }
                break;

            case "Ukulele":
                Glide.with(getContext())
                        .load(ResourceIds2.UKULELE)
                        .into(binding.instrumentImage);
                break;

            // All four mandolin-family names share one image.
            case "Folk InstrumentMandolin":
            case "Folk InstrumentMandola":
            case "Folk InstrumentMandocello":
            case "Folk InstrumentMandobass":
                Glide.with(getContext())
                        .load(ResourceIds2.MANDOLIN)
                        .into(binding.instrumentImage);
                break;

            case "Folk InstrumentBalalaika":
                Glide.with(getContext())
                        .load(ResourceIds2.BALALAIKA)
                        .into(binding.instrumentImage);
                break;

            case "Violin Family":
                Glide.with(getContext())
                        .load(ResourceIds2.VIOLIN)
                        .into(binding.instrumentImage);
                break;

            case "Folk InstrumentBanjo 4-string":
                Glide.with(getContext())
                        .load(ResourceIds2.BANJO_4_STRING)
                        .into(binding.instrumentImage);
                break;

            case "Folk InstrumentBanjo 5-string":
                Glide.with(getContext())
                        .load(ResourceIds2.BANJO_5_STRING)
                        .into(binding.instrumentImage);
                break;

            case "Guitar BassBass 4-string":
                Glide.with(getContext())
                        .load(ResourceIds2.BASS_4_STRING)
                        .into(binding.instrumentImage);
                break;

            case "Guitar BassBass 5-string":
                Glide.with(getContext())
                        .load(ResourceIds2.BASS_5_STRING)
                        .into(binding.instrumentImage);
                break;

            case "Guitar BassBass 6-string":
                Glide.with(getContext())
                        .load(ResourceIds2.BASS_6_STRING)
                        .into(binding.instrumentImage);
                break;

            case "Guitar BassBass 7-string":
                Glide.with(getContext())
                        .load(ResourceIds2.BASS_7_STRING)
                        .into(binding.instrumentImage);
                break;

            case "Guitar 7&12-string7-string":
                Glide.with(getContext())
                        .load(ResourceIds2.GUITAR_7_STRING)
                        .into(binding.instrumentImage);
                break;

            case "Guitar 7&12-string12-string":
                Glide.with(getContext())
                        .load(ResourceIds2.GUITAR_12_STRING)
                        .into(binding.instrumentImage);
                break;

            // Any unmatched name falls back to the plain guitar image, the same one as
            // non-electric "Guitar".
            default:
                // Обработка остальных случаев
                Glide.with(getContext())
                        .load(ResourceIds2.GUITAR)
                        .into(binding.instrumentImage);
                break;
        }

        return this;
    }

    public InstrumentDialog setInstruments(ArrayList<String> instruments) {
        // With HORIZONTAL orientation the span count of 3 gives three rows that scroll sideways.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, RecyclerView.HORIZONTAL);
        // Items stay in their spans and are not moved to fill gaps left by differing item sizes.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.instrumentList.setLayoutManager(layoutManager);
        binding.instrumentList.setHasFixedSize(true); // Размер списка не зависит от его содержимого
        // The adapter receives openSelectActivity as its callback, so the instrument string it
        // passes becomes the activity extra.
        binding.instrumentList.setAdapter(new StringListAdapter(instruments, this::openSelectActivity));
        return this;
    }

    private void openSelectActivity(String instrument) {
        Intent intent = new Intent(getContext(), SelectActivity.class);
        // SelectActivity must read the instrument under this same key.
        intent.putExtra("type_instrument", instrument);
        getContext().startActivity(intent);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
