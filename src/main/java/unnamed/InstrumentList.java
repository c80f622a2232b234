/*
 * Builds the list of instrument choices once, in the constructor. Six SelectableItemViews are
 * added in a fixed order, and only the first one depends on a stored setting.
 */
package unnamed;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class InstrumentList {
    public Context context;
    public List mItems;

    public InstrumentList(Context context) {
        this.context = context;
        mItems = new ArrayList<>();
        // populateInstruments never clears mItems, so calling it again would append another six
        // items.
        populateInstruments();
    }

    public final void populateInstruments() {
        // Hawk returns false when the key has never been saved, so the plain guitar is the
        // default.
        if (Hawk.get("is_guitar_electric", false)) {
            mItems.add(new SelectableItemView(context, "Guitar Electric", ResourceIds2.guitarElectric));
        } else {
            mItems.add(new SelectableItemView(context, "Guitar", ResourceIds2.guitar));
        }

        // The remaining five entries come after the guitar in this order regardless of the
        // setting.
        mItems.add(new SelectableItemView(context, "Guitar 7&12-string", ResourceIds2.guitar7And12String));
        mItems.add(new SelectableItemView(context, "Ukulele", ResourceIds2.ukulele));
        mItems.add(new SelectableItemView(context, "Guitar Bass", ResourceIds2.guitarBass));
        mItems.add(new SelectableItemView(context, "Folk Instrument", ResourceIds2.folkInstrument));
        mItems.add(new SelectableItemView(context, "Violin Family", ResourceIds2.violinFamily));
    }

    /**
     * Returns the field itself, so changes made by the caller reach this object.
     */
    public List getItems() {
        return mItems;
    }}
