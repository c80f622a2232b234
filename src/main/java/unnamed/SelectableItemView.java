/*
 * A selectable card that shows an image loaded with Glide and an upper-cased name, inflated from
 * seletable_item_view. The constructor stores the name and image and calls initViews, which wires
 * the ripple so that a completed ripple calls the listener set through setOnClickItemSelect.
 * setSelect shows or hides the selectionMask view.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;

public class SelectableItemView extends RelativeLayout {

    public String name;
    public View contentView;
    public int imageRes;
    public OnItemClickListener clickListener;

    public SelectableItemView(Context context, String name, int imageRes) {
        super(context);
        this.name = name;
        this.imageRes = imageRes;
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.seletable_item_view, this);
        contentView = findViewById(R.id.selectionMask);
        RippleView cardContainer = (RippleView) findViewById(R.id.item);
        ImageView imageView = (ImageView) findViewById(R.id.form_image);
        TextView titleView = (TextView) findViewById(R.id.nameTextView);
        // A name whose second word is longer than seven letters is split across two lines; "Bass
        // Guitar" stays on one line because "Guitar" has six letters.
        if (name.contains(" ")) {
            String[] splitName = name.split(" ");
            if (splitName[1].length() > 7) {
                // Only the first two words are kept: "Acoustic Electrical Guitar" becomes
                // "Acoustic\nElectrical".
                name = splitName[0] +
                        "\n" +
                        splitName[1];
            }
        }
        // The upper-cased text is stored back into name, so getName returns it with any line break
        // included. toUpperCase uses the default locale.
        titleView.setText(name = name.toUpperCase());
        Glide.with(this).load(imageRes).into(imageView);

        cardContainer.setOnRippleCompleteListener(rippleView -> onRippleComplete((RippleView) rippleView));
    }

    private void onRippleComplete(RippleView rippleView) {
        // With no listener set, a completed ripple has no effect.
        OnItemClickListener listener = clickListener;
        if (listener != null) {
            listener.onItemSelected();
        }
    }

    public interface OnItemClickListener {
        void onItemSelected();
    }

    public String getName() {
        return name;
    }

    public void setOnClickItemSelect(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setSelect(boolean isSelect) {
        if (isSelect) {
            contentView.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(GONE);
        }
    }
}
