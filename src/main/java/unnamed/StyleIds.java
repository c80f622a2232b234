/*
 * Holds one mutable int id, also listed in StyleableIds.themeAttrs.
 */
package unnamed;

public abstract class StyleIds {
    public static int styleTest = 2130968719;
}
