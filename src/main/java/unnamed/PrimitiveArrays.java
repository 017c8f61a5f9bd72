/*
 * Each box method allocates a wrapper array as long as its input and fills it index by index with
 * valueOf, so order is kept. An empty input gives an empty array, and a null input fails when its
 * length is read. A logging tag is also created once when the class loads.
 */
package unnamed;

/**
 * Boxes primitive arrays into arrays of their wrapper types.
 */
public abstract class PrimitiveArrays {
    /**
     * Created once via TaggedLogger.createTag("Data") and shared by every caller of getTag.
     */
    public static final String TAG = TaggedLogger.createTag("Data");

    public static final Boolean[] boxBooleans(boolean[] values) {
        Boolean[] boxed = new Boolean[values.length];
        for (int i = 0; i < values.length; i++) {
            // Boolean.valueOf returns the shared TRUE or FALSE instances, so no new objects are
            // made.
            boxed[i] = Boolean.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Byte[] boxBytes(byte[] values) {
        Byte[] boxed = new Byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Byte.valueOf hands back cached instances for every byte value.
            boxed[i] = Byte.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Double[] boxDoubles(double[] values) {
        Double[] boxed = new Double[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = Double.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Float[] boxFloats(float[] values) {
        Float[] boxed = new Float[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = Float.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Integer[] boxInts(int[] values) {
        Integer[] boxed = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            // Integer.valueOf caches at least -128 to 127, so elements may be shared objects;
            // compare them with equals.
            boxed[i] = Integer.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Long[] boxLongs(long[] values) {
        Long[] boxed = new Long[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = Long.valueOf(values[i]);
        }
        return boxed;
    }

    public static final String getTag() {
        return TAG;
    }
}
