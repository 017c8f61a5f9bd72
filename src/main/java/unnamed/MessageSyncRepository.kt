package unnamed

import android.content.Context
import android.util.AtomicFile
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.Mutex as SuspendMutex

/**
 * The avatar catalog (the repository OnboardingCoroutine's kind 3 loads into): the app's own
 * catalog until a newer one from the server (FetchCatalogWorker) is stored, its date, and its
 * emotions indexed with AvatarCache's item registry for the emotion pickers and lookups.
 */
class MessageSyncRepository(avatarCache: AvatarCache,
                            val context: Context) {

    val buffer = SuspendMutex()

    /**
     * Holds a default state until the stored one is loaded in init, so early readers may see that
     * default.
     */
    val syncState = MutableStateFlow(CatalogContext().build())

    /** The last catalog the server sent, as it sent it (ApiCatalog's JSON), kept across restarts. */
    private val file = AtomicFile(File(context.filesDir, CATALOG_FILE))

    init {
        ApplicationScope.launch(Dispatchers.IO) {
            // The app's own catalog is built first, so every failure below still has a catalog
            // to emit; a stored server catalog replaces it when it is newer.
            val bundled = AvatarCatalogItems.buildCatalog() ?: return@launch
            buffer.withLock {
                val loaded = try {
                    val stored = file.openRead().buffered().use {
                        CATALOG_JSON.decodeFromStream(ApiCatalogSerializer.INSTANCE, it) as ApiCatalog
                    }
                    if (stored.version() <= bundled.date) {
                        // A file no newer than the bundled catalog is dropped.
                        file.delete()
                        bundled
                    } else {
                        stored.toCatalog()
                    }
                } catch (e: FileNotFoundException) {
                    // No catalog stored yet: the expected first-run case.
                    bundled
                } catch (e: Throwable) {
                    // An unreadable file is reported and deleted; the bundled catalog is used.
                    CrashReporter.report("xavatar", e)
                    file.delete()
                    bundled
                }
                // A server catalog stored in the meantime (dated after the loaded one) is kept.
                if (loaded.date >= syncState.value.date) {
                    syncState.emit(loaded)
                }
            }
        }
    }

    val dataFlow: StateFlow<Catalog> = syncState.asStateFlow()

    /** The stored catalog's date: 0 for the app's own one, so the first fetch asks for everything. */
    val lastUpdate: Flow<Long> = syncState.map { it.date }

    /**
     * The catalog's emotions by their slug, each with the registry entry that draws it (emotions
     * the registry does not know are left out), together with the registry; recomputed when either
     * the catalog or the registry changes.
     */
    @JvmField
    val lastSync: AvatarStateFlow = AvatarStateFlow(
        combine(syncState, avatarCache.avatarState) { catalog, registry -> emotionsOf(catalog, registry as NamedRegistryEntry) }
            .flowOn(Dispatchers.Default)
            .conflate()
            .shareIn(ApplicationScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT), 1),
        null
    )

    init {
        AccountStore.accountFlow(context)
    }

    suspend fun store(apiCatalog: ApiCatalog) {
        // Only a newer version replaces the current sync state.
        val version = apiCatalog.version()
        // Equal or older versions are ignored, so replaying the same event is a no-op. The check
        // and emit are not atomic, so two concurrent calls can both pass it.
        if (version <= syncState.first().date) return
        withContext(Dispatchers.IO) {
            // The server's answer is turned into the app's form first (a payload that cannot be is
            // neither stored nor used), then written to catalog.json as it came.
            val catalog = apiCatalog.toCatalog()
            buffer.withLock {
                val output = file.startWrite()
                try {
                    val stream = output.buffered()
                    CATALOG_JSON.encodeToStream(ApiCatalogSerializer.INSTANCE, apiCatalog, stream)
                    stream.flush()
                    file.finishWrite(output)
                } catch (e: Throwable) {
                    file.failWrite(output)
                    throw e
                }
                syncState.emit(catalog)
            }
        }
    }

    private fun emotionsOf(catalog: Catalog, registry: NamedRegistryEntry): EmotionsCatalog {
        val byKey = LinkedHashMap<ItemKey2, EmotionEntry>()
        for (element in catalog.emotions) {
            val emotion = element as CatalogEmotion
            val entry = registry.get(emotion.slug) ?: continue
            byKey[ItemKey2(emotion.slug)] = EmotionEntry(entry, emotion)
        }
        return EmotionsCatalog(EmotionList(byKey), registry)
    }

    private companion object {
        /** How long the shared emotions stay collected after the last subscriber leaves (FlowUtils' default). */
        val STOP_TIMEOUT: Long = Dispatchers4.toMillis(FlowUtils.DEFAULT_TIMEOUT)

        /** The stored server catalog, in filesDir (the file OnboardingCoroutine's kind 3 reads too). */
        const val CATALOG_FILE = "catalog.json"

        /**
         * The app's JSON format, writing default values too: an avatar (ApiXavatar) leaves out its
         * default version when written, but is only read back with one.
         */
        val CATALOG_JSON = Json(SerializationConfig.defaultFormat) { encodeDefaults = true }
    }
}
