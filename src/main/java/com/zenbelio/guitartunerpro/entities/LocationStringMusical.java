package com.zenbelio.guitartunerpro.entities;

/**
 * Where one string's peg sits on an instrument image, in the 600x780 reference frame that the
 * instrument views scale: the peg box (width, height) at (x, y), and the x of the string itself.
 */
public class LocationStringMusical {
    private int width;
    private int height;
    private int x;
    private int y;
    private int stringX;

    public LocationStringMusical(int width, int height, int x, int y, int stringX) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.stringX = stringX;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getStringX() {
        return stringX;
    }
}
