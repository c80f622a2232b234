/*
 * Base for dialogs that build their content in the constructor and wire data and listeners on
 * attach. Both constructors run configureWindow, which removes the title, makes the background
 * transparent, colours the system bars, calls initContentView and sets cancelable;
 * onAttachedToWindow calls onInitData before bindListeners.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, DialogTheme.base);
        configureWindow();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        configureWindow();
    }

    public final void configureWindow() {
        // Must come before initContentView, since Android rejects feature requests once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (window != null) {
            window.setStatusBarColor(getContext().getResources().getColor(ColorIds.systemBar));
        }
        if (window != null) {
            window.setNavigationBarColor(getContext().getResources().getColor(ColorIds.systemBar));
        }
        // Runs inside the superclass constructor, so a subclass field with an initializer would
        // overwrite what is assigned here.
        initContentView();
        setCancelable(true);
    }

    @Override
    public void onAttachedToWindow() {
        onInitData();
        bindListeners();
    }

    public abstract void bindListeners();

    public abstract void initContentView();

    public abstract void onInitData();
}
