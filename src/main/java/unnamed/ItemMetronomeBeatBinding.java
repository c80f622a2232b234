/*
 * Inflates or wraps the time-signature row layout, checks its label and tick view, and exposes
 * them as typed fields. inflate always passes through bind, so a layout missing either view fails
 * at once rather than on first use.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to one time-signature row: its label and its tick.
 */
public final class ItemMetronomeBeatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtBeat;

  @NonNull
  public final ImageView imvBeatTick;

  public ItemMetronomeBeatBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtBeat, @NonNull ImageView imvBeatTick) {
    this.rootView = rootView;
    this.txtBeat = txtBeat;
    this.imvBeatTick = imvBeatTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetronomeBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout params, and the manual addView
    // then does the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_metronome_beat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view is named in the NullPointerException.
   */
  @NonNull
  public static ItemMetronomeBeatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order txt_beat then imv_tick; leaving the block skips the constructor and
    // falls through to the throw.
    missingId: {
      id = R.id.txt_beat;
      TextView txtBeat = ViewBindings.findChildViewById(rootView, id);
      if (txtBeat == null) {
        break missingId;
      }

      id = R.id.imv_tick;
      ImageView imvBeatTick = ViewBindings.findChildViewById(rootView, id);
      if (imvBeatTick == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ItemMetronomeBeatBinding((RelativeLayout) rootView, txtBeat, imvBeatTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
