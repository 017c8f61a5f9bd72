package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.Instant
import java.time.ZoneId
import java.util.UUID

/**
 * Keeps the Wysistat visitor cookie: its id, made on the first page view, and how many pages were
 * viewed the day and the month of the last view.
 */
class WysistatStore(private val dataStore: DataStore<Preferences>) {

    /** Counts a page view at [now]; gives the cookie as it was before (null the first time) and as it is now. */
    suspend fun countView(now: Long): Pair<Cookie?, Cookie> {
        var before: Cookie? = null
        var after: Cookie? = null
        dataStore.edit { prefs ->
            val id = prefs[ID]
            val previous = if (id == null) null else Cookie(prefs[COUNTER_DAY] ?: 0, prefs[COUNTER_MONTH] ?: 0, prefs[UPDATE_TIME] ?: 0L, id, prefs[ID_INT] ?: "")
            val zone = ZoneId.systemDefault()
            val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
            val last = previous?.let { Instant.ofEpochMilli(it.updateTime).atZone(zone).toLocalDate() }
            // The month counter starts again on the first view of a month, the day counter on the first view of a day.
            val sameMonth = last != null && last.year == today.year && last.month == today.month
            val sameDay = sameMonth && last == today
            val next = Cookie(
                if (sameDay) previous!!.counterDay + 1 else 1,
                if (sameMonth) previous!!.counterMonth + 1 else 1,
                now,
                previous?.id ?: UUID.randomUUID().toString(),
                previous?.idIntCookie ?: now.toString(),
            )
            prefs[ID] = next.id
            prefs[ID_INT] = next.idIntCookie
            prefs[COUNTER_DAY] = next.counterDay
            prefs[COUNTER_MONTH] = next.counterMonth
            prefs[UPDATE_TIME] = next.updateTime
            before = previous
            after = next
        }
        return before to after!!
    }

    private companion object {
        val ID = stringPreferencesKey("cookie_id")
        val ID_INT = stringPreferencesKey("cookie_idIntCookie")
        val COUNTER_DAY = intPreferencesKey("cookie_counterDay")
        val COUNTER_MONTH = intPreferencesKey("cookie_counterMonth")
        val UPDATE_TIME = longPreferencesKey("cookie_updateTime")
    }
}
