/*
 * Collects constraint attributes as id/value pairs in four typed buffers and later writes them
 * onto a ConstraintValues target. Each add method appends to its type's parallel id and value
 * arrays, doubles both when they are full, and bumps that type's count. apply replays the buffers
 * in a fixed order (ints, then floats, then strings, then booleans) and routes each id to one
 * field of the target's layoutState, propertySet, motionState or transformState, or to viewId.
 * Pairs are replayed in insertion order, so a repeated id within one type ends with its last
 * value.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

public final class ConstraintSetAttributes {
    /**
     * Parallel buffers: intIds[i] names the attribute whose value is intValues[i]. Only the first
     * intCount slots are filled, and apply never reads past that count.
     */
    public int[] intIds = new int[10];
    public int[] intValues = new int[10];
    public int intCount = 0;
    /**
     * Float buffers use the same layout as the int ones and also start at ten slots.
     */
    public int[] floatIds = new int[10];
    public float[] floatValues = new float[10];
    public int floatCount = 0;
    /**
     * String buffers start at five slots; a null value is stored as given and written through by
     * apply.
     */
    public int[] stringIds = new int[5];
    public String[] stringValues = new String[5];
    public int stringCount = 0;
    /**
     * Boolean buffers start at four slots, so the fifth addBoolean triggers the first growth.
     */
    public int[] booleanIds = new int[4];
    public boolean[] booleanValues = new boolean[4];
    public int booleanCount = 0;

    /**
     * Appends one float pair. When floatCount has reached capacity, both arrays grow together to
     * twice their length so their indices stay aligned; for example, the eleventh call copies 10
     * slots into 20 before writing at index 10.
     */
    public final void addFloat(int id, float value) {
        if (floatCount >= floatIds.length) {
            floatIds = Arrays.copyOf(floatIds, floatIds.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }

        // The id is written at the current count before the value store post-increments it, so
        // both land at the same index.
        floatIds[floatCount] = id;
        floatValues[floatCount++] = value;
    }

    /**
     * Same append-and-double scheme as addFloat, for int pairs; ids are not checked here, so an
     * unknown id is only reported later by apply.
     */
    public final void addInt(int id, int value) {
        if (intCount >= intIds.length) {
            intIds = Arrays.copyOf(intIds, intIds.length * 2);
            intValues = Arrays.copyOf(intValues, intValues.length * 2);
        }

        intIds[intCount] = id;
        intValues[intCount++] = value;
    }

    /**
     * Appends a string pair with the same growth rule; the first growth happens on the sixth call,
     * from 5 to 10 slots.
     */
    public final void addString(int id, String value) {
        if (stringCount >= stringIds.length) {
            stringIds = Arrays.copyOf(stringIds, stringIds.length * 2);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }

        stringIds[stringCount] = id;
        stringValues[stringCount++] = value;
    }

    /**
     * Appends a boolean pair; capacity grows from 4 to 8 to 16 slots.
     */
    public final void addBoolean(int id, boolean value) {
        if (booleanCount >= booleanIds.length) {
            booleanIds = Arrays.copyOf(booleanIds, booleanIds.length * 2);
            booleanValues = Arrays.copyOf(booleanValues, booleanValues.length * 2);
        }

        booleanIds[booleanCount] = id;
        booleanValues[booleanCount++] = value;
    }

    /**
     * Writes every buffered pair onto parent. Type order matters where ids overlap: float 44 sets
     * attribute44 and switches attribute44Enabled on, but a boolean 44 is applied afterwards and
     * decides the final flag. The buffers are read but not cleared, so calling apply again
     * rewrites the same values.
     */
    public final void apply(ConstraintValues parent) {
        for (int i = 0; i < intCount; i++) {
            final int id = intIds[i];
            final int value = intValues[i];

            // Int ids mostly go to layoutState. Ids 22 and 78 go to propertySet; 64, 66, 76, 82,
            // 84, 88 and 89 go to motionState; 83 goes to transformState; and 38 sets the target's
            // own viewId.
            switch (id) {
                case 2:
                    parent.layoutState.attribute2 = value;
                    break;
                case 6:
                    parent.layoutState.attribute6 = value;
                    break;
                case 7:
                    parent.layoutState.attribute7 = value;
                    break;
                case 8:
                    parent.layoutState.attribute8 = value;
                    break;
                case 11:
                    parent.layoutState.attribute11 = value;
                    break;
                case 12:
                    parent.layoutState.attribute12 = value;
                    break;
                case 13:
                    parent.layoutState.attribute13 = value;
                    break;
                case 14:
                    parent.layoutState.attribute14 = value;
                    break;
                case 15:
                    parent.layoutState.attribute15 = value;
                    break;
                case 16:
                    parent.layoutState.attribute16 = value;
                    break;
                case 17:
                    parent.layoutState.attribute17 = value;
                    break;
                case 18:
                    parent.layoutState.attribute18 = value;
                    break;
                case 21:
                    parent.layoutState.attribute21 = value;
                    break;
                case 22:
                    parent.propertySet.attribute22 = value;
                    break;
                case 23:
                    parent.layoutState.attribute23 = value;
                    break;
                case 24:
                    parent.layoutState.attribute24 = value;
                    break;
                case 27:
                    parent.layoutState.attribute27 = value;
                    break;
                case 28:
                    parent.layoutState.attribute28 = value;
                    break;
                case 31:
                    parent.layoutState.attribute31 = value;
                    break;
                case 34:
                    parent.layoutState.attribute34 = value;
                    break;
                case 38:
                    parent.viewId = value;
                    break;
                case 41:
                    parent.layoutState.attribute41 = value;
                    break;
                case 42:
                    parent.layoutState.attribute42 = value;
                    break;
                case 54:
                    parent.layoutState.attribute54 = value;
                    break;
                case 55:
                    parent.layoutState.attribute55 = value;
                    break;
                case 56:
                    parent.layoutState.attribute56 = value;
                    break;
                case 57:
                    parent.layoutState.attribute57 = value;
                    break;
                case 58:
                    parent.layoutState.attribute58 = value;
                    break;
                case 59:
                    parent.layoutState.attribute59 = value;
                    break;
                case 61:
                    parent.layoutState.attribute61 = value;
                    break;
                case 62:
                    parent.layoutState.attribute62 = value;
                    break;
                case 64:
                    parent.motionState.attribute64 = value;
                    break;
                case 66:
                    parent.motionState.attribute66 = value;
                    break;
                case 72:
                    parent.layoutState.attribute72 = value;
                    break;
                case 73:
                    parent.layoutState.attribute73 = value;
                    break;
                case 76:
                    parent.motionState.attribute76 = value;
                    break;
                case 78:
                    parent.propertySet.attribute78 = value;
                    break;
                case 82:
                    parent.motionState.attribute82 = value;
                    break;
                case 83:
                    parent.transformState.attribute83 = value;
                    break;
                case 84:
                    parent.motionState.attribute84 = value;
                    break;
                case 88:
                    parent.motionState.attribute88 = value;
                    break;
                case 89:
                    parent.motionState.attribute89 = value;
                    break;
                case 93:
                    parent.layoutState.attribute93 = value;
                    break;
                case 94:
                    parent.layoutState.attribute94 = value;
                    break;
                case 97:
                    parent.layoutState.attribute97 = value;
                    break;

                // Id 87 is listed in every switch and written nowhere, so it raises no warning.
                case 87: break;
                // Any other id is skipped after a warning under the ConstraintSet tag, and the
                // loop moves on to the next pair.
                default: Log.w("ConstraintSet", "Unknown attribute 0x");
            }
        }

        // Float ids: transformState takes 44 to 53 and 60, propertySet takes 43 and 68,
        // motionState takes 67, 79 and 85, and the rest go to layoutState.
        for (int i = 0; i < floatCount; i++) {
            final int id = floatIds[i];
            final float value = floatValues[i];

            switch (id) {
                case 19:
                    parent.layoutState.attribute19 = value;
                    break;
                case 20:
                    parent.layoutState.attribute20 = value;
                    break;
                case 37:
                    parent.layoutState.attribute37 = value;
                    break;
                case 39:
                    parent.layoutState.attribute39 = value;
                    break;
                case 40:
                    parent.layoutState.attribute40 = value;
                    break;
                case 43:
                    parent.propertySet.attribute43 = value;
                    break;
                case 44:
                    // Setting this float also marks it enabled; a boolean 44 in the same apply
                    // runs later and can turn the flag off again.
                    parent.transformState.attribute44 = value;
                    parent.transformState.attribute44Enabled = true;
                    break;
                case 45:
                    parent.transformState.attribute45 = value;
                    break;
                case 46:
                    parent.transformState.attribute46 = value;
                    break;
                case 47:
                    parent.transformState.attribute47 = value;
                    break;
                case 48:
                    parent.transformState.attribute48 = value;
                    break;
                case 49:
                    parent.transformState.attribute49 = value;
                    break;
                case 50:
                    parent.transformState.attribute50 = value;
                    break;
                case 51:
                    parent.transformState.attribute51 = value;
                    break;
                case 52:
                    parent.transformState.attribute52 = value;
                    break;
                case 53:
                    parent.transformState.attribute53 = value;
                    break;
                case 60:
                    parent.transformState.attribute60 = value;
                    break;
                case 63:
                    parent.layoutState.attribute63 = value;
                    break;
                case 67:
                    parent.motionState.attribute67 = value;
                    break;
                case 68:
                    parent.propertySet.attribute68 = value;
                    break;
                case 69:
                    parent.layoutState.attribute69 = value;
                    break;
                case 70:
                    parent.layoutState.attribute70 = value;
                    break;
                case 79:
                    parent.motionState.attribute79 = value;
                    break;
                case 85:
                    parent.motionState.attribute85 = value;
                    break;

                case 87: break;
                default: Log.w("ConstraintSet", "Unknown attribute 0x");
            }
        }

        // String ids: 5, 74 and 77 go to layoutState, and 65 and 90 go to motionState.
        for (int i = 0; i < stringCount; i++) {
            final int id = stringIds[i];
            final String value = stringValues[i];

            switch (id) {
                case 5:
                    parent.layoutState.attribute5 = value;
                    break;
                case 65:
                    parent.motionState.attribute65 = value;
                    break;
                case 74:
                    parent.layoutState.attribute74 = value;
                    // The parsed form is reset along with the new raw string, so after apply it
                    // holds no result derived from an earlier string.
                    parent.layoutState.parsedAttribute74 = null;
                    break;
                case 77:
                    parent.layoutState.attribute77 = value;
                    break;
                case 90:
                    parent.motionState.attribute90 = value;
                    break;

                case 87: break;
                default: Log.w("ConstraintSet", "Unknown attribute 0x");

            }
        }

        // Booleans run last, so they override the attribute44Enabled flag that a float 44 set
        // above; 75, 80 and 81 go to layoutState.
        for (int i = 0; i < booleanCount; i++) {
            final int id = booleanIds[i];
            final boolean value = booleanValues[i];

            switch (id) {
                case 44:
                    parent.transformState.attribute44Enabled = value;
                    break;

                case 75:
                    parent.layoutState.attribute75 = value;
                    break;

                case 80:
                    parent.layoutState.attribute80 = value;
                    break;

                case 81:
                    parent.layoutState.attribute81 = value;
                    break;

                case 87: break;
                default: Log.w("ConstraintSet", "Unknown attribute 0x");
            }
        }
    }
}
