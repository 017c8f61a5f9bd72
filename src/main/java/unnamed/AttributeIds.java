/*
 * Holds three single-element int arrays of attribute resource ids as shared constants.
 */
package unnamed;

public abstract class AttributeIds {

    public static final int[] resourceIdsPrimary = {16842755};
    public static final int[] resourceIdsSecondary = {16842755};
    public static final int[] resourceIdsTertiary = {2130969014};

}
