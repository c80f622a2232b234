/*
 * Builds one main tab bar item from item_toolbar_main and exposes its icon, label, lock icon, dim
 * background and underline as typed fields. inflate always goes through bind, which looks up all
 * five children before checking them. MainTabView builds each tab from it.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to item_toolbar_main, one tab of the main tab bar.
 */
public final class ItemToolbarMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View secondaryIcon;

  @NonNull
  public final View indicator;

  /**
   * Private, so bind is the only way to get an instance, and each field has passed the null check
   * first.
   */
  private ItemToolbarMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull ImageView statusIcon, @NonNull View secondaryIcon,
      @NonNull View indicator) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.statusIcon = statusIcon;
    this.secondaryIcon = secondaryIcon;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the layout_ attributes on the layout's root get no LayoutParams;
    // the caller attaches the root itself, as MainTabView does with addView.
    return bind(inflater.inflate(R.layout.item_toolbar_main, null, false));
  }

  @NonNull
  public static ItemToolbarMainBinding bind(@NonNull View rootView) {
    ImageView icon = ViewBindings.findChildViewById(rootView, R.id.imv_icon);
    TextView name = ViewBindings.findChildViewById(rootView, R.id.txt_name);
    ImageView statusIcon = ViewBindings.findChildViewById(rootView, R.id.imv_lock);
    View secondaryIcon = ViewBindings.findChildViewById(rootView, R.id.bg_lock_dim);
    View indicator = ViewBindings.findChildViewById(rootView, R.id.view_line);
    // All five lookups finish before this single check, so the message cannot say which view is
    // missing.
    if (icon == null || name == null || statusIcon == null || secondaryIcon == null
        || indicator == null) {
      throw new NullPointerException("Missing required view in item_toolbar_main");
    }
    return new ItemToolbarMainBinding((RelativeLayout) rootView, icon, name, statusIcon,
        secondaryIcon, indicator);
  }
}
