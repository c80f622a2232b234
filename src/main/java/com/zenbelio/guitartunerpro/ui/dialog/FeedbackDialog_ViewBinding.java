/*
 * Binds FeedbackDialog's tap container, text field and submit container from the dialog view, and
 * clears them on unbind. If any of the three IDs is missing or its view has another type,
 * construction throws before the later fields are set.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class FeedbackDialog_ViewBinding implements Unbinder {
    private FeedbackDialog target;

    public FeedbackDialog_ViewBinding(FeedbackDialog target, View source) {
        this.target = target;

        target.rlFeedbackEdt = Utils.findRequiredViewAsType(source, R.id.rlFeedbackEdt, "field 'rlFeedbackEdt'", RelativeLayout.class);
        // The view under this ID must be an EditText, because getFeedbackText reads its text.
        target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edtFeedback, "field 'edtFeedback'", EditText.class);
        target.btnFeedbackSubmit = Utils.findRequiredViewAsType(source, R.id.btnFeedbackSubmit, "field 'btnFeedbackSubmit'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FeedbackDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFeedbackEdt = null;
        target.edtFeedback = null;
        target.btnFeedbackSubmit = null;
    }
}
