package unnamed;

/**
 * A Named item called with no arguments through invoke.
 */
public interface ReturnsValue extends Named {
  Object invoke();
}
