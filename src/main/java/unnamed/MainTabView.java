/*
 * Builds one toolbar tab: inflates its layout binding, shows an icon and a label from a string
 * resource, and forwards clicks to a listener supplied later through setOnClickItem. setActive
 * controls the status badge and dimming but refuses to mark the tuner and settings tabs active.
 * setClick separately recolors the indicator, icon and label for the selected state.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public class MainTabView extends RelativeLayout {
    public ItemToolbarMainBinding binding;
    public boolean active = true;
    public int kind; // string resource id of the label
    public OnItemClickListener listener;

    public MainTabView(Context context, int drawableRes, int type) {
        super(context);
        // kind is set before initView calls setActive, so the fixed labels start inactive.
        this.kind = type;
        initView();
        binding.icon.setImageResource(drawableRes);
        binding.name.setText(getContext().getString(type));
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean z) {
        int i = kind;
        int i2 = R.string.tab_tuner;
        // these two labels are never marked active
        if (i == i2 || i == R.string.tab_settings) {
            this.active = false;
        } else {
            this.active = z;
        }
        binding.statusIcon.setVisibility(active ? View.VISIBLE : View.GONE);
        binding.secondaryIcon.setVisibility(View.GONE);
        // When active, both the icon and the label drop to half opacity; otherwise both are fully
        // opaque. The tuner and settings tabs therefore always show at 1.
        binding.icon.setAlpha(!active ? 1f : 0.5f);
        binding.name.setAlpha(this.active ? 0.5f : 1f);
    }

    public String getName() {
        return binding.name.getText().toString();
    }

    /**
     * listener stays null until setOnClickItem is called, so a click before then throws
     * NullPointerException here.
     */
    private void onClick(View view) {
        listener.onItemClick();
    }

    public void setClick(boolean isClick) {
        if (isClick) {
            // Changes only colors; the active flag and the alpha values set by setActive are left
            // as they were.
            binding.indicator.setBackgroundColor(getResources().getColor(ColorIds.selected));
            binding.icon.setColorFilter(getResources().getColor(ColorIds.selected));
            binding.name.setTextColor(getResources().getColor(ColorIds.selected));
        } else {
            binding.indicator.setBackgroundColor(getResources().getColor(ColorIds.unselected));
            // A fully transparent tint, so the icon shows its own colors again.
            binding.icon.setColorFilter(0);
            binding.name.setTextColor(getResources().getColor(ColorIds.unselected));
        }
    }

    public void setOnClickItem(OnItemClickListener listener) {
        this.listener = listener;
    }

    public final void initView() {
        binding = ItemToolbarMainBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        setOnClickListener(this::onClick);

        // Runs with the field's initial value, true, so every tab except the two fixed ones starts
        // active with its status icon visible.
        setActive(active);
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
