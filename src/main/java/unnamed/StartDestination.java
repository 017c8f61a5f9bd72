package unnamed;

/**
 * Seven fixed start targets, from the messenger to account-disabled or deleted states.
 */
public enum StartDestination {
    Messenger,

    Setup,

    ParentWelcome,

    LastNameRequired,

    NameValidationRequired,

    AccountDisabled,

    AccountDeleted;

    StartDestination() {
    }
}
