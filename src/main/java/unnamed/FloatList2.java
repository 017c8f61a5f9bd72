/*
 * Keeps primitive floats in a growable array that can be longer than size. Only the first size
 * slots count in get, equals, hashCode and the text form. When the array is full, add grows it by
 * half. The static formatter builds a comma-separated listing, and flag bits can leave out either
 * bracket.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList2 {
    public int size;
    public float[] content;

    public FloatList2(int i) {
        // A capacity of zero reuses EmptyArrays.FLOATS, so the first add copies into a new array.
        this.content = i == 0 ? EmptyArrays.FLOATS : new float[i];
    }

    public static String c(FloatList2 floatList2, int i) {
        // Bit 2 drops the opening bracket and bit 4 drops the closing one. toString passes 25
        // (binary 11001), which has neither bit set, so it prints something like "[1.0, 2.5]".
        String str = (i & 2) != 0 ? "" : "[";
        String str2 = (i & 4) == 0 ? "]" : "";
        floatList2.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) str);
        float[] fArr = floatList2.content;
        int i2 = floatList2.size;
        for (int i3 = 0; i3 < i2; i3++) {
            float f = fArr[i3];
            if (i3 != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i3 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(f);
        }
        sb.append((CharSequence) str2);
        return sb.toString();
    }

    public final void add(float f) {
        int i = this.size + 1;
        float[] fArr = this.content;
        if (fArr.length < i) {
            // Example: with length 4 and size 4, the new length is max(5, 6) = 6. From length 0 or
            // 1, half adds nothing, so max falls back to size + 1.
            fArr = Arrays.copyOf(fArr, Math.max(i, (fArr.length * 3) / 2));
            this.content = fArr;
        }
        int i2 = this.size;
        fArr[i2] = f;
        this.size = i2 + 1;
    }

    public final float get(int i) {
        if (i >= 0 && i < this.size) {
            return this.content[i];
        }
        // Any index below 0 or at size or beyond goes to Program.fail. The 0 return is reached
        // only if that call returns.
        Program.fail("Index must be between 0 and size");
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatList2) {
            FloatList2 floatList2 = (FloatList2) obj;
            int otherSize = floatList2.size;
            int size = this.size;
            if (otherSize == size) {
                float[] fArr = this.content;
                float[] fArr2 = floatList2.content;
                IndexRange range = Ranges.until(0, size);
                int i = range.first;
                int last = range.last;
                if (i <= last) {
                    // Elements are compared with ==, so a list that holds NaN does not equal a
                    // copy of itself, and 0.0f matches -0.0f.
                    for (; fArr[i] == fArr2[i]; i++) {
                        if (i == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float[] fArr = this.content;
        int i = this.size;
        int iFloatToIntBits = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element's bits are multiplied by 31 and summed, so order does not change the
            // hash: [1, 2] and [2, 1] hash the same.
            iFloatToIntBits += Float.floatToIntBits(fArr[i2]) * 31;
        }
        return iFloatToIntBits;
    }

    @Override
    public final String toString() {
        return c(this, 25);
    }
}
