package messenger.app.core.onboarding.setup

/** The setup's server calls (the COPPA parent form's name for app.messenger.core.setup.flow.SetupRepository). */
typealias SetupState = app.messenger.core.setup.flow.SetupRepository
