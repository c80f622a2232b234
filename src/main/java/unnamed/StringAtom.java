/*
 * Wraps a Java string as an Atom of the string type. Equality and hashing follow the text, and
 * ordering is reversed among strings and puts strings before FloatAtom.
 */
package unnamed;

import com.dalvalia.max.Atom;

public class StringAtom extends Atom {

    public String text;


    public StringAtom(String text) {
        super(AtomType.STRING);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean isString() {
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        if (obj instanceof StringAtom) {
            // The other atom's text is compared against this one's, which gives descending string
            // order.
            return ((StringAtom)obj).getText().compareTo(this.getText());
        } else if (obj instanceof FloatAtom) {
            // A negative result ranks every string ahead of every FloatAtom. Any other type throws
            // ClassCastException.
            return -1;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StringAtom)) {
            return false;
        }
        StringAtom s = (StringAtom) obj;
        return s.text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean toBoolean() {
        // Only the exact lowercase text "false" is false, so "False" or an empty string counts as
        // true.
        return !this.text.equals("false");
    }

    @Override
    public byte toByte() {
        // The first char keeps only its low 8 bits. For example, 'é' (233) becomes -23. Empty text
        // throws StringIndexOutOfBoundsException.
        return (byte) this.text.charAt(0);
    }

    @Override
    public char toChar() {
        return this.text.charAt(0);
    }
}
