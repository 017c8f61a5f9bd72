package app.messenger.core.setup.flow

import base.BindingFragment

/**
 * The base of the setup steps that import it under this name: the typed binding fragment the other
 * onboarding screens use (PushConfigFragment takes it as base.BindingFragment imported as SetupFragment).
 */
typealias SetupFragment<B> = BindingFragment<B>
