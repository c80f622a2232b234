package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.app.Activity;
import android.view.View;

/**
 * Opened by the main screen's menu button, which only non-premium users see: it leads to the
 * premium offer.
 */
public final class MenuDialog extends BaseDialog {
    public final Activity activity;

    public MenuDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.dialog_menu);
    }

    @Override
    public void onInitData() {
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.menu_premium).setOnClickListener(this::onPremiumClicked);
        findViewById(R.id.menu_close).setOnClickListener(view -> dismiss());
    }

    private void onPremiumClicked(View view) {
        dismiss();
        new PremiumTrialDialog(activity, "menu").show();
    }
}
