package settings;

import app.messenger.core.Settings;

import unnamed.CallerIdentity;
import unnamed.ItemSource2;
import unnamed.TitleFormatter;

/**
 * The screen MainActivity opens for the account's state (its navigateTo reads the ordinal): the
 * onboarding while the setup is pending, the main screen once it is done, and the disabled screen
 * for a suspended account (Disabled) or one due for deletion (Deleted).
 */
public enum LaunchState {
    Onboarding,
    Main,
    Disabled,
    Deleted;

    /**
     * The launch state of the setup state stored in the "messenger" preferences, mapped as the
     * account-state step of the app does it (SetupPending to the setup, SetupDone to the
     * messenger, Suspended to the deleted screen when a delete date is set and else to the
     * disabled one, Deleted to the disabled screen). Null, which leaves the current screen as it
     * is, while a finished setup has no account loaded yet, and for Reset or an unknown state.
     */
    public static LaunchState of(ItemSource2 settings, CallerIdentity account) {
        Settings.SetupState state = settings.getChatId();
        if (state == null) {
            return null;
        }
        switch (state) {
            case SetupPending:
                return Onboarding;
            case SetupDone:
                return account == null ? null : Main;
            case Suspended:
                return TitleFormatter.getAccountDeleteDate(settings) > 0L ? Deleted : Disabled;
            case Deleted:
                return Disabled;
            default:
                return null;
        }
    }

    /**
     * Whether the account still has to give its last name before the messenger opens: its profile
     * has none. A name still waiting for validation is not asked again.
     */
    public static boolean lastNameRequired(CallerIdentity account) {
        if (account == null || account.profile == null || account.nameNotif != null) {
            return false;
        }
        String lastName = account.profile.lastName;
        return lastName == null || lastName.length() == 0;
    }
}
