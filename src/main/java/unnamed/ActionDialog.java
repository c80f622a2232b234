/*
 * A non-cancelable dialog whose close button calls the registered listener and then dismisses.
 * setListener returns the dialog for chaining, and a listener must be set before the close button
 * is pressed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ActionDialog extends BaseDialog {
    public ActionListener listener;
    public ActionDialogBinding binding;

    public interface ActionListener {
        void onAction();
    }

    public ActionDialog(Context context) {
        super(context);
        // Runs after the base constructor's setCancelable(true), so this dialog ends up
        // non-cancelable.
        setCancelable(false);
    }

    public ActionDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onInitData() {
    }

    @Override
    public void bindListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void initContentView() {
        binding = ActionDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    private void onCloseClicked(View view) {
        listener.onAction();
        dismiss();
    }
}
