/*
 * Builds one tab of the main toolbar from an icon and a label resource. The constructor stores
 * nameRes, then init() inflates the layout, binds the child views and applies the starting locked
 * state. A locked tab shows a lock icon and draws its icon and label at half opacity. setClick
 * switches the tab between its selected green look and its gray look. Taps on the whole tab go to
 * the listener given through setOnClickItem.
 */
package com.zenbelio.guitartunerpro.view.layout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelio.guitartunerpro.R;

public class ItemTabMain extends RelativeLayout {
    @BindView(R.id.imv_icon)
    ImageView imvIcon;
    @BindView(R.id.txt_name)
    AppCompatTextView txtName;
    @BindView(R.id.imv_bg)
    ImageView imvBg;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.what_new)
    View whatNew;
    @BindView(R.id.imv_lock)
    ImageView imvLock;
    @BindView(R.id.bg_lock_dim)
    View bgLockDim;
    /**
     * Starts as true, so the setLocked call in init() locks every tab except tuner and settings
     * until a caller unlocks it.
     */
    private boolean locked = true;
    private ItemClickListener listener;
    /**
     * A string resource id. It sets the label text and is compared in setLocked to decide whether
     * the tab may be locked at all.
     */
    private int nameRes;

    public ItemTabMain(Context context, int iconRes, int nameRes) {
        super(context);
        // nameRes is set before init(), whose setLocked call needs it to keep the tuner and settings
        // tabs unlocked. init() must run before the icon and label are set, because it inflates the
        // layout and binds imvIcon and txtName.
        this.nameRes = nameRes;
        init();
        imvIcon.setImageResource(iconRes);
        txtName.setText(getContext().getString(nameRes));
    }

    private void init() {
        // The inflated children are attached to this view, so ButterKnife.bind must come after
        // this line to find the ids that ItemTabMain_ViewBinding looks up.
        inflate(getContext(), R.layout.item_toolbar_main, this);
        ButterKnife.bind(this);

        // The listener is called without a null check, so setOnClickItem has to be called before
        // the tab can be tapped.
        setOnClickListener(this::onViewClick);
        setLocked(locked);
    }

    private void onViewClick(View v) {
        this.listener.onClick();
    }

    public void setLocked(boolean locked) {
        // The tuner and settings tabs can never be locked
        if (nameRes == R.string.tab_tuner || nameRes == R.string.tab_settings)
            this.locked = false;
        else
            this.locked = locked;

        imvLock.setVisibility(this.locked ? VISIBLE : GONE);
        // The dim overlay is hidden in both states, so the locked look comes only from the lock
        // icon and the 0.5 alpha.
        bgLockDim.setVisibility(GONE);
        imvIcon.setAlpha(this.locked ? 0.5f : 1.0f);
        txtName.setAlpha(this.locked ? 0.5f : 1.0f);
    }

    public void setOnClickItem(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Selected tabs get a green underline, icon tint and label; unselected ones get light gray.
     * Color 0 is a fully transparent tint, which leaves the icon in its own colors.
     */
    public void setClick(boolean isClick) {
        if (isClick) {
            viewLine.setBackgroundColor(getResources().getColor(R.color.main_green));
            imvIcon.setColorFilter(getResources().getColor(R.color.main_green));
            txtName.setTextColor(getResources().getColor(R.color.main_green));
        } else {
            viewLine.setBackgroundColor(getResources().getColor(R.color.main_gray_light));
            imvIcon.setColorFilter(0);
            txtName.setTextColor(getResources().getColor(R.color.main_gray_light));
        }
    }

    /**
     * Returns the displayed, localized label text, not the resource id.
     */
    public String getName() {
        return txtName.getText().toString();
    }

    public boolean isLocked() {
        return locked;
    }

    public interface ItemClickListener {
        void onClick();
    }
}
