package app.common.core.setup.steps

/** The setup's server calls (the push step's name for app.messenger.core.setup.flow.SetupRepository). */
typealias SetupRepository = app.messenger.core.setup.flow.SetupRepository
