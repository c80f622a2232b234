package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Провайдер, возвращающий пустой контекст.
 */
public final class DefaultConfig implements ConfigProvider {

    public static final DefaultConfig INSTANCE = new DefaultConfig();

    /**
     * @return пустой контекст.
     */
    @NotNull
    @Override
    public CoroutineContext createConfig() {
        // This always returns the shared empty context, so callers get no added elements.
        return EmptyCoroutineContext.INSTANCE;
    }
}
