package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.text.Layout;

import java.util.Arrays;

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

    public static final void RenderTextLayout(final SelectionHandle layoutResult, final ComposableLambda modifier,
            Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(2080741862);
        // Bits 0b110 carry the first argument's change state; 4 marks it changed, 2 unchanged, and
        // a caller-provided state is kept.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(layoutResult) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Bits 48 hold the second argument's state: 32 changed, 16 unchanged.
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        // Skips only when the low bit is clear and both arguments are known unchanged (18 = 16 +
        // 2).
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            SettingsViews.textLayout(layoutResult, modifier, composer, i2 & 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope l0 = composer.endRestartGroup();
        if (l0 != null) {
            // Restarting re-runs with the original flags i, not the computed ones.
            l0.updater = new TextLayoutRestarter(layoutResult, modifier, i, 1);
        }
    }

    public static final void RenderWithContent(final Selection2 selection, final ComposableLambda modifier,
            Composer composer, final int i) {
        composer.startRestartGroup(-954926513);
        // The selection's state is always recomputed here, even when the caller supplied it.
        int i2 = (composer.changed(selection) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            SettingsViews.withContent(selection, modifier, composer, i2 & 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope l0 = composer.endRestartGroup();
        if (l0 != null) {
            l0.updater = new WithContentRestarter(selection, modifier, i, 1);
        }
    }

    public static final void RenderToggle(final CallHolder section, final boolean isExpanded,
            final ComposableLambda modifier, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-579239002);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(section) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(isExpanded) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        // 146 = 128 + 16 + 2: every argument unchanged, so the body may be skipped.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            SettingsViews.toggle(section, isExpanded, modifier, composer, i2 & 1022);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope l0 = composer.endRestartGroup();
        if (l0 != null) {
            l0.updater = new ToggleRestarter(section, isExpanded, modifier, i, 1);
        }
    }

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
		ArrayCopy.copyRange(sourceArray, result, 0, 0, targetIndex, 6);
		ArrayCopy.copyInto(targetIndex + 2, targetIndex, sourceArray.length, sourceArray, result);
		result[targetIndex] = key;
		result[targetIndex + 1] = value;
		return result;
	}

	/** Returns a copy of the array without the two entries at the given index. */
	public static final Object[] removePair(int keyInsertionIndex, Object[] objArr) {
		// Requires at least two elements; the tail after the pair shifts left by two.
		Object[] result = new Object[objArr.length - 2];
		ArrayCopy.copyRange(objArr, result, 0, 0, keyInsertionIndex, 6);
		ArrayCopy.copyInto(keyInsertionIndex, keyInsertionIndex + 2, objArr.length, objArr, result);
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
		ArrayCopy.copyRange(objArr, objArr2, 0, 0, valueItemIndex, 6);
		ArrayCopy.copyInto(valueItemIndex, valueItemIndex + 1, objArr.length, objArr, objArr2);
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
		if (NavigationStateFactory.startsWith(normalized, "#", false) && normalized.length() == 4) {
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
