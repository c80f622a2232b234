package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 item called with no arguments through invoke.
 */
public interface ReturnsValue extends Function0 {
  Object invoke();
}
