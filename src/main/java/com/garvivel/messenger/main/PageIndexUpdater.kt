/*
 * Writes the page setting as the index plus one, so index 0 is stored as page 1.
 */
package com.garvivel.messenger.main

import app.shared.core.SettingsStore

class PageIndexUpdater(private val pageIndex: Int) : (SettingsStore.Editor) -> Unit {
    override fun invoke(it: SettingsStore.Editor) {
        it.setPage(pageIndex + 1)
    }
}
