/*
 * Static copies of two layout ids from the generated R class.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Layout id table.
 */
public abstract class LayoutRes {
    public static int item = R.layout.item;
    public static int VIEW_TUNING_NOTE2 = R.layout.view_tuning_note2;
}
