/*
 * Resolves a SettingsEntryPoint on each call. It casts the component to
 * AppComponent.SettingsComponentImpl, builds a fresh ModelComponentImpl from its appComponent and
 * looks the entry point up through EntryPointAccessor.
 */
package com.garvivel.messenger.settings

import app.messenger.core.AppComponent
import app.messenger.core.settings.EntryPointAccessor
import app.messenger.core.settings.SettingsComponent
import app.messenger.core.settings.SettingsEntryPoint

class ModelProvider(private val component: SettingsComponent) : () -> SettingsEntryPoint {
    override fun invoke(): SettingsEntryPoint {
        val settingsComponent = component as AppComponent.SettingsComponentImpl
        return EntryPointAccessor.get(
            settingsComponent.appComponent.ModelComponentImpl(),
            SettingsEntryPoint::class.java
        )
    }
}
