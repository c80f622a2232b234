/*
 * Provides a property reference whose get always fails; the constructor passes the owner's target
 * class, name and signature, with a flag of 1 unless the owner is a ClassReferenceOwner.
 */
package unnamed;

public class UnsupportedPropertyReference extends PropertyAnimation {
    public UnsupportedPropertyReference(ReferenceOwner owner, String name, String signature) {
        super(ReflectionConstants.NO_RECEIVER, ((ClassProvider) owner).getTargetClass(), name, signature, !(owner instanceof ClassReferenceOwner) ? 1 : 0);
    }

    @Override
    public Object get(Object object) {
        reportUnsupported();
        // throw null raises a NullPointerException, so get never returns normally even if
        // reportUnsupported does.
        throw null;
    }
}
