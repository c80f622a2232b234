package unnamed;

import android.content.Context;

import com.zenbelio.guitartunerpro.R;

/**
 * Tells what pro accuracy does; shown when it is switched on. OK closes it.
 */
public class ProAccuracyDialog extends BaseDialog {

    public ProAccuracyDialog(Context context) {
        super(context);
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.dialog_pro_accuracy);
    }

    @Override
    public void onInitData() {
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.btn_pro_accuracy_ok).setOnClickListener(v -> dismiss());
    }
}
