/*
 * Inflates the select screen's layout once with no parent. The constructor resolves each child by
 * id and keeps it as a public final field for the activity.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenbelio.guitartunerpro.view.SnapCenterScrollView;

import me.huseyinozer.TooltipIndicator;

/**
 * View binding of the instrument and tuning select screen (layout activity_select).
 */
public final class ActivitySelectBinding implements ViewBinding {
    public final View root;
    public final View btnBack;
    public final LinearLayout itemContainer;
    public final SnapCenterScrollView snapScrollView;
    public final TooltipIndicator tabIndicator;
    public final ViewPager viewPager;
    public final RelativeLayout adContainer;

    /**
     * findViewById returns null for an absent id, so a missing view shows up later as a null field
     * rather than failing here.
     */
    private ActivitySelectBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btn_back);
        itemContainer = root.findViewById(R.id.ll_tab_strip);
        snapScrollView = root.findViewById(R.id.scroll_view);
        tabIndicator = root.findViewById(R.id.indicator);
        viewPager = root.findViewById(R.id.vpg_container);
        adContainer = root.findViewById(R.id.rl_ad_container);
    }

    public static ActivitySelectBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root is not attached; the caller has to place it.
        return new ActivitySelectBinding(inflater.inflate(R.layout.activity_select, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
