package base.app.common.xavatar

import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.CombineKt
import unnamed.Gender
import unnamed.XavatarItemSync
import unnamed.AvatarCache
import unnamed.Catalog
import unnamed.CatalogItem
import unnamed.CatalogLocation
import unnamed.ItemList
import unnamed.LabeledItem
import unnamed.MessageSyncRepository
import unnamed.NamedRegistryEntry
import unnamed.PacksCatalogLocation
import unnamed.ResourceGroup
import unnamed.WishlistItem
import unnamed.XavatarRegistry

/**
 * The xavatar catalog as the change room (ChangeRoomControlsModel) and the avatar creator
 * (XavatarCreatorFragment, as XavatarStore) edit with it: the app's catalog (MessageSyncRepository)
 * joined with the packs the app has (AvatarCache's registry, a NamedRegistryEntry) into the
 * XavatarRegistry that XavatarBuilder looks its parts up in.
 */
class XavatarService(val cache: AvatarCache, val catalogs: MessageSyncRepository) {

    /** The registry of the current catalog and packs, made again when either changes. */
    val source: Flow<XavatarRegistry> = combine(catalogs.dataFlow, cache.avatarState) { catalog, packs ->
        registryOf(catalog, packs as NamedRegistryEntry)
    }

    /** The same registries, under the name the avatar creator reads them by. */
    val factories: Flow<XavatarRegistry> get() = source

    /**
     * The change room's categories for the gender: every location of the registry with the items
     * for the gender that the user may wear there (free ones and the user's own items), each
     * flagged while it is new to the user; locations with no such item are left out. Made again
     * when the registry, the user's items or their flags change.
     */
    fun categories(gender: Gender): Flow<List<Category>> =
        combine(source, userItems { it.observeAllUserItems() }, userItems { it.observeAllItemStates() }) { registry, owned, flags ->
            val ownedSlugs = owned.mapTo(HashSet()) { it.slug }
            val newSlugs = flags.filter { it.enabled }.mapTo(HashSet()) { it.name }
            val categories = ArrayList<Category>()
            for (group in registry.entries) {
                for (location in (group as ResourceGroup).items) {
                    location as PacksCatalogLocation
                    val items = ArrayList<CategoryItem>()
                    for (worn in location.items) {
                        val item = (worn as WishlistItem).catalog
                        if (!item.isAvailableFor(gender) || !(item.free || item.id in ownedSlugs)) continue
                        val element = registry.get(item.id) ?: continue
                        items.add(CategoryItem(element, item.id in newSlugs))
                    }
                    if (items.isNotEmpty()) {
                        categories.add(Category(location.location.defaultText, location.location.tag, items, null))
                    }
                }
            }
            categories
        }

    /**
     * The items with these slugs were seen: they are no longer new, and the server is told so
     * (the ack work sends the items seen but not acknowledged). Runs on in the app's scope.
     */
    fun save(keys: Set<String>) {
        val slugs = keys.toList()
        ApplicationScope.launch(Dispatchers.IO) {
            userItemDao().markSeen(slugs)
            CombineKt.enqueueAckWork(cache.context)
        }
    }

    /** A flow of the user items' DAO, the database opened first when it is not yet. */
    private fun <T> userItems(query: (XavatarItemSync) -> Flow<T>): Flow<T> = flow {
        emitAll(query(userItemDao()))
    }

    /** The user items' DAO of xavatars.db, opening the database when it is not yet open. */
    private suspend fun userItemDao(): XavatarItemSync {
        val holder = cache.databaseHolder
        if (!holder.initialized) {
            holder.initialize()
        }
        return (holder.get() as XavatarDatabase).userItemDao()
    }

    companion object {
        /**
         * The catalog's groups, each with its locations (those whose tag is the group's key) and,
         * at each location, the catalog items worn there that a pack draws (the pack the registry
         * of packs has for the item's slug; a slug it lacks is reported to it, as its onMissing
         * asks for the archives). The id is the catalog's date, the path the packs' digest (their
         * name); the default looks are the catalog's boy and girl xavatars.
         */
        fun registryOf(catalog: Catalog, packs: NamedRegistryEntry): XavatarRegistry {
            val groups = ItemList<Any?>(catalog.groups.size)
            for (group in catalog.groups) {
                val key = (group as CatalogLocation).key
                val locations = ItemList<Any?>()
                for (location in catalog.locations) {
                    location as LabeledItem
                    if (location.tag != key) continue
                    val worn = ItemList<Any?>()
                    for (item in catalog.items) {
                        item as CatalogItem
                        if (item.locationId != location.defaultText) continue
                        val pack = packs.get(item.id) ?: continue
                        worn.add(WishlistItem(item, pack))
                    }
                    locations.add(PacksCatalogLocation(location, worn))
                }
                groups.add(ResourceGroup(locations))
            }
            return XavatarRegistry(catalog.date, groups, catalog.defaultBoyXavatar, catalog.defaultGirlXavatar, packs.name)
        }
    }
}
