package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix under the name ProfileCardFragment and RulesFragment use: whether the app turned
 * off the fix that makes a Hilt fragment's getContext() return null once it is detached (see
 * ContextFix).
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isWrapped(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
