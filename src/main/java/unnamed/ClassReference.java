/*
 * Wraps a Java class and a module name as a ClassProvider. Equality and hashing use only the
 * class, so two references to the same class with different module names are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ClassReference implements ClassProvider {

    public final Class jClass;
    public final String moduleName;

    public ClassReference(Class jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class getTargetClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ClassReference) && Intrinsics.areEqual(getTargetClass(), ((ClassReference) obj).getTargetClass());
    }

    @Override
    public int hashCode() {
        return getTargetClass().hashCode();
    }

    @Override
    public String toString() {
        // For String this gives "class java.lang.String (Kotlin reflection is not available)".
        return getTargetClass().toString() + " (Kotlin reflection is not available)";
    }
}
