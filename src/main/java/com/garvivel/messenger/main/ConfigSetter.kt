/*
 * Settings-editor callback that writes the held value as the configuration each time it is
 * invoked.
 */
package com.garvivel.messenger.main

import c0.a.a.e
import app.shared.core.SettingsStore

class ConfigSetter(private val value: e) : (SettingsStore.Editor) -> Unit {
    override fun invoke(it: SettingsStore.Editor) {
        it.setConfig(value)
    }
}
