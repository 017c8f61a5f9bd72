package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvivel.messenger.xavatar.XavatarDatabase
import com.garvivel.messenger.xavatar.wishlist.SaveWishlistWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import unnamed.ApiWishlistItem as WishlistEntry

class WishlistController(
    rateLimiter: RateLimiter,
    val wishlistApi: WishlistApi,
    val database: DbOpener<*>,
    val settings: AvatarCache,
    val syncRepository: MessageSyncRepository,
    val SUPPORTED_VERSION: CallSettings,
    val remote: DbOpener<*>,
    val appContext: Context,
) {
    /**
     * The remote fetch is allowed only while the database is open, and each result is written to
     * settings.
     */
    val subscription: Flow<ItemList<WishlistEntry>> = cachedResource(
        SUPPORTED_VERSION.scope(),
        rateLimiter.newLease(WishlistSyncConfig.syncPolicy),
        { database.isOpen },
        wishlistApi::getWishlist,
        { wishlist -> settings.store(wishlist) },
    )

    /**
     * Each change to the stored items is pushed to the server with sync.
     */
    val wishlistFlow: ChangeWatcher = watchChanges(
        DeferredKt.createPreferences(appContext).observe { state -> shareTargets(state as ItemSource2) },
        { items -> wishlistApi.sync(items as Set<*>) },
    )

    /**
     * The contact ids the wishlist is shared with, as stored under SHARE_TARGETS_KEY (an empty
     * set when none are stored), as WorkDbOperation's share-targets case reads them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shareTargets(state: ItemSource2): Set<String> =
        state.dataStore.get(WishlistShareTargets.SHARE_TARGETS_KEY as Preferences.Key<Set<String>>) ?: emptySet()

    /**
     * Saves the wishlist the user made (the "wishlist.save" step): [slugs], in their order, replace
     * the stored wishlist, then SaveWishlistWorker sends it at least five seconds later once a
     * network is connected; a save already queued is kept (KEEP) and sends the newest rows.
     */
    suspend fun save(slugs: List<String>) {
        val now = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        (database as DbOpener<XavatarDatabase>).ensureOpen().wishlistDao()
            .replaceWishlist(slugs.mapIndexed { position, slug -> WishlistRow(slug, now, position) })
        val request = OneTimeWorkRequest.Builder(SaveWishlistWorker::class.java)
            .addTag("com.garvivel.messenger")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(5, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(appContext).enqueueUniqueWork("wishlist.save", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Only the local store changes here; wishlistFlow forwards it to the server.
     */
    suspend fun collectWishlist(entry: ApiWishlistTargets) {
        @Suppress("UNCHECKED_CAST")
        (DeferredKt.createPreferences(appContext).store as DataStore<Preferences>).edit { current ->
            // As MigrationCheck's share-targets case: the contact ids as strings, in a set.
            val ids = HashSet<String>()
            for (id in entry.contactIds) ids.add(id.toString())
            current[WishlistShareTargets.SHARE_TARGETS_KEY as Preferences.Key<Set<String>>] = ids
        }
    }
}
