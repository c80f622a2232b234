/*
 * Non-cancelable dialog with two ripple buttons. When a ripple completes, the dialog calls the
 * Listener's onExit or onRetry.
 */
package unnamed;

import android.content.Context;

import com.andexert.library.RippleView;

public class RippleDialog extends BaseDialog {

    public DialogMicroWarningBinding binding;
    public Listener listener;

    private void onCloseRippleClick(RippleView rippleView) {
        listener.onExit();
    }

    private void onConfirmRippleClick(RippleView rippleView) {
        listener.onRetry();
    }

    public RippleDialog(Context context) {
        super(context);
        // Back presses and outside touches do not dismiss it. Neither ripple handler dismisses it
        // either; the listener decides what happens.
        setCancelable(false);
    }

    @Override
    public void onInitData() {
    }

    /**
     * Reads binding, so initContentView must have run first. listener must be set before a ripple
     * completes, or the handler throws NullPointerException.
     */
    @Override
    public void bindListeners() {
        binding.closeRipple.setOnRippleCompleteListener(this::onCloseRippleClick);
        binding.confirmRipple.setOnRippleCompleteListener(this::onConfirmRippleClick);
    }

    @Override
    public void initContentView() {
        binding = DialogMicroWarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onRetry();

        void onExit();
    }
}
