/*
 * Holds two Android resource ids in public static fields that can be changed.
 */
package unnamed;

public abstract class ResourceIds {
  public static int IMAGE_RES_ID = 2131231176;

  public static int ICON_RES_ID = 2131231160;

}
