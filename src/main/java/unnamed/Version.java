/*
 * Represents a major.minor.patch version packed into one int code, major << 16 plus minor << 8
 * plus patch, with each part limited to 0..255. Ordering, equality and hashCode use only that
 * code, while toString prints the three parts. For example, 1.2.3 packs to 65536 + 512 + 3 =
 * 66051, which sorts below 1.3.0 at 66304.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class Version implements Comparable {
    public static final Companion Companion;
    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
        ZERO = VersionFactory.zero();
    }

    public static final Version ZERO;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;

        this.code = packCode(this.major, this.minor, this.patch);
    }

    /**
     * Plain subtraction cannot overflow because every code lies between 0 and 16777215, and the
     * sign gives the order.
     */
    public int compareCode(Version other) {
        return this.code - other.code;
    }

    /**
     * A part above 255 would spill into the next byte, so minor 256 would equal major + 1.
     * Out-of-range parts are therefore rejected with IllegalArgumentException.
     */
    public final int packCode(int major, int minor, int patch) {
        boolean valid =
                (new IntRange(0, 255).contains(major) && new IntRange(0, 255).contains(minor) && new IntRange(0, 255).contains(patch));
        if (!valid) {
            String message = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(message.toString());
        } else {
            return (major << 16) + (minor << 8) + patch;
        }
    }

    @Override
    public int compareTo(Object other) {
        return this.compareCode((Version) other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            Version that = o instanceof Version ? (Version) o : null;
            if (that == null) {
                return false;
            } else {
                return !(this.code != that.code);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
