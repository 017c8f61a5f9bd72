package unnamed;

import app.messenger.core.Settings;

import settings.LaunchState;

/**
 * The step LockedActivity shows a locked account (MultiBranchCallback branch 23, by tag): the
 * name check the server asked for ("name-validation"), the last name still missing ("lastname"),
 * a suspended account ("disabled") or one due for deletion ("deleted"). An account in none of
 * these has no step (null): the activity opens the messenger, which routes every other state.
 */
public enum LockedStep {
    NameValidation,
    LastName,
    Disabled,
    Deleted;

    /**
     * The step of the setup state stored in the "messenger" preferences together with the
     * signed-in account, as MainActivity's launch state maps them (LaunchState.of): Suspended is
     * the deleted step when a delete date is set and else the disabled one, Deleted the disabled
     * one; a finished setup is the name check while the account's name waits for one (name_notif),
     * then the last name while the profile has none (LaunchState.lastNameRequired). Null for an
     * account with no locked step (the setup pending, an open account, Reset).
     */
    public static LockedStep of(ItemSource2 settings, CallerIdentity account) {
        Settings.SetupState state = settings.getChatId();
        if (state == null) {
            return null;
        }
        switch (state) {
            case Suspended:
                return TitleFormatter.getAccountDeleteDate(settings) > 0L ? Deleted : Disabled;
            case Deleted:
                return Disabled;
            case SetupDone:
                if (account != null && account.nameNotif != null) {
                    return NameValidation;
                }
                return LaunchState.lastNameRequired(account) ? LastName : null;
            default:
                return null;
        }
    }

    /**
     * Whether the stored state and the account are enough to tell the step: not while a finished
     * setup has no account loaded yet, nor for a state this app version does not know.
     */
    public static boolean isKnown(ItemSource2 settings, CallerIdentity account) {
        Settings.SetupState state = settings.getChatId();
        return state != null && (state != Settings.SetupState.SetupDone || account != null);
    }
}
