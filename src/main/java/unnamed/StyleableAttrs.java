/*
 * Holds a single static array of twelve attribute ids, shared by all readers.
 */
package unnamed;

public abstract class StyleableAttrs {
   public static final int[] attrIds = new int[]{16842948, 16842987, 16842993, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969364, 2130969769, 2130969870, 2130969891};
}
