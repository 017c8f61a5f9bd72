/*
 * Small Android and Compose helpers: pixel sizing, keyboard padding, string lookup through the
 * Resources provided by the Composer, a modifier builder that decides how an indication is
 * attached, and raw byte writes into an okio Buffer. The string overloads all delegate to the two
 * loaders, which read LOCAL_RESOURCES anew on each call.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;

import okio.Buffer;
import kotlin.jvm.functions.Function1;

public abstract class ResourceUtils {
    public static final int ZERO = 0;

    /** The size in whole pixels on the context's display (rounded to the nearest pixel). */
    public static int sizeFor(Context context, DpDimension size) {
        return Dimens.toPixels(context, size.dp);
    }

    /**
     * Adds only padding for the on-screen keyboard insets to the modifier.
     */
    public static Modifier applyRetry(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    public static final String loadString(int resId, Composer composer) {
    	Resources resources = (Resources) composer.consume(ResourcesKey.LOCAL_RESOURCES);
    	var result = resources.getString(resId);
    	return result;
    }


    public static final String loadFormattedString(int resId, Object[] arguments, Composer composer) {
    	Resources resources = (Resources) composer.consume(ResourcesKey.LOCAL_RESOURCES);
			// The arguments are handed to getString as a same-length copy of the array, which
			// serves as its format arguments.
			String result = resources.getString(resId, Arrays.copyOf(arguments, arguments.length));
    	return result;
    }

    /** loadString under the names other files call it by. */
    public static final String stringResource(int resId, Composer composer) {
    	return loadString(resId, composer);
    }

    public static final String string(int resId, Composer composer) {
    	return loadString(resId, composer);
    }

    public static final String getString(int resId, Composer composer) {
    	return loadString(resId, composer);
    }

    /** loadFormattedString under the name other files call it by. */
    public static final String stringResource(int resId, Object[] arguments, Composer composer) {
    	return loadFormattedString(resId, arguments, composer);
    }


    /**
     * If LayoutUtils.isDirectSource accepts the indication, it goes straight into SourceElement; a
     * null indication leaves it out. With an interaction source, the indication modifier is placed
     * before a SourceElement that shares that source; otherwise ComposedSourceLambda builds it
     * during composition. The chosen chain is appended after the given modifier.
     */
    public static final Modifier wrapWithSource(
    		Modifier modifier,
    		boolean outOfBoundsData,
    		MutableInteractionSource colors,
    		Indication negated,
    		boolean error,
    		Chooser font,
    		Function1 content) {
    	Modifier layout;
  		if (LayoutUtils.isDirectSource(negated)) {
    		layout = new SourceElement(outOfBoundsData, colors, negated, error, font, content);
    	} else if (negated == null) {
    		layout = new SourceElement(outOfBoundsData, colors, null, error, font, content);
    	} else if (colors != null) {
    		layout = IndicationKt.indication(Modifier.Companion, colors, negated).then(new SourceElement(outOfBoundsData, colors, null, error, font, content));
    	} else {
      	layout = ComposeNode.applyModifier(Modifier.Companion, new ComposedSourceLambda(negated, outOfBoundsData, error, font, content, 1));
    	}
  		return modifier.then(layout);
    }

		// Writes the value as four little-endian bytes.
		public static void writeInt(Buffer out, int v) {
			// Lowest byte first: 0x01020304 is written as 04, 03, 02, 01.
			out.writeByte((byte) (v & 0xFF));
			out.writeByte((byte) ((v >> 8) & 0xFF));
			out.writeByte((byte) ((v >> 16) & 0xFF));
			out.writeByte((byte) ((v >> 24) & 0xFF));
		}

		public static void writeString(Buffer out, String s) {
			// Writes only the encoded bytes, with no length prefix, so a reader must learn the
			// length some other way.
			byte[] b = s.getBytes(TextCharsets.DEFAULT);
			out.write(b, 0, b.length);
		}

}
