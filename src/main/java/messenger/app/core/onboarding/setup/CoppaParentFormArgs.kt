package messenger.app.core.onboarding.setup

/**
 * The arguments of the COPPA parent form (nav_setup_parent_coppa, coppaForm): how the parent is to
 * be reached, 1 WhatsApp, 2 e-mail, 3 unknown contact method.
 */
data class CoppaParentFormArgs(val mode: Int)
