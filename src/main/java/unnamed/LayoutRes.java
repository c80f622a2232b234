package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Layout id table.
 */
public abstract class LayoutRes {
    public static int item = R.layout.item;
}
