/*
 * Property reference whose flags choose between normal reflection and a fallback that answers for
 * itself. Bit 1 of flags reaches the superclass constructor as a boolean. Bit 2 sets
 * reflectionUnsupported; compute then returns this, getReflected throws, and toString prints fixed
 * text. With bit 2 clear, each of these defers to the superclass's computed declaration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class SyntheticPropertyReference extends DeclarationReference implements PropertyDeclaration {
    public final boolean reflectionUnsupported;

    public SyntheticPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(
                receiver,
                owner,
                name,
                signature,
                (flags & 1) == 1
        );
        // bit 2 marks a synthetic Java property
        boolean unsupported = false;
        if ((flags & 2) == 2) {
            unsupported = true;
        }
        this.reflectionUnsupported = unsupported;
    }


    @Override
    public Declaration compute() {
        // When reflection is unsupported, the reference stands as its own declaration.
        return this.reflectionUnsupported ? this : super.compute();
    }

    @Override
    public PropertyDeclaration getReflected() {
        if (!this.reflectionUnsupported) {
            return (PropertyDeclaration) super.getReflected();
        }
        throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SyntheticPropertyReference) {
            SyntheticPropertyReference syntheticPropertyReference = (SyntheticPropertyReference) obj;
            // Another reference is equal only when owner, name, signature and bound receiver all
            // match; the receiver is left out of hashCode, which still agrees with equals.
            if (!getOwner().equals(syntheticPropertyReference.getOwner()) || !getName().equals(syntheticPropertyReference.getName()) || !getSignature().equals(syntheticPropertyReference.getSignature()) || !Intrinsics.areEqual(getBoundReceiver(), syntheticPropertyReference.getBoundReceiver())) {
                return false;
            }
            return true;
        } else if (obj instanceof PropertyDeclaration) {
            // Other property declarations are compared against the computed one; with bit 2 set,
            // that is obj.equals(this).
            return obj.equals(compute());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public String toString() {
        Declaration compute = compute();
        // A separately computed declaration supplies its own text; otherwise the fixed fallback is
        // used.
        if (compute != this) {
            return compute.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("property ");
        sb.append(getName());
        sb.append(" (Kotlin reflection is not available)");
        return sb.toString();
    }
}
