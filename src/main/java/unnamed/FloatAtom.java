/*
 * Atom of AtomType.FLOAT that holds one float and converts it to other primitive types on request.
 */
package unnamed;

import com.dalvalia.max.Atom;

public class FloatAtom extends Atom {
    public float value;

    public FloatAtom(float value) {
        super(AtomType.FLOAT);
        this.value = value;
    }

    /**
     * The cast truncates toward zero: 3.9 gives 3 and -2.7 gives -2.
     */
    @Override
    public int z() {
        return (int) this.value;
    }

    /**
     * Narrows through int and then wraps: 70000.0 becomes 70000, which as a short is 4464.
     */
    @Override
    public short A() {
        return (short) ((int) this.value);
    }

    /**
     * 300.5 becomes 300, which as a byte is 44.
     */
    @Override
    public byte v() {
        return (byte) ((int) this.value);
    }

    @Override
    public boolean u() {
        // Any nonzero value, NaN included, is true.
        return (this.value != 0.0f);
    }

    @Override
    public char w() {
        return (char) ((int) this.value);
    }

    @Override
    public float y() {
        return this.value;
    }

    @Override
    public double x() {
        return (double) this.value;
    }

    public float getValue() {
        return this.value;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public boolean b() {
        return true;
    }

    /**
     * A FloatAtom always sorts after any StringAtom; any other type throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        if (o instanceof FloatAtom) {
            return Float.compare(getValue(), ((FloatAtom) o).getValue());
        } else if (o instanceof StringAtom) {
            return 1;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatAtom)) {
            return false;
        }
        FloatAtom np = (FloatAtom) o;
        return (np.value == this.value);
    }

    @Override
    public int hashCode() {
        return (new Float(this.value)).hashCode();
    }

    @Override
    public String toString() {
        return (new Float(this.value)).toString();
    }
}
