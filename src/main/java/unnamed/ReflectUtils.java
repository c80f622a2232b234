package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Reflection helpers that look up a public method by name, invoke it, and set a field. Access and
 * invocation failures are caught and dropped rather than passed to the caller.
 */
public abstract class ReflectUtils {

    public static final Method findMethod(Class clazz, String methodName) {
        Intrinsics.checkParameterIsNotNull(clazz, "receiver$0");
        Intrinsics.checkParameterIsNotNull(methodName, "methodName");
        // getMethods covers public methods, including inherited ones. The first method whose name
        // matches wins whatever its parameter types, so with overloads the result depends on the
        // order reflection returns them.
        for (Method method : clazz.getMethods()) {
            Intrinsics.checkNotNullExpressionValue(method, "method");
            if (Intrinsics.areEqual(method.getName(), methodName)) {
                method.setAccessible(true);
                return method;
            }
        }
        // Null means no public method has that name. invokeMethod treats a null method as a no-op.
        return null;
    }

    public static final void invokeMethod(Method method, Object target, Object... args) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(args, "args");
        if (method == null) {
            return;
        }
        try {
            // Any exception thrown by the target method arrives wrapped in
            // InvocationTargetException and is dropped here along with its return value.
            method.invoke(target, Arrays.copyOf(args, args.length));
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    public static final void setField(Field field, Object obj, Object value) {
        Intrinsics.checkParameterIsNotNull(field, "receiver$0");
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        Intrinsics.checkParameterIsNotNull(value, "value");
        try {
            // The field is not made accessible here, so an inaccessible field leaves obj
            // unchanged.
            field.set(obj, value);
        } catch (IllegalAccessException ignored) {
        }
    }
}
