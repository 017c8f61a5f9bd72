/*
 * Static helpers. Two Compose functions run a one-shot effect when a request state is an unhandled
 * `MessageResult`. Two collection-to-array converters follow the `Collection.toArray` contract and
 * also cope with iterators that yield fewer or more items than `size()` reported. One converter
 * turns an `Image` into a `Bitmap` by repacking the channels of its first plane, and a small
 * wrapper encodes a value to a JSON tree.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import android.media.Image;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public abstract class CommonUtilsKt {
    public static final int ZERO_INT = 0;

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Runs `effectAction` at most once per `MessageResult`, because `handled` is set before the
     * effect is scheduled. When nothing has changed and the composer allows skipping, the body is
     * skipped and the existing group is kept.
     */
    public static final void bindEffect(RequestState state, final Function1 effectAction, Composer composer, final int $changed) {
        state.getClass();
        effectAction.getClass();

        composer.startRestartGroup(-798902502);
        // State contributes 4 if changed or 2 if not, and the action contributes 32 or 16.
        // Example: state unchanged (2), action unchanged (16) and `$changed` = 0 give flags 18.
        // Then 18 & 19 = 18, so `shouldExecute` is passed false and may skip.
        int flags = (composer.changed(state) ? 4 : 2) | $changed | (composer.changedInstance(effectAction) ? 32 : 16);

        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer.startReplaceableGroup(-784743602);

            if (state instanceof MessageResult) {
                MessageResult messageResult = (MessageResult) state;

                if (!messageResult.handled) {
                    // Setting `handled` first means later recompositions that see the same state
                    // object do not schedule the effect again.
                    messageResult.handled = true;
                    BlurEffectKt.scheduleEffect(new ActionRunner4(messageResult.response, state, 1, effectAction), composer);
                }
            }

            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda lets Compose re-run this function with the same arguments when
            // the scope is invalidated.
            scopeUpdateScope.updateScope(new ComposeContent($changed, 2, state, effectAction));
        }
    }

    public static final void bindEffectPair(
            RequestState state,
            final Function1 effectAction1,
            final Function1 successAction,
            Composer composer,
            final int $changed
    ) {
        state.getClass();
        effectAction1.getClass();
        successAction.getClass();

        composer.startRestartGroup(-937230974);
        int flags = (composer.changed(state) ? 4 : 2) | $changed;
        // `effectAction1`'s change bits are computed only if the caller did not already supply
        // them in mask 48. `successAction` is always checked and contributes 256 or 128. Mask 147
        // covers bits 1, 2, 16 and 128, and the value 146 means every input is unchanged.
        int i = ((flags & 48) == 0
                ? flags | (composer.changedInstance(effectAction1) ? 32 : 16)
                : flags) | (composer.changedInstance(successAction) ? 256 : 128);

        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            composer.startReplaceableGroup(-784743602);

            if (state instanceof MessageResult) {
                MessageResult messageResult = (MessageResult) state;

                if (!messageResult.handled) {
                    messageResult.handled = true;
                    BlurEffectKt.scheduleEffect(new OnboardingActionTask(messageResult.response, state, 0, effectAction1, successAction), composer);
                }
            }

            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeFunctionWrapper($changed, 1, state, effectAction1, successAction));
        }
    }

    /**
     * Worked cases show the results. If `index` >= `total`: forward returns 0; backward returns
     * `total` - `index`, which is at most 0. Backward with `index` <= `centerIndex` returns
     * `centerIndex` - `index`; for center 2 and index 1 that is 1. Backward with `total` - `index`
     * <= `centerIndex` returns 0; for index 5 and total 6 that is 0. Forward with `total` -
     * `index` <= `centerIndex` and `index` > `centerIndex` returns `total` - `index`; for center
     * 2, total 10 and index 9 that is 1. Any other case returns `centerIndex`.
     */
    public static final int clampIndex(int centerIndex, int index, int total, boolean forward) {
        if (index >= total) {
            return forward ? 0 : total - index;
        }

        if (!forward ? index <= centerIndex : total - index > centerIndex) {
            if (!forward) {
                return centerIndex - index;
            }
        } else {
            if (forward ? index > centerIndex : total - index <= centerIndex) {
                return forward ? total - index : 0;
            }
            if (forward) {
                return centerIndex - index;
            }
        }

        return centerIndex;
    }

    /**
     * An empty collection returns the shared `EMPTY_ARRAY`, so callers must not write into the
     * result. Otherwise an array of `size()` is allocated. It is trimmed if the iterator stops
     * early and grown if the iterator yields more.
     */
    public static final Object[] toObjectArray(Collection value) {
        value.getClass();
        int size = value.size();

        if (size == 0) return EMPTY_ARRAY;

        Iterator iterator = value.iterator();
        if (!iterator.hasNext()) return EMPTY_ARRAY;

        Object[] result = new Object[size];
        int index = 0;

        while (true) {
            int newIndex = index + 1;
            result[index] = iterator.next();

            if (newIndex < result.length) {
                if (!iterator.hasNext()) {
                    return Arrays.copyOf(result, newIndex);
                }
                index = newIndex;
            } else {
                if (!iterator.hasNext()) return result;
                index = newIndex;
                int j = result.length;
                // Growth is about 1.5 times: for j = 4, k = (12 + 1) >>> 1 = 6. If the arithmetic
                // overflows so that k <= j, the size is capped at 2147483645. An array already at
                // that cap throws `OutOfMemoryError`.
                int k = j * 3 + 1 >>> 1;
                if (k <= j) {
                    k = 2147483645;
                    if (j >= 2147483645) throw new OutOfMemoryError();
                }
                result = Arrays.copyOf(result, k);
            }
        }
    }

    /**
     * Reuses `result` when it can hold `size()` elements; otherwise a new array of `result`'s
     * component type is allocated. When the reused array has room left, the slot after the last
     * element is set to null as an end marker.
     */
    public static final Object[] toTypedArray(Collection value, Object[] result) {
        value.getClass();
        result.getClass();

        int size = value.size();
        Object[] output;

        if (size == 0) {
            if (result.length > 0) {
                // An empty collection returns `result` itself with slot 0 nulled, so a caller
                // scanning for null sees no elements.
                result[0] = null;
            }

            output = result;
        } else {
            Iterator iterator = value.iterator();
            if (!iterator.hasNext()) {
                if (result.length > 0) {
                    result[0] = null;
                }

                output = result;
            } else {
                output = size <= result.length ? result : (Object[]) Array.newInstance(result.getClass().getComponentType(), size);
                int index = 0;

                while (true) {
                    int newIndex = index + 1;
                    output[index] = iterator.next();

                    if (newIndex < output.length) {
                        if (!iterator.hasNext()) {
                            // A freshly allocated array is trimmed to the exact count when the
                            // iterator stops early. This branch is reached only when the count is
                            // below that array's length.
                            if (output != result) {
                                return Arrays.copyOf(output, newIndex);
                            }

                            // In this branch `newIndex` < length, so the null marker always fits
                            // inside the caller's array.
                            result[newIndex] = null;
                            output = result;
                            break;
                        }

                        index = newIndex;
                    } else if (!iterator.hasNext()) {
                        // The array is filled exactly and the iterator is done, so it is returned
                        // as is, with no null marker.
                        break;
                    } else {
                        index = newIndex;
                        int i2 = output.length;
                        int i3 = i2 * 3 + 1 >>> 1;

                        if (i3 <= i2) {
                            i3 = 2147483645;
                            if (i2 >= 2147483645) throw new OutOfMemoryError();
                        }

                        output = Arrays.copyOf(output, i3);
                    }
                }
            }
        }

        return output;
    }

    /**
     * Reads only the first plane and expects its buffer to hold at least `width` * `height` ints;
     * `IntBuffer.get` throws `BufferUnderflowException` if there are fewer. Each int's low byte
     * becomes red, the next byte green, the next blue and the top byte alpha. These are repacked
     * into an `ARGB_8888` `Bitmap`.
     */
    public static final Bitmap imageToBitmap(Image image) {
        Image.Plane firstPlane = image.getPlanes()[0];
        int width = image.getWidth();
        int height = image.getHeight();
        int size = height * width;
        int[] tempPixels = new int[size];
        firstPlane.getBuffer().asIntBuffer().get(tempPixels);

        for (int index = 0; index < size; index++) {
            int packed = tempPixels[index];
            int red = packed & 255;
            int green = (packed >> 8) & 255;
            int blue = (packed >> 16) & 255;
            int opacity = (packed >> 24) & 255;
            tempPixels[index] = ColorFactory.toArgb(ColorKt.Color(red, green, blue, opacity));
        }

        return Bitmap.createBitmap(
                tempPixels,
                image.getWidth(),
                image.getHeight(),
                Bitmap.Config.ARGB_8888
        );
    }

    public static final JsonElement collectResult(Json request, Object value, KSerializer serializer) {
        request.getClass();
        serializer.getClass();

        // kotlinx's tree encoder hands its output (the value as a JSON element) to a callback;
        // a null result means nothing was delivered, and the method throws.
        Object result = request.encodeToJsonElement(serializer, value);

        if (result == null) {
            Objects3.throwUninitialized("result");
            // If the helper returns, `throw null` raises a `NullPointerException`, so this method
            // never returns null.
            throw null;
        }

        return (JsonElement) result;
    }
}
