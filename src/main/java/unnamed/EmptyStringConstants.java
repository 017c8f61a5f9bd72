/*
 * Holds one shared StateHolder5 built from the STRING data type, given twice, and an empty string.
 */
package unnamed;

public abstract class EmptyStringConstants {
    public static final StateHolder5 emptyString;

    static {
        DataType dataType = DataTypes.STRING;
        emptyString = new StateHolder5(dataType, dataType, "");
    }
}
