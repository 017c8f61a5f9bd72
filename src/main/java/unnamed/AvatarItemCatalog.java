/*
 * Builds a fixed avatar item catalog. writeTo registers the hair, coat, costume, equipment,
 * eyebrow, eye, hand-held and mouth items into the Catalog2 it is given, and partway through it
 * calls addSummer2026Items to register a run of hair items into the same scope's catalog. Both
 * methods share one CatalogScope, its ItemBuilder slot and that slot's LayerState. Each item is
 * built by resetting or reusing the slot, adding LayerEntry layers, and then freezing the slot's
 * layers, colour, title, subtitles, options and badges into a ListEntry. Registrations are
 * chained: most registration calls return the RawAsset that the following entry uses as its
 * preview, so the order of entries matters. When an attachment session is missing or slot options
 * are not null after a reset, the running method ends at Preconditions2.check and registers
 * nothing further itself.
 */
package unnamed;

import com.garvivel.android.messenger.R;

import java.util.Arrays;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.collections.EmptySet;

/**
 * Singleton catalog that overrides writeTo, key and version from ItemCatalogBase. It keeps no
 * instance fields, so all of its state lives in the CatalogScope that writeTo builds around the
 * given catalog and passes on to addSummer2026Items.
 */
public final class AvatarItemCatalog extends ItemCatalogBase {
    /**
     * Static fields are initialised in source order, so INSTANCE is constructed while catalogId is
     * still null and releaseTime is still 0. Any code that the constructor chain runs and that
     * reads key() or version() would see those values, not the ones assigned below.
     */
    public static final AvatarItemCatalog INSTANCE = new AvatarItemCatalog();
    /**
     * Parsed once when the class loads, and returned unchanged by every call to key(), so all
     * callers share the same Uuid object.
     */
    public static final Uuid catalogId = UuidUtils.parse("37038ef6-2670-425f-be05-ed3df26bda0d");
    /**
     * Not a compile-time constant, because it is assigned in the static block rather than at its
     * declaration; it holds 0 until that block has run.
     */
    public static final long releaseTime;

    static {
        // The value that version() reports for this catalog; it is assigned exactly once, here.
        releaseTime = 1785159990000L;
    }

    /**
     * Registers every item in a fixed order and calls addSummer2026Items between the second
     * eye-liner entry and the first handfan entry. Most entries follow the same pattern: shape
     * slot.layers, snapshot them, then read slot.priority, slot.title, slot.options and
     * slot.badges at that moment. A change made to a slot field therefore shows up in every later
     * entry that reads that field, unless something clears it first.
     */
    @Override
    public final void writeTo(Catalog2 catalog) {
        // The context wraps the catalog passed in. The last few registrations read the catalog
        // back from context.catalog instead of using the parameter.
        CatalogScope context = new CatalogScope(catalog);
        // Preview for the first entry. Every later preview in writeTo except the handfan's is the
        // RawAsset returned by the registration call just before it.
        RawAsset preview = new RawAsset(R.raw.fall2021_hair_2_girl_preview, "fall2021_hair_2_girl_preview");
        // slot, baseList, layers and layer are read once here and reused by most entries in this
        // method. Entries built after addSummer2026Items still read these same references, so they
        // see whatever that method left in them.
        ItemBuilder slot = (ItemBuilder) context.builder;
        // Read once here and turned into a set for every entry except the last two, which read
        // slot.subtitles again.
        ItemList baseList = (ItemList) slot.subtitles;
        // Clears the slot before the first item. Later resets come before the jacket and costume
        // items, the two liner items and the handfan; the second hair item, the putAndWrap
        // entries, the handfan girl and the bubble tea items are built without one.
        slot.reset();
        AssetRegistry.Companion.getClass();
        // Colour for this hair item. It stays on the slot for every later entry in this method,
        // because only addSummer2026Items sets slot.priority again.
        slot.priority = ColorUtils.toArgb(16758518);
        // First hair asset; it is wrapped in the first LayerEntry that is handed to recordCreate
        // below.
        RawAsset baseAsset = new RawAsset(R.raw.fall2021_hair_2_girl, "fall2021_hair_2_girl");
        ItemList layers = (ItemList) slot.layers;
        // layer is the slot's LayerState. Its reset runs before released is set, so the flag set
        // just below is not undone by that reset.
        LayerState layer = (LayerState) slot.layerState;
        layer.reset();
        // localItems is the layer's buffer. The hat AttachItem is added to it before the
        // SetUtils.snapshot calls that follow, which is why the base and face entries both carry
        // the hat; moving the add later would drop it from those snapshots.
        ItemList localItems = layer.buffer;
        layer.released = true;
        // The first hair needs layer.session for its hat. When it is null, the else branch at the
        // end of writeTo runs Preconditions2.check and writeTo registers no entry at all.
        AttachmentScope hatContext = layer.session;
        if (hatContext != null) {
            // Cleared before the hat entry is built and set to that entry a few lines below, so
            // afterwards pending holds this item's hat.
            hatContext.pending = null;
            RawAsset hatAsset = new RawAsset(R.raw.fall2021_hair_2_girl_hat, "fall2021_hair_2_girl_hat");
            // The hat is built against the session's own target LayerState, which is reset and
            // marked released separately from layer.
            LayerState hatTarget = (LayerState) hatContext.target;
            hatTarget.reset();
            hatTarget.released = true;
            // Hat layer values: the hat asset, 200, the target's initialized flag read after its
            // reset, released passed as a literal true, a snapshot of the target's buffer rather
            // than of localItems, and the target's current task.
            LayerEntry hatEntry = new LayerEntry(hatAsset, 200, hatTarget.initialized, true, SetUtils.snapshot(hatTarget.buffer), hatTarget.currentTask);
            hatContext.pending = hatEntry;
            // The same hat entry is now held in two places: as session.pending and as an
            // AttachItem named "hat" in the layer buffer.
            localItems.add(new AttachItem("hat", null, null, hatEntry));
            // recordCreate receives layers and the base hair entry (200, with a buffer snapshot
            // that already holds the hat) and returns the RawAsset for the face, which the next
            // LayerEntry wraps.
            RawAsset faceAsset = ItemFactory.recordCreate(
                    layers, new LayerEntry(baseAsset, 200, layer.initialized, layer.released, SetUtils.snapshot(localItems), layer.currentTask),
                    R.raw.fall2021_face_2_girl, "fall2021_face_2_girl", layer);
            // Set before the face entry is built. That entry passes a literal true anyway, but
            // later reads of layer.initialized in this method, such as the second hair's base
            // entry, see true.
            layer.initialized = true;
            // Face layer at 500. It is added to layers directly because no further asset is
            // created from it.
            layers.add(new LayerEntry(faceAsset, 500, true, layer.released, SetUtils.snapshot(localItems), layer.currentTask));
            // Everything captured from here to the registration call becomes the first ListEntry:
            // this layer snapshot, the colour set near the top, a set built from baseList, the
            // title, the exclusion set and the badges, with ItemLists.EMPTY standing in for null
            // badges.
            ItemList snapshot1 = SetUtils.snapshot(layers);
            int color1 = slot.priority;
            Set baseSet1 = SetUtils.toSet(baseList);
            String title1 = slot.title;
            ItemList overrides1 = (ItemList) slot.options;
            // A null overrides list becomes EmptySet on the next line. Every entry therefore
            // gets a non-null exclusion set.
            Set overrideSet1 = overrides1 != null ? SetUtils.toSet(overrides1) : null;
            Set excluded1 = overrideSet1 == null ? EmptySet.INSTANCE : overrideSet1;
            ItemList badges1 = (ItemList) slot.badges;
            ItemList badgeList1 = badges1 == null ? ItemLists.EMPTY : badges1;
            // Registers the first hair under its key in the "hair" category and returns the
            // preview asset for the second hair item. That returned preview is the only value that
            // links this entry to the next one.
            RawAsset summer2025HairPreview = ItemFactory.registerAndCreateTagged(
                    "fall2021_hair_2_girl", catalog,
                    new ListEntry("fall2021_hair_2_girl", preview, snapshot1, color1, "hair", title1, baseSet1, excluded1, badgeList1),
                    R.raw.summer2025_hair_preview, "summer2025_hair_preview");
            // The second hair item reuses the slot without calling slot.reset(), so the layers and
            // items still hold the first item's entries.
            RawAsset hairAsset = ItemFactory.createNotifyWith(slot, R.raw.summer2025_hair, "summer2025_hair", layer);
            ItemList hairItems = layer.buffer;
            // Reads layer.session again instead of reusing hatContext. If it is null here, the
            // matching else branch runs the check and only the first hair stays registered.
            AttachmentScope hairHatContext = layer.session;
            if (hairHatContext != null) {
                hairHatContext.pending = null;
                RawAsset hairHat = new RawAsset(R.raw.summer2025_hair_hat, "summer2025_hair_hat");
                if ((LayerEntry) hairHatContext.pending == null) {
                    LayerState hairHatTarget = (LayerState) hairHatContext.target;
                    hairHatTarget.reset();
                    hairHatTarget.released = true;
                    // Like the first hat, this one is locked. It takes the target's locked flag,
                    // which is set to true just above.
                    LayerEntry hairHatEntry = new LayerEntry(hairHat, 200, hairHatTarget.initialized, hairHatTarget.released, SetUtils.snapshot(hairHatTarget.buffer), hairHatTarget.currentTask);
                    hairHatContext.pending = hairHatEntry;
                    hairItems.add(new AttachItem("hat", null, null, hairHatEntry));
                    // The second hair has three chained layers: the hair at 200 yields the front
                    // asset, the front at 600 yields the face asset, and the face at 500 is added
                    // last with layers.add.
                    RawAsset hairFront = ItemFactory.recordCreate(
                            layers, new LayerEntry(hairAsset, 200, layer.initialized, layer.released, SetUtils.snapshot(hairItems), layer.currentTask),
                            R.raw.summer2025_hair_front, "summer2025_hair_front", layer);
                    // Runs after the front layer is recorded and before the face layer, so
                    // anything it changes on layer is seen by the face entries built next.
                    LayerState.reportError(layer, "hat");
                    RawAsset hairFace = ItemFactory.recordCreate(
                            layers, new LayerEntry(hairFront, 600, layer.initialized, layer.released, SetUtils.snapshot(hairItems), layer.currentTask),
                            R.raw.summer2025_face, "summer2025_face", layer);
                    // Same order as the first hair: initialized is set just before the final face
                    // entry is added.
                    layer.initialized = true;
                    layers.add(new LayerEntry(hairFace, 500, true, layer.released, SetUtils.snapshot(hairItems), layer.currentTask));
                    ItemList snapshot2 = SetUtils.snapshot(layers);
                    int color2 = slot.priority;
                    Set baseSet2 = SetUtils.toSet(baseList);
                    String title2 = slot.title;
                    ItemList overrides2 = (ItemList) slot.options;
                    Set overrideSet2 = overrides2 != null ? SetUtils.toSet(overrides2) : null;
                    Set excluded2 = overrideSet2 == null ? EmptySet.INSTANCE : overrideSet2;
                    ItemList badges2 = (ItemList) slot.badges;
                    ItemList badgeList2 = badges2 == null ? ItemLists.EMPTY : badges2;
                    // Registers the second hair in the "hair" category and hands back the jacket
                    // preview.
                    RawAsset jacketPreview = ItemFactory.registerAndCreateTagged(
                            "summer2025_hair", catalog,
                            new ListEntry("summer2025_hair", summer2025HairPreview, snapshot2, color2, "hair", title2, baseSet2, excluded2, badgeList2),
                            R.raw.summer2026_jacket_preview, "summer2026_jacket_preview");
                    // Cleared before the jacket, so the jacket's options and layers are set up
                    // from whatever state reset leaves on the slot.
                    slot.reset();
                    // The jacket excludes three slots: top, left_wrist and right_wrist.
                    String[] jacketSlots = new String[] { "top", "left_wrist", "right_wrist" };
                    // Options must be null right after the reset. If they are not, the matching
                    // else branch runs the check, and nothing from the jacket onward is
                    // registered, while both hair items stay registered.
                    if ((ItemList) slot.options == null) {
                        // Arrays.copyOf with length 3 gives ItemLists.of a separate array holding
                        // all three names.
                        ItemList jacketRequested = ItemLists.of(Arrays.copyOf(jacketSlots, 3));
                        ItemList jacketOverrides;
                        if (jacketRequested.isEmpty()) {
                            jacketOverrides = ItemLists.EMPTY;
                        } else {
                            // Sized from the requested list. required adds the entries already in
                            // jacketOverrides to the 3 requested names, and resizeStorage runs
                            // only when the backing array is shorter than that total.
                            jacketOverrides = new ItemList(jacketRequested.size);
                            int required = jacketOverrides.size + jacketRequested.size;
                            Object[] elements = jacketOverrides.elements;
                            if (elements.length < required) {
                                jacketOverrides.resizeStorage(required, elements);
                            }
                            Object[] source = jacketRequested.elements;
                            // count is taken from the requested list, so the loop below visits
                            // source indices 0, 1 and 2 for the jacket. index only advances
                            // through the value that recordPairSum returns, and it is handed the
                            // current index and 1.
                            int count = jacketRequested.size;
                            String name;
                            // copies each requested slot name into the new list
                            for (int index = 0; index < count; index = ItemFactory.recordPairSum(name, name, jacketOverrides, index, 1)) {
                                name = (String) source[index];
                            }
                        }
                        // slot.options is what each entry's exclusion set is later built from, so
                        // from here excluded3 comes from this list, and EmptySet would be used
                        // only when options is null.
                        slot.options = jacketOverrides;
                        // The jacket is a single layer added through slot.addItem with 350; it
                        // needs no LayerState or session work.
                        slot.addItem(R.raw.summer2026_jacket, 350, "summer2026_jacket");
                        ItemList snapshot3 = SetUtils.snapshot(layers);
                        int color3 = slot.priority;
                        Set baseSet3 = SetUtils.toSet(baseList);
                        String title3 = slot.title;
                        ItemList overrides3 = (ItemList) slot.options;
                        Set overrideSet3 = overrides3 != null ? SetUtils.toSet(overrides3) : null;
                        Set excluded3 = overrideSet3 == null ? EmptySet.INSTANCE : overrideSet3;
                        ItemList badges3 = (ItemList) slot.badges;
                        ItemList badgeList3 = badges3 == null ? ItemLists.EMPTY : badges3;
                        // Registers the jacket in the "coat" category and returns the girl jacket
                        // preview.
                        RawAsset jacketGirlPreview = ItemFactory.registerAndCreateTagged(
                                "summer2026_jacket", catalog,
                                new ListEntry("summer2026_jacket", jacketPreview, snapshot3, color3, "coat", title3, baseSet3, excluded3, badgeList3),
                                R.raw.summer2026_jacket_girl_preview, "summer2026_jacket_girl_preview");
                        slot.reset();
                        // Same three excluded slots as the jacket. The null check, copy loop and
                        // resize below repeat the jacket's steps with their own list.
                        String[] jacketGirlSlots = new String[] { "top", "left_wrist", "right_wrist" };
                        if ((ItemList) slot.options == null) {
                            ItemList jacketGirlRequested = ItemLists.of(Arrays.copyOf(jacketGirlSlots, 3));
                            ItemList jacketGirlOverrides;
                            if (jacketGirlRequested.isEmpty()) {
                                jacketGirlOverrides = ItemLists.EMPTY;
                            } else {
                                jacketGirlOverrides = new ItemList(jacketGirlRequested.size);
                                int required = jacketGirlOverrides.size + jacketGirlRequested.size;
                                Object[] elements = jacketGirlOverrides.elements;
                                if (elements.length < required) {
                                    jacketGirlOverrides.resizeStorage(required, elements);
                                }
                                Object[] source = jacketGirlRequested.elements;
                                int count = jacketGirlRequested.size;
                                String name;
                                for (int index = 0; index < count; index = ItemFactory.recordPairSum(name, name, jacketGirlOverrides, index, 1)) {
                                    name = (String) source[index];
                                }
                            }
                            slot.options = jacketGirlOverrides;
                            // Single layer at 350, the same number the jacket used.
                            slot.addItem(R.raw.summer2026_jacket_girl, 350, "summer2026_jacket_girl");
                            ItemList snapshot4 = SetUtils.snapshot(layers);
                            int color4 = slot.priority;
                            Set baseSet4 = SetUtils.toSet(baseList);
                            String title4 = slot.title;
                            ItemList overrides4 = (ItemList) slot.options;
                            Set overrideSet4 = overrides4 != null ? SetUtils.toSet(overrides4) : null;
                            Set excluded4 = overrideSet4 == null ? EmptySet.INSTANCE : overrideSet4;
                            ItemList badges4 = (ItemList) slot.badges;
                            ItemList badgeList4 = badges4 == null ? ItemLists.EMPTY : badges4;
                            // Registers the girl jacket as a "coat" and returns the duck costume
                            // preview.
                            RawAsset duckPreview = ItemFactory.registerAndCreateTagged(
                                    "summer2026_jacket_girl", catalog,
                                    new ListEntry("summer2026_jacket_girl", jacketGirlPreview, snapshot4, color4, "coat", title4, baseSet4, excluded4, badgeList4),
                                    R.raw.summer2026_costume_duck_preview, "summer2026_costume_duck_preview");
                            slot.reset();
                            // The duck costume excludes 18 slots, from coat through earrings, so
                            // Arrays.copyOf below is called with length 18; a shorter length would
                            // drop the trailing names.
                            String[] duckSlots = new String[] { "coat", "top", "bottom", "socks", "shoes", "belt", "gloves", "left_wrist", "right_wrist", "left_ring", "right_ring", "hair", "hair_front", "hat", "barrette", "headband", "ears", "earrings" };
                            if ((ItemList) slot.options == null) {
                                ItemList duckRequested = ItemLists.of(Arrays.copyOf(duckSlots, 18));
                                ItemList duckOverrides;
                                if (duckRequested.isEmpty()) {
                                    duckOverrides = ItemLists.EMPTY;
                                } else {
                                    duckOverrides = new ItemList(duckRequested.size);
                                    int required = duckOverrides.size + duckRequested.size;
                                    Object[] elements = duckOverrides.elements;
                                    if (elements.length < required) {
                                        duckOverrides.resizeStorage(required, elements);
                                    }
                                    Object[] source = duckRequested.elements;
                                    int count = duckRequested.size;
                                    String name;
                                    for (int index = 0; index < count; index = ItemFactory.recordPairSum(name, name, duckOverrides, index, 1)) {
                                        name = (String) source[index];
                                    }
                                }
                                slot.options = duckOverrides;
                                // Costume layers go in three steps: the body through addItem at
                                // 350, a face asset made by createAndNotify and added at 500, and
                                // the hat through addItem at 700.
                                slot.addItem(R.raw.summer2026_costume_duck, 350, "summer2026_costume_duck");
                                RawAsset duckFace = ItemFactory.createAndNotify(R.raw.summer2026_costume_duck_face, "summer2026_costume_duck_face",
                                        layer);
                                layer.initialized = true;
                                // Snapshots layer.buffer as it is at this moment, whereas the
                                // following costumes snapshot the buffer reference read right
                                // after their own reset.
                                layers.add(new LayerEntry(duckFace, 500, true, layer.released, SetUtils.snapshot(layer.buffer), layer.currentTask));
                                slot.addItem(R.raw.summer2026_costume_duck_hat, 700, "summer2026_costume_duck_hat");
                                ItemList snapshot5 = SetUtils.snapshot(layers);
                                int color5 = slot.priority;
                                Set baseSet5 = SetUtils.toSet(baseList);
                                String title5 = slot.title;
                                ItemList overrides5 = (ItemList) slot.options;
                                Set overrideSet5 = overrides5 != null ? SetUtils.toSet(overrides5) : null;
                                Set excluded5 = overrideSet5 == null ? EmptySet.INSTANCE : overrideSet5;
                                ItemList badges5 = (ItemList) slot.badges;
                                ItemList badgeList5 = badges5 == null ? ItemLists.EMPTY : badges5;
                                // Registers the duck in the "costume" category and returns the
                                // duck girl preview.
                                RawAsset duckGirlPreview = ItemFactory.registerAndCreateTagged(
                                        "summer2026_costume_duck", catalog,
                                        new ListEntry("summer2026_costume_duck", duckPreview, snapshot5, color5, "costume", title5, baseSet5, excluded5, badgeList5),
                                        R.raw.summer2026_costume_duck_girl_preview, "summer2026_costume_duck_girl_preview");
                                slot.reset();
                                // faceItems is read once, after this reset. The duck girl, tiger
                                // and tiger girl face entries all snapshot it, so if LayerState
                                // were to replace its buffer later, those snapshots would still
                                // read this list.
                                ItemList faceItems = layer.buffer;
                                // Same 18 excluded slots as the duck, copied with the same length.
                                String[] duckGirlSlots = new String[] { "coat", "top", "bottom", "socks", "shoes", "belt", "gloves", "left_wrist", "right_wrist", "left_ring", "right_ring", "hair", "hair_front", "hat", "barrette", "headband", "ears", "earrings" };
                                if ((ItemList) slot.options == null) {
                                    ItemList duckGirlRequested = ItemLists.of(Arrays.copyOf(duckGirlSlots, 18));
                                    ItemList duckGirlOverrides;
                                    if (duckGirlRequested.isEmpty()) {
                                        duckGirlOverrides = ItemLists.EMPTY;
                                    } else {
                                        duckGirlOverrides = new ItemList(duckGirlRequested.size);
                                        int required = duckGirlOverrides.size + duckGirlRequested.size;
                                        Object[] elements = duckGirlOverrides.elements;
                                        if (elements.length < required) {
                                            duckGirlOverrides.resizeStorage(required, elements);
                                        }
                                        Object[] source = duckGirlRequested.elements;
                                        int count = duckGirlRequested.size;
                                        String name;
                                        for (int index = 0; index < count; index = ItemFactory.recordPairSum(name, name, duckGirlOverrides, index, 1)) {
                                            name = (String) source[index];
                                        }
                                    }
                                    slot.options = duckGirlOverrides;
                                    slot.addItem(R.raw.summer2026_costume_duck_girl, 350, "summer2026_costume_duck_girl");
                                    // The girl face gets its own asset, but the entry around it
                                    // uses the same 500 and flags as the duck's face.
                                    RawAsset duckGirlFace = ItemFactory.createAndNotify(R.raw.summer2026_costume_duck_face_girl,
                                            "summer2026_costume_duck_face_girl", layer);
                                    layer.initialized = true;
                                    layers.add(new LayerEntry(duckGirlFace, 500, true, layer.released, SetUtils.snapshot(faceItems), layer.currentTask));
                                    // The girl version reuses the duck hat asset and 700 from the
                                    // first duck.
                                    slot.addItem(R.raw.summer2026_costume_duck_hat, 700, "summer2026_costume_duck_hat");
                                    ItemList snapshot6 = SetUtils.snapshot(layers);
                                    int color6 = slot.priority;
                                    Set baseSet6 = SetUtils.toSet(baseList);
                                    String title6 = slot.title;
                                    ItemList overrides6 = (ItemList) slot.options;
                                    Set overrideSet6 = overrides6 != null ? SetUtils.toSet(overrides6) : null;
                                    Set excluded6 = overrideSet6 == null ? EmptySet.INSTANCE : overrideSet6;
                                    ItemList badges6 = (ItemList) slot.badges;
                                    ItemList badgeList6 = badges6 == null ? ItemLists.EMPTY : badges6;
                                    // Registers the duck girl as a "costume" and returns the tiger
                                    // preview.
                                    RawAsset tigerPreview = ItemFactory.registerAndCreateTagged(
                                            "summer2026_costume_duck_girl", catalog,
                                            new ListEntry("summer2026_costume_duck_girl", duckGirlPreview, snapshot6, color6, "costume", title6,
                                            baseSet6, excluded6, badgeList6), R.raw.summer2026_costume_tiger_preview,
                                            "summer2026_costume_tiger_preview");
                                    slot.reset();
                                    // The tiger excludes the same 18 slots as both duck costumes.
                                    String[] tigerSlots = new String[] { "coat", "top", "bottom", "socks", "shoes", "belt", "gloves", "left_wrist", "right_wrist", "left_ring", "right_ring", "hair", "hair_front", "hat", "barrette", "headband", "ears", "earrings" };
                                    if ((ItemList) slot.options == null) {
                                        ItemList tigerRequested = ItemLists.of(Arrays.copyOf(tigerSlots, 18));
                                        ItemList tigerOverrides;
                                        if (tigerRequested.isEmpty()) {
                                            tigerOverrides = ItemLists.EMPTY;
                                        } else {
                                            tigerOverrides = new ItemList(tigerRequested.size);
                                            int required = tigerOverrides.size + tigerRequested.size;
                                            Object[] elements = tigerOverrides.elements;
                                            if (elements.length < required) {
                                                tigerOverrides.resizeStorage(required, elements);
                                            }
                                            Object[] source = tigerRequested.elements;
                                            int count = tigerRequested.size;
                                            String name;
                                            for (int index = 0; index < count; index = ItemFactory.recordPairSum(name, name, tigerOverrides, index, 1)) {
                                                name = (String) source[index];
                                            }
                                        }
                                        slot.options = tigerOverrides;
                                        slot.addItem(R.raw.summer2026_costume_tiger, 350, "summer2026_costume_tiger");
                                        RawAsset tigerFace = ItemFactory.createAndNotify(R.raw.summer2026_costume_tiger_face,
                                                "summer2026_costume_tiger_face", layer);
                                        layer.initialized = true;
                                        layers.add(new LayerEntry(tigerFace, 500, true, layer.released, SetUtils.snapshot(faceItems), layer.currentTask));
                                        // The tiger hat is added at 570, not the 700 used by the
                                        // duck hats.
                                        slot.addItem(R.raw.summer2026_costume_tiger_hat, 570, "summer2026_costume_tiger_hat");
                                        ItemList snapshot7 = SetUtils.snapshot(layers);
                                        int color7 = slot.priority;
                                        Set baseSet7 = SetUtils.toSet(baseList);
                                        String title7 = slot.title;
                                        ItemList overrides7 = (ItemList) slot.options;
                                        Set overrideSet7 = overrides7 != null ? SetUtils.toSet(overrides7) : null;
                                        Set excluded7 = overrideSet7 == null ? EmptySet.INSTANCE : overrideSet7;
                                        ItemList badges7 = (ItemList) slot.badges;
                                        ItemList badgeList7 = badges7 == null ? ItemLists.EMPTY : badges7;
                                        // Registers the tiger as a "costume" and returns the tiger
                                        // girl preview.
                                        RawAsset tigerGirlPreview = ItemFactory.registerAndCreateTagged(
                                                "summer2026_costume_tiger", catalog,
                                                new ListEntry("summer2026_costume_tiger", tigerPreview, snapshot7, color7, "costume", title7,
                                                baseSet7, excluded7, badgeList7), R.raw.summer2026_costume_tiger_girl_preview,
                                                "summer2026_costume_tiger_girl_preview");
                                        slot.reset();
                                        String[] tigerGirlSlots = new String[] { "coat", "top", "bottom", "socks", "shoes", "belt", "gloves", "left_wrist", "right_wrist", "left_ring", "right_ring", "hair", "hair_front", "hat", "barrette", "headband", "ears", "earrings" };
                                        // This is the last options check in writeTo. Once it
                                        // passes, no other branch can stop the method before it
                                        // returns.
                                        if ((ItemList) slot.options == null) {
                                            ItemList tigerGirlRequested = ItemLists.of(Arrays.copyOf(tigerGirlSlots, 18));
                                            ItemList tigerGirlOverrides;
                                            if (tigerGirlRequested.isEmpty()) {
                                                tigerGirlOverrides = ItemLists.EMPTY;
                                            } else {
                                                tigerGirlOverrides = new ItemList(tigerGirlRequested.size);
                                                int required = tigerGirlOverrides.size + tigerGirlRequested.size;
                                                Object[] elements = tigerGirlOverrides.elements;
                                                if (elements.length < required) {
                                                    tigerGirlOverrides.resizeStorage(required, elements);
                                                }
                                                Object[] source = tigerGirlRequested.elements;
                                                int count = tigerGirlRequested.size;
                                                String name;
                                                for (int index = 0; index < count; index = ItemFactory.recordPairSum(name, name, tigerGirlOverrides, index, 1)) {
                                                    name = (String) source[index];
                                                }
                                            }
                                            slot.options = tigerGirlOverrides;
                                            slot.addItem(R.raw.summer2026_costume_tiger_girl, 350,
                                                    "summer2026_costume_tiger_girl");
                                            RawAsset tigerGirlFace = ItemFactory.createAndNotify(R.raw.summer2026_costume_tiger_face_girl,
                                                    "summer2026_costume_tiger_face_girl", layer);
                                            layer.initialized = true;
                                            layers.add(new LayerEntry(tigerGirlFace, 500, true, layer.released, SetUtils.snapshot(faceItems), layer.currentTask));
                                            // The tiger girl reuses the tiger hat asset and 570.
                                            slot.addItem(R.raw.summer2026_costume_tiger_hat, 570,
                                                    "summer2026_costume_tiger_hat");
                                            ItemList snapshot8 = SetUtils.snapshot(layers);
                                            int color8 = slot.priority;
                                            Set baseSet8 = SetUtils.toSet(baseList);
                                            String title8 = slot.title;
                                            ItemList overrides8 = (ItemList) slot.options;
                                            Set overrideSet8 = overrides8 != null ? SetUtils.toSet(overrides8) : null;
                                            Set excluded8 = overrideSet8 == null ? EmptySet.INSTANCE : overrideSet8;
                                            ItemList badges8 = (ItemList) slot.badges;
                                            ItemList badgeList8 = badges8 == null ? ItemLists.EMPTY : badges8;
                                            // Registers the tiger girl and returns the ostrich
                                            // preview. After this call, writeTo has no more
                                            // session or options checks.
                                            RawAsset ostrichPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_costume_tiger_girl", catalog,
                                                    new ListEntry("summer2026_costume_tiger_girl", tigerGirlPreview, snapshot8, color8, "costume",
                                                    title8, baseSet8, excluded8, badgeList8), R.raw.summer2026_ostrich_preview,
                                                    "summer2026_ostrich_preview");
                                            // From here, putAndWrap is given the slot, the key,
                                            // the raw id, a number and layers. Its returned list
                                            // replaces the SetUtils.snapshot step, and no
                                            // slot.reset() runs before these calls.
                                            ItemList ostrichLayers = ItemFactory.putAndWrap(slot, "summer2026_ostrich", R.raw.summer2026_ostrich, 990, layers);
                                            int color9 = slot.priority;
                                            Set baseSet9 = SetUtils.toSet(baseList);
                                            String title9 = slot.title;
                                            ItemList overrides9 = (ItemList) slot.options;
                                            Set overrideSet9 = overrides9 != null ? SetUtils.toSet(overrides9) : null;
                                            Set excluded9 = overrideSet9 == null ? EmptySet.INSTANCE : overrideSet9;
                                            ItemList badges9 = (ItemList) slot.badges;
                                            ItemList badgeList9 = badges9 == null ? ItemLists.EMPTY : badges9;
                                            // Registers the ostrich in the "equipment" category
                                            // and returns the teckel preview.
                                            RawAsset teckelPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_ostrich", catalog,
                                                    new ListEntry("summer2026_ostrich", ostrichPreview, ostrichLayers, color9, "equipment", title9,
                                                    baseSet9, excluded9, badgeList9), R.raw.summer2026_teckel_preview,
                                                    "summer2026_teckel_preview");
                                            // The teckel uses the same 990 as the ostrich and the
                                            // same shared layers list.
                                            ItemList teckelLayers = ItemFactory.putAndWrap(slot, "summer2026_teckel", R.raw.summer2026_teckel, 990, layers);
                                            int color10 = slot.priority;
                                            Set baseSet10 = SetUtils.toSet(baseList);
                                            String title10 = slot.title;
                                            ItemList overrides10 = (ItemList) slot.options;
                                            Set overrideSet10 = overrides10 != null ? SetUtils.toSet(overrides10) : null;
                                            Set excluded10 = overrideSet10 == null ? EmptySet.INSTANCE : overrideSet10;
                                            ItemList badges10 = (ItemList) slot.badges;
                                            ItemList badgeList10 = badges10 == null ? ItemLists.EMPTY : badges10;
                                            // Registers the teckel as "equipment" and returns the
                                            // first eyebrows preview.
                                            RawAsset eyebrows1Preview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_teckel", catalog,
                                                    new ListEntry("summer2026_teckel", teckelPreview, teckelLayers, color10, "equipment", title10,
                                                    baseSet10, excluded10, badgeList10), R.raw.summer2026_eyebrows_1_preview,
                                                    "summer2026_eyebrows_1_preview");
                                            // Both eyebrow entries use 540.
                                            ItemList eyebrows1Layers = ItemFactory.putAndWrap(slot, "summer2026_eyebrows_1", R.raw.summer2026_eyebrows_1,
                                                    540, layers);
                                            int color11 = slot.priority;
                                            Set baseSet11 = SetUtils.toSet(baseList);
                                            String title11 = slot.title;
                                            ItemList overrides11 = (ItemList) slot.options;
                                            Set overrideSet11 = overrides11 != null ? SetUtils.toSet(overrides11) : null;
                                            Set excluded11 = overrideSet11 == null ? EmptySet.INSTANCE : overrideSet11;
                                            ItemList badges11 = (ItemList) slot.badges;
                                            ItemList badgeList11 = badges11 == null ? ItemLists.EMPTY : badges11;
                                            // Registers the first eyebrows in the "eyebrows"
                                            // category and returns the second eyebrows preview.
                                            RawAsset eyebrows2Preview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_eyebrows_1", catalog,
                                                    new ListEntry("summer2026_eyebrows_1", eyebrows1Preview, eyebrows1Layers, color11, "eyebrows", title11,
                                                    baseSet11, excluded11, badgeList11), R.raw.summer2026_eyebrows_2_preview,
                                                    "summer2026_eyebrows_2_preview");
                                            ItemList eyebrows2Layers = ItemFactory.putAndWrap(slot, "summer2026_eyebrows_2", R.raw.summer2026_eyebrows_2,
                                                    540, layers);
                                            int color12 = slot.priority;
                                            Set baseSet12 = SetUtils.toSet(baseList);
                                            String title12 = slot.title;
                                            ItemList overrides12 = (ItemList) slot.options;
                                            Set overrideSet12 = overrides12 != null ? SetUtils.toSet(overrides12) : null;
                                            Set excluded12 = overrideSet12 == null ? EmptySet.INSTANCE : overrideSet12;
                                            ItemList badges12 = (ItemList) slot.badges;
                                            ItemList badgeList12 = badges12 == null ? ItemLists.EMPTY : badges12;
                                            // Registers the second eyebrows and returns the first
                                            // eyes preview.
                                            RawAsset eyes1Preview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_eyebrows_2", catalog,
                                                    new ListEntry("summer2026_eyebrows_2", eyebrows2Preview, eyebrows2Layers, color12, "eyebrows", title12,
                                                    baseSet12, excluded12, badgeList12), R.raw.summer2026_eyes_1_preview,
                                                    "summer2026_eyes_1_preview");
                                            // The four eye entries that follow all use 550 through
                                            // putAndWrap.
                                            ItemList eyes1Layers = ItemFactory.putAndWrap(slot, "summer2026_eyes_1", R.raw.summer2026_eyes_1, 550, layers);
                                            int color13 = slot.priority;
                                            Set baseSet13 = SetUtils.toSet(baseList);
                                            String title13 = slot.title;
                                            ItemList overrides13 = (ItemList) slot.options;
                                            Set overrideSet13 = overrides13 != null ? SetUtils.toSet(overrides13) : null;
                                            Set excluded13 = overrideSet13 == null ? EmptySet.INSTANCE : overrideSet13;
                                            ItemList badges13 = (ItemList) slot.badges;
                                            ItemList badgeList13 = badges13 == null ? ItemLists.EMPTY : badges13;
                                            // Registers the first eyes in the "eyes" category and
                                            // returns the preview for their girl variant.
                                            RawAsset eyes1GirlPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_eyes_1", catalog,
                                                    new ListEntry("summer2026_eyes_1", eyes1Preview, eyes1Layers, color13, "eyes", title13, baseSet13,
                                                    excluded13, badgeList13), R.raw.summer2026_eyes_1_girl_preview,
                                                    "summer2026_eyes_1_girl_preview");
                                            ItemList eyes1GirlLayers = ItemFactory.putAndWrap(slot, "summer2026_eyes_1_girl", R.raw.summer2026_eyes_1_girl,
                                                    550, layers);
                                            int color14 = slot.priority;
                                            Set baseSet14 = SetUtils.toSet(baseList);
                                            String title14 = slot.title;
                                            ItemList overrides14 = (ItemList) slot.options;
                                            Set overrideSet14 = overrides14 != null ? SetUtils.toSet(overrides14) : null;
                                            Set excluded14 = overrideSet14 == null ? EmptySet.INSTANCE : overrideSet14;
                                            ItemList badges14 = (ItemList) slot.badges;
                                            ItemList badgeList14 = badges14 == null ? ItemLists.EMPTY : badges14;
                                            RawAsset eyes2Preview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_eyes_1_girl", catalog,
                                                    new ListEntry("summer2026_eyes_1_girl", eyes1GirlPreview, eyes1GirlLayers, color14, "eyes", title14,
                                                    baseSet14, excluded14, badgeList14), R.raw.summer2026_eyes_2_preview,
                                                    "summer2026_eyes_2_preview");
                                            ItemList eyes2Layers = ItemFactory.putAndWrap(slot, "summer2026_eyes_2", R.raw.summer2026_eyes_2, 550, layers);
                                            int color15 = slot.priority;
                                            Set baseSet15 = SetUtils.toSet(baseList);
                                            String title15 = slot.title;
                                            ItemList overrides15 = (ItemList) slot.options;
                                            Set overrideSet15 = overrides15 != null ? SetUtils.toSet(overrides15) : null;
                                            Set excluded15 = overrideSet15 == null ? EmptySet.INSTANCE : overrideSet15;
                                            ItemList badges15 = (ItemList) slot.badges;
                                            ItemList badgeList15 = badges15 == null ? ItemLists.EMPTY : badges15;
                                            // Registers the second eyes and returns the preview
                                            // for their girl variant.
                                            RawAsset eyes2GirlPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_eyes_2", catalog,
                                                    new ListEntry("summer2026_eyes_2", eyes2Preview, eyes2Layers, color15, "eyes", title15, baseSet15,
                                                    excluded15, badgeList15), R.raw.summer2026_eyes_2_girl_preview,
                                                    "summer2026_eyes_2_girl_preview");
                                            ItemList eyes2GirlLayers = ItemFactory.putAndWrap(slot, "summer2026_eyes_2_girl", R.raw.summer2026_eyes_2_girl,
                                                    550, layers);
                                            int color16 = slot.priority;
                                            Set baseSet16 = SetUtils.toSet(baseList);
                                            String title16 = slot.title;
                                            ItemList overrides16 = (ItemList) slot.options;
                                            Set overrideSet16 = overrides16 != null ? SetUtils.toSet(overrides16) : null;
                                            Set excluded16 = overrideSet16 == null ? EmptySet.INSTANCE : overrideSet16;
                                            ItemList badges16 = (ItemList) slot.badges;
                                            ItemList badgeList16 = badges16 == null ? ItemLists.EMPTY : badges16;
                                            // Registers the last plain eye entry and returns the
                                            // preview for the first girl liner, the first of two
                                            // entries that go back to slot.reset() followed by
                                            // addItem.
                                            RawAsset eyes1GirlLinerPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_eyes_2_girl", catalog,
                                                    new ListEntry("summer2026_eyes_2_girl", eyes2GirlPreview, eyes2GirlLayers, color16, "eyes", title16,
                                                    baseSet16, excluded16, badgeList16), R.raw.summer2026_eyes_1_girl_liner_preview,
                                                    "summer2026_eyes_1_girl_liner_preview");
                                            // The liner entry carries two layers, the girl eyes
                                            // again at 550 and the liner at 551, so its snapshot
                                            // holds both; the liner's number is one above the
                                            // eyes'.
                                            slot.reset();
                                            slot.addItem(R.raw.summer2026_eyes_1_girl, 550, "summer2026_eyes_1_girl");
                                            slot.addItem(R.raw.summer2026_eyes_1_girl_liner, 551,
                                                    "summer2026_eyes_1_girl_liner");
                                            ItemList snapshot17 = SetUtils.snapshot(layers);
                                            int color17 = slot.priority;
                                            Set baseSet17 = SetUtils.toSet(baseList);
                                            String title17 = slot.title;
                                            ItemList overrides17 = (ItemList) slot.options;
                                            Set overrideSet17 = overrides17 != null ? SetUtils.toSet(overrides17) : null;
                                            Set excluded17 = overrideSet17 == null ? EmptySet.INSTANCE : overrideSet17;
                                            ItemList badges17 = (ItemList) slot.badges;
                                            ItemList badgeList17 = badges17 == null ? ItemLists.EMPTY : badges17;
                                            // Registers the first liner in the "eyes" category and
                                            // returns the preview for the second liner.
                                            RawAsset eyes2GirlLinerPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_eyes_1_girl_liner", catalog,
                                                    new ListEntry("summer2026_eyes_1_girl_liner", eyes1GirlLinerPreview, snapshot17, color17, "eyes",
                                                    title17, baseSet17, excluded17, badgeList17), R.raw.summer2026_eyes_2_girl_liner_preview,
                                                    "summer2026_eyes_2_girl_liner_preview");
                                            // Same two-layer pattern for the second girl eyes and
                                            // their liner, at 550 and 551.
                                            slot.reset();
                                            slot.addItem(R.raw.summer2026_eyes_2_girl, 550, "summer2026_eyes_2_girl");
                                            slot.addItem(R.raw.summer2026_eyes_2_girl_liner, 551,
                                                    "summer2026_eyes_2_girl_liner");
                                            ItemList snapshot18 = SetUtils.snapshot(layers);
                                            int color18 = slot.priority;
                                            Set baseSet18 = SetUtils.toSet(baseList);
                                            String title18 = slot.title;
                                            ItemList overrides18 = (ItemList) slot.options;
                                            Set overrideSet18 = overrides18 != null ? SetUtils.toSet(overrides18) : null;
                                            Set excluded18 = overrideSet18 == null ? EmptySet.INSTANCE : overrideSet18;
                                            ItemList badges18 = (ItemList) slot.badges;
                                            ItemList badgeList18 = badges18 == null ? ItemLists.EMPTY : badges18;
                                            // The second liner is registered straight on catalog
                                            // under an ItemKey2 because no further preview is
                                            // needed from it. This breaks the chain, so the
                                            // handfan preview is built by hand below.
                                            ListEntry linerEntry = new ListEntry("summer2026_eyes_2_girl_liner", eyes2GirlLinerPreview, snapshot18, color18, "eyes",
                                                    title18, baseSet18, excluded18, badgeList18);
                                            catalog.register(new ItemKey2("summer2026_eyes_2_girl_liner"), linerEntry);
                                            // Registers the hair items at this point in the order,
                                            // between the liners and the handfan, using the same
                                            // context and slot. Whatever it leaves on slot is what
                                            // the handfan's reset and selectSlot start from.
                                            addSummer2026Items(context);
                                            // Created directly, since neither the direct register
                                            // call nor addSummer2026Items returns a preview to
                                            // continue from.
                                            RawAsset handfanPreview = new RawAsset(R.raw.summer2026_handfan_preview,
                                                    "summer2026_handfan_preview");
                                            slot.reset();
                                            // Selects "right_hand" before the handfan layer is
                                            // added at 800.
                                            slot.selectSlot("right_hand");
                                            slot.addItem(R.raw.summer2026_handfan, 800, "summer2026_handfan");
                                            ItemList snapshot19 = SetUtils.snapshot(layers);
                                            int color19 = slot.priority;
                                            Set baseSet19 = SetUtils.toSet(baseList);
                                            String title19 = slot.title;
                                            ItemList overrides19 = (ItemList) slot.options;
                                            Set overrideSet19 = overrides19 != null ? SetUtils.toSet(overrides19) : null;
                                            Set excluded19 = overrideSet19 == null ? EmptySet.INSTANCE : overrideSet19;
                                            ItemList badges19 = (ItemList) slot.badges;
                                            ItemList badgeList19 = badges19 == null ? ItemLists.EMPTY : badges19;
                                            // Registers the handfan in the "left_hand" category
                                            // and returns the preview for the girl handfan.
                                            RawAsset handfanGirlPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_handfan", catalog,
                                                    new ListEntry("summer2026_handfan", handfanPreview, snapshot19, color19, "left_hand", title19,
                                                    baseSet19, excluded19, badgeList19), R.raw.summer2026_handfan_girl_preview,
                                                    "summer2026_handfan_girl_preview");
                                            // putNamed takes the slot name, key, raw id and 800 in
                                            // one call, in place of the selectSlot and addItem
                                            // pair used for the handfan. No reset runs first.
                                            ItemFactory.putNamed(slot, "right_hand", "summer2026_handfan_girl",
                                                    R.raw.summer2026_handfan_girl, 800);
                                            ItemList snapshot20 = SetUtils.snapshot(layers);
                                            int color20 = slot.priority;
                                            Set baseSet20 = SetUtils.toSet(baseList);
                                            String title20 = slot.title;
                                            ItemList overrides20 = (ItemList) slot.options;
                                            Set overrideSet20 = overrides20 != null ? SetUtils.toSet(overrides20) : null;
                                            Set excluded20 = overrideSet20 == null ? EmptySet.INSTANCE : overrideSet20;
                                            ItemList badges20 = (ItemList) slot.badges;
                                            ItemList badgeList20 = badges20 == null ? ItemLists.EMPTY : badges20;
                                            // Registers the girl handfan and returns the first
                                            // mouth preview.
                                            RawAsset mouth1Preview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_handfan_girl", catalog,
                                                    new ListEntry("summer2026_handfan_girl", handfanGirlPreview, snapshot20, color20, "left_hand",
                                                    title20, baseSet20, excluded20, badgeList20), R.raw.summer2026_mouth_1_preview,
                                                    "summer2026_mouth_1_preview");
                                            // The mouth entries that follow use 560 through
                                            // putAndWrap, like the eye and eyebrow entries.
                                            ItemList mouth1Layers = ItemFactory.putAndWrap(slot, "summer2026_mouth_1", R.raw.summer2026_mouth_1, 560, layers);
                                            int color21 = slot.priority;
                                            Set baseSet21 = SetUtils.toSet(baseList);
                                            String title21 = slot.title;
                                            ItemList overrides21 = (ItemList) slot.options;
                                            Set overrideSet21 = overrides21 != null ? SetUtils.toSet(overrides21) : null;
                                            Set excluded21 = overrideSet21 == null ? EmptySet.INSTANCE : overrideSet21;
                                            ItemList badges21 = (ItemList) slot.badges;
                                            ItemList badgeList21 = badges21 == null ? ItemLists.EMPTY : badges21;
                                            // Registers the first mouth in the "mouth" category
                                            // and returns the second mouth preview.
                                            RawAsset mouth2Preview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_mouth_1", catalog,
                                                    new ListEntry("summer2026_mouth_1", mouth1Preview, mouth1Layers, color21, "mouth", title21, baseSet21,
                                                    excluded21, badgeList21), R.raw.summer2026_mouth_2_preview,
                                                    "summer2026_mouth_2_preview");
                                            ItemList mouth2Layers = ItemFactory.putAndWrap(slot, "summer2026_mouth_2", R.raw.summer2026_mouth_2, 560, layers);
                                            int color22 = slot.priority;
                                            Set baseSet22 = SetUtils.toSet(baseList);
                                            String title22 = slot.title;
                                            ItemList overrides22 = (ItemList) slot.options;
                                            Set overrideSet22 = overrides22 != null ? SetUtils.toSet(overrides22) : null;
                                            Set excluded22 = overrideSet22 == null ? EmptySet.INSTANCE : overrideSet22;
                                            ItemList badges22 = (ItemList) slot.badges;
                                            ItemList badgeList22 = badges22 == null ? ItemLists.EMPTY : badges22;
                                            // The raw id and name passed here for the next preview
                                            // are the same as the first mouth preview's.
                                            RawAsset mouth1RepeatPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_mouth_2", catalog,
                                                    new ListEntry("summer2026_mouth_2", mouth2Preview, mouth2Layers, color22, "mouth", title22, baseSet22,
                                                    excluded22, badgeList22), R.raw.summer2026_mouth_1_preview,
                                                    "summer2026_mouth_1_preview");
                                            // Builds and registers the first mouth key a second
                                            // time, with the same asset and 560. The chain still
                                            // moves on and returns the bubble tea preview; how the
                                            // catalog treats the repeated key depends on the
                                            // registration call.
                                            ItemList mouth1RepeatLayers = ItemFactory.putAndWrap(slot, "summer2026_mouth_1", R.raw.summer2026_mouth_1, 560, layers);
                                            int color23 = slot.priority;
                                            Set baseSet23 = SetUtils.toSet(baseList);
                                            String title23 = slot.title;
                                            ItemList overrides23 = (ItemList) slot.options;
                                            Set overrideSet23 = overrides23 != null ? SetUtils.toSet(overrides23) : null;
                                            Set excluded23 = overrideSet23 == null ? EmptySet.INSTANCE : overrideSet23;
                                            ItemList badges23 = (ItemList) slot.badges;
                                            ItemList badgeList23 = badges23 == null ? ItemLists.EMPTY : badges23;
                                            RawAsset bubbleTeaPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_mouth_1", catalog,
                                                    new ListEntry("summer2026_mouth_1", mouth1RepeatPreview, mouth1RepeatLayers, color23, "mouth", title23,
                                                    baseSet23, excluded23, badgeList23), R.raw.summer2026_bubble_tea_preview,
                                                    "summer2026_bubble_tea_preview");
                                            // slot.subtitles and slot.layers are read again here
                                            // instead of reusing baseList and layers from the top.
                                            // The two bubble tea entries take their snapshots and
                                            // base sets from these reads.
                                            ItemList currentBaseList = (ItemList) slot.subtitles;
                                            ItemList currentLayers = (ItemList) slot.layers;
                                            Catalog2 currentCatalog = (Catalog2) context.catalog;
                                            // Uses putNamed with "left_hand" and 800; the entry
                                            // below is filed under "right_hand".
                                            ItemFactory.putNamed(slot, "left_hand", "summer2026_bubble_tea", R.raw.summer2026_bubble_tea,
                                                    800);
                                            ItemList snapshot24 = SetUtils.snapshot(currentLayers);
                                            int color24 = slot.priority;
                                            Set baseSet24 = SetUtils.toSet(currentBaseList);
                                            String title24 = slot.title;
                                            ItemList overrides24 = (ItemList) slot.options;
                                            Set overrideSet24 = overrides24 != null ? SetUtils.toSet(overrides24) : null;
                                            Set excluded24 = overrideSet24 == null ? EmptySet.INSTANCE : overrideSet24;
                                            ItemList badges24 = (ItemList) slot.badges;
                                            ItemList badgeList24 = badges24 == null ? ItemLists.EMPTY : badges24;
                                            // Registers into currentCatalog, read from the
                                            // context, rather than into the catalog parameter, and
                                            // returns the girl bubble tea preview.
                                            RawAsset bubbleTeaGirlPreview = ItemFactory.registerAndCreateTagged(
                                                    "summer2026_bubble_tea", currentCatalog,
                                                    new ListEntry("summer2026_bubble_tea", bubbleTeaPreview, snapshot24, color24, "right_hand",
                                                    title24, baseSet24, excluded24, badgeList24), R.raw.summer2026_bubble_tea_girl_preview,
                                                    "summer2026_bubble_tea_girl_preview");
                                            ItemFactory.putNamed(slot, "left_hand", "summer2026_bubble_tea_girl",
                                                    R.raw.summer2026_bubble_tea_girl, 800);
                                            ItemList snapshot25 = SetUtils.snapshot(currentLayers);
                                            int color25 = slot.priority;
                                            Set baseSet25 = SetUtils.toSet(currentBaseList);
                                            String title25 = slot.title;
                                            ItemList overrides25 = (ItemList) slot.options;
                                            Set overrideSet25 = overrides25 != null ? SetUtils.toSet(overrides25) : null;
                                            Set excluded25 = overrideSet25 == null ? EmptySet.INSTANCE : overrideSet25;
                                            ItemList badges25 = (ItemList) slot.badges;
                                            ItemList badgeList25 = badges25 == null ? ItemLists.EMPTY : badges25;
                                            // The final entry goes through registerNamed, which
                                            // takes no next-preview id, so the chain ends here.
                                            ItemFactory.registerNamed("summer2026_bubble_tea_girl", currentCatalog,
                                                    new ListEntry("summer2026_bubble_tea_girl", bubbleTeaGirlPreview, snapshot25, color25,
                                                    "right_hand", title25, baseSet25, excluded25, badgeList25));
                                            // Normal exit. Only the path where every session and
                                            // options check passed reaches it.
                                            return;
                                        } else {
                                            // Options were not null after the reset before the
                                            // tiger girl. Every entry up to and including the
                                            // tiger is already registered and stays that way.
                                            Preconditions2.check("Check failed.");
                                        }
                                    } else {
                                        // Reached when options were set after the reset before the
                                        // tiger; the entries through the duck girl remain
                                        // registered.
                                        Preconditions2.check("Check failed.");
                                    }
                                } else {
                                    // Reached when options were set after the reset before the
                                    // duck girl; the entries through the duck remain registered.
                                    Preconditions2.check("Check failed.");
                                }
                            } else {
                                // Reached when options were set after the reset before the duck;
                                // the entries through the girl jacket remain registered.
                                Preconditions2.check("Check failed.");
                            }
                        } else {
                            // Reached when options were set after the reset before the girl
                            // jacket; both hair items and the jacket remain registered.
                            Preconditions2.check("Check failed.");
                        }
                    } else {
                        // Reached when options were set after the reset before the jacket; only
                        // the two hair items are registered.
                        Preconditions2.check("Check failed.");
                    }
                } else {
                    Preconditions2.check("Check failed.");
                }
            } else {
                // layer.session was null for the second hair, so only the first hair is
                // registered.
                Preconditions2.check("Check failed.");
            }
        } else {
            // layer.session was null before the first hair, so writeTo registers nothing.
            Preconditions2.check("Check failed.");
        }
    }

    /**
     * Returns the shared catalogId, the same object on every call.
     */
    @Override
    public final Uuid key() {
        return catalogId;
    }

    /**
     * Returns releaseTime, which is 0 only if it is read before the static block has run.
     */
    @Override
    public final long version() {
        return releaseTime;
    }

    /**
     * Registers the hair items into context.catalog. Each preview is chained from the registration
     * before it, and the slot and layer state of the caller's context are reused. A missing hat
     * context ends the method at a check, and control then returns to the caller.
     */
    public static void addSummer2026Items(CatalogScope context) {
        // Preview for the first hair here. Each later preview in this method comes back from the
        // registration just before it.
        RawAsset preview = new RawAsset(R.raw.summer2026_hair_1_preview, "summer2026_hair_1_preview");
        ItemBuilder slot = (ItemBuilder) context.builder;
        // baseList, layers and layer are read before slot.reset() below. The first entry rereads
        // slot.layers, slot.layerState and slot.subtitles after the reset, while the later entries
        // use these earlier reads.
        ItemList baseList = (ItemList) slot.subtitles;
        ItemList layers = (ItemList) slot.layers;
        LayerState layer = (LayerState) slot.layerState;
        // Every registration in this method goes to context.catalog, not to a parameter.
        Catalog2 target = (Catalog2) context.catalog;
        slot.reset();
        // Kept in a local so that the girl variant can set the same colour again after its own
        // reset.
        int color = ColorUtils.toArgb(3025591);
        AssetRegistry.Companion.getClass();
        slot.priority = color;
        RawAsset baseAsset = new RawAsset(R.raw.summer2026_hair_1, "summer2026_hair_1");
        // Read after the reset. If reset assigns new objects to these fields, the first entry uses
        // the new ones while the later entries keep the ones read before the reset.
        ItemList localItems = (ItemList) slot.layers;
        LayerState localLayer = (LayerState) slot.layerState;
        localLayer.reset();
        // The base entry below passes a literal true for released, but the front entry later reads
        // localLayer.released, so this flag still matters there.
        localLayer.released = true;
        ItemList items = localLayer.buffer;
        // Three-layer chain: the hair at 200 returns the face asset, the face at 500 returns the
        // front asset, and the front at 600 is added to localItems directly.
        RawAsset face = ItemFactory.recordCreate(
                localItems, new LayerEntry(baseAsset, 200, localLayer.initialized, true, SetUtils.snapshot(items), localLayer.currentTask),
                R.raw.summer2026_face_1, "summer2026_face_1", localLayer);
        // Set after the hair entry is built, so the hair layer takes whatever the reset left,
        // while the face entry passes true.
        localLayer.initialized = true;
        RawAsset hairFront = ItemFactory.recordCreate(
                localItems, new LayerEntry(face, 500, true, localLayer.released, SetUtils.snapshot(items), localLayer.currentTask),
                R.raw.summer2026_hair_1_front, "summer2026_hair_1_front", localLayer);
        localLayer.released = true;
        localItems.add(new LayerEntry(hairFront, 600, localLayer.initialized, true, SetUtils.snapshot(items), localLayer.currentTask));
        ItemList snapshot = SetUtils.snapshot(localItems);
        int slotColor = slot.priority;
        Set base = SetUtils.toSet((ItemList) slot.subtitles);
        String title = slot.title;
        ItemList overrides = (ItemList) slot.options;
        Set overridesSet = overrides != null ? SetUtils.toSet(overrides) : null;
        Set excluded = overridesSet == null ? EmptySet.INSTANCE : overridesSet;
        ItemList badges = (ItemList) slot.badges;
        ItemList badgeList = badges == null ? ItemLists.EMPTY : badges;
        // Registers the first hair in the "hair" category and returns the preview for its girl
        // variant.
        RawAsset hair1GirlPreview = ItemFactory.registerAndCreateTagged(
                "summer2026_hair_1", target,
                new ListEntry("summer2026_hair_1", preview, snapshot, slotColor, "hair", title, base, excluded, badgeList),
                R.raw.summer2026_hair_1_girl_preview, "summer2026_hair_1_girl_preview");
        slot.reset();
        ItemList items2 = layer.buffer;
        // Sets the colour saved above again after the reset, so both first-hair variants share one
        // colour.
        slot.priority = color;
        // The girl hair asset comes from createAndNotify with layer, before any flags are set for
        // this item.
        RawAsset girlAsset = ItemFactory.createAndNotify(R.raw.summer2026_hair_1_girl, "summer2026_hair_1_girl", layer);
        layer.released = true;
        // Same hair, face and front chain as the first hair (200, 500, 600), but on the layers and
        // layer read at the start of the method, with items2 as the buffer.
        RawAsset girlFace = ItemFactory.recordCreate(
                layers, new LayerEntry(girlAsset, 200, layer.initialized, true, SetUtils.snapshot(items2), layer.currentTask),
                R.raw.summer2026_face_1_girl, "summer2026_face_1_girl", layer);
        layer.initialized = true;
        RawAsset girlFront = ItemFactory.recordCreate(
                layers, new LayerEntry(girlFace, 500, true, layer.released, SetUtils.snapshot(items2), layer.currentTask),
                R.raw.summer2026_hair_1_girl_front, "summer2026_hair_1_girl_front", layer);
        layer.released = true;
        layers.add(new LayerEntry(girlFront, 600, layer.initialized, true, SetUtils.snapshot(items2), layer.currentTask));
        ItemList snapshot2 = SetUtils.snapshot(layers);
        int slotColor2 = slot.priority;
        Set base2 = SetUtils.toSet(baseList);
        String title2 = slot.title;
        ItemList overrides2 = (ItemList) slot.options;
        Set overridesSet2 = overrides2 != null ? SetUtils.toSet(overrides2) : null;
        Set excluded2 = overridesSet2 == null ? EmptySet.INSTANCE : overridesSet2;
        ItemList badges2 = (ItemList) slot.badges;
        ItemList badgeList2 = badges2 == null ? ItemLists.EMPTY : badges2;
        // Registers the girl variant and returns the second hair preview.
        RawAsset hair2Preview = ItemFactory.registerAndCreateTagged(
                "summer2026_hair_1_girl", target,
                new ListEntry("summer2026_hair_1_girl", hair1GirlPreview, snapshot2, slotColor2, "hair", title2, base2, excluded2, badgeList2),
                R.raw.summer2026_hair_2_preview, "summer2026_hair_2_preview");
        slot.reset();
        ItemList items3 = layer.buffer;
        // A new colour for the second hair; its girl variant sets its own below.
        slot.priority = ColorUtils.toArgb(11681792);
        RawAsset hairAsset = ItemFactory.createAndNotify(R.raw.summer2026_hair_2, "summer2026_hair_2", layer);
        layer.released = true;
        AttachmentScope context2 = layer.session;
        // The second hair needs the layer's session for its hat. If it is null, only the two
        // first-hair items are registered and the method ends at the check at the bottom.
        if (context2 != null) {
            context2.pending = null;
            RawAsset hat = new RawAsset(R.raw.summer2026_hair_2_hat, "summer2026_hair_2_hat");
            LayerState layerState = (LayerState) context2.target;
            layerState.reset();
            layerState.released = true;
            // Hat entry at 200, with released passed as true and the target's initialized flag,
            // buffer snapshot and current task.
            LayerEntry hatEntry = new LayerEntry(hat, 200, layerState.initialized, true, SetUtils.snapshot(layerState.buffer), layerState.currentTask);
            context2.pending = hatEntry;
            // The AttachItem is added before the next snapshot, so both the hair entry and the
            // face entry carry the hat.
            items3.add(new AttachItem("hat", null, null, hatEntry));
            // Two-layer chain: the hair at 200 returns the face asset, and the face at 500 is
            // added after initialized is set.
            RawAsset hair2Face = ItemFactory.recordCreate(
                    layers, new LayerEntry(hairAsset, 200, layer.initialized, layer.released, SetUtils.snapshot(items3), layer.currentTask),
                    R.raw.summer2026_face_2, "summer2026_face_2", layer);
            layer.initialized = true;
            layers.add(new LayerEntry(hair2Face, 500, true, layer.released, SetUtils.snapshot(items3), layer.currentTask));
            ItemList snapshot3 = SetUtils.snapshot(layers);
            int slotColor3 = slot.priority;
            Set base3 = SetUtils.toSet(baseList);
            String title3 = slot.title;
            ItemList overrides3 = (ItemList) slot.options;
            Set overridesSet3 = overrides3 != null ? SetUtils.toSet(overrides3) : null;
            Set excluded3 = overridesSet3 == null ? EmptySet.INSTANCE : overridesSet3;
            ItemList badges3 = (ItemList) slot.badges;
            ItemList badgeList3 = badges3 == null ? ItemLists.EMPTY : badges3;
            // Registers the second hair and returns the preview for its girl variant.
            RawAsset hair2GirlPreview = ItemFactory.registerAndCreateTagged(
                    "summer2026_hair_2", target,
                    new ListEntry("summer2026_hair_2", hair2Preview, snapshot3, slotColor3, "hair", title3, base3, excluded3, badgeList3),
                    R.raw.summer2026_hair_2_girl_preview, "summer2026_hair_2_girl_preview");
            slot.reset();
            // context3 is read before createAndNotify runs, so the null tests below check this
            // earlier read, not the session as it is after the call.
            AttachmentScope context3 = layer.session;
            ItemList items4 = layer.buffer;
            slot.priority = ColorUtils.toArgb(14190634);
            RawAsset girlHairAsset = ItemFactory.createAndNotify(R.raw.summer2026_hair_2_girl, "summer2026_hair_2_girl", layer);
            layer.released = true;
            // If context3 is null, the first hair, its girl variant and the second hair stay
            // registered, and the last two hair items are not.
            if (context3 != null) {
                context3.pending = null;
                RawAsset hat2 = new RawAsset(R.raw.summer2026_hair_2_girl_hat, "summer2026_hair_2_girl_hat");
                LayerState layerState2 = (LayerState) context3.target;
                layerState2.reset();
                layerState2.released = true;
                // First of two hats for this item: the plain hat at 200.
                LayerEntry hatEntry2 = new LayerEntry(hat2, 200, layerState2.initialized, true, SetUtils.snapshot(layerState2.buffer), layerState2.currentTask);
                context3.pending = hatEntry2;
                // After this add, items4 holds one hat AttachItem, so the hair entry's snapshot
                // just below carries one attachment.
                items4.add(new AttachItem("hat", null, null, hatEntry2));
                RawAsset girlHairFront = ItemFactory.recordCreate(
                        layers, new LayerEntry(girlHairAsset, 200, layer.initialized, layer.released, SetUtils.snapshot(items4), layer.currentTask),
                        R.raw.summer2026_hair_2_girl_front, "summer2026_hair_2_girl_front", layer);
                layer.released = true;
                if (context3 != null) {
                    context3.pending = null;
                    // The second hat, the front hat at 600, is built the same way on the same
                    // target. The target is reset again first, and pending now points at this
                    // entry.
                    RawAsset frontHat = new RawAsset(R.raw.summer2026_hair_2_girl_front_hat, "summer2026_hair_2_girl_front_hat");
                    LayerState layerState3 = (LayerState) context3.target;
                    layerState3.reset();
                    layerState3.released = true;
                    LayerEntry hatEntry3 = new LayerEntry(frontHat, 600, layerState3.initialized, true, SetUtils.snapshot(layerState3.buffer), layerState3.currentTask);
                    context3.pending = hatEntry3;
                    // items4 now holds two AttachItems named "hat". The face entry's snapshot
                    // therefore carries both, while the earlier hair entry's snapshot carries one.
                    items4.add(new AttachItem("hat", null, null, hatEntry3));
                    // The front layer at 600 returns the face asset, and the face at 500 is added
                    // once initialized is set.
                    RawAsset girlHairFace = ItemFactory.recordCreate(
                            layers, new LayerEntry(girlHairFront, 600, layer.initialized, layer.released, SetUtils.snapshot(items4), layer.currentTask),
                            R.raw.summer2026_face_2_girl, "summer2026_face_2_girl", layer);
                    layer.initialized = true;
                    layers.add(new LayerEntry(girlHairFace, 500, true, layer.released, SetUtils.snapshot(items4), layer.currentTask));
                    ItemList snapshot4 = SetUtils.snapshot(layers);
                    int slotColor4 = slot.priority;
                    Set base4 = SetUtils.toSet(baseList);
                    String title4 = slot.title;
                    ItemList overrides4 = (ItemList) slot.options;
                    Set overridesSet4 = overrides4 != null ? SetUtils.toSet(overrides4) : null;
                    Set excluded4 = overridesSet4 == null ? EmptySet.INSTANCE : overridesSet4;
                    ItemList badges4 = (ItemList) slot.badges;
                    ItemList badgeList4 = badges4 == null ? ItemLists.EMPTY : badges4;
                    // Registers the second girl hair and returns the preview for the third girl
                    // hair.
                    RawAsset hair3GirlPreview = ItemFactory.registerAndCreateTagged(
                            "summer2026_hair_2_girl", target,
                            new ListEntry("summer2026_hair_2_girl", hair2GirlPreview, snapshot4, slotColor4, "hair", title4, base4, excluded4, badgeList4),
                            R.raw.summer2026_hair_3_girl_preview, "summer2026_hair_3_girl_preview");
                    slot.reset();
                    ItemList items5 = layer.buffer;
                    slot.priority = ColorUtils.toArgb(16664648);
                    // The third girl hair has no hat and no session check: the hair at 200 returns
                    // the face, and the face at 500 returns the front.
                    RawAsset hair3Asset = ItemFactory.createAndNotify(R.raw.summer2026_hair_3_girl, "summer2026_hair_3_girl", layer);
                    layer.released = true;
                    RawAsset hair3Face = ItemFactory.recordCreate(
                            layers, new LayerEntry(hair3Asset, 200, layer.initialized, layer.released, SetUtils.snapshot(items5), layer.currentTask),
                            R.raw.summer2026_face_3_girl, "summer2026_face_3_girl", layer);
                    layer.initialized = true;
                    RawAsset hair3Front = ItemFactory.recordCreate(
                            layers, new LayerEntry(hair3Face, 500, layer.initialized, layer.released, SetUtils.snapshot(items5), layer.currentTask),
                            R.raw.summer2026_hair_3_girl_front, "summer2026_hair_3_girl_front", layer);
                    layer.released = true;
                    // The front layer at 600 is added directly, before the tie.
                    layers.add(new LayerEntry(hair3Front, 600, layer.initialized, layer.released, SetUtils.snapshot(items5), layer.currentTask));
                    // The tie is added after the front layer and also uses 600, so both appear in
                    // snapshot5.
                    slot.addItem(R.raw.summer2026_hair_3_girl_tie, 600, "summer2026_hair_3_girl_tie");
                    ItemList snapshot5 = SetUtils.snapshot(layers);
                    int slotColor5 = slot.priority;
                    Set base5 = SetUtils.toSet(baseList);
                    String title5 = slot.title;
                    ItemList overrides5 = (ItemList) slot.options;
                    Set overridesSet5 = overrides5 != null ? SetUtils.toSet(overrides5) : null;
                    Set excluded5 = overridesSet5 == null ? EmptySet.INSTANCE : overridesSet5;
                    ItemList badges5 = (ItemList) slot.badges;
                    ItemList badgeList5 = badges5 == null ? ItemLists.EMPTY : badges5;
                    // The last entry is registered without asking for a next preview, so the chain
                    // stops here and control returns to writeTo.
                    ItemFactory.registerNamed(
                            "summer2026_hair_3_girl", target,
                            new ListEntry("summer2026_hair_3_girl", hair3GirlPreview, snapshot5, slotColor5, "hair", title5, base5, excluded5, badgeList5));
                    return;
                } else {
                    Preconditions2.check("Check failed.");
                }
            } else {
                // context3 was null, so the first hair, its girl variant and the second hair are
                // registered, and the remaining two are not.
                Preconditions2.check("Check failed.");
            }
        } else {
            // context2 was null, so only the first hair and its girl variant were registered.
            Preconditions2.check("Check failed.");
        }
    }
}
