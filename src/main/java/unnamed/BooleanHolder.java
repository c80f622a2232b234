/*
 * Mutable holder for one boolean flag, exposed through a getter.
 */
package unnamed;

public class BooleanHolder {

    public boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
