/*
 * Collects free-text feedback. A tap on the container around the text field hides the keyboard,
 * and Submit calls the listener and then closes the dialog. The caller reads the typed text
 * through getFeedbackText, best from inside onClickSubmit, which runs before dismiss.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenbelio.guitartunerpro.R;

import unnamed.LayoutDialog;
import unnamed.KeyboardUtils;

public class FeedbackDialog extends LayoutDialog {

    public interface OnFeedbackSubmitListener {
        void onClickSubmit();
    }

    @BindView(R.id.rlFeedbackEdt)
    RelativeLayout rlFeedbackEdt;
    @BindView(R.id.edtFeedback)
    EditText edtFeedback;
    @BindView(R.id.btnFeedbackSubmit)
    RelativeLayout btnFeedbackSubmit;

    private OnFeedbackSubmitListener listener;

    public FeedbackDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_feedback;
    }

    @Override
    public void initViews() {
        //Intentionally left blank
    }

    @Override
    public void setupListeners() {
        rlFeedbackEdt.setOnClickListener(this::hideKeyboardOnTap);
        btnFeedbackSubmit.setOnClickListener(this::onSubmitClicked);
    }

    private void hideKeyboardOnTap(View view) {
        KeyboardUtils.hideKeyboard(getContext(), edtFeedback);
    }

    private void onSubmitClicked(View view) {
        // setListener must be called before the first submit; with a null listener this line
        // throws and dismiss is never reached.
        listener.onClickSubmit();
        dismiss();
    }

    public String getFeedbackText() {
        // Returns the text exactly as typed, with no trimming and no length check.
        return edtFeedback.getText().toString();
    }

    public void setListener(OnFeedbackSubmitListener listener) {
        this.listener = listener;
    }
}
