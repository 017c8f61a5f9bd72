package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import java.time.LocalDate
import java.time.Month

/*
 * BirthdayAnimationSource's members, set aside (members no file calls); this
 * file stays out of the build. No file calls getBirthdayAnimation, clearHappenings or
 * deleteAnimation (grep over src and stubs; profileBirthdayIsToday and fallBackToStored serve only
 * them): the only user of the class, ChatsHostFragment, has it injected (field analytics) and
 * never reads it. They need more than small mends: BirthdayAnimation, RawCacheKey, FileCacheKey,
 * Profile and ChatEventMapper are missing and nothing shows their content, and the happening DAO
 * (HappeningRequester) has no deleteAll/deleteByFolder nor a suspending fetchHappenings.
 * They return with their caller, the chats screen's birthday animation. The lines below are the
 * class's own, unchanged; repository and context are the class's constructor values (private
 * there, so these lines compile only back inside the class).
 */
internal class BirthdayAnimationSourceSetAside(source: BirthdayAnimationSource) {
    private val repository: DatabaseHolder = source.repository
    private val context: Context = source.context
    /**
     * Return the birthday animation if today is the profile's birthday and it was not wished yet,
     * else fall back to the stored animation happening.
     */
    suspend fun getBirthdayAnimation(): BirthdayAnimation? {
        // Without a profile there is no birthday to check and no stored animation is looked up
        // either.
        val profile = context.getServices() ?: return null

        val now = LocalDate.now()
        val chatEventAccess = context.createPreferences()

        return if (profileBirthdayIsToday(now, profile)) {
            val eventState = chatEventAccess.loadEvent().state
            val previousWishAt = eventState[ChatEventMapper.birthdayWished]
            val parsedPreviousWishAt = if (!previousWishAt.isNullOrEmpty()) {
                try {
                    LocalDate.parse(previousWishAt)
                } catch (e: Throwable) {
                    ErrorReporter.report("model", e)
                    null
                }
            } else {
                null
            }
            // A missing or unparsable previous wish date counts as LocalDate.MIN, so the birthday
            // animation is shown; a wish recorded today blocks it until tomorrow.
            if (now.isAfter(parsedPreviousWishAt ?: LocalDate.MIN)) {
                BirthdayAnimation(
                    cacheKey = "!birthday",
                    animation = RawCacheKey(R.raw.animation_birthday, "animation_birthday"),
                    version = 0,
                    audio = RawCacheKey(R.raw.animation_birthday_sound, "animation_birthday_sound")
                )
            } else {
                fallBackToStored()
            }
        } else {
            fallBackToStored()
        }
    }

    /**
     * Check if today is the birthday in [profile]; a 29 February birthday falls on 1 March in non-leap years.
     */
    private fun profileBirthdayIsToday(now: LocalDate, profile: Profile) =
        (now.month == profile.birthday.month && now.dayOfMonth == profile.birthday.dayOfMonth) ||
            (profile.birthday.month == Month.FEBRUARY && profile.birthday.dayOfMonth == 29 && !now.isLeapYear
                && now.month == Month.MARCH && now.dayOfMonth == 1)

    /**
     * Return the animation of the stored animation happening, if any.
     */
    private suspend fun fallBackToStored(): BirthdayAnimation? {
        // The database is opened lazily before any DAO access; the same guard precedes every DAO
        // call here.
        if (!repository.dbOpened) repository.open()
        val latestHappening = repository.db.happeningDao().fetchHappenings(
            state = BackgroundKind.Animation,
            timeLimit = System.currentTimeMillis()
        ).await()

        return latestHappening?.let { happening ->
            val animationFolder = happening.loadAnimationFile(context)

            // A happening whose animation folder cannot be loaded yields null, not an animation
            // with missing files.
            animationFolder?.let {
                BirthdayAnimation(
                    happening.name,
                    FileCacheKey(it.resolve("animation.json"), happening.name),
                    version = happening.version,
                    FileCacheKey(it.resolve("audio.m4a"), happening.name)
                )
            }
        }
    }

    /**
     * Resets the preferences and clears the stored happenings, so no animation is shown.
     */
    suspend fun clearHappenings() {
        // Preferences are cleared before the database so the birthday wish state is reset even if
        // opening the database fails.
        context.createPreferences().edit { ofDeleteIf { true } }
        if (!repository.dbOpened) {
            repository.open()
        }

        repository.db.happeningDao().deleteAll()
    }

    /**
     * Deletes the animation so that it isn't shown.
     */
    suspend fun deleteAnimation(name: String) {
        // The fixed birthday key matches the cacheKey set above; that animation lives in
        // preferences, so it is cleared there instead of in the database.
        if (name == "!birthday") {
            context.createPreferences().edit { birthdayWished.set(null) }
        } else {
            if (!repository.dbOpened) repository.open()
            repository.db.happeningDao().deleteByFolder(name)
        }
    }
}
