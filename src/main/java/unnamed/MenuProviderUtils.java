/*
 * Two hooks taking a MenuProvider and a Menu; neither touches its arguments.
 */
package unnamed;

import android.view.Menu;

public abstract class MenuProviderUtils {
    public static void createMenu(androidx.core.view.MenuProvider menuProvider, Menu menu) {
    }
    public static void prepareMenu(androidx.core.view.MenuProvider menuProvider, Menu menu) {
    }
}
