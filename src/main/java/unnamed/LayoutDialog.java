package unnamed;

import android.content.Context;

import butterknife.ButterKnife;

/**
 * Base of the dialogs that name a layout id and bind it through their ButterKnife _ViewBinding.
 * The layout is set and bound from BaseDialog's constructor, before the subclass fields are
 * initialised; initViews and setupListeners run each time the dialog attaches.
 */
public abstract class LayoutDialog extends BaseDialog {

    public LayoutDialog(Context context) {
        super(context);
    }

    public LayoutDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void setupListeners();

    @Override
    public void initContentView() {
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    public void onInitData() {
        initViews();
    }

    @Override
    public void bindListeners() {
        setupListeners();
    }
}
