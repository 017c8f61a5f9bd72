package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix under the name ChildDetailEditFragment, VoipAnimationFragment,
 * HiltCallFragment, OnboardingFragment and ChildrenProfileFragment use: whether the app turned
 * off the fix that makes a Hilt fragment's getContext() return null once it is detached (see
 * ContextFix).
 */
public final class ContextFixFlags {
    private ContextFixFlags() {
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

    public static boolean allowsDetachedContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
