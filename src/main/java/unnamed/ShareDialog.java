/*
 * Dialog showing a text field with a copy button and a done button. Done notifies the Listener and
 * then dismisses. getCopiedText reads the field's current text.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ShareDialog extends BaseDialog {

    public ShareDialogBinding binding;
    public Listener listener;

    /**
     * Only hides the soft keyboard for the text field.
     */
    private void onCopyClick(View view) {
        KeyboardUtils.hideKeyboard(this.getContext(), this.binding.textField);
    }

    /**
     * The listener is called before dismiss. An unset listener throws NullPointerException, and
     * the dialog then stays open.
     */
    private void onDismissClick(View view) {
        this.listener.onConfirm();
        this.dismiss();
    }

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    public void onInitData() {
    }

    @Override
    public void bindListeners() {
        binding.copyButton.setOnClickListener(this::onCopyClick);
        binding.doneButton.setOnClickListener(this::onDismissClick);
    }

    @Override
    public void initContentView() {
        this.binding = ShareDialogBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
    }

    /**
     * binding stays null until initContentView has run.
     */
    public String getCopiedText() {
        return this.binding.textField.getText().toString();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onConfirm();
    }
}
