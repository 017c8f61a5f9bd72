package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Set aside, out of the build: FragmentDialogAction's kinds 1 and 3, moved here unchanged; their
 * branches now throw IllegalStateException. Only DialogUtilsKt.showAccountDialogs (the account
 * screen's actions) builds them, and nothing calls it; their bodies open the password and email
 * dialogs, whose show functions are set aside (UiHelpers3SetAside, WishlistScreensSetAside) since
 * PasswordDialog and MyEmailDialog need more than small mends. Returns with its screen: the
 * account dialogs (showAccountDialogs).
 * Kind 2 too, the same way: it opens the phone dialog through
 * MessengerUtils.showPhoneDialog, now in MessengerUtilsSetAside (TypingFragment is no dialog
 * fragment yet).
 * Kind 6 too, the same way: it opens the parent-phone dialog through
 * DialogUtils.showPhoneAccountDialog, now in DialogUtilsSetAside (HiltFragment5 is no dialog fragment).
 */
final class FragmentDialogActionSetAside {
    private FragmentDialogActionSetAside() {
    }

    static void invokeSetAside(FragmentDialogAction action) {
        Fragment fragment = (Fragment) action.receiver;
        switch (action.kind) {
            case 1:
                UiHelpers3.showPasswordDialog(fragment);
                break;
            case 2:
                MessengerUtils.showPhoneDialog(fragment);
                break;
            case 3:
                WishlistScreens.showAccountEmail(fragment);
                break;
            case 6:
                DialogUtils.showPhoneAccountDialog(fragment);
                break;
        }
    }
}
