package unnamed

import kotlinx.coroutines.flow.first

/** The store's values as they are now, read through an ItemSource2. */
suspend fun PreferencesStore.snapshot(): ItemSource2 = observe { it }.first() as ItemSource2
