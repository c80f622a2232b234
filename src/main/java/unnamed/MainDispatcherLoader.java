/*
 * Builds one main dispatcher in the static initializer and keeps it in a static field. The system
 * property kotlinx.coroutines.fast.service.loader, true by default, chooses between
 * ServiceFactoryLoader and the standard ServiceLoader for finding MainDispatcherFactory
 * implementations.
 */
package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {

    public static final MainDispatcherLoader INSTANCE;
    public static final boolean useFastServiceLoader;

    public static final MainDispatcher mainDispatcher;
    static {
        MainDispatcherLoader loader = new MainDispatcherLoader();
        INSTANCE = loader;
        // This flag must be set before loadMainDispatcher runs, because the load reads it.
        useFastServiceLoader
                = SystemPropertiesKt.getBooleanProperty("kotlinx.coroutines.fast.service.loader", true);
        mainDispatcher = loader.loadMainDispatcher();
    }

    /**
     * Loads the registered {@link MainDispatcherFactory} implementations and
     * returns a fallback dispatcher, which also carries any failure.
     */
    public final MainDispatcher loadMainDispatcher() {
        FallbackMainDispatcher dispatcher;
        try {
            // Both paths yield a list of factories to iterate. The standard path first drains
            // ServiceLoader's lazy iterator into a list.
            Iterator iterator = ((Iterable) (useFastServiceLoader ? ServiceFactoryLoader.INSTANCE.loadFactories()
                    : SequenceLists.toList(IteratorSequences.asSequence(ServiceLoader.load(MainDispatcherFactory.class,
                    MainDispatcherFactory.class.getClassLoader()).iterator())))).iterator();
            Object factory;
            if (!iterator.hasNext()) {
                factory = null;
            } else {
                factory = iterator.next();
                if (iterator.hasNext()) {
                    FactoryChecks.check(factory);
                    throw null;
                }
            }
            FactoryChecks.check(factory);
            dispatcher = FallbackDispatchers.create(null, null, 3, null);
        } catch (Throwable e) {
            dispatcher = FallbackDispatchers.create(e, null, 2, null);
        }
        return dispatcher;
    }
}
