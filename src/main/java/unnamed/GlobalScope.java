package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Scope whose context is the empty context.
 */
public final class GlobalScope implements ConfigProvider {

    public static final GlobalScope INSTANCE = new GlobalScope();

    /**
     * @return the empty context.
     */
    @NotNull
    @Override
    public CoroutineContext createConfig() {
        // This always returns the shared empty context, so callers get no added elements.
        return EmptyCoroutineContext.INSTANCE;
    }
}
