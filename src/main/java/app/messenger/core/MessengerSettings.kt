package app.messenger.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDate
import unnamed.DeferredKt
import unnamed.TitleFormatter

/**
 * The main screen's settings in the "messenger" DataStore (DeferredKt.createPreferences): the day
 * the birthday animation was last shown is the store's "birthday.wished" date (TitleFormatter,
 * the same entry BirthdayAnimationSource reads), and the number of times the VoIP permission
 * banner was offered is kept beside it. [isUninstallMessageEnabled] lives for this run of the app
 * only, so the banner check happens once per session.
 */
@Singleton
class MessengerSettings @Inject constructor(@ApplicationContext context: Context) {

    var isUninstallMessageEnabled = false

    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<Preferences> = DeferredKt.createPreferences(context).store as DataStore<Preferences>

    val uninstallPresentationCount: Flow<Int>
        get() = store.data.map { it[PRESENTATION_COUNT] ?: 0 }

    val birthdayCelebrationDate: Flow<LocalDate?>
        get() = store.data.map { prefs -> prefs[BIRTHDAY_WISHED]?.let { LocalDate.parse(it) } }

    /** Applies the changes [block] makes to the stored values and writes them back. */
    suspend fun update(block: Editor.() -> Unit) {
        store.edit { prefs ->
            val editor = Editor(prefs[PRESENTATION_COUNT] ?: 0, prefs[BIRTHDAY_WISHED]?.let { LocalDate.parse(it) })
            editor.block()
            prefs[PRESENTATION_COUNT] = editor.uninstallPresentationCount
            val date = editor.birthdayCelebrationDate
            if (date != null) prefs[BIRTHDAY_WISHED] = date.toString() else prefs.remove(BIRTHDAY_WISHED)
        }
    }

    class Editor(var uninstallPresentationCount: Int, var birthdayCelebrationDate: LocalDate?)

    private companion object {
        val PRESENTATION_COUNT = intPreferencesKey("voip.permissions.count")

        /** An ISO-8601 date (2020-01-31), as TitleFormatter.setBirthdayWished writes it. */
        @Suppress("UNCHECKED_CAST")
        val BIRTHDAY_WISHED = TitleFormatter.birthdayWished as Preferences.Key<String>
    }
}
