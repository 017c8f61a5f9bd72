/*
 * Builds a ChangeRoomCatalog from a catalog, a set of packs, a gender and an optional filter, and
 * hashes those inputs into a fingerprint string. A catalog item is kept only when it has a pack
 * entry and matches the gender. Each kept item becomes a ChangeRoomItem, recorded by id and
 * grouped under every slot its pack entry names. Sections are then grouped by category and each
 * section is filled from its slot's items. Empty sections and empty categories are dropped. The
 * result holds the surviving categories, the two catalog assets, the id registry, a
 * slot-to-section registry and the fingerprint.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

public final class ChangeRoomCatalogBuilder extends CallbackBase implements Function5 {
    /**
     * Shared instance. The descriptor names the four-argument function being adapted, whose last
     * parameter is the ScatterSet that arrives here as the Filter argument; the arity of 5 counts
     * the trailing continuation.
     */
    public static final ChangeRoomCatalogBuilder INSTANCE = new ChangeRoomCatalogBuilder(5, ErrorInfo2.class, "getChangeRoomCatalog", "getChangeRoomCatalog(Lcom/garvivel/messenger/xavatar/catalog/Catalog;Lcom/garvivel/messenger/xavatar/packs/XavatarPacks;Lcom/garvivel/messenger/model/messages/Gender;Landroidx/collection/ScatterSet;)Lcom/garvivel/messenger/xavatar/changeroom/ChangeRoomCatalog;", 5);

    public ChangeRoomCatalogBuilder(int i, Class c, String str, String str2, int i2) {
        super(i, c, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Catalog catalog = (Catalog) obj;
        XavatarPacks xavatarPacks = (XavatarPacks) obj2;
        Gender gender = (Gender) obj3;
        Filter filter = (Filter) obj4;
        Continuation continuation = (Continuation) obj5;
        ItemList sections = catalog.sections;
        // Fingerprint of every input that shapes the resulting catalog
        DigestBuilder hasher = new DigestBuilder();
        long version = catalog.version;
        // The 64-bit version is fed as two ints, high half first; for example, version
        // 0x0000000100000002 contributes 1 then 2.
        ResourceUtils.putInt(hasher, (int) (version >>> 32));
        ResourceUtils.putInt(hasher, (int) (version & 0xffffffffL));
        // The pack revision and the gender name come next, so changing either one gives a
        // different fingerprint even when no item changes.
        ResourceUtils.putString(hasher, xavatarPacks.revision);
        ResourceUtils.putString(hasher, gender.name());
        ItemList items = catalog.items;
        ItemRegistry itemsById = new ItemRegistry(items.size);
        ItemRegistry itemsBySlot = new ItemRegistry();
        Object[] itemArray = items.content;
        int itemCount = items.size;
        // Single pass over the catalog items. An item is kept only when the packs know its id and
        // CatalogRules.matchesGender accepts it for this gender.
        for (int i = 0; i < itemCount; i++) {
            CatalogItem item = (CatalogItem) itemArray[i];
            String id = item.id;
            PackItem packItem = xavatarPacks.find(id);
            if (packItem != null && CatalogRules.matchesGender(item, gender)) {
                // Free items bypass both the filter and the fingerprint. Only non-free items are
                // checked against the filter and have their id bytes hashed.
                if (!item.free) {
                    // When a filter is present and filter.d returns false for this id, the item is
                    // skipped entirely: it is not hashed, not registered and not placed in any
                    // slot.
                    if (filter != null && !filter.d(new ItemKey(id))) {
                        continue;
                    }
                    byte[] bytes = id.getBytes(TextCharsets.a);
                    hasher.update(bytes, 0, bytes.length);
                }
                // One ChangeRoomItem object is shared by the id registry and by every slot list it
                // joins.
                ChangeRoomItem roomItem = new ChangeRoomItem(item, packItem);
                itemsById.p(new ItemKey(id), roomItem);
                String slot = packItem.slot;
                SlotKey slotKey = new SlotKey(slot);
                // Get-or-create step for the slot's list. A null result means this is the first
                // item for the slot, so a new list is created and stored under the key before the
                // item is appended.
                Object slotItems = itemsBySlot.h(slotKey);
                if (slotItems == null) {
                    slotItems = new ItemList();
                    itemsBySlot.p(slotKey, slotItems);
                }
                ((ItemList) slotItems).add(roomItem);
                // The same step repeats for the optional alternate slot and for each extra slot,
                // so one item can appear in several slot lists. An item with slot A, alternate B
                // and no extras ends up in both A's list and B's list.
                String alternateSlot = packItem.alternateSlot;
                if (alternateSlot != null) {
                    SlotKey alternateKey = new SlotKey(alternateSlot);
                    Object alternateItems = itemsBySlot.h(alternateKey);
                    if (alternateItems == null) {
                        alternateItems = new ItemList();
                        itemsBySlot.p(alternateKey, alternateItems);
                    }
                    ((ItemList) alternateItems).add(roomItem);
                }
                for (SlotKey extraSlot : (Set<SlotKey>) packItem.extraSlots) {
                    Object extraItems = itemsBySlot.h(extraSlot);
                    if (extraItems == null) {
                        extraItems = new ItemList();
                        itemsBySlot.p(extraSlot, extraItems);
                    }
                    ((ItemList) extraItems).add(roomItem);
                }
            }
        }
        // Sections are grouped by category id and keep their catalog order within each group.
        ItemRegistry sectionsByCategory = new ItemRegistry();
        Object[] sectionArray = sections.content;
        int sectionCount = sections.size;
        for (int i = 0; i < sectionCount; i++) {
            Object section = sectionArray[i];
            String categoryId = ((CatalogSection) section).categoryId;
            CategoryKey categoryKey = new CategoryKey(categoryId);
            Object categorySections = sectionsByCategory.h(categoryKey);
            if (categorySections == null) {
                categorySections = new ItemList();
                sectionsByCategory.p(categoryKey, categorySections);
            }
            ((ItemList) categorySections).add(section);
        }
        ItemList categories = catalog.categories;
        ItemList roomCategories;
        // An empty category list skips all of the category and section work below.
        if (categories.isEmpty()) {
            roomCategories = ItemLists.b;
        } else {
            roomCategories = new ItemList(categories.size);
            // Storage is grown up front to hold every source element before the copy loop appends
            // to it.
            int capacity = roomCategories.size + categories.size;
            Object[] content = roomCategories.content;
            if (content.length < capacity) {
                roomCategories.resizeStorage(capacity, content);
            }
            Object[] categoryArray = categories.content;
            int categoryCount = categories.size;
            for (int i = 0; i < categoryCount; i++) {
                CatalogCategory category = (CatalogCategory) categoryArray[i];
                String categoryId = category.id;
                ItemList categorySections = (ItemList) sectionsByCategory.h(new CategoryKey(categoryId));
                ItemList roomSections;
                if (categorySections != null) {
                    if (categorySections.isEmpty()) {
                        roomSections = ItemLists.b;
                    } else {
                        roomSections = new ItemList(categorySections.size);
                        int sectionCapacity = roomSections.size + categorySections.size;
                        Object[] sectionContent = roomSections.content;
                        if (sectionContent.length < sectionCapacity) {
                            roomSections.resizeStorage(sectionCapacity, sectionContent);
                        }
                        Object[] categorySectionArray = categorySections.content;
                        int categorySectionCount = categorySections.size;
                        for (int j = 0; j < categorySectionCount; j++) {
                            CatalogSection section = (CatalogSection) categorySectionArray[j];
                            String slot = section.slot;
                            // A section's items come from its slot's list. Each one is looked up
                            // again by id in itemsById, so only entries present in the id registry
                            // are copied.
                            ItemList slotItems = (ItemList) itemsBySlot.h(new SlotKey(slot));
                            ItemList sectionItems;
                            if (slotItems != null) {
                                if (slotItems.isEmpty()) {
                                    sectionItems = ItemLists.b;
                                } else {
                                    sectionItems = new ItemList(slotItems.size);
                                    int itemCapacity = sectionItems.size + slotItems.size;
                                    Object[] itemContent = sectionItems.content;
                                    if (itemContent.length < itemCapacity) {
                                        sectionItems.resizeStorage(itemCapacity, itemContent);
                                    }
                                    Object[] slotArray = slotItems.content;
                                    int slotCount = slotItems.size;
                                    for (int k = 0; k < slotCount; k++) {
                                        String id = ((ChangeRoomItem) slotArray[k]).item.id;
                                        ChangeRoomItem roomItem = (ChangeRoomItem) itemsById.h(new ItemKey(id));
                                        if (roomItem != null) {
                                            sectionItems.add(roomItem);
                                        }
                                    }
                                }
                            } else {
                                sectionItems = null;
                            }
                            if (sectionItems == null) {
                                sectionItems = ItemLists.b;
                            }
                            ChangeRoomSection roomSection;
                            // A section with no items is omitted unless keepEmpty is set. A
                            // section that has items is always kept.
                            if (!sectionItems.isNotEmpty() && !section.keepEmpty) {
                                roomSection = null;
                            } else {
                                roomSection = new ChangeRoomSection(section, sectionItems);
                            }
                            if (roomSection != null) {
                                roomSections.b(roomSection);
                            }
                        }
                    }
                } else {
                    roomSections = null;
                }
                if (roomSections == null) {
                    roomSections = ItemLists.b;
                }
                ChangeRoomCategory roomCategory;
                // A category is kept only when at least one of its sections survived, so a
                // category whose sections were all dropped disappears from the result.
                if (roomSections.isNotEmpty()) {
                    roomCategory = new ChangeRoomCategory(category, roomSections);
                } else {
                    roomCategory = null;
                }
                if (roomCategory != null) {
                    roomCategories.b(roomCategory);
                }
            }
        }
        CatalogAsset firstAsset = catalog.firstAsset;
        CatalogAsset secondAsset = catalog.secondAsset;
        // A separate registry keyed by each section's slot. It is built from the full section
        // list, whatever categories survived.
        ItemRegistry sectionsBySlot = new ItemRegistry(sections.size);
        Object[] slotSectionArray = sections.content;
        int slotSectionCount = sections.size;
        for (int i = 0; i < slotSectionCount; i++) {
            Object section = slotSectionArray[i];
            String slot = ((CatalogSection) section).slot;
            sectionsBySlot.p(new SlotKey(slot), section);
        }
        // The digest is taken only after the item loop, so it covers every id hashed there. The
        // digest bytes are then encoded to a string with ByteEncoder.
        byte[] hash = hasher.digest();
        String fingerprint = ByteEncoder.e(hash, ByteEncoding.d);
        return new ChangeRoomCatalog(roomCategories, firstAsset, secondAsset, itemsById, sectionsBySlot, fingerprint);
    }
}
