package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// DataStore types under the made-up names the Kotlin files use (the Java files name the real
// types). Kept apart from PreferenceAliases.kt, whose snapshot() waits on PreferencesStore.

/** The preferences an edit block changes; every Preferences that DataStore hands out is one. */
typealias CallNotificationTarget = MutablePreferences

/** A step that moves stored values into a preferences DataStore when it is first read. */
typealias MigrationStep = DataMigration<Preferences>
