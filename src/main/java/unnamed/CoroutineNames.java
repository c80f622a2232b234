/*
 * Resolves the module name of a continuation's class by chaining reflective calls to
 * Class.getModule, Module.getDescriptor and ModuleDescriptor.name. The three Method objects are
 * found once, through the first continuation's class loader, and kept in the static cache that
 * every later call reuses. If any of them cannot be found, EMPTY_HOLDER is cached instead, and
 * getModuleName returns null from then on without retrying.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Looks up the module name of a continuation's class through the Java 9 module API,
 * caching the reflected methods after the first lookup.
 */
public final class CoroutineNames {

    public static final CoroutineNames INSTANCE = new CoroutineNames();

    public static MethodHolder cache;

    /**
     * Marks a failed lookup; getModuleName compares against it by reference.
     */
    public final static MethodHolder EMPTY_HOLDER = new MethodHolder(null, null, null);


    public final MethodHolder loadNameMethods(BaseContinuationImpl continuation) {
        try {
            Method getModuleMethod = Class.class.getDeclaredMethod("getModule");
            Method getDescriptorMethod = continuation.getClass().getClassLoader().loadClass("java.lang.Module").getDeclaredMethod("getDescriptor");
            Method getNameMethod = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name");
            return cache =  new MethodHolder(getModuleMethod, getDescriptorMethod, getNameMethod);
        } catch (Exception ignored) {
            // Any failure, such as a missing class or method, is remembered as EMPTY_HOLDER so the
            // lookup is not repeated.
            return cache = EMPTY_HOLDER;
        }
    }

    public final String getModuleName(BaseContinuationImpl continuation) {
        try {
            MethodHolder methods = cache == null ? loadNameMethods(continuation) : cache;

            if (methods == EMPTY_HOLDER) {
                return null;
            } else {
                Method getModuleMethod = methods.getModuleMethod;
                Object value = getModuleMethod != null ? getModuleMethod.invoke(continuation.getClass()) : null;
                // A null at any step of the chain, such as a class with no module, ends in a null
                // result.
                if (value == null) {
                    return null;
                } else {
                    Method getDescriptorMethod = methods.getDescriptorMethod;
                    value = getDescriptorMethod != null ? getDescriptorMethod.invoke(value) : null;
                    if (value == null) {
                        return null;
                    } else {
                        Method getNameMethod = methods.getNameMethod;
                        value = getNameMethod != null ? getNameMethod.invoke(value) : null;
                        // Only a String result counts as a name.
                        return value instanceof String ? (String) value : null;
                    }
                }
            }
        } catch (Throwable e) {
            // Failures while invoking, such as an InvocationTargetException, leave unchanged and
            // undeclared. sneakyThrow never returns; the throw here only lets every path of the
            // method end.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



    /**
     * The three reflected methods the chain needs, stored in call order.
     */
    public static final class MethodHolder {

        public final Method getModuleMethod;

        public final Method getDescriptorMethod;

        public final Method getNameMethod;

        public MethodHolder(Method getModuleMethod, Method getDescriptorMethod, Method getNameMethod) {
            this.getModuleMethod = getModuleMethod;
            this.getDescriptorMethod = getDescriptorMethod;
            this.getNameMethod = getNameMethod;
        }
    }
}
