/*
 * Base for screens. It wraps the context with ViewPump, applies a stored language, keeps the
 * screen on and sets the status and navigation bar colors. It then calls the subclass hooks
 * initTheme, initViews and initData, in that order.
 */
package unnamed;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.hawk.Hawk;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate so that creation uses the saved language.
        // With no saved value, the locale is left unchanged.
        String lang = (String) Hawk.get("LANGUAGE");
        if (lang != null) {
            DimenUtils.setLocale(this, lang);
        }

        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initTheme();
        // These bar colors are set after initTheme, so the bars end with windowBackground whatever
        // initTheme chose.
        StatusBarUtils.setColor(this, getResources().getColor(ColorIds.windowBackground), 0);
        getWindow().setStatusBarColor(getResources().getColor(ColorIds.windowBackground));
        getWindow().setNavigationBarColor(getResources().getColor(ColorIds.windowBackground));
        initViews();
        initData();
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void initTheme();
}
