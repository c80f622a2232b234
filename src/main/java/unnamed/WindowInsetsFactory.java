/*
 * Creates an empty WindowInsets.Builder through a static call.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsFactory {
  public static WindowInsets.Builder newInsetsBuilder() {
    return new WindowInsets.Builder();
  }

}
