package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix under the name VideoViewModel and HiltComposeFragment use: whether the app turned
 * off the fix that makes a Hilt fragment's getContext() return null once it is detached (see
 * ContextFix).
 */
public final class ContextFlags {
    private ContextFlags() {
    }

    public static boolean isSet(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean check(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
