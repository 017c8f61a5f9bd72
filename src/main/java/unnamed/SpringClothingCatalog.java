/*
 * Builds one group of clothing entries into a Catalog2, in a fixed order. writeTo wraps the
 * catalog in a CatalogScope and drives the scope's shared ItemBuilder and LayerState through one
 * block per item, then hands the same scope to registerSpringItems for the rest. Each block adds
 * raw assets to the builder and snapshots the builder's priority, title, options and badges, along
 * with the shared required and blocked lists, into a ListEntry passed to the catalog under its
 * string key. Each registration call returns the RawAsset used as the next block's preview, so the
 * blocks depend on running in the written order. Blocks that set a slot override reset the builder
 * first and abandon the whole pass if options is still set afterwards.
 */
package unnamed;

import com.garvivel.android.messenger.R;

import java.util.Arrays;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.collections.EmptySet;

/**
 * Holds no instance fields. Everything writeTo needs comes from the static constants or from the
 * CatalogScope it creates, so INSTANCE and any other instance behave the same.
 */
public final class SpringClothingCatalog extends ItemCatalogBase {
    /**
     * A shared instance through which callers reach key(), version() and writeTo without
     * constructing one themselves.
     */
    public static final SpringClothingCatalog INSTANCE = new SpringClothingCatalog();

    /**
     * Parsed once during class initialization; key() hands back this same object on every call.
     */
    public static final Uuid uuid = UuidUtils.parse("12b6ba46-280c-4ca2-8751-e3691bb5d939");
    /**
     * Declared without an initializer and assigned in the static block below, which Java runs
     * during class initialization before any caller can read the field.
     */
    public static final long publishTimeMillis;

    static {
        publishTimeMillis = 1775564342000L;
    }

    /**
     * Returns the constant identifier parsed above, not a new value per call.
     */
    @Override
    public final Uuid key() {
        return uuid;
    }

    /**
     * Reports the constant millisecond value as this catalog's version, so the result changes only
     * when the literal in the static block changes.
     */
    @Override
    public final long version() {
        return publishTimeMillis;
    }

    /**
     * Writes every entry into the given catalog through one CatalogScope. State a block leaves on
     * the builder is what the next block reads unless a reset comes between them. The barrette,
     * pants and bulldog blocks add assets without resetting, while each costume block resets and
     * installs a 16-slot override first. If any post-reset guard finds options still set, the
     * method returns early. The remaining entries and registerSpringItems are then skipped, but
     * entries already handed to the catalog stay there.
     */
    @Override
    public final void writeTo(Catalog2 catalog) {
        // The scope wraps the catalog passed in. Its builder serves every block here, and the same
        // scope object is passed to registerSpringItems at the end.
        CatalogScope context = new CatalogScope(catalog);
        // Only the first preview is created directly. Every later preview is the value returned by
        // the registration call of the entry before it.
        RawAsset barrettePreview = new RawAsset(R.raw.spring2026_barrette_preview, "spring2026_barrette_preview");
        // Cast from the scope's field; a builder of another type throws ClassCastException here,
        // before any entry is written.
        ItemBuilder builder = (ItemBuilder) context.builder;
        // This layer state is shared by all six costume blocks. Each face asset is created against
        // it, and each face LayerEntry reads its released flag, buffer and current task.
        LayerState layers = (LayerState) builder.layerState;
        // Runs before the first addItem, so the barrette entry starts from the builder's reset
        // state rather than whatever an earlier use of the scope left behind.
        builder.reset();
        // Adds the barrette asset with the number 610 as given. Every builder value read below is
        // taken after this call, so it has to come first.
        builder.addItem(R.raw.spring2026_barrette, 610, "spring2026_barrette");
        // The list reference is read once. The pants and bulldog blocks pass this same object to
        // putAndWrap, and the costume blocks append face entries to it.
        ItemList required = (ItemList) builder.layers;
        // A copy, so anything later blocks add to required does not show up inside the barrette
        // entry.
        ItemList barretteRequired = SetUtils.copyList(required);
        // Read after addItem, so the entry gets whatever priority the builder holds once the
        // barrette asset is in.
        int barretteCost = builder.priority;
        // Captured once for the whole method. Each block converts it to a fresh Set, so every
        // entry gets its own set built from the list as it stands at that moment.
        ItemList blocked = (ItemList) builder.subtitles;
        // The barrette entry's own set; the later toSet calls on the same list do not share this
        // object.
        Set barretteBlocked = SetUtils.toSet(blocked);
        // The title is read here, after addItem, so it is the builder's title at that point; later
        // blocks read it again for their own entries.
        String barretteGroup = builder.title;
        // The options list is the source of the entry's slot-override set. For the barrette it is
        // whatever the builder holds after the reset and addItem above.
        ItemList barretteCurrentOverride = (ItemList) builder.options;
        // The override set falls back to the shared EmptySet when the builder has no override,
        // so a ListEntry never receives a null set. Every block below repeats this rule.
        Set barretteOverrideSet;
        if (barretteCurrentOverride != null) {
            barretteOverrideSet = SetUtils.toSet(barretteCurrentOverride);
        } else {
            barretteOverrideSet = null;
        }
        // Fetched once and reused as the fallback in every block of this method, so all entries
        // without an override share the one empty set instance.
        EmptySet emptySet = EmptySet.INSTANCE;
        Set barretteOverrides = barretteOverrideSet == null ? emptySet : barretteOverrideSet;
        // Badges may be null on the builder; the check below swaps in ItemLists.EMPTY so the
        // ListEntry always receives a list, and every block repeats the substitution.
        ItemList barretteExtra = (ItemList) builder.badges;
        if (barretteExtra == null) {
            barretteExtra = ItemLists.EMPTY;
        }
        // Passes the barrette entry, its key and the catalog to registerAndCreateTagged, along
        // with the pants1 preview's raw id and name, and keeps the returned asset as the pants1
        // preview. The chain runs barrette, pants1, pants1_girl, pants2, pants2_girl, cat: each
        // preview comes out of the call for the entry before it, so moving a block breaks the
        // preview pairing.
        RawAsset pants1Preview = ItemFactory.registerAndCreateTagged("spring2026_barrette", catalog,
                new ListEntry("spring2026_barrette", barrettePreview, barretteRequired, barretteCost, "barrette",
                        barretteGroup, barretteBlocked, barretteOverrides, barretteExtra),
                R.raw.spring2026_pants1_preview, "spring2026_pants1_preview");

        // Unlike the barrette, pants1 goes through putAndWrap with the builder, its raw id, 330
        // and the shared required list, and the returned list becomes the entry's required list.
        // No reset runs first, so builder state left by the barrette block is still present when
        // the values below are read.
        ItemList pants1Required = ItemFactory.putAndWrap(builder, "spring2026_pants1", R.raw.spring2026_pants1, 330,
                required);
        // Priority, title, options and badges are read only after putAndWrap, so they reflect what
        // that call left on the builder.
        int pants1Cost = builder.priority;
        // Rebuilt from the shared blocked list rather than reusing the barrette's set, so the two
        // entries never share a set object.
        Set pants1Blocked = SetUtils.toSet(blocked);
        String pants1Group = builder.title;
        ItemList pants1CurrentOverride = (ItemList) builder.options;
        Set pants1OverrideSet;
        // When options is set, the pants1 entry gets a set built from it; otherwise the shared
        // EmptySet is used on the ternary below.
        if (pants1CurrentOverride != null) {
            pants1OverrideSet = SetUtils.toSet(pants1CurrentOverride);
        } else {
            pants1OverrideSet = null;
        }
        Set pants1Overrides = pants1OverrideSet == null ? emptySet : pants1OverrideSet;
        ItemList pants1Extra = (ItemList) builder.badges;
        if (pants1Extra == null) {
            pants1Extra = ItemLists.EMPTY;
        }
        // Hands pants1 over with the category string "bottom" and gets back the preview asset that
        // the pants1_girl entry uses.
        RawAsset pants1GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_pants1", catalog,
                new ListEntry("spring2026_pants1", pants1Preview, pants1Required, pants1Cost, "bottom", pants1Group,
                        pants1Blocked, pants1Overrides, pants1Extra),
                R.raw.spring2026_pants1_girl_preview, "spring2026_pants1_girl_preview");

        // The girl variant repeats the pants1 call with its own raw id and name, the same number
        // 330 and the same shared required list.
        ItemList pants1GirlRequired = ItemFactory.putAndWrap(builder, "spring2026_pants1_girl",
                R.raw.spring2026_pants1_girl, 330, required);
        // Read after putAndWrap for the girl variant, so it may differ from the pants1 value if
        // that call changes the builder.
        int pants1GirlCost = builder.priority;
        Set pants1GirlBlocked = SetUtils.toSet(blocked);
        String pants1GirlGroup = builder.title;
        ItemList pants1GirlCurrentOverride = (ItemList) builder.options;
        Set pants1GirlOverrideSet;
        if (pants1GirlCurrentOverride != null) {
            pants1GirlOverrideSet = SetUtils.toSet(pants1GirlCurrentOverride);
        } else {
            pants1GirlOverrideSet = null;
        }
        Set pants1GirlOverrides = pants1GirlOverrideSet == null ? emptySet : pants1GirlOverrideSet;
        ItemList pants1GirlExtra = (ItemList) builder.badges;
        if (pants1GirlExtra == null) {
            pants1GirlExtra = ItemLists.EMPTY;
        }
        // Hands pants1_girl over as "bottom"; the returned asset is the pants2 preview.
        RawAsset pants2Preview = ItemFactory.registerAndCreateTagged("spring2026_pants1_girl", catalog,
                new ListEntry("spring2026_pants1_girl", pants1GirlPreview, pants1GirlRequired, pants1GirlCost,
                        "bottom", pants1GirlGroup, pants1GirlBlocked, pants1GirlOverrides, pants1GirlExtra),
                R.raw.spring2026_pants2_preview, "spring2026_pants2_preview");

        // Another putAndWrap against the same builder and required list, still with no reset since
        // the barrette block.
        ItemList pants2Required = ItemFactory.putAndWrap(builder, "spring2026_pants2", R.raw.spring2026_pants2, 330,
                required);
        // Captured after the pants2 putAndWrap; each pants entry takes its own reading rather than
        // sharing one value.
        int pants2Cost = builder.priority;
        Set pants2Blocked = SetUtils.toSet(blocked);
        String pants2Group = builder.title;
        ItemList pants2CurrentOverride = (ItemList) builder.options;
        Set pants2OverrideSet;
        if (pants2CurrentOverride != null) {
            pants2OverrideSet = SetUtils.toSet(pants2CurrentOverride);
        } else {
            pants2OverrideSet = null;
        }
        Set pants2Overrides = pants2OverrideSet == null ? emptySet : pants2OverrideSet;
        ItemList pants2Extra = (ItemList) builder.badges;
        if (pants2Extra == null) {
            pants2Extra = ItemLists.EMPTY;
        }
        // Hands pants2 over and obtains the preview for its girl variant.
        RawAsset pants2GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_pants2", catalog,
                new ListEntry("spring2026_pants2", pants2Preview, pants2Required, pants2Cost, "bottom", pants2Group,
                        pants2Blocked, pants2Overrides, pants2Extra),
                R.raw.spring2026_pants2_girl_preview, "spring2026_pants2_girl_preview");

        // The last putAndWrap before the costumes; its result is the required list of the
        // pants2_girl entry.
        ItemList pants2GirlRequired = ItemFactory.putAndWrap(builder, "spring2026_pants2_girl",
                R.raw.spring2026_pants2_girl, 330, required);
        int pants2GirlCost = builder.priority;
        Set pants2GirlBlocked = SetUtils.toSet(blocked);
        String pants2GirlGroup = builder.title;
        ItemList pants2GirlCurrentOverride = (ItemList) builder.options;
        Set pants2GirlOverrideSet;
        if (pants2GirlCurrentOverride != null) {
            pants2GirlOverrideSet = SetUtils.toSet(pants2GirlCurrentOverride);
        } else {
            pants2GirlOverrideSet = null;
        }
        Set pants2GirlOverrides = pants2GirlOverrideSet == null ? emptySet : pants2GirlOverrideSet;
        ItemList pants2GirlExtra = (ItemList) builder.badges;
        if (pants2GirlExtra == null) {
            pants2GirlExtra = ItemLists.EMPTY;
        }
        // Handing pants2_girl over yields the cat costume's preview, which closes the pants chain
        // and opens the costume one.
        RawAsset catPreview = ItemFactory.registerAndCreateTagged("spring2026_pants2_girl", catalog,
                new ListEntry("spring2026_pants2_girl", pants2GirlPreview, pants2GirlRequired, pants2GirlCost,
                        "bottom", pants2GirlGroup, pants2GirlBlocked, pants2GirlOverrides, pants2GirlExtra),
                R.raw.spring2026_costume_cat_preview, "spring2026_costume_cat_preview");

        // Reset before the costume. options must be null after it, because the costume's slot
        // override is written into builder.options next.
        builder.reset();
        // Sixteen slot names. Arrays.copyOf below asks for the same length, so the list receives
        // every name with no null padding and none cut off.
        String[] catSlots = {"belt", "coat", "top", "socks", "shoes", "bottom", "hair", "hat", "gloves",
                "left_wrist", "right_wrist", "left_ring", "right_ring", "barrette", "earrings", "ears"};
        // Guard. If options survived the reset, Checks.fail is called and, should it return, the
        // method leaves at once. The cat entry and everything after it, including
        // registerSpringItems, is then skipped.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // Copying a 16-element array to length 16 gives an equal copy, so ItemLists.of sees
        // exactly the sixteen names.
        ItemList catSlotList = ItemLists.of(Arrays.copyOf(catSlots, 16));
        ItemList catOverride;
        if (catSlotList.isEmpty()) {
            catOverride = ItemLists.EMPTY;
        } else {
            // The override list is created with the slot count. Storage grows only when its array
            // is shorter than the current size plus the slot count. With an empty override and 16
            // slots, capacity is 16, and resizeStorage runs only if the array holds fewer than 16
            // elements.
            catOverride = new ItemList(catSlotList.size);
            int capacity = catOverride.size + catSlotList.size;
            Object[] storage = catOverride.elements;
            if (storage.length < capacity) {
                catOverride.resizeStorage(capacity, storage);
            }
            // The loop walks the source array only up to count, the list's size rather than
            // elements.length, so spare slots in the backing array are never read.
            Object[] source = catSlotList.elements;
            int count = catSlotList.size;
            String slot;
            // copies each slot name into the new override list
            for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, catOverride, index, 1)) {
                // slot is assigned in the body before the update clause runs, so recordPairSum
                // always receives the element at the current index. The next index is whatever
                // that call returns when given the current index and 1.
                slot = (String) source[index];
            }
        }
        // Installed before addItem, so the cat body asset is added with this override already on
        // the builder, and the options read further down see this list.
        builder.options = catOverride;
        // Adds the cat body with 330 as given. Face and hair follow, so all three assets are in
        // place before required is copied.
        builder.addItem(R.raw.spring2026_costume_cat, 330, "spring2026_costume_cat");
        // The face is created through createAndNotify against the shared layer state rather than
        // through addItem, so it reaches required as a LayerEntry built by hand below.
        RawAsset catFace = ItemFactory.createAndNotify(R.raw.spring2026_costume_cat_face,
                "spring2026_costume_cat_face", layers);
        // Set before the LayerEntry is built, on the same state whose released flag, buffer and
        // current task that entry takes.
        layers.initialized = true;
        // Appends directly to the shared required list with 500 and true. The buffer is copied, so
        // later changes to layers.buffer do not reach this entry. Because required is the same
        // list object in every block, the entry remains in it for later blocks unless something
        // clears it.
        required.add(new LayerEntry(catFace, 500, true, layers.released, SetUtils.copyList(layers.buffer),
                layers.currentTask));
        // Hair goes in with 200 after the face entry, and the copy on the next line is taken only
        // once both are present.
        builder.addItem(R.raw.spring2026_costume_cat_hair, 200, "spring2026_costume_cat_hair");
        // Copied after body, face and hair are all in, so the cat entry holds the complete set
        // while later appends stay out of it.
        ItemList catRequired = SetUtils.copyList(required);
        int catCost = builder.priority;
        Set catBlocked = SetUtils.toSet(blocked);
        String catGroup = builder.title;
        ItemList catCurrentOverride = (ItemList) builder.options;
        Set catOverrideSet;
        // The 16-slot list installed above is on the builder here unless addItem or
        // createAndNotify replaced it, so this set normally holds those slot names.
        if (catCurrentOverride != null) {
            catOverrideSet = SetUtils.toSet(catCurrentOverride);
        } else {
            catOverrideSet = null;
        }
        Set catOverrides = catOverrideSet == null ? emptySet : catOverrideSet;
        ItemList catExtra = (ItemList) builder.badges;
        if (catExtra == null) {
            catExtra = ItemLists.EMPTY;
        }
        // Hands the cat costume over under category "costume" and gets back the preview for
        // cat_girl.
        RawAsset catGirlPreview = ItemFactory.registerAndCreateTagged("spring2026_costume_cat", catalog,
                new ListEntry("spring2026_costume_cat", catPreview, catRequired, catCost, "costume", catGroup,
                        catBlocked, catOverrides, catExtra),
                R.raw.spring2026_costume_cat_girl_preview, "spring2026_costume_cat_girl_preview");

        builder.reset();
        // The layer items list is read once, here after the reset, and the wolf and dino blocks
        // copy this same list object instead of reading layers.buffer again.
        ItemList layerItems = layers.buffer;
        // The same sixteen names as the cat block, rebuilt here because the cat list object is
        // already installed as that entry's override source.
        String[] catGirlSlots = {"belt", "coat", "top", "socks", "shoes", "bottom", "hair", "hat", "gloves",
                "left_wrist", "right_wrist", "left_ring", "right_ring", "barrette", "earrings", "ears"};
        // Same guard as in the cat block. Failing here leaves the cat entry in the catalog but
        // skips cat_girl and everything after it.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // Full-length copy again, 16 to 16, so no element is dropped or padded.
        ItemList catGirlSlotList = ItemLists.of(Arrays.copyOf(catGirlSlots, 16));
        ItemList catGirlOverride;
        if (catGirlSlotList.isEmpty()) {
            catGirlOverride = ItemLists.EMPTY;
        } else {
            // A fresh override list, separate from the cat one, so the two entries' options never
            // share an object.
            catGirlOverride = new ItemList(catGirlSlotList.size);
            int capacity = catGirlOverride.size + catGirlSlotList.size;
            Object[] storage = catGirlOverride.elements;
            if (storage.length < capacity) {
                catGirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = catGirlSlotList.elements;
            int count = catGirlSlotList.size;
            String slot;
            // The index advances by recordPairSum's return value, just as in the cat block.
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, catGirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // Installed before the cat_girl body is added, following the same order as the cat block.
        builder.options = catGirlOverride;
        builder.addItem(R.raw.spring2026_costume_cat_girl, 330, "spring2026_costume_cat_girl");
        // The girl variant reuses the cat face raw id and name; only the body asset differs from
        // the cat block.
        RawAsset catGirlFace = ItemFactory.createAndNotify(R.raw.spring2026_costume_cat_face,
                "spring2026_costume_cat_face", layers);
        // Set again for this block's face entry, before the LayerEntry reads the state.
        layers.initialized = true;
        // Copies the layerItems list captured after this block's reset, so the entry's buffer
        // comes from that one reading.
        required.add(new LayerEntry(catGirlFace, 500, true, layers.released, SetUtils.copyList(layerItems),
                layers.currentTask));
        // The same hair asset and 200 as the cat block, added after the face entry.
        builder.addItem(R.raw.spring2026_costume_cat_hair, 200, "spring2026_costume_cat_hair");
        // The copy taken here includes any face entries earlier blocks appended to the shared
        // required list that are still in it.
        ItemList catGirlRequired = SetUtils.copyList(required);
        int catGirlCost = builder.priority;
        Set catGirlBlocked = SetUtils.toSet(blocked);
        String catGirlGroup = builder.title;
        ItemList catGirlCurrentOverride = (ItemList) builder.options;
        Set catGirlOverrideSet;
        if (catGirlCurrentOverride != null) {
            catGirlOverrideSet = SetUtils.toSet(catGirlCurrentOverride);
        } else {
            catGirlOverrideSet = null;
        }
        Set catGirlOverrides = catGirlOverrideSet == null ? emptySet : catGirlOverrideSet;
        ItemList catGirlExtra = (ItemList) builder.badges;
        if (catGirlExtra == null) {
            catGirlExtra = ItemLists.EMPTY;
        }
        // Hands cat_girl over as "costume" and receives the wolf preview.
        RawAsset wolfPreview = ItemFactory.registerAndCreateTagged("spring2026_costume_cat_girl", catalog,
                new ListEntry("spring2026_costume_cat_girl", catGirlPreview, catGirlRequired, catGirlCost, "costume",
                        catGirlGroup, catGirlBlocked, catGirlOverrides, catGirlExtra),
                R.raw.spring2026_costume_wolf_preview, "spring2026_costume_wolf_preview");

        // The wolf block repeats the reset, guard, override, body, face, hair sequence with wolf
        // assets.
        builder.reset();
        String[] wolfSlots = {"belt", "coat", "top", "socks", "shoes", "bottom", "hair", "hat", "gloves",
                "left_wrist", "right_wrist", "left_ring", "right_ring", "barrette", "earrings", "ears"};
        // A failed guard here stops the method after both cat entries have been handed to the
        // catalog.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // Sixteen names copied at full length, the same as in each costume block.
        ItemList wolfSlotList = ItemLists.of(Arrays.copyOf(wolfSlots, 16));
        ItemList wolfOverride;
        if (wolfSlotList.isEmpty()) {
            wolfOverride = ItemLists.EMPTY;
        } else {
            // Sized from the slot count, and grown below only if the storage array is shorter than
            // size plus count.
            wolfOverride = new ItemList(wolfSlotList.size);
            int capacity = wolfOverride.size + wolfSlotList.size;
            Object[] storage = wolfOverride.elements;
            if (storage.length < capacity) {
                wolfOverride.resizeStorage(capacity, storage);
            }
            Object[] source = wolfSlotList.elements;
            int count = wolfSlotList.size;
            String slot;
            for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, wolfOverride, index, 1)) {
                // Each pass casts the source element to String before recordPairSum moves the
                // index.
                slot = (String) source[index];
            }
        }
        // The wolf override is in place before the wolf body asset is added.
        builder.options = wolfOverride;
        builder.addItem(R.raw.spring2026_costume_wolf, 330, "spring2026_costume_wolf");
        // The wolf face gets its own raw id but follows the same createAndNotify path as the cat
        // face.
        RawAsset wolfFace = ItemFactory.createAndNotify(R.raw.spring2026_costume_wolf_face,
                "spring2026_costume_wolf_face", layers);
        layers.initialized = true;
        // Uses the layerItems list read in the cat_girl block, not layers.buffer as it stands now,
        // with 500 and true as before.
        required.add(new LayerEntry(wolfFace, 500, true, layers.released, SetUtils.copyList(layerItems),
                layers.currentTask));
        // The wolf hair goes in with 200 after the face entry.
        builder.addItem(R.raw.spring2026_costume_wolf_hair, 200, "spring2026_costume_wolf_hair");
        // Snapshot for the wolf entry, taken after face and hair.
        ItemList wolfRequired = SetUtils.copyList(required);
        int wolfCost = builder.priority;
        Set wolfBlocked = SetUtils.toSet(blocked);
        String wolfGroup = builder.title;
        ItemList wolfCurrentOverride = (ItemList) builder.options;
        Set wolfOverrideSet;
        if (wolfCurrentOverride != null) {
            wolfOverrideSet = SetUtils.toSet(wolfCurrentOverride);
        } else {
            wolfOverrideSet = null;
        }
        Set wolfOverrides = wolfOverrideSet == null ? emptySet : wolfOverrideSet;
        ItemList wolfExtra = (ItemList) builder.badges;
        if (wolfExtra == null) {
            wolfExtra = ItemLists.EMPTY;
        }
        // Hands the wolf over as "costume" and returns the wolf_girl preview.
        RawAsset wolfGirlPreview = ItemFactory.registerAndCreateTagged("spring2026_costume_wolf", catalog,
                new ListEntry("spring2026_costume_wolf", wolfPreview, wolfRequired, wolfCost, "costume", wolfGroup,
                        wolfBlocked, wolfOverrides, wolfExtra),
                R.raw.spring2026_costume_wolf_girl_preview, "spring2026_costume_wolf_girl_preview");

        // Resets before the wolf_girl variant, which then repeats the wolf sequence.
        builder.reset();
        String[] wolfGirlSlots = {"belt", "coat", "top", "socks", "shoes", "bottom", "hair", "hat", "gloves",
                "left_wrist", "right_wrist", "left_ring", "right_ring", "barrette", "earrings", "ears"};
        // The guard is the same; a failure skips wolf_girl and every entry after it.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // Full 16-element copy into a fresh list for this entry.
        ItemList wolfGirlSlotList = ItemLists.of(Arrays.copyOf(wolfGirlSlots, 16));
        ItemList wolfGirlOverride;
        if (wolfGirlSlotList.isEmpty()) {
            wolfGirlOverride = ItemLists.EMPTY;
        } else {
            wolfGirlOverride = new ItemList(wolfGirlSlotList.size);
            int capacity = wolfGirlOverride.size + wolfGirlSlotList.size;
            Object[] storage = wolfGirlOverride.elements;
            if (storage.length < capacity) {
                wolfGirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = wolfGirlSlotList.elements;
            int count = wolfGirlSlotList.size;
            String slot;
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, wolfGirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // Installed before the wolf_girl body asset.
        builder.options = wolfGirlOverride;
        builder.addItem(R.raw.spring2026_costume_wolf_girl, 330, "spring2026_costume_wolf_girl");
        // Shares the wolf face raw id with the wolf block, just as cat_girl shares the cat face.
        RawAsset wolfGirlFace = ItemFactory.createAndNotify(R.raw.spring2026_costume_wolf_face,
                "spring2026_costume_wolf_face", layers);
        layers.initialized = true;
        // Again copies layerItems rather than reading layers.buffer anew.
        required.add(new LayerEntry(wolfGirlFace, 500, true, layers.released, SetUtils.copyList(layerItems),
                layers.currentTask));
        builder.addItem(R.raw.spring2026_costume_wolf_hair, 200, "spring2026_costume_wolf_hair");
        // Snapshot after the wolf_girl body, face and hair.
        ItemList wolfGirlRequired = SetUtils.copyList(required);
        int wolfGirlCost = builder.priority;
        Set wolfGirlBlocked = SetUtils.toSet(blocked);
        String wolfGirlGroup = builder.title;
        ItemList wolfGirlCurrentOverride = (ItemList) builder.options;
        Set wolfGirlOverrideSet;
        if (wolfGirlCurrentOverride != null) {
            wolfGirlOverrideSet = SetUtils.toSet(wolfGirlCurrentOverride);
        } else {
            wolfGirlOverrideSet = null;
        }
        Set wolfGirlOverrides = wolfGirlOverrideSet == null ? emptySet : wolfGirlOverrideSet;
        ItemList wolfGirlExtra = (ItemList) builder.badges;
        if (wolfGirlExtra == null) {
            wolfGirlExtra = ItemLists.EMPTY;
        }
        // Hands wolf_girl over and yields the dino preview.
        RawAsset dinoPreview = ItemFactory.registerAndCreateTagged("spring2026_costume_wolf_girl", catalog,
                new ListEntry("spring2026_costume_wolf_girl", wolfGirlPreview, wolfGirlRequired, wolfGirlCost,
                        "costume", wolfGirlGroup, wolfGirlBlocked, wolfGirlOverrides, wolfGirlExtra),
                R.raw.spring2026_costume_dino_preview, "spring2026_costume_dino_preview");

        // The dino block follows the costume pattern but adds two assets after the face instead of
        // one.
        builder.reset();
        String[] dinoSlots = {"belt", "coat", "top", "socks", "shoes", "bottom", "hair", "hat", "gloves",
                "left_wrist", "right_wrist", "left_ring", "right_ring", "barrette", "earrings", "ears"};
        // The post-reset guard for the dino block.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // Sixteen names at full length, as in each costume block.
        ItemList dinoSlotList = ItemLists.of(Arrays.copyOf(dinoSlots, 16));
        ItemList dinoOverride;
        if (dinoSlotList.isEmpty()) {
            dinoOverride = ItemLists.EMPTY;
        } else {
            // A fresh list sized for the sixteen slots.
            dinoOverride = new ItemList(dinoSlotList.size);
            int capacity = dinoOverride.size + dinoSlotList.size;
            Object[] storage = dinoOverride.elements;
            if (storage.length < capacity) {
                dinoOverride.resizeStorage(capacity, storage);
            }
            Object[] source = dinoSlotList.elements;
            int count = dinoSlotList.size;
            String slot;
            for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, dinoOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // The dino override is set before the dino body is added.
        builder.options = dinoOverride;
        builder.addItem(R.raw.spring2026_costume_dino, 330, "spring2026_costume_dino");
        // The dino face goes through createAndNotify against the shared layer state.
        RawAsset dinoFace = ItemFactory.createAndNotify(R.raw.spring2026_costume_dino_face,
                "spring2026_costume_dino_face", layers);
        layers.initialized = true;
        // The dino's face LayerEntry copies layerItems, with 500 and true as in the other
        // costumes.
        required.add(new LayerEntry(dinoFace, 500, true, layers.released, SetUtils.copyList(layerItems),
                layers.currentTask));
        // The dino adds hair with 700 and then a scarf with 490, both after the face entry, so its
        // required copy includes both.
        builder.addItem(R.raw.spring2026_costume_dino_hair, 700, "spring2026_costume_dino_hair");
        builder.addItem(R.raw.spring2026_costume_dino_scarf, 490, "spring2026_costume_dino_scarf");
        // Copied only after the scarf, so the dino entry covers body, face, hair and scarf.
        ItemList dinoRequired = SetUtils.copyList(required);
        int dinoCost = builder.priority;
        Set dinoBlocked = SetUtils.toSet(blocked);
        String dinoGroup = builder.title;
        ItemList dinoCurrentOverride = (ItemList) builder.options;
        Set dinoOverrideSet;
        if (dinoCurrentOverride != null) {
            dinoOverrideSet = SetUtils.toSet(dinoCurrentOverride);
        } else {
            dinoOverrideSet = null;
        }
        Set dinoOverrides = dinoOverrideSet == null ? emptySet : dinoOverrideSet;
        ItemList dinoExtra = (ItemList) builder.badges;
        if (dinoExtra == null) {
            dinoExtra = ItemLists.EMPTY;
        }
        // Hands the dino over as "costume" and receives the dino_girl preview.
        RawAsset dinoGirlPreview = ItemFactory.registerAndCreateTagged("spring2026_costume_dino", catalog,
                new ListEntry("spring2026_costume_dino", dinoPreview, dinoRequired, dinoCost, "costume", dinoGroup,
                        dinoBlocked, dinoOverrides, dinoExtra),
                R.raw.spring2026_costume_dino_girl_preview, "spring2026_costume_dino_girl_preview");

        // Reset before the last costume variant.
        builder.reset();
        String[] dinoGirlSlots = {"belt", "coat", "top", "socks", "shoes", "bottom", "hair", "hat", "gloves",
                "left_wrist", "right_wrist", "left_ring", "right_ring", "barrette", "earrings", "ears"};
        // The last costume guard; if it fails, neither the bulldog nor registerSpringItems runs.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // The same full-length copy of sixteen names.
        ItemList dinoGirlSlotList = ItemLists.of(Arrays.copyOf(dinoGirlSlots, 16));
        ItemList dinoGirlOverride;
        if (dinoGirlSlotList.isEmpty()) {
            dinoGirlOverride = ItemLists.EMPTY;
        } else {
            dinoGirlOverride = new ItemList(dinoGirlSlotList.size);
            int capacity = dinoGirlOverride.size + dinoGirlSlotList.size;
            Object[] storage = dinoGirlOverride.elements;
            if (storage.length < capacity) {
                dinoGirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = dinoGirlSlotList.elements;
            int count = dinoGirlSlotList.size;
            String slot;
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, dinoGirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // The dino_girl override is the last slot override writeTo installs; no reset follows
        // before the bulldog block.
        builder.options = dinoGirlOverride;
        builder.addItem(R.raw.spring2026_costume_dino_girl, 330, "spring2026_costume_dino_girl");
        // Reuses the dino face raw id and name.
        RawAsset dinoGirlFace = ItemFactory.createAndNotify(R.raw.spring2026_costume_dino_face,
                "spring2026_costume_dino_face", layers);
        layers.initialized = true;
        // Copies layerItems for the final costume face entry.
        required.add(new LayerEntry(dinoGirlFace, 500, true, layers.released, SetUtils.copyList(layerItems),
                layers.currentTask));
        // Same hair and scarf values as the dino block, in the same order.
        builder.addItem(R.raw.spring2026_costume_dino_hair, 700, "spring2026_costume_dino_hair");
        builder.addItem(R.raw.spring2026_costume_dino_scarf, 490, "spring2026_costume_dino_scarf");
        // Snapshot after the dino_girl scarf.
        ItemList dinoGirlRequired = SetUtils.copyList(required);
        int dinoGirlCost = builder.priority;
        Set dinoGirlBlocked = SetUtils.toSet(blocked);
        String dinoGirlGroup = builder.title;
        ItemList dinoGirlCurrentOverride = (ItemList) builder.options;
        Set dinoGirlOverrideSet;
        if (dinoGirlCurrentOverride != null) {
            dinoGirlOverrideSet = SetUtils.toSet(dinoGirlCurrentOverride);
        } else {
            dinoGirlOverrideSet = null;
        }
        Set dinoGirlOverrides = dinoGirlOverrideSet == null ? emptySet : dinoGirlOverrideSet;
        ItemList dinoGirlExtra = (ItemList) builder.badges;
        if (dinoGirlExtra == null) {
            dinoGirlExtra = ItemLists.EMPTY;
        }
        // Handing dino_girl over yields the bulldog preview, the last preview writeTo obtains from
        // a registration call.
        RawAsset bulldogPreview = ItemFactory.registerAndCreateTagged("spring2026_costume_dino_girl", catalog,
                new ListEntry("spring2026_costume_dino_girl", dinoGirlPreview, dinoGirlRequired, dinoGirlCost,
                        "costume", dinoGirlGroup, dinoGirlBlocked, dinoGirlOverrides, dinoGirlExtra),
                R.raw.spring2026_bulldog_preview, "spring2026_bulldog_preview");

        // No reset precedes this call, so the options, badges and title read below are whatever
        // putAndWrap leaves on the builder after the dino_girl block. The number passed is 990.
        ItemList bulldogRequired = ItemFactory.putAndWrap(builder, "spring2026_bulldog", R.raw.spring2026_bulldog, 990,
                required);
        int bulldogCost = builder.priority;
        Set bulldogBlocked = SetUtils.toSet(blocked);
        String bulldogGroup = builder.title;
        // Read with no reset since the dino_girl override was installed, so it reflects that list
        // unless putAndWrap replaced it.
        ItemList bulldogCurrentOverride = (ItemList) builder.options;
        Set bulldogOverrideSet;
        if (bulldogCurrentOverride != null) {
            bulldogOverrideSet = SetUtils.toSet(bulldogCurrentOverride);
        } else {
            bulldogOverrideSet = null;
        }
        Set bulldogOverrides = bulldogOverrideSet == null ? emptySet : bulldogOverrideSet;
        ItemList bulldogExtra = (ItemList) builder.badges;
        if (bulldogExtra == null) {
            bulldogExtra = ItemLists.EMPTY;
        }
        // Built the same way as the other entries but with category "equipment". No helper call
        // follows to create another preview.
        ListEntry bulldogEntry = new ListEntry("spring2026_bulldog", bulldogPreview, bulldogRequired, bulldogCost,
                "equipment", bulldogGroup, bulldogBlocked, bulldogOverrides, bulldogExtra);
        // Keyed by a new ItemKey wrapping the same string the entry carries as its own key.
        catalog.put(new ItemKey("spring2026_bulldog"), bulldogEntry);
        // Reached only when every guard above passed. It reuses this scope, so its builder,
        // catalog and lists carry on from where the bulldog block left them.
        registerSpringItems(context);
    }

    /**
     * Can be called on its own with any CatalogScope. It reads the builder and catalog from the
     * scope and writes volleyball, rugby, shirt and dress entries in a chain where each
     * registration returns the next preview. A failed guard after any reset returns at once and
     * leaves every later entry unwritten.
     */
    public static void registerSpringItems(CatalogScope context) {
        // The only preview created directly in this method; each later one comes back from the
        // previous registration.
        RawAsset volleyballPreview = new RawAsset(R.raw.spring2026_volleyball_preview, "spring2026_volleyball_preview");
        // Cast from the scope; a builder of another type throws ClassCastException before anything
        // is written.
        ItemBuilder builder = (ItemBuilder) context.builder;
        // Captured before the first reset. Later blocks convert this same list object to a fresh
        // Set for each entry.
        ItemList blocked = (ItemList) builder.subtitles;
        // Also read once up front. Blocks after the volleyball copy this object, while putAndWrap
        // receives it directly.
        ItemList required = (ItemList) builder.layers;
        // Cast from the scope's catalog field; every registration below goes to this catalog.
        Catalog2 catalog = (Catalog2) context.catalog;

        // Reset before the volleyball so the guard below can demand that options is clear.
        builder.reset();
        // One slot. copyOf with length 1 below matches it, giving a one-element list.
        String[] volleyballSlots = {"bottom"};
        // A failure here returns before any entry in this method is written.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // A one-element copy, so the override list will hold just "bottom".
        ItemList volleyballSlotList = ItemLists.of(Arrays.copyOf(volleyballSlots, 1));
        ItemList volleyballOverride;
        if (volleyballSlotList.isEmpty()) {
            volleyballOverride = ItemLists.EMPTY;
        } else {
            // With one slot and an empty new list, capacity is 1, and storage grows only if its
            // array is shorter than that.
            volleyballOverride = new ItemList(volleyballSlotList.size);
            int capacity = volleyballOverride.size + volleyballSlotList.size;
            Object[] storage = volleyballOverride.elements;
            if (storage.length < capacity) {
                volleyballOverride.resizeStorage(capacity, storage);
            }
            Object[] source = volleyballSlotList.elements;
            int count = volleyballSlotList.size;
            String slot;
            // copies each slot name into the new override list
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, volleyballOverride, index, 1)) {
                // The single pass reads index 0, and recordPairSum's return value then decides
                // whether the loop stops.
                slot = (String) source[index];
            }
        }
        // Set before addItem so the volleyball body is added with this one-slot override in place.
        builder.options = volleyballOverride;
        // Adds the volleyball with 310 as given; the reads below follow it.
        builder.addItem(R.raw.spring2026_volleyball, 310, "spring2026_volleyball");
        // Reads builder.layers and builder.subtitles at this point rather than the references
        // captured at the top. Both reads come after addItem, so they include what it added.
        ItemList volleyballRequired = SetUtils.copyList((ItemList) builder.layers);
        int volleyballCost = builder.priority;
        Set volleyballBlocked = SetUtils.toSet((ItemList) builder.subtitles);
        String volleyballGroup = builder.title;
        ItemList volleyballCurrentOverride = (ItemList) builder.options;
        Set volleyballOverrideSet;
        if (volleyballCurrentOverride != null) {
            volleyballOverrideSet = SetUtils.toSet(volleyballCurrentOverride);
        } else {
            volleyballOverrideSet = null;
        }
        // Fetched again because this static method cannot see writeTo's local; every block here
        // uses it as the fallback.
        EmptySet emptySet = EmptySet.INSTANCE;
        Set volleyballOverrides = volleyballOverrideSet == null ? emptySet : volleyballOverrideSet;
        ItemList volleyballExtra = (ItemList) builder.badges;
        if (volleyballExtra == null) {
            volleyballExtra = ItemLists.EMPTY;
        }
        // Hands the volleyball over under category "top" and returns the volleyball_girl preview.
        RawAsset volleyballGirlPreview = ItemFactory.registerAndCreateTagged("spring2026_volleyball", catalog,
                new ListEntry("spring2026_volleyball", volleyballPreview, volleyballRequired, volleyballCost, "top",
                        volleyballGroup, volleyballBlocked, volleyballOverrides, volleyballExtra),
                R.raw.spring2026_volleyball_girl_preview, "spring2026_volleyball_girl_preview");

        // The girl variant resets and rebuilds its own one-slot override.
        builder.reset();
        String[] volleyballGirlSlots = {"bottom"};
        // The same guard as the volleyball block.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // Length 1, matching the one-element array.
        ItemList volleyballGirlSlotList = ItemLists.of(Arrays.copyOf(volleyballGirlSlots, 1));
        ItemList volleyballGirlOverride;
        if (volleyballGirlSlotList.isEmpty()) {
            volleyballGirlOverride = ItemLists.EMPTY;
        } else {
            volleyballGirlOverride = new ItemList(volleyballGirlSlotList.size);
            int capacity = volleyballGirlOverride.size + volleyballGirlSlotList.size;
            Object[] storage = volleyballGirlOverride.elements;
            if (storage.length < capacity) {
                volleyballGirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = volleyballGirlSlotList.elements;
            int count = volleyballGirlSlotList.size;
            String slot;
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, volleyballGirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // A separate override list from the volleyball one, installed before the girl body asset.
        builder.options = volleyballGirlOverride;
        // Added with 330, unlike the volleyball's 310.
        builder.addItem(R.raw.spring2026_volleyball_girl, 330, "spring2026_volleyball_girl");
        // From here on, blocks copy the required reference captured at the top of the method.
        ItemList volleyballGirlRequired = SetUtils.copyList(required);
        int volleyballGirlCost = builder.priority;
        Set volleyballGirlBlocked = SetUtils.toSet(blocked);
        String volleyballGirlGroup = builder.title;
        ItemList volleyballGirlCurrentOverride = (ItemList) builder.options;
        Set volleyballGirlOverrideSet;
        if (volleyballGirlCurrentOverride != null) {
            volleyballGirlOverrideSet = SetUtils.toSet(volleyballGirlCurrentOverride);
        } else {
            volleyballGirlOverrideSet = null;
        }
        Set volleyballGirlOverrides = volleyballGirlOverrideSet == null ? emptySet : volleyballGirlOverrideSet;
        ItemList volleyballGirlExtra = (ItemList) builder.badges;
        if (volleyballGirlExtra == null) {
            volleyballGirlExtra = ItemLists.EMPTY;
        }
        // Hands volleyball_girl over as "top" and gets the rugby preview back.
        RawAsset rugbyPreview = ItemFactory.registerAndCreateTagged("spring2026_volleyball_girl", catalog,
                new ListEntry("spring2026_volleyball_girl", volleyballGirlPreview, volleyballGirlRequired,
                        volleyballGirlCost, "top", volleyballGirlGroup, volleyballGirlBlocked,
                        volleyballGirlOverrides, volleyballGirlExtra),
                R.raw.spring2026_rugby_preview, "spring2026_rugby_preview");

        // The rugby override covers two slots.
        builder.reset();
        // Two names; copyOf with length 2 below keeps both.
        String[] rugbySlots = {"bottom", "socks"};
        // A failure skips the rugby and every entry after it, while both volleyball entries remain
        // written.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // A two-element copy, so the override list holds "bottom" and "socks".
        ItemList rugbySlotList = ItemLists.of(Arrays.copyOf(rugbySlots, 2));
        ItemList rugbyOverride;
        if (rugbySlotList.isEmpty()) {
            rugbyOverride = ItemLists.EMPTY;
        } else {
            // With two slots and an empty new list, capacity is 2.
            rugbyOverride = new ItemList(rugbySlotList.size);
            int capacity = rugbyOverride.size + rugbySlotList.size;
            Object[] storage = rugbyOverride.elements;
            if (storage.length < capacity) {
                rugbyOverride.resizeStorage(capacity, storage);
            }
            Object[] source = rugbySlotList.elements;
            int count = rugbySlotList.size;
            String slot;
            for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, rugbyOverride, index, 1)) {
                // Runs twice if recordPairSum advances by one each time; the loop ends once the
                // returned index reaches count.
                slot = (String) source[index];
            }
        }
        // The two-slot override is on the builder before the rugby body is added.
        builder.options = rugbyOverride;
        // Added with 310 as given.
        builder.addItem(R.raw.spring2026_rugby, 310, "spring2026_rugby");
        ItemList rugbyRequired = SetUtils.copyList(required);
        int rugbyCost = builder.priority;
        Set rugbyBlocked = SetUtils.toSet(blocked);
        String rugbyGroup = builder.title;
        ItemList rugbyCurrentOverride = (ItemList) builder.options;
        Set rugbyOverrideSet;
        if (rugbyCurrentOverride != null) {
            rugbyOverrideSet = SetUtils.toSet(rugbyCurrentOverride);
        } else {
            rugbyOverrideSet = null;
        }
        Set rugbyOverrides = rugbyOverrideSet == null ? emptySet : rugbyOverrideSet;
        ItemList rugbyExtra = (ItemList) builder.badges;
        if (rugbyExtra == null) {
            rugbyExtra = ItemLists.EMPTY;
        }
        // Hands the rugby over as "top" and returns the rugby_girl preview.
        RawAsset rugbyGirlPreview = ItemFactory.registerAndCreateTagged("spring2026_rugby", catalog,
                new ListEntry("spring2026_rugby", rugbyPreview, rugbyRequired, rugbyCost, "top", rugbyGroup,
                        rugbyBlocked, rugbyOverrides, rugbyExtra),
                R.raw.spring2026_rugby_girl_preview, "spring2026_rugby_girl_preview");

        // The girl variant resets and repeats the two-slot rugby override.
        builder.reset();
        // The same two names as the rugby block, in a new array for this entry.
        String[] rugbyGirlSlots = {"bottom", "socks"};
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // A two-element copy for rugby_girl.
        ItemList rugbyGirlSlotList = ItemLists.of(Arrays.copyOf(rugbyGirlSlots, 2));
        ItemList rugbyGirlOverride;
        if (rugbyGirlSlotList.isEmpty()) {
            rugbyGirlOverride = ItemLists.EMPTY;
        } else {
            rugbyGirlOverride = new ItemList(rugbyGirlSlotList.size);
            int capacity = rugbyGirlOverride.size + rugbyGirlSlotList.size;
            Object[] storage = rugbyGirlOverride.elements;
            if (storage.length < capacity) {
                rugbyGirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = rugbyGirlSlotList.elements;
            int count = rugbyGirlSlotList.size;
            String slot;
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, rugbyGirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // A separate list from the rugby one, so the two entries' override sets come from
        // different objects.
        builder.options = rugbyGirlOverride;
        // Also 310, the same as the rugby body.
        builder.addItem(R.raw.spring2026_rugby_girl, 310, "spring2026_rugby_girl");
        ItemList rugbyGirlRequired = SetUtils.copyList(required);
        int rugbyGirlCost = builder.priority;
        Set rugbyGirlBlocked = SetUtils.toSet(blocked);
        String rugbyGirlGroup = builder.title;
        ItemList rugbyGirlCurrentOverride = (ItemList) builder.options;
        Set rugbyGirlOverrideSet;
        if (rugbyGirlCurrentOverride != null) {
            rugbyGirlOverrideSet = SetUtils.toSet(rugbyGirlCurrentOverride);
        } else {
            rugbyGirlOverrideSet = null;
        }
        Set rugbyGirlOverrides = rugbyGirlOverrideSet == null ? emptySet : rugbyGirlOverrideSet;
        ItemList rugbyGirlExtra = (ItemList) builder.badges;
        if (rugbyGirlExtra == null) {
            rugbyGirlExtra = ItemLists.EMPTY;
        }
        // Hands rugby_girl over and receives the shirt1_girl preview.
        RawAsset shirt1GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_rugby_girl", catalog,
                new ListEntry("spring2026_rugby_girl", rugbyGirlPreview, rugbyGirlRequired, rugbyGirlCost, "top",
                        rugbyGirlGroup, rugbyGirlBlocked, rugbyGirlOverrides, rugbyGirlExtra),
                R.raw.spring2026_shirt1_girl_preview, "spring2026_shirt1_girl_preview");

        // No reset precedes this putAndWrap call, so the options read below are whatever the
        // builder holds after it, starting from the rugby_girl state. The number is 350.
        ItemList shirt1GirlRequired = ItemFactory.putAndWrap(builder, "spring2026_shirt1_girl",
                R.raw.spring2026_shirt1_girl, 350, required);
        int shirt1GirlCost = builder.priority;
        Set shirt1GirlBlocked = SetUtils.toSet(blocked);
        String shirt1GirlGroup = builder.title;
        // Read without a reset since the rugby_girl override was installed, so it mirrors that
        // list unless putAndWrap replaced it.
        ItemList shirt1GirlCurrentOverride = (ItemList) builder.options;
        Set shirt1GirlOverrideSet;
        if (shirt1GirlCurrentOverride != null) {
            shirt1GirlOverrideSet = SetUtils.toSet(shirt1GirlCurrentOverride);
        } else {
            shirt1GirlOverrideSet = null;
        }
        Set shirt1GirlOverrides = shirt1GirlOverrideSet == null ? emptySet : shirt1GirlOverrideSet;
        ItemList shirt1GirlExtra = (ItemList) builder.badges;
        if (shirt1GirlExtra == null) {
            shirt1GirlExtra = ItemLists.EMPTY;
        }
        // Hands shirt1_girl over as "top" and returns the shirt2_girl preview.
        RawAsset shirt2GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_shirt1_girl", catalog,
                new ListEntry("spring2026_shirt1_girl", shirt1GirlPreview, shirt1GirlRequired, shirt1GirlCost, "top",
                        shirt1GirlGroup, shirt1GirlBlocked, shirt1GirlOverrides, shirt1GirlExtra),
                R.raw.spring2026_shirt2_girl_preview, "spring2026_shirt2_girl_preview");

        // Another putAndWrap with no reset, this time with 365, against the same builder and
        // required list.
        ItemList shirt2GirlRequired = ItemFactory.putAndWrap(builder, "spring2026_shirt2_girl",
                R.raw.spring2026_shirt2_girl, 365, required);
        int shirt2GirlCost = builder.priority;
        Set shirt2GirlBlocked = SetUtils.toSet(blocked);
        String shirt2GirlGroup = builder.title;
        // Still read from the builder without a reset since the rugby_girl block.
        ItemList shirt2GirlCurrentOverride = (ItemList) builder.options;
        Set shirt2GirlOverrideSet;
        if (shirt2GirlCurrentOverride != null) {
            shirt2GirlOverrideSet = SetUtils.toSet(shirt2GirlCurrentOverride);
        } else {
            shirt2GirlOverrideSet = null;
        }
        Set shirt2GirlOverrides = shirt2GirlOverrideSet == null ? emptySet : shirt2GirlOverrideSet;
        ItemList shirt2GirlExtra = (ItemList) builder.badges;
        if (shirt2GirlExtra == null) {
            shirt2GirlExtra = ItemLists.EMPTY;
        }
        // Hands shirt2_girl over and gets back the dress1_girl preview.
        RawAsset dress1GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_shirt2_girl", catalog,
                new ListEntry("spring2026_shirt2_girl", shirt2GirlPreview, shirt2GirlRequired, shirt2GirlCost, "top",
                        shirt2GirlGroup, shirt2GirlBlocked, shirt2GirlOverrides, shirt2GirlExtra),
                R.raw.spring2026_dress1_girl_preview, "spring2026_dress1_girl_preview");

        // The dress blocks go back to reset plus override.
        builder.reset();
        // One slot, matched by copyOf with length 1.
        String[] dress1GirlSlots = {"bottom"};
        // A failure skips every dress and shirt3 entry.
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // A one-element copy holding "bottom".
        ItemList dress1GirlSlotList = ItemLists.of(Arrays.copyOf(dress1GirlSlots, 1));
        ItemList dress1GirlOverride;
        if (dress1GirlSlotList.isEmpty()) {
            dress1GirlOverride = ItemLists.EMPTY;
        } else {
            dress1GirlOverride = new ItemList(dress1GirlSlotList.size);
            int capacity = dress1GirlOverride.size + dress1GirlSlotList.size;
            Object[] storage = dress1GirlOverride.elements;
            if (storage.length < capacity) {
                dress1GirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = dress1GirlSlotList.elements;
            int count = dress1GirlSlotList.size;
            String slot;
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, dress1GirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // Installed before the dress1_girl body, which is added with 350.
        builder.options = dress1GirlOverride;
        builder.addItem(R.raw.spring2026_dress1_girl, 350, "spring2026_dress1_girl");
        // The required snapshot for dress1_girl.
        ItemList dress1GirlRequired = SetUtils.copyList(required);
        int dress1GirlCost = builder.priority;
        Set dress1GirlBlocked = SetUtils.toSet(blocked);
        String dress1GirlGroup = builder.title;
        ItemList dress1GirlCurrentOverride = (ItemList) builder.options;
        Set dress1GirlOverrideSet;
        if (dress1GirlCurrentOverride != null) {
            dress1GirlOverrideSet = SetUtils.toSet(dress1GirlCurrentOverride);
        } else {
            dress1GirlOverrideSet = null;
        }
        Set dress1GirlOverrides = dress1GirlOverrideSet == null ? emptySet : dress1GirlOverrideSet;
        ItemList dress1GirlExtra = (ItemList) builder.badges;
        if (dress1GirlExtra == null) {
            dress1GirlExtra = ItemLists.EMPTY;
        }
        // Hands dress1_girl over and returns the dress2_girl preview.
        RawAsset dress2GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_dress1_girl", catalog,
                new ListEntry("spring2026_dress1_girl", dress1GirlPreview, dress1GirlRequired, dress1GirlCost, "top",
                        dress1GirlGroup, dress1GirlBlocked, dress1GirlOverrides, dress1GirlExtra),
                R.raw.spring2026_dress2_girl_preview, "spring2026_dress2_girl_preview");

        // Reset for dress2_girl, whose override has two slots.
        builder.reset();
        // Two names; copyOf with length 2 below keeps both.
        String[] dress2GirlSlots = {"bottom", "belt"};
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // A two-element copy holding "bottom" and "belt".
        ItemList dress2GirlSlotList = ItemLists.of(Arrays.copyOf(dress2GirlSlots, 2));
        ItemList dress2GirlOverride;
        if (dress2GirlSlotList.isEmpty()) {
            dress2GirlOverride = ItemLists.EMPTY;
        } else {
            // With two slots and an empty new list, capacity is 2.
            dress2GirlOverride = new ItemList(dress2GirlSlotList.size);
            int capacity = dress2GirlOverride.size + dress2GirlSlotList.size;
            Object[] storage = dress2GirlOverride.elements;
            if (storage.length < capacity) {
                dress2GirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = dress2GirlSlotList.elements;
            int count = dress2GirlSlotList.size;
            String slot;
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, dress2GirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // The two-slot override is in place before the body asset, which is added with 330.
        builder.options = dress2GirlOverride;
        builder.addItem(R.raw.spring2026_dress2_girl, 330, "spring2026_dress2_girl");
        ItemList dress2GirlRequired = SetUtils.copyList(required);
        int dress2GirlCost = builder.priority;
        Set dress2GirlBlocked = SetUtils.toSet(blocked);
        String dress2GirlGroup = builder.title;
        ItemList dress2GirlCurrentOverride = (ItemList) builder.options;
        Set dress2GirlOverrideSet;
        if (dress2GirlCurrentOverride != null) {
            dress2GirlOverrideSet = SetUtils.toSet(dress2GirlCurrentOverride);
        } else {
            dress2GirlOverrideSet = null;
        }
        Set dress2GirlOverrides = dress2GirlOverrideSet == null ? emptySet : dress2GirlOverrideSet;
        ItemList dress2GirlExtra = (ItemList) builder.badges;
        if (dress2GirlExtra == null) {
            dress2GirlExtra = ItemLists.EMPTY;
        }
        // Hands dress2_girl over and receives the dress3_girl preview.
        RawAsset dress3GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_dress2_girl", catalog,
                new ListEntry("spring2026_dress2_girl", dress2GirlPreview, dress2GirlRequired, dress2GirlCost, "top",
                        dress2GirlGroup, dress2GirlBlocked, dress2GirlOverrides, dress2GirlExtra),
                R.raw.spring2026_dress3_girl_preview, "spring2026_dress3_girl_preview");

        // Reset for dress3_girl, back to a single slot.
        builder.reset();
        // One name, matched by copyOf with length 1.
        String[] dress3GirlSlots = {"bottom"};
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // A one-element copy for this entry.
        ItemList dress3GirlSlotList = ItemLists.of(Arrays.copyOf(dress3GirlSlots, 1));
        ItemList dress3GirlOverride;
        if (dress3GirlSlotList.isEmpty()) {
            dress3GirlOverride = ItemLists.EMPTY;
        } else {
            dress3GirlOverride = new ItemList(dress3GirlSlotList.size);
            int capacity = dress3GirlOverride.size + dress3GirlSlotList.size;
            Object[] storage = dress3GirlOverride.elements;
            if (storage.length < capacity) {
                dress3GirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = dress3GirlSlotList.elements;
            int count = dress3GirlSlotList.size;
            String slot;
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, dress3GirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // Installed before the dress3_girl body, which is added with 330.
        builder.options = dress3GirlOverride;
        builder.addItem(R.raw.spring2026_dress3_girl, 330, "spring2026_dress3_girl");
        ItemList dress3GirlRequired = SetUtils.copyList(required);
        int dress3GirlCost = builder.priority;
        Set dress3GirlBlocked = SetUtils.toSet(blocked);
        String dress3GirlGroup = builder.title;
        ItemList dress3GirlCurrentOverride = (ItemList) builder.options;
        Set dress3GirlOverrideSet;
        if (dress3GirlCurrentOverride != null) {
            dress3GirlOverrideSet = SetUtils.toSet(dress3GirlCurrentOverride);
        } else {
            dress3GirlOverrideSet = null;
        }
        Set dress3GirlOverrides = dress3GirlOverrideSet == null ? emptySet : dress3GirlOverrideSet;
        ItemList dress3GirlExtra = (ItemList) builder.badges;
        if (dress3GirlExtra == null) {
            dress3GirlExtra = ItemLists.EMPTY;
        }
        // Hands dress3_girl over and gets back the dress4_girl preview.
        RawAsset dress4GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_dress3_girl", catalog,
                new ListEntry("spring2026_dress3_girl", dress3GirlPreview, dress3GirlRequired, dress3GirlCost, "top",
                        dress3GirlGroup, dress3GirlBlocked, dress3GirlOverrides, dress3GirlExtra),
                R.raw.spring2026_dress4_girl_preview, "spring2026_dress4_girl_preview");

        // Reset for dress4_girl, again with one slot.
        builder.reset();
        // The same single slot as dress1 and dress3, in a new array.
        String[] dress4GirlSlots = {"bottom"};
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // A one-element copy.
        ItemList dress4GirlSlotList = ItemLists.of(Arrays.copyOf(dress4GirlSlots, 1));
        ItemList dress4GirlOverride;
        if (dress4GirlSlotList.isEmpty()) {
            dress4GirlOverride = ItemLists.EMPTY;
        } else {
            dress4GirlOverride = new ItemList(dress4GirlSlotList.size);
            int capacity = dress4GirlOverride.size + dress4GirlSlotList.size;
            Object[] storage = dress4GirlOverride.elements;
            if (storage.length < capacity) {
                dress4GirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = dress4GirlSlotList.elements;
            int count = dress4GirlSlotList.size;
            String slot;
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, dress4GirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // Installed before the dress4_girl body asset.
        builder.options = dress4GirlOverride;
        builder.addItem(R.raw.spring2026_dress4_girl, 330, "spring2026_dress4_girl");
        ItemList dress4GirlRequired = SetUtils.copyList(required);
        int dress4GirlCost = builder.priority;
        Set dress4GirlBlocked = SetUtils.toSet(blocked);
        String dress4GirlGroup = builder.title;
        ItemList dress4GirlCurrentOverride = (ItemList) builder.options;
        Set dress4GirlOverrideSet;
        if (dress4GirlCurrentOverride != null) {
            dress4GirlOverrideSet = SetUtils.toSet(dress4GirlCurrentOverride);
        } else {
            dress4GirlOverrideSet = null;
        }
        Set dress4GirlOverrides = dress4GirlOverrideSet == null ? emptySet : dress4GirlOverrideSet;
        ItemList dress4GirlExtra = (ItemList) builder.badges;
        if (dress4GirlExtra == null) {
            dress4GirlExtra = ItemLists.EMPTY;
        }
        // Hands dress4_girl over and returns the dress5_girl preview.
        RawAsset dress5GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_dress4_girl", catalog,
                new ListEntry("spring2026_dress4_girl", dress4GirlPreview, dress4GirlRequired, dress4GirlCost, "top",
                        dress4GirlGroup, dress4GirlBlocked, dress4GirlOverrides, dress4GirlExtra),
                R.raw.spring2026_dress5_girl_preview, "spring2026_dress5_girl_preview");

        // Reset for dress5_girl, which uses two slots like dress2_girl.
        builder.reset();
        // Two names, both kept by copyOf with length 2.
        String[] dress5GirlSlots = {"bottom", "belt"};
        if ((ItemList) builder.options != null) {
            Checks.fail("Check failed.");
            return;
        }
        // A two-element copy holding "bottom" and "belt".
        ItemList dress5GirlSlotList = ItemLists.of(Arrays.copyOf(dress5GirlSlots, 2));
        ItemList dress5GirlOverride;
        if (dress5GirlSlotList.isEmpty()) {
            dress5GirlOverride = ItemLists.EMPTY;
        } else {
            dress5GirlOverride = new ItemList(dress5GirlSlotList.size);
            int capacity = dress5GirlOverride.size + dress5GirlSlotList.size;
            Object[] storage = dress5GirlOverride.elements;
            if (storage.length < capacity) {
                dress5GirlOverride.resizeStorage(capacity, storage);
            }
            Object[] source = dress5GirlSlotList.elements;
            int count = dress5GirlSlotList.size;
            String slot;
            for (int index = 0; index < count;
                    index = ItemFactory.recordPairSum(slot, slot, dress5GirlOverride, index, 1)) {
                slot = (String) source[index];
            }
        }
        // Installed before the dress5_girl body, which is added with 350.
        builder.options = dress5GirlOverride;
        builder.addItem(R.raw.spring2026_dress5_girl, 350, "spring2026_dress5_girl");
        ItemList dress5GirlRequired = SetUtils.copyList(required);
        int dress5GirlCost = builder.priority;
        Set dress5GirlBlocked = SetUtils.toSet(blocked);
        String dress5GirlGroup = builder.title;
        ItemList dress5GirlCurrentOverride = (ItemList) builder.options;
        Set dress5GirlOverrideSet;
        if (dress5GirlCurrentOverride != null) {
            dress5GirlOverrideSet = SetUtils.toSet(dress5GirlCurrentOverride);
        } else {
            dress5GirlOverrideSet = null;
        }
        Set dress5GirlOverrides = dress5GirlOverrideSet == null ? emptySet : dress5GirlOverrideSet;
        ItemList dress5GirlExtra = (ItemList) builder.badges;
        if (dress5GirlExtra == null) {
            dress5GirlExtra = ItemLists.EMPTY;
        }
        // Hands dress5_girl over and receives the shirt3 preview.
        RawAsset shirt3Preview = ItemFactory.registerAndCreateTagged("spring2026_dress5_girl", catalog,
                new ListEntry("spring2026_dress5_girl", dress5GirlPreview, dress5GirlRequired, dress5GirlCost, "top",
                        dress5GirlGroup, dress5GirlBlocked, dress5GirlOverrides, dress5GirlExtra),
                R.raw.spring2026_shirt3_preview, "spring2026_shirt3_preview");

        // shirt3 uses putAndWrap with no reset, so the builder still starts from the dress5_girl
        // state. The number is 350.
        ItemList shirt3Required = ItemFactory.putAndWrap(builder, "spring2026_shirt3", R.raw.spring2026_shirt3, 350,
                required);
        int shirt3Cost = builder.priority;
        Set shirt3Blocked = SetUtils.toSet(blocked);
        String shirt3Group = builder.title;
        // Without a reset since dress5_girl, this reflects that two-slot list unless putAndWrap
        // replaced it.
        ItemList shirt3CurrentOverride = (ItemList) builder.options;
        Set shirt3OverrideSet;
        if (shirt3CurrentOverride != null) {
            shirt3OverrideSet = SetUtils.toSet(shirt3CurrentOverride);
        } else {
            shirt3OverrideSet = null;
        }
        Set shirt3Overrides = shirt3OverrideSet == null ? emptySet : shirt3OverrideSet;
        ItemList shirt3Extra = (ItemList) builder.badges;
        if (shirt3Extra == null) {
            shirt3Extra = ItemLists.EMPTY;
        }
        // Hands shirt3 over and returns the preview for the final entry, shirt3_girl.
        RawAsset shirt3GirlPreview = ItemFactory.registerAndCreateTagged("spring2026_shirt3", catalog,
                new ListEntry("spring2026_shirt3", shirt3Preview, shirt3Required, shirt3Cost, "top", shirt3Group,
                        shirt3Blocked, shirt3Overrides, shirt3Extra),
                R.raw.spring2026_shirt3_girl_preview, "spring2026_shirt3_girl_preview");

        // The last putAndWrap, with 350, again without a reset.
        ItemList shirt3GirlRequired = ItemFactory.putAndWrap(builder, "spring2026_shirt3_girl",
                R.raw.spring2026_shirt3_girl, 350, required);
        int shirt3GirlCost = builder.priority;
        Set shirt3GirlBlocked = SetUtils.toSet(blocked);
        String shirt3GirlGroup = builder.title;
        ItemList shirt3GirlCurrentOverride = (ItemList) builder.options;
        // Starts at null and is set only when options exists, which gives the same value the
        // if/else form gives in the other blocks.
        Set shirt3GirlOverrideSet = null;
        if (shirt3GirlCurrentOverride != null) {
            shirt3GirlOverrideSet = SetUtils.toSet(shirt3GirlCurrentOverride);
        }
        // Falls back to the EmptySet fetched in the volleyball block when options was null.
        Set shirt3GirlOverrides = shirt3GirlOverrideSet == null ? emptySet : shirt3GirlOverrideSet;
        ItemList shirt3GirlExtra = (ItemList) builder.badges;
        if (shirt3GirlExtra == null) {
            shirt3GirlExtra = ItemLists.EMPTY;
        }
        // The final entry goes through registerNamed, which is not asked for another preview, so
        // the chain ends here and the method returns normally.
        ItemFactory.registerNamed("spring2026_shirt3_girl", catalog,
                new ListEntry("spring2026_shirt3_girl", shirt3GirlPreview, shirt3GirlRequired, shirt3GirlCost, "top",
                        shirt3GirlGroup, shirt3GirlBlocked, shirt3GirlOverrides, shirt3GirlExtra));
    }
}
