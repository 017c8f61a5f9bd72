package unnamed;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import java.util.ArrayList;

/**
 * Reads of a saved state bundle whose value must be there (androidx.savedstate's SavedStateReader
 * getters, whose value-class members Java cannot call: a missing or null value fails the same
 * way), and the colour blend of an app bar lifting on scroll.
 */
public final class DeleteResultHelper {
    private DeleteResultHelper() {
    }

    private static IllegalArgumentException notFound(String key) {
        return new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }

    public static Bundle getRequiredBundle(Bundle state, String key) {
        Bundle value = state.getBundle(key);
        if (value == null) {
            throw notFound(key);
        }
        return value;
    }

    public static String getRequiredString(Bundle state, String key) {
        String value = state.getString(key);
        if (value == null) {
            throw notFound(key);
        }
        return value;
    }

    /** A stored int; the missing key is told apart from a stored default by asking twice. */
    public static int getRequiredInt(Bundle state, String key) {
        int value = state.getInt(key, Integer.MIN_VALUE);
        if (value == Integer.MIN_VALUE && state.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            throw notFound(key);
        }
        return value;
    }

    public static int[] getRequiredIntArray(Bundle state, String key) {
        int[] value = state.getIntArray(key);
        if (value == null) {
            throw notFound(key);
        }
        return value;
    }

    public static ArrayList<String> getRequiredStringArrayList(Bundle state, String key) {
        ArrayList<String> value = state.getStringArrayList(key);
        if (value == null) {
            throw notFound(key);
        }
        return value;
    }

    /** The colour fraction of the way from start to end, each ARGB channel blended on its own. */
    public static int blendColorWithAlpha(float fraction, int start, int end) {
        return (Integer) new ArgbEvaluator().evaluate(fraction, start, end);
    }
}
