/*
 * Wraps Java primitives, characters and strings as atoms. Every numeric or boolean input becomes a
 * FloatAtom, and every char or String becomes a StringAtom. The array helpers convert element by
 * element through the matching single-value factory. Each subclass must implement toBoolean,
 * toByte and toChar, while the other to* and is* methods fall back to zero or false unless a
 * subclass overrides them.
 */
package com.dalvalia.max;

import java.io.Serializable;

import unnamed.FloatAtom;
import unnamed.StringAtom;

public abstract class Atom implements Comparable, Serializable {
    /**
     * Shared zero-length array that callers can return instead of allocating; the from* array
     * helpers do not use it and allocate their own array, even for empty input.
     */
    public static final Atom[] EMPTY_ARRAY = new Atom[0];
    /**
     * Kind tag passed in by each subclass constructor; it is public and mutable, so nothing here
     * keeps it in step with the concrete class.
     */
    public int type;

    public Atom(int type) {
        this.type = type;
    }

    public static Atom fromByte(byte value) {
        return new FloatAtom(value);
    }

    public static Atom fromChar(char value) {
        return new StringAtom(String.valueOf(value));
    }

    /**
     * Narrowing to float drops precision, so a double such as 0.1 is stored as the nearest float,
     * not exactly.
     */
    public static Atom fromDouble(double value) {
        return new FloatAtom((float) value);
    }

    public static Atom fromFloat(float value) {
        return new FloatAtom(value);
    }

    /**
     * Ints and longs above 2^24 in magnitude are rounded by the float conversion, e.g.
     * fromInt(16777217) holds 16777216.
     */
    public static Atom fromInt(int value) {
        return new FloatAtom(value);
    }

    public static Atom fromLong(long value) {
        return new FloatAtom(value);
    }

    public static Atom fromString(String value) {
        return new StringAtom(value);
    }

    public static Atom fromShort(short value) {
        return new FloatAtom(value);
    }

    /**
     * true maps to 1.0 and false to 0.0, so booleans read back as numbers.
     */
    public static Atom fromBoolean(boolean value) {
        return new FloatAtom(value ? 1.0F : 0.0F);
    }

    /**
     * Each array helper returns a new array of the same length with element i converted by the
     * matching single-value factory; a null array throws NullPointerException on values.length.
     */
    public static Atom[] fromBytes(byte[] values) {
        Atom[] atoms = new Atom[values.length];
        for (int i = 0; i < values.length; i++)
            atoms[i] = fromByte(values[i]);
        return atoms;
    }

    public static Atom[] fromChars(char[] values) {
        Atom[] atoms = new Atom[values.length];
        for (int i = 0; i < values.length; i++)
            atoms[i] = fromChar(values[i]);
        return atoms;
    }

    public static Atom[] fromDoubles(double[] values) {
        Atom[] atoms = new Atom[values.length];
        for (int i = 0; i < values.length; i++)
            atoms[i] = fromDouble(values[i]);
        return atoms;
    }

    public static Atom[] fromFloats(float[] values) {
        Atom[] atoms = new Atom[values.length];
        for (int i = 0; i < values.length; i++)
            atoms[i] = fromFloat(values[i]);
        return atoms;
    }

    public static Atom[] fromInts(int[] values) {
        Atom[] atoms = new Atom[values.length];
        for (int i = 0; i < values.length; i++)
            atoms[i] = fromInt(values[i]);
        return atoms;
    }

    public static Atom[] fromLongs(long[] values) {
        Atom[] atoms = new Atom[values.length];
        for (int i = 0; i < values.length; i++)
            atoms[i] = fromLong(values[i]);
        return atoms;
    }

    public static Atom[] fromStrings(String[] values) {
        Atom[] atoms = new Atom[values.length];
        for (int i = 0; i < values.length; i++)
            atoms[i] = fromString(values[i]);
        return atoms;
    }

    public static Atom[] fromShorts(short[] values) {
        Atom[] atoms = new Atom[values.length];
        for (int i = 0; i < values.length; i++)
            atoms[i] = fromShort(values[i]);
        return atoms;
    }

    public abstract boolean toBoolean();

    public abstract byte toByte();

    public abstract char toChar();

    /**
     * Defaults for atoms that carry no number: zero here and false in the is* queries below, so a
     * zero result alone does not show that the atom is numeric.
     */
    public double toDouble() {
        return 0.0D;
    }

    public float toFloat() {
        return 0.0F;
    }

    public int toInt() {
        return 0;
    }

    public short toShort() {
        return 0;
    }

    public boolean isInteger() {
        return false;
    }

    public boolean isFloating() {
        return false;
    }

    public boolean isText() {
        return false;
    }
}
