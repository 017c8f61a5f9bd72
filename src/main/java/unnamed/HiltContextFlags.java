package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix under the name CallFragment use: whether the app turned
 * off the fix that makes a Hilt fragment's getContext() return null once it is detached (see
 * ContextFix).
 */
public final class HiltContextFlags {
    private HiltContextFlags() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
