/*
 * Static helpers that place items along one axis and convert between an Android 3x3 Matrix and a
 * 16-float column-major 4x4 array. Each layout method sums the item sizes, spreads the leftover
 * space its own way, and writes rounded start offsets into outPositions, which must be at least as
 * long as itemSizes. expandMatrixValues and transposeMatrixValues are inverses of each other.
 */
package unnamed;

import android.graphics.Matrix;
import androidx.compose.foundation.layout.Arrangement;
import android.view.MotionEvent;

import com.garvivel.messenger.xavatar.ui.svg.SVGParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public abstract class ViewSupport {
    public static final Arrangement.Horizontal numberFormat = Arrangement.INSTANCE.getStart();
    /** Column children stacked from the top. */
    public static final Arrangement.Vertical TOP_ARRANGEMENT = Arrangement.INSTANCE.getTop();
    public static final EmptySlot colorSpace = new EmptySlot(11);
    /**
     * Compose center arrangement, usable on either axis.
     */
    public static final Arrangement.HorizontalOrVertical viewBounds = Arrangement.INSTANCE.getCenter();
    public static final VariantPolicy aspectRatioParser = new VariantPolicy(11);
    public static final MultiRoleHelper lengthParser = new MultiRoleHelper(11);

    /**
     * Offsets start at half the leftover space and are rounded from a running float sum, so
     * rounding error does not build up. With container 100 and sizes [20, 30], positions are 25
     * and 45; reverse places the last item first, giving 55 and 25. Oversized content starts at a
     * negative offset.
     */
    public static void layoutCentered(int containerSize, int[] itemSizes, int[] outPositions, boolean reverse) {
        int totalSize = 0;
        for (int size : itemSizes) {
            totalSize += size;
        }
        float start = (containerSize - totalSize) / 2.0f;
        if (!reverse) {
            int index = 0;
            for (int size : itemSizes) {
                outPositions[index] = Math.round(start);
                start += size;
                index++;
            }
        } else {
            for (int i = itemSizes.length - 1; -1 < i; i--) {
                outPositions[i] = Math.round(start);
                start += itemSizes[i];
            }
        }
    }

    /**
     * Pins the run to both edges with equal gaps between neighbours. With container 100 and sizes
     * [10, 20, 30], the gap is 40 / 2 = 20 and positions are 0, 30 and 70.
     */
    public static void layoutSpaceBetween(int containerSize, int[] itemSizes, int[] outPositions, boolean reverse) {
        if (itemSizes.length == 0) return;
        int totalSize = 0;
        for (int size : itemSizes) {
            totalSize += size;
        }
        // Math.max avoids dividing by zero for one item, whose gap is then all the leftover space.
        float gap = (float) (containerSize - totalSize) / Math.max(itemSizes.length - 1, 1);
        // A lone item in reverse sits flush with the far edge: container 100 and size 40 give 60.
        float current = (reverse && itemSizes.length == 1) ? gap : 0.0f;
        if (!reverse) {
            int index = 0;
            for (int size : itemSizes) {
                outPositions[index] = Math.round(current);
                current += size + gap;
                index++;
            }
        } else {
            for (int i = itemSizes.length - 1; -1 < i; i--) {
                outPositions[i] = Math.round(current);
                current += itemSizes[i] + gap;
            }
        }
    }

    /**
     * Leaves equal gaps before, between and after the items by dividing the leftover by count plus
     * one. With container 100 and sizes [20, 20], the gap is 20 and positions are 20 and 60.
     */
    public static void layoutSpaceAround(int containerSize, int[] itemSizes, int[] outPositions, boolean reverse) {
        int totalSize = 0;
        for (int size : itemSizes) {
            totalSize += size;
        }
        float gap = (float) (containerSize - totalSize) / (itemSizes.length + 1);
        float current = gap;
        if (!reverse) {
            int index = 0;
            for (int size : itemSizes) {
                outPositions[index] = Math.round(current);
                current += size + gap;
                index++;
            }
        } else {
            for (int i = itemSizes.length - 1; -1 < i; i--) {
                outPositions[i] = Math.round(current);
                current += itemSizes[i] + gap;
            }
        }
    }

    /**
     * Reads the column-major 4x4 from expandMatrixValues back into the matrix: entries 0, 4, 12,
     * 1, 5, 13, 3, 7 and 15 become the nine row-major values. Needs at least 16 entries.
     */
    public static final void transposeMatrixValues(Matrix matrix, float[] tempArray) {
        float m0 = tempArray[0];
        float m1 = tempArray[1];
        float m2 = tempArray[2];
        float m3 = tempArray[3];
        float m4 = tempArray[4];
        float m5 = tempArray[5];
        float m6 = tempArray[6];
        float m7 = tempArray[7];
        float m8 = tempArray[8];
        float m12 = tempArray[12];
        float m13 = tempArray[13];
        float m15 = tempArray[15];

        tempArray[0] = m0;
        tempArray[1] = m4;
        tempArray[2] = m12;
        tempArray[3] = m1;
        tempArray[4] = m5;
        tempArray[5] = m13;
        tempArray[6] = m3;
        tempArray[7] = m7;
        tempArray[8] = m15;
        
        // setValues reads only the first nine entries, and these are put back afterwards so the
        // caller's array ends up unchanged.
        matrix.setValues(tempArray);
        
        // Restore
        tempArray[0] = m0;
        tempArray[1] = m1;
        tempArray[2] = m2;
        tempArray[3] = m3;
        tempArray[4] = m4;
        tempArray[5] = m5;
        tempArray[6] = m6;
        tempArray[7] = m7;
        tempArray[8] = m8;
    }

    /**
     * Lays the 3x3 matrix out as a column-major 4x4, with z left as identity. tempArray must hold
     * 16 entries.
     */
    public static final void expandMatrixValues(Matrix matrix, float[] tempArray) {
        matrix.getValues(tempArray);
        float m0 = tempArray[0];
        float m1 = tempArray[1];
        float m2 = tempArray[2];
        float m3 = tempArray[3];
        float m4 = tempArray[4];
        float m5 = tempArray[5];
        float m6 = tempArray[6];
        float m7 = tempArray[7];
        float m8 = tempArray[8];

        tempArray[0] = m0;
        tempArray[1] = m3;
        tempArray[2] = 0.0f;
        tempArray[3] = m6;
        tempArray[4] = m1;
        tempArray[5] = m4;
        tempArray[6] = 0.0f;
        tempArray[7] = m7;
        tempArray[8] = 0.0f;
        tempArray[9] = 0.0f;
        tempArray[10] = 1.0f;
        tempArray[11] = 0.0f;
        tempArray[12] = m2;
        tempArray[13] = m5;
        tempArray[14] = 0.0f;
        tempArray[15] = m8;
    }
}
