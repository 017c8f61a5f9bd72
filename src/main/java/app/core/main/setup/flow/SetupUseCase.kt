package app.core.main.setup.flow

/** The setup's server calls (the phone validation step's name for app.messenger.core.setup.flow.SetupRepository). */
typealias SetupUseCase = app.messenger.core.setup.flow.SetupRepository
