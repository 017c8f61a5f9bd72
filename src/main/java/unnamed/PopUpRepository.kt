package unnamed

import android.content.Context
import androidx.room.Room
import com.garvivel.messenger.popup.model.PopUpDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The pop-ups the server delivers, kept in the pop-up database (PopUpEntity) until they are shown,
 * answered or expire. [listening] is set while the pop-up requests are being collected and
 * [rearming] while the rearm timer runs (PopupRearmTimerJob clears both when they end).
 */
class PopUpRepository(
    @JvmField val avatarCache: AvatarCache,
    @JvmField val notifier: Args3,
    @JvmField val context: Context,
) {
    @JvmField
    val database: DbOpener<PopUpDatabase>

    init {
        if (Logger.isLoggable(4, "model")) {
            Logger.log(4, "model", "Opening Database: popups.db", null)
        }
        val builder = Room.databaseBuilder<PopUpDatabase>(context, "popups.db")
        builder.fallbackToDestructiveMigration()
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.addMigrations(PopUpDatabase.MIGRATION_1_2, PopUpDatabase.MIGRATION_2_3)
        database = DbOpener(context, "popups.db", false, builder)
    }

    @JvmField
    val listening = MutableStateFlow(false)

    @JvmField
    val rearming = MutableStateFlow(false)

    /**
     * Drops every stored pop-up, opening the database first if needed (ActionDispatcher2 kind 27 is
     * the DELETE FROM PopUpEntity step).
     */
    suspend fun reset() {
        val holder = database
        if (!holder.isOpen) {
            holder.open()
        }
        RoomTransactor.performSuspending(holder.get(), false, true, ActionDispatcher2(27))
    }

    /**
     * Whether this version can show [popUp]: PopUpFragment has no way to show an action of a kind
     * it does not know (ActionType.Unsupported), so such pop-ups are dropped before they are shown.
     * A pop-up without an action is shown with its close button only.
     */
    fun isSupported(popUp: ApiPopUp): Boolean = popUp.action?.action != ActionType.Unsupported
}
