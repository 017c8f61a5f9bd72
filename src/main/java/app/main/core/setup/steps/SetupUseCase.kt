package app.main.core.setup.steps

/** The setup's server calls (the phone step's name for app.messenger.core.setup.flow.SetupRepository). */
typealias SetupUseCase = app.messenger.core.setup.flow.SetupRepository
