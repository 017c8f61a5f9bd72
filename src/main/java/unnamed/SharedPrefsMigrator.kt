/*
 * Moves a SharedPreferences file into DataStore Preferences. isMigrationNeeded asks the check
 * first, then looks for entries to move. migrate hands the preferences and key set to the runner
 * as a job. clearMigratedKeys removes what was moved and deletes the file once it is empty.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.io.File
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

class SharedPrefsMigrator(
    private val context: Context,
    private val prefsName: String,
    migratedKeys: Set<String>,
    private val check: MigrationCheck,
    private val runner: RequestPipelineStep
) : DataMigration<Preferences> {
    private val prefsHolder = BindingHolder(ActionTask2(6, context, prefsName))

    /**
     * The NONE sentinel becomes null, meaning every key. That null selects the clear-all branch
     * and the file-not-empty test below.
     */
    private val migratedKeys =
        if (migratedKeys === SetSentinels.NONE) null else migratedKeys.toMutableSet()

    override fun clearMigratedKeys() {
        val editor = prefsHolder.value.edit()

        if (migratedKeys == null) {
            editor.clear()
        } else {
            migratedKeys.forEach { key ->
                editor.remove(key)
            }
        }

        // commit writes synchronously and returns false on failure. The key set is then kept, so a
        // later call can retry.
        val success = editor.commit()

        if (success) {
            val isSharedPrefsEmpty = prefsHolder.value.all.isEmpty()

            if (isSharedPrefsEmpty) {
                // On N and later the platform deletion is used. Earlier versions remove the XML
                // file and its .bak copy by path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    PrefsDeleter.deletePrefs(context, prefsName)
                } else {
                    val prefsDir = File(context.applicationInfo.dataDir, "shared_prefs")
                    val prefsFile = File(prefsDir, "$prefsName.xml")
                    val backupFile = File(prefsFile.path + ".bak")
                    prefsFile.delete()
                    backupFile.delete()
                }
            }

            // Emptying the set makes later isMigrationNeeded calls return false, since any over an
            // empty set is false.
            migratedKeys?.clear()
        } else {
            Logger3.warn("Unable to delete migrated keys from SharedPreferences.")
        }
    }

    override suspend fun isMigrationNeeded(context: Any?): Boolean {
        if (!check(context))
            return false

        // With a key set, migration is needed if any listed key is still stored. Without one, it
        // is needed if the file has any entry.
        return migratedKeys?.any { prefsHolder.value.contains(it) } ?: prefsHolder.value.all.isNotEmpty()
    }

    override suspend fun migrate(context: Any?): Any? {
        val job =
            MigrationJob(prefsHolder.value, migratedKeys)
        return runner.invoke(job, context)
    }
}
