/*
 * Holds two reassignable static dialog style resource ids, a base one and a full one.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;

/** Dialog styles. */
public class DialogTheme {
    public static int base = R.style.ThemeDialogBase;
    public static int THEME = R.style.ThemeDialogFull;
}
