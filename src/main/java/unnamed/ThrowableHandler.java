/*
 * An abstract HandlerBase that also implements OnCancellation; subclasses supply onError.
 */
package unnamed;

public abstract class ThrowableHandler extends HandlerBase implements OnCancellation {

    public abstract void onError(Throwable t);
}
