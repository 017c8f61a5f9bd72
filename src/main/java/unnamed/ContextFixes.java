package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's flag for the fragment getContext() fix (FragmentGetContextFix), read when a Hilt fragment
 * wraps its context; each name the callers use hands on to the real check.
 */
public final class ContextFixes {
    private ContextFixes() {
    }

    public static boolean isFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldRetain(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
