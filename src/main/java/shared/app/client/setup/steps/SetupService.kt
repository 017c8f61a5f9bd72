package shared.app.client.setup.steps

/** The setup's server calls (the parent step's name for app.messenger.core.setup.flow.SetupRepository). */
typealias SetupService = app.messenger.core.setup.flow.SetupRepository
