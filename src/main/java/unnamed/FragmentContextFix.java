package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix under the name PasswordFragment and SuggestionDialogFragment use: whether the app turned
 * off the fix that makes a Hilt fragment's getContext() return null once it is detached (see
 * ContextFix).
 */
public final class FragmentContextFix {
    private FragmentContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
