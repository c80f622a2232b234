package unnamed;

public class ReflectiveProperty extends BaseAccessor {
    public ReflectiveProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    // Access is not supported: always throws after the check
    @Override
    public Object get(Object binding, Object receiver) {
        // The access check runs first, so its own error takes precedence.
        checkAccess();
        // Throwing null raises a NullPointerException.
        throw null;
    }
}
