/*
 * Jetpack Compose padding helpers, plus a few unrelated conversions: a WorkSpec to its
 * generational id, a store to its navigation view model, and a JSON string to RequestArgs. The
 * "Optional" and "With"-style variants take a trailing int bitmask in which each set bit zeroes
 * one argument before delegating to the plain form. Start and end padding are resolved against the
 * layout direction by mapping them onto left and right. parseSerializedType reads only as far as
 * the top-level "type" key and keeps the whole JSON string alongside it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import android.util.JsonReader;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import java.io.IOException;
import java.io.StringReader;

import kotlinx.serialization.SerializationException;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.ClassReference;

public abstract class ComposeUtilsKt {
    public static final int DEFAULT_START = 0;
    public static final int DEFAULT_END = 0;

    /**
     * Bit 1 of i zeroes horizontal and bit 2 zeroes vertical. Each value is then used for both of
     * its sides, in the start, top, end, bottom order that paddingValuesFromSides also uses.
     */
    public static PaddingValues symmetricPaddingValues(float horizontal, float vertical, int i) {
        if ((i & 1) != 0) {
            horizontal = 0f;
        }

        if ((i & 2) != 0) {
            vertical = 0f;
        }

        return Paddings.paddingValuesWithDefaults(horizontal, vertical, horizontal, vertical, 0);
    }

    /**
     * Bits 1, 2, 4 and 8 of i zero start, top, end and bottom respectively. For example, i = 5
     * keeps only top and bottom.
     */
    public static PaddingValues paddingValuesFromSides(float start, float top, float end, float bottom, int i) {
        float startValue = ((i & 1) != 0) ? 0f : start;
        float topValue = ((i & 2) != 0) ? 0f : top;
        float endValue = ((i & 4) != 0) ? 0f : end;
        float bottomValue = ((i & 8) != 0) ? 0f : bottom;

        return Paddings.paddingValuesWithDefaults(startValue, topValue, endValue, bottomValue, 0);
    }

    /**
     * Start is the left edge in Ltr and the right edge otherwise. So with left 4 and right 8, an
     * Rtl layout gets 8.
     */
    public static final float calculateStartPadding(PaddingValues paddingValues, LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return PaddingCalculator.left(paddingValues, layoutDirection);
        }
        return PaddingCalculator.right(paddingValues, layoutDirection);
    }

    /**
     * This mirrors calculateStartPadding: in Ltr, end is the right edge.
     */
    public static final float calculateEndPadding(PaddingValues paddingValues, LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return PaddingCalculator.right(paddingValues, layoutDirection);
        }
        return PaddingCalculator.left(paddingValues, layoutDirection);
    }

    /**
     * Builds a new id from the spec's id and its current generation, without changing flagHolder.
     */
    public static final WorkGenerationalId copyAsDpRect(WorkSpec flagHolder) {
        return new WorkGenerationalId(flagHolder.id, flagHolder.getGeneration());
    }

    /**
     * The navigation controller's view model in the given store (navigation's own
     * NavControllerViewModel.getInstance: a provider over the store with its factory and empty
     * extras, keyed by the default key and the class's qualified name).
     */
    public static NavControllerViewModel getViewModel(ViewModelStore owner) {
        return NavControllerViewModel.Companion.getInstance(owner);
    }

    public static final Modifier padding(Modifier receiver, PaddingValues paddingValues) {
        return PaddingKt.padding(receiver, paddingValues);
    }

    public static final Modifier paddingAll(Modifier receiver, float all) {
        // The same value is given to all four side arguments of Paddings.sides.
        return Paddings.sides(receiver, all, all, all, all);
    }

    /**
     * vertical fills the first and third arguments of Paddings.sides, and horizontal fills the
     * second and fourth.
     */
    public static final Modifier paddingSymmetric(Modifier receiver, float vertical, float horizontal) {
        return Paddings.sides(receiver, vertical, horizontal, vertical, horizontal);
    }

    /**
     * Bit 1 of i zeroes vertical and bit 2 zeroes horizontal before delegating to
     * paddingSymmetric.
     */
    public static Modifier paddingSymmetricOptional(Modifier surface, float vertical, float horizontal, int i) {
        float ver = ((i & 1) != 0) ? 0.0f : vertical;
        float hor = ((i & 2) != 0) ? 0.0f : horizontal;
        return paddingSymmetric(surface, ver, hor);
    }

    public static final Modifier paddingFourSides(Modifier blur, float x, float y, float width, float height) {
        return Paddings.sides(blur, x, y, width, height);
    }

    /**
     * Uses the same 1/2/4/8 bit layout as paddingValuesFromSides. For example, i = 15 yields zero
     * padding on every side.
     */
    public static Modifier paddingFourSidesOptional(Modifier surface, float start, float top, float end, float bottom, int i) {
        float startV = ((i & 1) != 0) ? 0.0f : start;
        float topV = ((i & 2) != 0) ? 0.0f : top;
        float endV = ((i & 4) != 0) ? 0.0f : end;
        float bottomV = ((i & 8) != 0) ? 0.0f : bottom;

        return paddingFourSides(surface, startV, topV, endV, bottomV);
    }

    public static RequestArgs parseSerializedType(long id, String jsonString) throws IOException {
        // This throws a NullPointerException at once when jsonString is null, before any reader is
        // opened.
        jsonString.getClass();

        StringReader stringReader = new StringReader(jsonString);
        JsonReader reader = new JsonReader(stringReader);

        String type = null;
        RequestArgs result;

        try {
            reader.beginObject();
            // The scan stops as soon as "type" is read, so later keys are never parsed. Other
            // keys' values are skipped whole, including nested objects.
            while (reader.hasNext() && type == null) {
                if (Objects3.areEqual(reader.nextName(), "type")) {
                    type = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }

            // A top-level object without a "type" key ends here, and the input is appended to the
            // message.
            if (type == null) { throw new SerializationException("type must be specified: ".concat(jsonString)); }

            result = new RequestArgs(id, type, jsonString);
        } catch (Throwable e) {
            // On any failure the reader is closed with the error attached through closeFinally,
            // and then the original throwable is rethrown.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        // This close runs only on the success path, because the catch path always rethrows.
        reader.close();
        return result;
    }
}
