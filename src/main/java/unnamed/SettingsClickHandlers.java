package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.text.Layout;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Composable wrappers plus color, text layout and array helpers.
 */
public abstract class SettingsClickHandlers {

    /**
     * No flags set.
     */
    public static final int DEFAULT_FLAGS = 0;
    public static final ComposableLambda contentTag4;
    public static final ComposableLambda contentTag5;
    public static final ComposableLambda contentTag6;
    public static final ComposableLambda contentTag7;

    static {
        TaggedContent content4 = new TaggedContent(4, (byte) 0);
        contentTag4 = new ComposableLambdaImpl(179873879, false, content4);
        TaggedContent content5 = new TaggedContent(5, (byte) 0);
        contentTag5 = new ComposableLambdaImpl(-101485618, false, content5);
        TaggedContent content6 = new TaggedContent(6, (byte) 0);
        contentTag6 = new ComposableLambdaImpl(-1467344137, false, content6);
        TaggedContent content7 = new TaggedContent(7, (byte) 0);
        contentTag7 = new ComposableLambdaImpl(-1793302864, false, content7);
    }

    // The settings section rows' trailing markers under the names the rows read them by, in the
    // rows' order (TaggedContent: every kind draws the same marker).
    public static final ComposableLambda notifications = contentTag4;
    public static final ComposableLambda verifyPhone = contentTag5;
    public static final ComposableLambda parentValidation = contentTag6;
    public static final ComposableLambda onEmailClick = contentTag7;

    /** Formats a color as #RRGGBB when fully opaque, otherwise as #AARRGGBB. */
    public static final String colorToHex(int i) {
        // Alpha 255 drops the alpha byte; for example 0xFF112233 gives "#112233" and 0x80112233
        // gives "#80112233".
        if ((i >> 24 & 0xff) == 255) {
            return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(i & 0xffffff)}, 1));
        }
        return String.format("#%08X", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
    }

	public static final int getLineForOffsetAdjusted(Layout layout, int character, boolean tryPrevious) {
		// Offsets before the text map to the first line and offsets at or past its end to the last
		// line.
		if (character <= 0) {
			return 0;
		}
		if (character >= layout.getText().length()) {
			return layout.getLineCount() - 1;
		}
		int line = layout.getLineForOffset(character);
		int start = layout.getLineStart(line);
		int lineEnd = layout.getLineEnd(line);
		// At a line boundary, tryPrevious moves an offset equal to the line start back one line,
		// otherwise an offset at the line end moves forward one line.
		if ((start == character || lineEnd == character) && ((start == character && tryPrevious) || (start != character && !tryPrevious))) {
			line = tryPrevious ? line - 1 : line + 1;
		}
		return line;
	}

	public static final int extractBits(int i, int position) {
		// Five bits from the given position, for example 0b1100000 at position 5 gives 3.
		return i >> position & 31;
	}

	/**
	 * Returns a copy of the array with the key and the value inserted at the given index.
	 */
	public static final Object[] insertPair(Object[] sourceArray, int targetIndex, Object key, Object value) {
		// Two slots longer; entries from targetIndex on shift right by two.
		Object[] result = new Object[sourceArray.length + 2];
		ArraysKt.copyInto(sourceArray, result, 0, 0, targetIndex);
		ArraysKt.copyInto(sourceArray, result, targetIndex + 2, targetIndex, sourceArray.length);
		result[targetIndex] = key;
		result[targetIndex + 1] = value;
		return result;
	}

	/** Returns a copy of the array without the two entries at the given index. */
	public static final Object[] removePair(int keyInsertionIndex, Object[] objArr) {
		// Requires at least two elements; the tail after the pair shifts left by two.
		Object[] result = new Object[objArr.length - 2];
		ArraysKt.copyInto(objArr, result, 0, 0, keyInsertionIndex);
		ArraysKt.copyInto(objArr, result, keyInsertionIndex, keyInsertionIndex + 2, objArr.length);
		return result;
	}

	/**
	 * Removes a single element at the specified index from an array
	 *
	 * @param valueItemIndex The index of the element to remove
	 * @param objArr         The array from which to remove the element
	 * @return A new array containing all elements except the one at the specified index
	 */
	public static final Object[] removeOne(int valueItemIndex, Object[] objArr) {
		// An empty array gives a negative length and throws.
		Object[] objArr2 = new Object[objArr.length - 1];
		ArraysKt.copyInto(objArr, objArr2, 0, 0, valueItemIndex);
		ArraysKt.copyInto(objArr, objArr2, valueItemIndex, valueItemIndex + 1, objArr.length);
		return objArr2;
	}

	/**
	 * Converts a color string into an ARGB integer color value; the short form "#RGB"
	 * is expanded to "#RRGGBB" first.
	 *
	 * @param colorString The color string
	 * @return ARGB color value as integer
	 * @throws IllegalArgumentException If the color string format is invalid
	 */
	public static final int parseColorHex(String colorString) {
		String normalized = colorString;
		// Only the four-character form "#RGB" is expanded; for example "#1a2" becomes "#11aa22".
		if (StringsKt.startsWith(normalized, "#", false) && normalized.length() == 4) {
			StringBuilder nb = new StringBuilder("#");
			String value = StringSplitter.drop(1, normalized);
			int length = value.length();
			for (int i = 0; i < length; i++) {
				char c2 = value.charAt(i);
				nb.append(c2).append(c2);
			}
			normalized = nb.toString();
		}
		// Any other form, including "#ARGB", goes to Color.parseColor unchanged.
		return Color.parseColor(normalized);
	}
}
