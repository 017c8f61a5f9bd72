/*
 * Registers a fixed list of named items into a Catalog2 by driving the builder held by one
 * CatalogScope through a long sequence of entries. For each entry the builder is reset, given its
 * excluded slot names (or, for the hat, its badge names) and its layer resources, and then its
 * layers, priority, subtitles, title, options and badges are snapshotted into a ListEntry. Entries
 * are linked into preview chains: registerAndCreateTagged registers one entry and returns the
 * RawAsset that the next entry uses as its preview, and each chain starts with a directly created
 * RawAsset and ends with registerNamed or catalog.put. writeTo runs the main chain and calls
 * registerGloves and registerBowling partway through on the same scope, so all three methods share
 * one builder and its lists. When options or badges are still non-null after a reset, Checks.fail
 * is called and, apart from the skates pair, the rest of that method is skipped.
 */
package unnamed;

import com.garvivel.android.messenger.R;

import java.util.Arrays;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.collections.EmptySet;

/**
 * Declares no instance fields; all state used while registering lives in the CatalogScope that
 * writeTo creates on each call and in the catalog passed in, so one instance can serve repeated
 * calls.
 */
public final class Noel2025Catalog extends ItemCatalogBase {

    /**
     * Shared instance; the constructor takes no arguments and the class keeps no per-instance
     * data, so every caller can use this one object.
     */
    public static final Noel2025Catalog INSTANCE = new Noel2025Catalog();
    /**
     * Parsed once when the class is initialized and returned unchanged by key() on every call.
     */
    public static final Uuid uuid = UuidUtils.parse("a9e4356c-edbc-4181-b7f4-6721c43e1e6c");
    /**
     * Constant returned by version(); nothing else in this class reads it.
     */
    public static final long releaseTime = 1764158429000L;

    /**
     * Registers four entries as one preview chain, all under the slot string "gloves": two that
     * exclude the six hand, wrist and ring slots and two that exclude only the ring slots. It is
     * called from writeTo with writeTo's own CatalogScope, so it resets and refills the same
     * builder that writeTo uses. If an options check fails, the remaining entries of this method
     * are skipped; when Checks.fail returns normally, writeTo then carries on with the hat.
     */
    public static void registerGloves(CatalogScope context) {
        RawAsset boxingGlovesPreview = new RawAsset(R.raw.noel2025_boxinggloves_preview, "noel2025_boxinggloves_preview");
        // The subtitle and layer lists are captured here once, before any reset; the second to
        // fourth entries read these captured references, so the code relies on the builder keeping
        // the same list objects across reset calls.
        ItemBuilder builder = (ItemBuilder) context.builder;
        ItemList subtitles = (ItemList) builder.subtitles;
        ItemList layers = (ItemList) builder.layers;
        // Entries go into the catalog held by the scope, not into a parameter of this method.
        Catalog2 catalog = (Catalog2) context.catalog;
        // Starts the first entry from a reset builder; the options check below treats a non-null
        // options list after this call as a failure.
        builder.reset();
        // The six slot names the boxing gloves exclude; the same six are spelled out again for the
        // girl variant.
        String[] slots = {"left_hand", "right_hand", "left_wrist", "right_wrist", "left_ring", "right_ring"};
        // Options may be set only once per entry: when options are still non-null here, control
        // jumps to the last Checks.fail of the method and nothing at all is registered by it.
        if (builder.options == null) {
            // The copy length must equal the literal's element count, here 6; a smaller number
            // would drop trailing slot names and a larger one would pad with nulls, which the
            // String casts in the loop let through.
            ItemList slotList = ItemLists.of(Arrays.copyOf(slots, 6));
            ItemList excluded;
            // Uses the shared ItemLists.EMPTY for an empty slot list instead of allocating a new
            // list.
            if (slotList.isEmpty()) {
                excluded = ItemLists.EMPTY;
            } else {
                // copy the slot names into a fresh list
                excluded = new ItemList(slotList.size);
                // Needed room is the new list's current size plus the incoming count; for six
                // slots and a list starting at size 0 that is 0 + 6 = 6, and storage is grown only
                // when the backing array is shorter than this.
                int capacity = excluded.size + slotList.size;
                Object[] target = excluded.items;
                if (target.length < capacity) {
                    // Called with the required capacity and the current array only when that array
                    // is too short, so no slot is written before there is room for all six.
                    excluded.resizeStorage(capacity, target);
                }
                Object[] source = slotList.items;
                int count = slotList.size;
                String slot;
                // The loop body only reads source[index]; recordPairSum receives that slot as both
                // halves of the pair, the target list, the index and a step of 1, and its return
                // value becomes the next index, so the loop ends only once that value reaches
                // count. With six slots the first pass reads "left_hand" at index 0.
                for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded, index, 1)) {
                    slot = (String) source[index];
                }
            }
            // The filled list becomes this entry's options and is read back from builder.options
            // for the snapshot below.
            builder.options = excluded;
            // The layer resource is added after options are set and before the layer snapshot, so
            // it is part of this entry.
            builder.addItem(R.raw.noel2025_boxinggloves, 380, "noel2025_boxinggloves");
            // The entry stores the list returned by SetUtils.copyOf rather than builder.layers
            // itself, because the builder's list goes on to be reused by the following entries.
            ItemList layerCopy = SetUtils.copyOf((ItemList) builder.layers);
            int priority = builder.priority;
            // Subtitles reach the entry as a Set, which by contract holds no duplicate elements.
            Set subtitleSet = SetUtils.toSet((ItemList) builder.subtitles);
            String title = builder.title;
            ItemList options = (ItemList) builder.options;
            // Stays null through the first three entries; only the fourth entry assigns it,
            // instead of declaring a new local.
            Set finalOptionSet = null;
            Set optionSet;
            // A null options list turns into null here and into the empty set below, so ListEntry
            // always receives a non-null option set.
            if (options != null) {
                optionSet = SetUtils.toSet(options);
            } else {
                optionSet = null;
            }
            // Kotlin's shared EmptySet instance is fetched once and used as the option fallback
            // for every later entry in this method.
            EmptySet emptySet = EmptySet.INSTANCE;
            Set resolvedOptions = optionSet == null ? emptySet : optionSet;
            // A null badge list is replaced by ItemLists.EMPTY, so the entry never receives null
            // badges.
            ItemList badges = (ItemList) builder.badges;
            if (badges == null) {
                badges = ItemLists.EMPTY;
            }
            // Registers noel2025_boxinggloves and returns the RawAsset that the next entry uses as
            // its preview; the resource id and name passed last belong to that next entry, the
            // girl variant.
            RawAsset boxingGlovesGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_boxinggloves", catalog,
                    new ListEntry("noel2025_boxinggloves", boxingGlovesPreview, layerCopy, priority, "gloves", title, subtitleSet, resolvedOptions, badges),
                    R.raw.noel2025_boxinggloves_girl_preview, "noel2025_boxinggloves_girl_preview");
            // Second entry: the same reset-then-check order, so reset must clear the options set
            // for the first entry or the check sends control to the third Checks.fail from the
            // end.
            builder.reset();
            String[] slots2 = {"left_hand", "right_hand", "left_wrist", "right_wrist", "left_ring", "right_ring"};
            if (builder.options == null) {
                // Same six-name exclusion as the first entry, rebuilt into its own list rather
                // than sharing excluded.
                ItemList slotList2 = ItemLists.of(Arrays.copyOf(slots2, 6));
                ItemList excluded2;
                if (slotList2.isEmpty()) {
                    excluded2 = ItemLists.EMPTY;
                } else {
                    excluded2 = new ItemList(slotList2.size);
                    int capacity = excluded2.size + slotList2.size;
                    Object[] target = excluded2.items;
                    if (target.length < capacity) {
                        excluded2.resizeStorage(capacity, target);
                    }
                    Object[] source = slotList2.items;
                    int count = slotList2.size;
                    String slot;
                    for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded2, index, 1)) {
                        slot = (String) source[index];
                    }
                }
                builder.options = excluded2;
                // Only the layer resource differs from the first entry; exclusions, slot string
                // and numeric value are the same.
                builder.addItem(R.raw.noel2025_boxinggloves_girl, 380, "noel2025_boxinggloves_girl");
                // From here on the lists captured at the top are used instead of rereading the
                // builder fields.
                ItemList layerCopy2 = SetUtils.copyOf(layers);
                int priority2 = builder.priority;
                Set subtitleSet2 = SetUtils.toSet(subtitles);
                String title2 = builder.title;
                ItemList options2 = (ItemList) builder.options;
                Set optionSet2;
                if (options2 != null) {
                    optionSet2 = SetUtils.toSet(options2);
                } else {
                    optionSet2 = null;
                }
                // Reuses the emptySet fetched for the first entry as the fallback.
                Set resolvedOptions2 = optionSet2 == null ? emptySet : optionSet2;
                ItemList badges2 = (ItemList) builder.badges;
                if (badges2 == null) {
                    badges2 = ItemLists.EMPTY;
                }
                // Registers the girl variant of the boxing gloves; the returned asset becomes the
                // preview of the noel2025_gloves entry.
                RawAsset glovesPreview = ItemFactory.registerAndCreateTagged("noel2025_boxinggloves_girl", catalog,
                        new ListEntry("noel2025_boxinggloves_girl", boxingGlovesGirlPreview, layerCopy2, priority2, "gloves", title2, subtitleSet2, resolvedOptions2, badges2),
                        R.raw.noel2025_gloves_preview, "noel2025_gloves_preview");
                builder.reset();
                // The third and fourth entries exclude only the two ring slots, leaving hands and
                // wrists free.
                String[] slots3 = {"left_ring", "right_ring"};
                if (builder.options == null) {
                    // Copy length 2 matches the two-name literal.
                    ItemList slotList3 = ItemLists.of(Arrays.copyOf(slots3, 2));
                    ItemList excluded3;
                    if (slotList3.isEmpty()) {
                        excluded3 = ItemLists.EMPTY;
                    } else {
                        excluded3 = new ItemList(slotList3.size);
                        int capacity = excluded3.size + slotList3.size;
                        Object[] target = excluded3.items;
                        if (target.length < capacity) {
                            excluded3.resizeStorage(capacity, target);
                        }
                        Object[] source = slotList3.items;
                        int count = slotList3.size;
                        String slot;
                        // For two slots the loop reads "left_ring" at index 0 and then
                        // "right_ring" at index 1, provided recordPairSum returns the following
                        // index each time.
                        for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded3, index, 1)) {
                            slot = (String) source[index];
                        }
                    }
                    builder.options = excluded3;
                    // Plain gloves reuse the same numeric value as the boxing gloves.
                    builder.addItem(R.raw.noel2025_gloves, 380, "noel2025_gloves");
                    ItemList layerCopy3 = SetUtils.copyOf(layers);
                    int priority3 = builder.priority;
                    Set subtitleSet3 = SetUtils.toSet(subtitles);
                    String title3 = builder.title;
                    ItemList options3 = (ItemList) builder.options;
                    Set optionSet3;
                    if (options3 != null) {
                        optionSet3 = SetUtils.toSet(options3);
                    } else {
                        optionSet3 = null;
                    }
                    Set resolvedOptions3 = optionSet3 == null ? emptySet : optionSet3;
                    ItemList badges3 = (ItemList) builder.badges;
                    if (badges3 == null) {
                        badges3 = ItemLists.EMPTY;
                    }
                    // Registers noel2025_gloves and returns the preview for the last entry of this
                    // chain, noel2025_gloves_girl.
                    RawAsset glovesGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_gloves", catalog,
                            new ListEntry("noel2025_gloves", glovesPreview, layerCopy3, priority3, "gloves", title3, subtitleSet3, resolvedOptions3, badges3),
                            R.raw.noel2025_gloves_girl_preview, "noel2025_gloves_girl_preview");
                    // Fourth and final entry; its exclusions repeat the ring-only pair.
                    builder.reset();
                    String[] slots4 = {"left_ring", "right_ring"};
                    if (builder.options == null) {
                        ItemList slotList4 = ItemLists.of(Arrays.copyOf(slots4, 2));
                        ItemList excluded4;
                        if (slotList4.isEmpty()) {
                            excluded4 = ItemLists.EMPTY;
                        } else {
                            excluded4 = new ItemList(slotList4.size);
                            int capacity = excluded4.size + slotList4.size;
                            Object[] target = excluded4.items;
                            if (target.length < capacity) {
                                excluded4.resizeStorage(capacity, target);
                            }
                            Object[] source = slotList4.items;
                            int count = slotList4.size;
                            String slot;
                            for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded4, index, 1)) {
                                slot = (String) source[index];
                            }
                        }
                        builder.options = excluded4;
                        builder.addItem(R.raw.noel2025_gloves_girl, 380, "noel2025_gloves_girl");
                        ItemList layerCopy4 = SetUtils.copyOf(layers);
                        int priority4 = builder.priority;
                        Set subtitleSet4 = SetUtils.toSet(subtitles);
                        String title4 = builder.title;
                        ItemList options4 = (ItemList) builder.options;
                        // finalOptionSet is set only when options4 is non-null; otherwise it keeps
                        // its initial null and the empty set is used.
                        if (options4 != null) {
                            finalOptionSet = SetUtils.toSet(options4);
                        }
                        Set resolvedOptions4 = finalOptionSet == null ? emptySet : finalOptionSet;
                        ItemList badges4 = (ItemList) builder.badges;
                        if (badges4 == null) {
                            badges4 = ItemLists.EMPTY;
                        }
                        // registerNamed ends the chain: it takes no next preview resource and
                        // returns nothing.
                        ItemFactory.registerNamed("noel2025_gloves_girl", catalog,
                                new ListEntry("noel2025_gloves_girl", glovesGirlPreview, layerCopy4, priority4, "gloves", title4, subtitleSet4, resolvedOptions4, badges4));
                        // Normal exit once all four entries are registered.
                        return;
                    }
                    // Reached when the fourth entry's options check fails; the first three entries
                    // are already registered.
                    Checks.fail("Check failed.");
                    return;
                }
                // Reached when the third entry's options check fails, after both boxing-glove
                // entries are registered.
                Checks.fail("Check failed.");
                return;
            }
            // Reached when the second entry's options check fails; only noel2025_boxinggloves is
            // registered.
            Checks.fail("Check failed.");
            return;
        }
        // Reached when the first options check fails, so no entry of this method is registered.
        Checks.fail("Check failed.");
    }

    /**
     * Registers eight entries as one preview chain, each with the slot string "right_hand":
     * bowling, cupcake, padle and lollipop, each followed by its girl variant. The bowling and
     * padle entries reset the builder, select the left_hand slot and set their exclusions, while
     * the cupcake and lollipop entries are added through ItemFactory.putNamed with no reset or
     * options check of their own. Like registerGloves, it works on writeTo's builder through the
     * shared scope.
     */
    public static void registerBowling(CatalogScope context) {
        RawAsset bowlingPreview = new RawAsset(R.raw.noel2025_bowling_preview, "noel2025_bowling_preview");
        ItemBuilder builder = (ItemBuilder) context.builder;
        ItemList subtitles = (ItemList) builder.subtitles;
        ItemList layers = (ItemList) builder.layers;
        Catalog2 catalog = (Catalog2) context.catalog;
        builder.reset();
        // Selects "left_hand" on the freshly reset builder before exclusions and layers are set;
        // every bowling and padle entry repeats this after its own reset.
        builder.selectSlot("left_hand");
        // Bowling excludes only the backdrop slot.
        String[] slots = {"backdrop"};
        if (builder.options == null) {
            ItemList slotList = ItemLists.of(Arrays.copyOf(slots, 1));
            ItemList excluded;
            if (slotList.isEmpty()) {
                excluded = ItemLists.EMPTY;
            } else {
                // copy the slot names into a fresh list
                excluded = new ItemList(slotList.size);
                int capacity = excluded.size + slotList.size;
                Object[] target = excluded.items;
                if (target.length < capacity) {
                    excluded.resizeStorage(capacity, target);
                }
                Object[] source = slotList.items;
                int count = slotList.size;
                String slot;
                for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded, index, 1)) {
                    slot = (String) source[index];
                }
            }
            builder.options = excluded;
            // The bowling entry has two layers, the item itself and a separate back layer with
            // value 0, both added in this order before the layer snapshot.
            builder.addItem(R.raw.noel2025_bowling, 800, "noel2025_bowling");
            builder.addItem(R.raw.noel2025_bowling_back, 0, "noel2025_bowling_back");
            ItemList layerCopy = SetUtils.copyOf((ItemList) builder.layers);
            int priority = builder.priority;
            Set subtitleSet = SetUtils.toSet((ItemList) builder.subtitles);
            String title = builder.title;
            ItemList options = (ItemList) builder.options;
            Set finalOptionSet = null;
            Set optionSet;
            if (options != null) {
                optionSet = SetUtils.toSet(options);
            } else {
                optionSet = null;
            }
            EmptySet emptySet = EmptySet.INSTANCE;
            // The fallback is written back into optionSet instead of a new local; the effect is
            // the same non-null set.
            if (optionSet == null) {
                optionSet = emptySet;
            }
            ItemList badges = (ItemList) builder.badges;
            if (badges == null) {
                badges = ItemLists.EMPTY;
            }
            // All eight entries of this method pass "right_hand" as the slot string to ListEntry;
            // this call returns the preview for bowling_girl.
            RawAsset bowlingGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_bowling", catalog,
                    new ListEntry("noel2025_bowling", bowlingPreview, layerCopy, priority, "right_hand", title, subtitleSet, optionSet, badges),
                    R.raw.noel2025_bowling_girl_preview, "noel2025_bowling_girl_preview");
            builder.reset();
            // The second entry repeats both reset and selectSlot, so its options check must again
            // see null options.
            builder.selectSlot("left_hand");
            String[] slots2 = {"backdrop"};
            if (builder.options == null) {
                ItemList slotList2 = ItemLists.of(Arrays.copyOf(slots2, 1));
                ItemList excluded2;
                if (slotList2.isEmpty()) {
                    excluded2 = ItemLists.EMPTY;
                } else {
                    excluded2 = new ItemList(slotList2.size);
                    int capacity = excluded2.size + slotList2.size;
                    Object[] target = excluded2.items;
                    if (target.length < capacity) {
                        excluded2.resizeStorage(capacity, target);
                    }
                    Object[] source = slotList2.items;
                    int count = slotList2.size;
                    String slot;
                    for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded2, index, 1)) {
                        slot = (String) source[index];
                    }
                }
                builder.options = excluded2;
                builder.addItem(R.raw.noel2025_bowling_girl, 800, "noel2025_bowling_girl");
                // The back layer resource is shared with the bowling entry; only the front layer
                // differs.
                builder.addItem(R.raw.noel2025_bowling_back, 0, "noel2025_bowling_back");
                ItemList layerCopy2 = SetUtils.copyOf(layers);
                int priority2 = builder.priority;
                Set subtitleSet2 = SetUtils.toSet(subtitles);
                String title2 = builder.title;
                ItemList options2 = (ItemList) builder.options;
                Set optionSet2;
                if (options2 != null) {
                    optionSet2 = SetUtils.toSet(options2);
                } else {
                    optionSet2 = null;
                }
                Set resolvedOptions2 = optionSet2 == null ? emptySet : optionSet2;
                ItemList badges2 = (ItemList) builder.badges;
                if (badges2 == null) {
                    badges2 = ItemLists.EMPTY;
                }
                // Registers bowling_girl and returns the preview for the cupcake entry.
                RawAsset cupcakePreview = ItemFactory.registerAndCreateTagged("noel2025_bowling_girl", catalog,
                        new ListEntry("noel2025_bowling_girl", bowlingGirlPreview, layerCopy2, priority2, "right_hand", title2, subtitleSet2, resolvedOptions2, badges2),
                        R.raw.noel2025_cupcake_preview, "noel2025_cupcake_preview");
                // The cupcake is built with no reset or options check in this method: putNamed
                // receives the builder, the "left_hand" slot, the name, the resource and its
                // value, and the snapshot that follows reads whatever options and badges the
                // builder then holds.
                ItemFactory.putNamed(builder, "left_hand", "noel2025_cupcake", R.raw.noel2025_cupcake, 800);
                // The layer snapshot is taken right after putNamed, from the captured layers list.
                ItemList layerCopy3 = SetUtils.copyOf(layers);
                int priority3 = builder.priority;
                Set subtitleSet3 = SetUtils.toSet(subtitles);
                String title3 = builder.title;
                ItemList options3 = (ItemList) builder.options;
                Set optionSet3;
                if (options3 != null) {
                    optionSet3 = SetUtils.toSet(options3);
                } else {
                    optionSet3 = null;
                }
                Set resolvedOptions3 = optionSet3 == null ? emptySet : optionSet3;
                ItemList badges3 = (ItemList) builder.badges;
                if (badges3 == null) {
                    badges3 = ItemLists.EMPTY;
                }
                // Registers the cupcake and returns the preview for its girl variant.
                RawAsset cupcakeGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_cupcake", catalog,
                        new ListEntry("noel2025_cupcake", cupcakePreview, layerCopy3, priority3, "right_hand", title3, subtitleSet3, resolvedOptions3, badges3),
                        R.raw.noel2025_cupcake_girl_preview, "noel2025_cupcake_girl_preview");
                // Same putNamed step as the cupcake, with the girl resource and the same value.
                ItemFactory.putNamed(builder, "left_hand", "noel2025_cupcake_girl", R.raw.noel2025_cupcake_girl, 800);
                ItemList layerCopy4 = SetUtils.copyOf(layers);
                int priority4 = builder.priority;
                Set subtitleSet4 = SetUtils.toSet(subtitles);
                String title4 = builder.title;
                ItemList options4 = (ItemList) builder.options;
                Set optionSet4;
                if (options4 != null) {
                    optionSet4 = SetUtils.toSet(options4);
                } else {
                    optionSet4 = null;
                }
                Set resolvedOptions4 = optionSet4 == null ? emptySet : optionSet4;
                ItemList badges4 = (ItemList) builder.badges;
                if (badges4 == null) {
                    badges4 = ItemLists.EMPTY;
                }
                // Registers cupcake_girl and returns the padle preview, which opens the next
                // reset-based pair.
                RawAsset padlePreview = ItemFactory.registerAndCreateTagged("noel2025_cupcake_girl", catalog,
                        new ListEntry("noel2025_cupcake_girl", cupcakeGirlPreview, layerCopy4, priority4, "right_hand", title4, subtitleSet4, resolvedOptions4, badges4),
                        R.raw.noel2025_padle_preview, "noel2025_padle_preview");
                // Padle starts from a fresh reset, so the state left by the cupcake entries must
                // be cleared for its options check to pass.
                builder.reset();
                builder.selectSlot("left_hand");
                // Padle excludes both hand slots, a wider exclusion than bowling's backdrop-only
                // list.
                String[] slots5 = {"left_hand", "right_hand"};
                if (builder.options == null) {
                    ItemList slotList5 = ItemLists.of(Arrays.copyOf(slots5, 2));
                    ItemList excluded5;
                    if (slotList5.isEmpty()) {
                        excluded5 = ItemLists.EMPTY;
                    } else {
                        excluded5 = new ItemList(slotList5.size);
                        int capacity = excluded5.size + slotList5.size;
                        Object[] target = excluded5.items;
                        if (target.length < capacity) {
                            excluded5.resizeStorage(capacity, target);
                        }
                        Object[] source = slotList5.items;
                        int count = slotList5.size;
                        String slot;
                        for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded5, index, 1)) {
                            slot = (String) source[index];
                        }
                    }
                    builder.options = excluded5;
                    // Padle has a single layer; no back layer is added.
                    builder.addItem(R.raw.noel2025_padle, 800, "noel2025_padle");
                    ItemList layerCopy5 = SetUtils.copyOf(layers);
                    int priority5 = builder.priority;
                    Set subtitleSet5 = SetUtils.toSet(subtitles);
                    String title5 = builder.title;
                    ItemList options5 = (ItemList) builder.options;
                    Set optionSet5;
                    if (options5 != null) {
                        optionSet5 = SetUtils.toSet(options5);
                    } else {
                        optionSet5 = null;
                    }
                    Set resolvedOptions5 = optionSet5 == null ? emptySet : optionSet5;
                    ItemList badges5 = (ItemList) builder.badges;
                    if (badges5 == null) {
                        badges5 = ItemLists.EMPTY;
                    }
                    // Registers padle and returns the preview for padle_girl.
                    RawAsset padleGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_padle", catalog,
                            new ListEntry("noel2025_padle", padlePreview, layerCopy5, priority5, "right_hand", title5, subtitleSet5, resolvedOptions5, badges5),
                            R.raw.noel2025_padle_girl_preview, "noel2025_padle_girl_preview");
                    builder.reset();
                    // Fresh selection of "left_hand" after the reset, as for padle.
                    builder.selectSlot("left_hand");
                    String[] slots6 = {"left_hand", "right_hand"};
                    if (builder.options == null) {
                        ItemList slotList6 = ItemLists.of(Arrays.copyOf(slots6, 2));
                        ItemList excluded6;
                        if (slotList6.isEmpty()) {
                            excluded6 = ItemLists.EMPTY;
                        } else {
                            excluded6 = new ItemList(slotList6.size);
                            int capacity = excluded6.size + slotList6.size;
                            Object[] target = excluded6.items;
                            if (target.length < capacity) {
                                excluded6.resizeStorage(capacity, target);
                            }
                            Object[] source = slotList6.items;
                            int count = slotList6.size;
                            String slot;
                            for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded6, index, 1)) {
                                slot = (String) source[index];
                            }
                        }
                        builder.options = excluded6;
                        // Only the layer resource differs from padle.
                        builder.addItem(R.raw.noel2025_padle_girl, 800, "noel2025_padle_girl");
                        ItemList layerCopy6 = SetUtils.copyOf(layers);
                        int priority6 = builder.priority;
                        Set subtitleSet6 = SetUtils.toSet(subtitles);
                        String title6 = builder.title;
                        ItemList options6 = (ItemList) builder.options;
                        Set optionSet6;
                        if (options6 != null) {
                            optionSet6 = SetUtils.toSet(options6);
                        } else {
                            optionSet6 = null;
                        }
                        Set resolvedOptions6 = optionSet6 == null ? emptySet : optionSet6;
                        ItemList badges6 = (ItemList) builder.badges;
                        if (badges6 == null) {
                            badges6 = ItemLists.EMPTY;
                        }
                        // Registers padle_girl and returns the lollipop preview.
                        RawAsset lollipopPreview = ItemFactory.registerAndCreateTagged("noel2025_padle_girl", catalog,
                                new ListEntry("noel2025_padle_girl", padleGirlPreview, layerCopy6, priority6, "right_hand", title6, subtitleSet6, resolvedOptions6, badges6),
                                R.raw.noel2025_lollipop_preview, "noel2025_lollipop_preview");
                        // The lollipop follows the cupcake pattern: added with putNamed and no
                        // reset, so it is snapshotted with the builder state left by padle_girl
                        // plus whatever putNamed changes.
                        ItemFactory.putNamed(builder, "left_hand", "noel2025_lollipop", R.raw.noel2025_lollipop, 800);
                        ItemList layerCopy7 = SetUtils.copyOf(layers);
                        int priority7 = builder.priority;
                        Set subtitleSet7 = SetUtils.toSet(subtitles);
                        String title7 = builder.title;
                        ItemList options7 = (ItemList) builder.options;
                        Set optionSet7;
                        if (options7 != null) {
                            optionSet7 = SetUtils.toSet(options7);
                        } else {
                            optionSet7 = null;
                        }
                        Set resolvedOptions7 = optionSet7 == null ? emptySet : optionSet7;
                        ItemList badges7 = (ItemList) builder.badges;
                        if (badges7 == null) {
                            badges7 = ItemLists.EMPTY;
                        }
                        // Registers the lollipop and returns the preview for its girl variant.
                        RawAsset lollipopGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_lollipop", catalog,
                                new ListEntry("noel2025_lollipop", lollipopPreview, layerCopy7, priority7, "right_hand", title7, subtitleSet7, resolvedOptions7, badges7),
                                R.raw.noel2025_lollipop_girl_preview, "noel2025_lollipop_girl_preview");
                        // Last entry of the chain, again added through putNamed.
                        ItemFactory.putNamed(builder, "left_hand", "noel2025_lollipop_girl", R.raw.noel2025_lollipop_girl, 800);
                        ItemList layerCopy8 = SetUtils.copyOf(layers);
                        int priority8 = builder.priority;
                        Set subtitleSet8 = SetUtils.toSet(subtitles);
                        String title8 = builder.title;
                        ItemList options8 = (ItemList) builder.options;
                        // finalOptionSet is first assigned here, and only when options8 is
                        // non-null.
                        if (options8 != null) {
                            finalOptionSet = SetUtils.toSet(options8);
                        }
                        Set resolvedOptions8 = finalOptionSet == null ? emptySet : finalOptionSet;
                        ItemList badges8 = (ItemList) builder.badges;
                        if (badges8 == null) {
                            badges8 = ItemLists.EMPTY;
                        }
                        // Ends the chain with registerNamed, so no further preview is produced.
                        ItemFactory.registerNamed("noel2025_lollipop_girl", catalog,
                                new ListEntry("noel2025_lollipop_girl", lollipopGirlPreview, layerCopy8, priority8, "right_hand", title8, subtitleSet8, resolvedOptions8, badges8));
                        return;
                    }
                    // Reached when padle_girl's options check fails; bowling, bowling_girl,
                    // cupcake, cupcake_girl and padle are already registered.
                    Checks.fail("Check failed.");
                    return;
                }
                // Reached when padle's check fails, after the bowling and cupcake pairs are
                // registered.
                Checks.fail("Check failed.");
                return;
            }
            // Reached when bowling_girl's check fails; only noel2025_bowling is registered.
            Checks.fail("Check failed.");
            return;
        }
        // Reached when the first check fails; nothing is registered by this method.
        Checks.fail("Check failed.");
    }

    /**
     * Reports releaseTime, the same constant for every instance.
     */
    @Override
    public final long version() {
        return releaseTime;
    }

    /**
     * Writes the whole set into catalog through one CatalogScope built from it. Entries are
     * registered in a fixed order: fairy wings, the console pair, sack, igloo, gingerbread, the
     * jacket pair, the bear, tree and yeti costume pairs, four equipment entries, glasses and cat
     * mask, then the gloves helper, the penguin hat, the bowling helper, the skates pair and the
     * sweater pair. A failed check from the console through the hat skips everything after it in
     * this method, including the helper calls that come later.
     */
    @Override
    public final void writeTo(Catalog2 catalog) {
        // The scope carries the builder and catalog that this method and both helpers share.
        CatalogScope context = new CatalogScope(catalog);
        RawAsset fairyWingsPreview = new RawAsset(R.raw.noel2025_fairywings_preview, "noel2025_fairywings_preview");
        ItemBuilder builder = (ItemBuilder) context.builder;
        // The layer state is read only by the costume face layers below, which take its released
        // flag, buffer and currentTask and set its initialized flag.
        LayerState state = (LayerState) builder.layerState;
        builder.reset();
        // Fairy wings set no exclusions: after the reset a single layer is added and the options
        // snapshot reads whatever reset left.
        builder.addItem(R.raw.noel2025_fairywings, 20, "noel2025_fairywings");
        // The layers list is read from the builder after the first addItem; later entries keep
        // using this reference instead of rereading the field.
        ItemList layers = (ItemList) builder.layers;
        ItemList layerCopy = SetUtils.copyOf(layers);
        int priority = builder.priority;
        ItemList subtitles = (ItemList) builder.subtitles;
        Set subtitleSet = SetUtils.toSet(subtitles);
        String title = builder.title;
        // No options check guards this first entry, so non-null options here are carried into the
        // entry instead of causing a failure.
        ItemList options = (ItemList) builder.options;
        Set finalOptionSet = null;
        Set optionSet;
        if (options != null) {
            optionSet = SetUtils.toSet(options);
        } else {
            optionSet = null;
        }
        EmptySet emptySet = EmptySet.INSTANCE;
        Set resolvedOptions = optionSet == null ? emptySet : optionSet;
        ItemList badges = (ItemList) builder.badges;
        if (badges == null) {
            badges = ItemLists.EMPTY;
        }
        // Registers fairy wings under the slot string "back" and returns the console preview,
        // starting the chain that runs up to the cat mask.
        RawAsset consolePreview = ItemFactory.registerAndCreateTagged("noel2025_fairywings", catalog,
                new ListEntry("noel2025_fairywings", fairyWingsPreview, layerCopy, priority, "back", title, subtitleSet, resolvedOptions, badges), R.raw.noel2025_console_preview,
                "noel2025_console_preview");
        builder.reset();
        // The console excludes the right hand slot.
        String[] slots2 = {"right_hand"};
        if (builder.options == null) {
            ItemList slotList2 = ItemLists.of(Arrays.copyOf(slots2, 1));
            ItemList excluded2;
            if (slotList2.isEmpty()) {
                excluded2 = ItemLists.EMPTY;
            } else {
                // copy the slot names into a fresh list
                excluded2 = new ItemList(slotList2.size);
                int capacity = excluded2.size + slotList2.size;
                Object[] target = excluded2.items;
                if (target.length < capacity) {
                    excluded2.resizeStorage(capacity, target);
                }
                Object[] source = slotList2.items;
                int count = slotList2.size;
                String slot;
                for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded2, index, 1)) {
                    slot = (String) source[index];
                }
            }
            builder.options = excluded2;
            // Like bowling, the console has a front layer and a back layer with value 0, added in
            // that order.
            builder.addItem(R.raw.noel2025_console, 800, "noel2025_console");
            builder.addItem(R.raw.noel2025_console_back, 0, "noel2025_console_back");
            ItemList layerCopy2 = SetUtils.copyOf(layers);
            int priority2 = builder.priority;
            Set subtitleSet2 = SetUtils.toSet(subtitles);
            String title2 = builder.title;
            ItemList options2 = (ItemList) builder.options;
            Set optionSet2;
            if (options2 != null) {
                optionSet2 = SetUtils.toSet(options2);
            } else {
                optionSet2 = null;
            }
            Set resolvedOptions2 = optionSet2 == null ? emptySet : optionSet2;
            ItemList badges2 = (ItemList) builder.badges;
            if (badges2 == null) {
                badges2 = ItemLists.EMPTY;
            }
            // Both console entries use the slot string "backdrop"; this call returns the preview
            // for console_girl.
            RawAsset consoleGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_console", catalog,
                    new ListEntry("noel2025_console", consolePreview, layerCopy2, priority2, "backdrop", title2, subtitleSet2, resolvedOptions2, badges2),
                    R.raw.noel2025_console_girl_preview, "noel2025_console_girl_preview");
            builder.reset();
            String[] slots3 = {"right_hand"};
            if (builder.options == null) {
                ItemList slotList3 = ItemLists.of(Arrays.copyOf(slots3, 1));
                ItemList excluded3;
                if (slotList3.isEmpty()) {
                    excluded3 = ItemLists.EMPTY;
                } else {
                    excluded3 = new ItemList(slotList3.size);
                    int capacity = excluded3.size + slotList3.size;
                    Object[] target = excluded3.items;
                    if (target.length < capacity) {
                        excluded3.resizeStorage(capacity, target);
                    }
                    Object[] source = slotList3.items;
                    int count = slotList3.size;
                    String slot;
                    for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded3, index, 1)) {
                        slot = (String) source[index];
                    }
                }
                builder.options = excluded3;
                builder.addItem(R.raw.noel2025_console_girl, 800, "noel2025_console_girl");
                // The girl variant reuses the same back layer resource.
                builder.addItem(R.raw.noel2025_console_back, 0, "noel2025_console_back");
                ItemList layerCopy3 = SetUtils.copyOf(layers);
                int priority3 = builder.priority;
                Set subtitleSet3 = SetUtils.toSet(subtitles);
                String title3 = builder.title;
                ItemList options3 = (ItemList) builder.options;
                Set optionSet3;
                if (options3 != null) {
                    optionSet3 = SetUtils.toSet(options3);
                } else {
                    optionSet3 = null;
                }
                Set resolvedOptions3 = optionSet3 == null ? emptySet : optionSet3;
                ItemList badges3 = (ItemList) builder.badges;
                if (badges3 == null) {
                    badges3 = ItemLists.EMPTY;
                }
                // Registers console_girl and returns the sack preview.
                RawAsset sackPreview = ItemFactory.registerAndCreateTagged("noel2025_console_girl", catalog,
                        new ListEntry("noel2025_console_girl", consoleGirlPreview, layerCopy3, priority3, "backdrop", title3, subtitleSet3, resolvedOptions3, badges3),
                        R.raw.noel2025_sack_preview, "noel2025_sack_preview");
                // Sack, igloo and gingerbread follow with no reset: putAndWrap receives the
                // builder, name, resource, value 0 and the captured layers list, and the list it
                // returns becomes the entry's layers in place of the addItem and copyOf pair used
                // elsewhere.
                ItemList layerCopy4 = ItemFactory.putAndWrap(builder, "noel2025_sack", R.raw.noel2025_sack, 0, layers);
                // Priority, subtitles, title, options and badges are read after putAndWrap, so
                // they reflect the builder as console_girl left it plus any change putAndWrap
                // makes.
                int priority4 = builder.priority;
                Set subtitleSet4 = SetUtils.toSet(subtitles);
                String title4 = builder.title;
                ItemList options4 = (ItemList) builder.options;
                Set optionSet4;
                if (options4 != null) {
                    optionSet4 = SetUtils.toSet(options4);
                } else {
                    optionSet4 = null;
                }
                Set resolvedOptions4 = optionSet4 == null ? emptySet : optionSet4;
                ItemList badges4 = (ItemList) builder.badges;
                if (badges4 == null) {
                    badges4 = ItemLists.EMPTY;
                }
                // Registers the sack under "backdrop" and returns the igloo preview.
                RawAsset iglooPreview = ItemFactory.registerAndCreateTagged("noel2025_sack", catalog,
                        new ListEntry("noel2025_sack", sackPreview, layerCopy4, priority4, "backdrop", title4, subtitleSet4, resolvedOptions4, badges4),
                        R.raw.noel2025_igloo_preview, "noel2025_igloo_preview");
                // Same putAndWrap step for the igloo, with value 0.
                ItemList layerCopy5 = ItemFactory.putAndWrap(builder, "noel2025_igloo", R.raw.noel2025_igloo, 0, layers);
                int priority5 = builder.priority;
                Set subtitleSet5 = SetUtils.toSet(subtitles);
                String title5 = builder.title;
                ItemList options5 = (ItemList) builder.options;
                Set optionSet5;
                if (options5 != null) {
                    optionSet5 = SetUtils.toSet(options5);
                } else {
                    optionSet5 = null;
                }
                Set resolvedOptions5 = optionSet5 == null ? emptySet : optionSet5;
                ItemList badges5 = (ItemList) builder.badges;
                if (badges5 == null) {
                    badges5 = ItemLists.EMPTY;
                }
                // Registers the igloo and returns the gingerbread preview.
                RawAsset gingerbreadPreview = ItemFactory.registerAndCreateTagged("noel2025_igloo", catalog,
                        new ListEntry("noel2025_igloo", iglooPreview, layerCopy5, priority5, "backdrop", title5, subtitleSet5, resolvedOptions5, badges5),
                        R.raw.noel2025_gingerbread_preview, "noel2025_gingerbread_preview");
                // Gingerbread is the last of the three entries added without a reset.
                ItemList layerCopy6 = ItemFactory.putAndWrap(builder, "noel2025_gingerbread", R.raw.noel2025_gingerbread, 0, layers);
                int priority6 = builder.priority;
                Set subtitleSet6 = SetUtils.toSet(subtitles);
                String title6 = builder.title;
                ItemList options6 = (ItemList) builder.options;
                Set optionSet6;
                if (options6 != null) {
                    optionSet6 = SetUtils.toSet(options6);
                } else {
                    optionSet6 = null;
                }
                Set resolvedOptions6 = optionSet6 == null ? emptySet : optionSet6;
                ItemList badges6 = (ItemList) builder.badges;
                if (badges6 == null) {
                    badges6 = ItemLists.EMPTY;
                }
                // Registers gingerbread and returns the jacket preview.
                RawAsset jacketPreview = ItemFactory.registerAndCreateTagged("noel2025_gingerbread", catalog,
                        new ListEntry("noel2025_gingerbread", gingerbreadPreview, layerCopy6, priority6, "backdrop", title6, subtitleSet6, resolvedOptions6, badges6),
                        R.raw.noel2025_jacket_preview, "noel2025_jacket_preview");
                builder.reset();
                // The jacket pair resets and excludes both wrist slots.
                String[] slots7 = {"left_wrist", "right_wrist"};
                if (builder.options == null) {
                    ItemList slotList7 = ItemLists.of(Arrays.copyOf(slots7, 2));
                    ItemList excluded7;
                    if (slotList7.isEmpty()) {
                        excluded7 = ItemLists.EMPTY;
                    } else {
                        excluded7 = new ItemList(slotList7.size);
                        int capacity = excluded7.size + slotList7.size;
                        Object[] target = excluded7.items;
                        if (target.length < capacity) {
                            excluded7.resizeStorage(capacity, target);
                        }
                        Object[] source = slotList7.items;
                        int count = slotList7.size;
                        String slot;
                        for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded7, index, 1)) {
                            slot = (String) source[index];
                        }
                    }
                    builder.options = excluded7;
                    // The jacket has a single layer.
                    builder.addItem(R.raw.noel2025_jacket, 400, "noel2025_jacket");
                    ItemList layerCopy7 = SetUtils.copyOf(layers);
                    int priority7 = builder.priority;
                    Set subtitleSet7 = SetUtils.toSet(subtitles);
                    String title7 = builder.title;
                    ItemList options7 = (ItemList) builder.options;
                    Set optionSet7;
                    if (options7 != null) {
                        optionSet7 = SetUtils.toSet(options7);
                    } else {
                        optionSet7 = null;
                    }
                    Set resolvedOptions7 = optionSet7 == null ? emptySet : optionSet7;
                    ItemList badges7 = (ItemList) builder.badges;
                    if (badges7 == null) {
                        badges7 = ItemLists.EMPTY;
                    }
                    // Registers the jacket under the slot string "coat" and returns the preview
                    // for its girl variant.
                    RawAsset jacketGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_jacket", catalog,
                            new ListEntry("noel2025_jacket", jacketPreview, layerCopy7, priority7, "coat", title7, subtitleSet7, resolvedOptions7, badges7),
                            R.raw.noel2025_jacket_girl_preview, "noel2025_jacket_girl_preview");
                    builder.reset();
                    // The girl variant rebuilds the same wrist exclusion after its own reset.
                    String[] slots8 = {"left_wrist", "right_wrist"};
                    if (builder.options == null) {
                        ItemList slotList8 = ItemLists.of(Arrays.copyOf(slots8, 2));
                        ItemList excluded8;
                        if (slotList8.isEmpty()) {
                            excluded8 = ItemLists.EMPTY;
                        } else {
                            excluded8 = new ItemList(slotList8.size);
                            int capacity = excluded8.size + slotList8.size;
                            Object[] target = excluded8.items;
                            if (target.length < capacity) {
                                excluded8.resizeStorage(capacity, target);
                            }
                            Object[] source = slotList8.items;
                            int count = slotList8.size;
                            String slot;
                            for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded8, index, 1)) {
                                slot = (String) source[index];
                            }
                        }
                        builder.options = excluded8;
                        // Only the layer resource differs from the jacket.
                        builder.addItem(R.raw.noel2025_jacket_girl, 400, "noel2025_jacket_girl");
                        ItemList layerCopy8 = SetUtils.copyOf(layers);
                        int priority8 = builder.priority;
                        Set subtitleSet8 = SetUtils.toSet(subtitles);
                        String title8 = builder.title;
                        ItemList options8 = (ItemList) builder.options;
                        Set optionSet8;
                        if (options8 != null) {
                            optionSet8 = SetUtils.toSet(options8);
                        } else {
                            optionSet8 = null;
                        }
                        Set resolvedOptions8 = optionSet8 == null ? emptySet : optionSet8;
                        ItemList badges8 = (ItemList) builder.badges;
                        if (badges8 == null) {
                            badges8 = ItemLists.EMPTY;
                        }
                        // Registers jacket_girl and returns the bear costume preview.
                        RawAsset bearPreview = ItemFactory.registerAndCreateTagged("noel2025_jacket_girl", catalog,
                                new ListEntry("noel2025_jacket_girl", jacketGirlPreview, layerCopy8, priority8, "coat", title8, subtitleSet8, resolvedOptions8, badges8),
                                R.raw.noel2025_costume_bear_preview, "noel2025_costume_bear_preview");
                        builder.reset();
                        // The bear excludes 16 slots, and the copy length 16 below matches the
                        // literal.
                        String[] slots9 = {"top", "bottom", "belt", "socks", "shoes", "left_wrist", "right_wrist", "hat",
                                "hair", "hair_front", "earrings", "barrette", "left_ring", "right_ring", "gloves",
                                "necklace"};
                        if (builder.options == null) {
                            ItemList slotList9 = ItemLists.of(Arrays.copyOf(slots9, 16));
                            ItemList excluded9;
                            if (slotList9.isEmpty()) {
                                excluded9 = ItemLists.EMPTY;
                            } else {
                                excluded9 = new ItemList(slotList9.size);
                                // For 16 slots the required capacity is the list's size plus 16,
                                // so 0 + 16 = 16 for a list that starts empty.
                                int capacity = excluded9.size + slotList9.size;
                                Object[] target = excluded9.items;
                                if (target.length < capacity) {
                                    excluded9.resizeStorage(capacity, target);
                                }
                                Object[] source = slotList9.items;
                                int count = slotList9.size;
                                String slot;
                                for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded9, index, 1)) {
                                    slot = (String) source[index];
                                }
                            }
                            builder.options = excluded9;
                            // The costume has three layers in call order: the body here, the face
                            // added directly to the layers list below, then the hat.
                            builder.addItem(R.raw.noel2025_costume_bear, 350, "noel2025_costume_bear");
                            // the costume's face is a layer of its own
                            RawAsset bearFace = ItemFactory.createAndNotify(R.raw.noel2025_costume_bear_face, "noel2025_costume_bear_face", state);
                            // Marks the shared state as initialized once createAndNotify has been
                            // given it; each later face layer repeats this step.
                            state.initialized = true;
                            // The face layer is appended straight to the captured layers list
                            // rather than through addItem. The children list is copied, so later
                            // changes to state.buffer do not reach this entry.
                            layers.add(new LayerEntry(bearFace, 500, true, state.released, SetUtils.copyOf(state.buffer), state.currentTask));
                            // The hat is added after the face, so it follows the face entry in the
                            // layers list.
                            builder.addItem(R.raw.noel2025_costume_bear_hat, 700, "noel2025_costume_bear_hat");
                            ItemList layerCopy9 = SetUtils.copyOf(layers);
                            int priority9 = builder.priority;
                            Set subtitleSet9 = SetUtils.toSet(subtitles);
                            String title9 = builder.title;
                            ItemList options9 = (ItemList) builder.options;
                            Set optionSet9;
                            if (options9 != null) {
                                optionSet9 = SetUtils.toSet(options9);
                            } else {
                                optionSet9 = null;
                            }
                            Set resolvedOptions9 = optionSet9 == null ? emptySet : optionSet9;
                            ItemList badges9 = (ItemList) builder.badges;
                            if (badges9 == null) {
                                badges9 = ItemLists.EMPTY;
                            }
                            // Registers the bear under the slot string "costume" and returns the
                            // preview for its girl variant.
                            RawAsset bearGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_costume_bear", catalog,
                                    new ListEntry("noel2025_costume_bear", bearPreview, layerCopy9, priority9, "costume", title9, subtitleSet9, resolvedOptions9, badges9),
                                    R.raw.noel2025_costume_bear_girl_preview, "noel2025_costume_bear_girl_preview");
                            // The girl variant starts from a fresh reset, but the face layer still
                            // goes into the captured layers list.
                            builder.reset();
                            // The children list is read once here and reused by every later face
                            // layer, so those layers copy this list reference rather than
                            // rereading state.buffer.
                            ItemList stateChildren = state.buffer;
                            // The same 16 exclusions as the bear.
                            String[] slots10 = {"top", "bottom", "belt", "socks", "shoes", "left_wrist", "right_wrist",
                                    "hat", "hair", "hair_front", "earrings", "barrette", "left_ring", "right_ring",
                                    "gloves", "necklace"};
                            if (builder.options == null) {
                                ItemList slotList10 = ItemLists.of(Arrays.copyOf(slots10, 16));
                                ItemList excluded10;
                                if (slotList10.isEmpty()) {
                                    excluded10 = ItemLists.EMPTY;
                                } else {
                                    excluded10 = new ItemList(slotList10.size);
                                    int capacity = excluded10.size + slotList10.size;
                                    Object[] target = excluded10.items;
                                    if (target.length < capacity) {
                                        excluded10.resizeStorage(capacity, target);
                                    }
                                    Object[] source = slotList10.items;
                                    int count = slotList10.size;
                                    String slot;
                                    for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded10, index, 1)) {
                                        slot = (String) source[index];
                                    }
                                }
                                builder.options = excluded10;
                                // Only the body and face resources differ from the bear; the hat
                                // resource is the same.
                                builder.addItem(R.raw.noel2025_costume_bear_girl, 350, "noel2025_costume_bear_girl");
                                RawAsset bearGirlFace = ItemFactory.createAndNotify(R.raw.noel2025_costume_bear_face_girl,
                                        "noel2025_costume_bear_face_girl", state);
                                // Marks the state again after the girl face is created, as for the
                                // bear.
                                state.initialized = true;
                                // Uses stateChildren captured above rather than state.buffer, so
                                // this face layer and every later one get SetUtils.copyOf of the
                                // same list object.
                                layers.add(new LayerEntry(bearGirlFace, 500, true, state.released, SetUtils.copyOf(stateChildren), state.currentTask));
                                // Shares the bear hat resource with the first bear entry.
                                builder.addItem(R.raw.noel2025_costume_bear_hat, 700, "noel2025_costume_bear_hat");
                                ItemList layerCopy10 = SetUtils.copyOf(layers);
                                int priority10 = builder.priority;
                                Set subtitleSet10 = SetUtils.toSet(subtitles);
                                String title10 = builder.title;
                                ItemList options10 = (ItemList) builder.options;
                                Set optionSet10;
                                if (options10 != null) {
                                    optionSet10 = SetUtils.toSet(options10);
                                } else {
                                    optionSet10 = null;
                                }
                                Set resolvedOptions10 = optionSet10 == null ? emptySet : optionSet10;
                                ItemList badges10 = (ItemList) builder.badges;
                                if (badges10 == null) {
                                    badges10 = ItemLists.EMPTY;
                                }
                                // Registers bear_girl and returns the tree costume preview.
                                RawAsset treePreview = ItemFactory.registerAndCreateTagged("noel2025_costume_bear_girl", catalog,
                                        new ListEntry("noel2025_costume_bear_girl", bearGirlPreview, layerCopy10, priority10, "costume", title10, subtitleSet10,
                                        resolvedOptions10, badges10), R.raw.noel2025_costume_tree_preview,
                                        "noel2025_costume_tree_preview");
                                builder.reset();
                                // The tree excludes 17 slots: unlike the bear it also excludes
                                // both hands and the scarf, and it leaves both ring slots free;
                                // the copy length 17 matches.
                                String[] slots11 = {"top", "bottom", "belt", "socks", "shoes", "hat", "hair", "hair_front",
                                        "left_hand", "right_hand", "gloves", "left_wrist", "right_wrist", "earrings",
                                        "barrette", "scarf", "necklace"};
                                if (builder.options == null) {
                                    ItemList slotList11 = ItemLists.of(Arrays.copyOf(slots11, 17));
                                    ItemList excluded11;
                                    if (slotList11.isEmpty()) {
                                        excluded11 = ItemLists.EMPTY;
                                    } else {
                                        excluded11 = new ItemList(slotList11.size);
                                        int capacity = excluded11.size + slotList11.size;
                                        Object[] target = excluded11.items;
                                        if (target.length < capacity) {
                                            excluded11.resizeStorage(capacity, target);
                                        }
                                        Object[] source = slotList11.items;
                                        int count = slotList11.size;
                                        String slot;
                                        for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded11, index, 1)) {
                                            slot = (String) source[index];
                                        }
                                    }
                                    builder.options = excluded11;
                                    // The tree body takes its own numeric value before the face is
                                    // added.
                                    builder.addItem(R.raw.noel2025_costume_tree, 320, "noel2025_costume_tree");
                                    RawAsset treeFace = ItemFactory.createAndNotify(R.raw.noel2025_costume_tree_face, "noel2025_costume_tree_face", state);
                                    state.initialized = true;
                                    // The tree face uses the same value and flag as the bear faces
                                    // and the same captured children list.
                                    layers.add(new LayerEntry(treeFace, 500, true, state.released, SetUtils.copyOf(stateChildren), state.currentTask));
                                    // The tree's third layer is a front piece rather than a hat,
                                    // added after the face.
                                    builder.addItem(R.raw.noel2025_costume_tree_front, 700, "noel2025_costume_tree_front");
                                    ItemList layerCopy11 = SetUtils.copyOf(layers);
                                    int priority11 = builder.priority;
                                    Set subtitleSet11 = SetUtils.toSet(subtitles);
                                    String title11 = builder.title;
                                    ItemList options11 = (ItemList) builder.options;
                                    Set optionSet11;
                                    if (options11 != null) {
                                        optionSet11 = SetUtils.toSet(options11);
                                    } else {
                                        optionSet11 = null;
                                    }
                                    Set resolvedOptions11 = optionSet11 == null ? emptySet : optionSet11;
                                    ItemList badges11 = (ItemList) builder.badges;
                                    if (badges11 == null) {
                                        badges11 = ItemLists.EMPTY;
                                    }
                                    // Registers the tree under "costume" and returns the preview
                                    // for its girl variant.
                                    RawAsset treeGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_costume_tree", catalog,
                                            new ListEntry("noel2025_costume_tree", treePreview, layerCopy11, priority11, "costume", title11, subtitleSet11,
                                            resolvedOptions11, badges11), R.raw.noel2025_costume_tree_girl_preview,
                                            "noel2025_costume_tree_girl_preview");
                                    builder.reset();
                                    // The girl variant repeats the 17-name exclusion.
                                    String[] slots12 = {"top", "bottom", "belt", "socks", "shoes", "hat", "hair",
                                            "hair_front", "left_hand", "right_hand", "gloves", "left_wrist",
                                            "right_wrist", "earrings", "barrette", "scarf", "necklace"};
                                    if (builder.options == null) {
                                        ItemList slotList12 = ItemLists.of(Arrays.copyOf(slots12, 17));
                                        ItemList excluded12;
                                        if (slotList12.isEmpty()) {
                                            excluded12 = ItemLists.EMPTY;
                                        } else {
                                            excluded12 = new ItemList(slotList12.size);
                                            int capacity = excluded12.size + slotList12.size;
                                            Object[] target = excluded12.items;
                                            if (target.length < capacity) {
                                                excluded12.resizeStorage(capacity, target);
                                            }
                                            Object[] source = slotList12.items;
                                            int count = slotList12.size;
                                            String slot;
                                            for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded12, index, 1)) {
                                                slot = (String) source[index];
                                            }
                                        }
                                        builder.options = excluded12;
                                        // Only the body and face resources differ from the tree;
                                        // the front piece is the same.
                                        builder.addItem(R.raw.noel2025_costume_tree_girl, 320, "noel2025_costume_tree_girl");
                                        RawAsset treeGirlFace = ItemFactory.createAndNotify(R.raw.noel2025_costume_tree_face_girl,
                                                "noel2025_costume_tree_face_girl", state);
                                        state.initialized = true;
                                        layers.add(new LayerEntry(treeGirlFace, 500, true, state.released, SetUtils.copyOf(stateChildren), state.currentTask));
                                        builder.addItem(R.raw.noel2025_costume_tree_front, 700, "noel2025_costume_tree_front");
                                        ItemList layerCopy12 = SetUtils.copyOf(layers);
                                        int priority12 = builder.priority;
                                        Set subtitleSet12 = SetUtils.toSet(subtitles);
                                        String title12 = builder.title;
                                        ItemList options12 = (ItemList) builder.options;
                                        Set optionSet12;
                                        if (options12 != null) {
                                            optionSet12 = SetUtils.toSet(options12);
                                        } else {
                                            optionSet12 = null;
                                        }
                                        Set resolvedOptions12 = optionSet12 == null ? emptySet : optionSet12;
                                        ItemList badges12 = (ItemList) builder.badges;
                                        if (badges12 == null) {
                                            badges12 = ItemLists.EMPTY;
                                        }
                                        // Registers tree_girl and returns the yeti preview.
                                        RawAsset yetiPreview = ItemFactory.registerAndCreateTagged("noel2025_costume_tree_girl", catalog,
                                                new ListEntry("noel2025_costume_tree_girl", treeGirlPreview, layerCopy12, priority12, "costume", title12,
                                                subtitleSet12, resolvedOptions12, badges12), R.raw.noel2025_costume_yeti_preview,
                                                "noel2025_costume_yeti_preview");
                                        builder.reset();
                                        // The yeti uses the same 16-name exclusion as the bear.
                                        String[] slots13 = {"top", "bottom", "belt", "socks", "shoes", "left_wrist",
                                                "right_wrist", "hat", "hair", "hair_front", "earrings", "barrette",
                                                "left_ring", "right_ring", "gloves", "necklace"};
                                        if (builder.options == null) {
                                            ItemList slotList13 = ItemLists.of(Arrays.copyOf(slots13, 16));
                                            ItemList excluded13;
                                            if (slotList13.isEmpty()) {
                                                excluded13 = ItemLists.EMPTY;
                                            } else {
                                                excluded13 = new ItemList(slotList13.size);
                                                int capacity = excluded13.size + slotList13.size;
                                                Object[] target = excluded13.items;
                                                if (target.length < capacity) {
                                                    excluded13.resizeStorage(capacity, target);
                                                }
                                                Object[] source = slotList13.items;
                                                int count = slotList13.size;
                                                String slot;
                                                for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded13, index, 1)) {
                                                    slot = (String) source[index];
                                                }
                                            }
                                            builder.options = excluded13;
                                            // The yeti body is added before its face and hat, in
                                            // the same order as the bear.
                                            builder.addItem(R.raw.noel2025_costume_yeti, 350, "noel2025_costume_yeti");
                                            RawAsset yetiFace = ItemFactory.createAndNotify(R.raw.noel2025_costume_yeti_face,
                                                    "noel2025_costume_yeti_face", state);
                                            state.initialized = true;
                                            layers.add(new LayerEntry(yetiFace, 500, true, state.released, SetUtils.copyOf(stateChildren), state.currentTask));
                                            // The yeti hat is added last, after the face layer.
                                            builder.addItem(R.raw.noel2025_costume_yeti_hat, 700, "noel2025_costume_yeti_hat");
                                            ItemList layerCopy13 = SetUtils.copyOf(layers);
                                            int priority13 = builder.priority;
                                            Set subtitleSet13 = SetUtils.toSet(subtitles);
                                            String title13 = builder.title;
                                            ItemList options13 = (ItemList) builder.options;
                                            Set optionSet13;
                                            if (options13 != null) {
                                                optionSet13 = SetUtils.toSet(options13);
                                            } else {
                                                optionSet13 = null;
                                            }
                                            Set resolvedOptions13 = optionSet13 == null ? emptySet : optionSet13;
                                            ItemList badges13 = (ItemList) builder.badges;
                                            if (badges13 == null) {
                                                badges13 = ItemLists.EMPTY;
                                            }
                                            // Registers the yeti and returns the preview for its
                                            // girl variant.
                                            RawAsset yetiGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_costume_yeti", catalog,
                                                    new ListEntry("noel2025_costume_yeti", yetiPreview, layerCopy13, priority13, "costume", title13,
                                                    subtitleSet13, resolvedOptions13, badges13), R.raw.noel2025_costume_yeti_girl_preview,
                                                    "noel2025_costume_yeti_girl_preview");
                                            builder.reset();
                                            // The girl variant repeats the 16-name exclusion after
                                            // its own reset.
                                            String[] slots14 = {"top", "bottom", "belt", "socks", "shoes", "left_wrist",
                                                    "right_wrist", "hat", "hair", "hair_front", "earrings", "barrette",
                                                    "left_ring", "right_ring", "gloves", "necklace"};
                                            if (builder.options == null) {
                                                ItemList slotList14 = ItemLists.of(Arrays.copyOf(slots14, 16));
                                                ItemList excluded14;
                                                if (slotList14.isEmpty()) {
                                                    excluded14 = ItemLists.EMPTY;
                                                } else {
                                                    excluded14 = new ItemList(slotList14.size);
                                                    int capacity = excluded14.size + slotList14.size;
                                                    Object[] target = excluded14.items;
                                                    if (target.length < capacity) {
                                                        excluded14.resizeStorage(capacity, target);
                                                    }
                                                    Object[] source = slotList14.items;
                                                    int count = slotList14.size;
                                                    String slot;
                                                    for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded14, index, 1)) {
                                                        slot = (String) source[index];
                                                    }
                                                }
                                                builder.options = excluded14;
                                                builder.addItem(R.raw.noel2025_costume_yeti_girl, 350,
                                                        "noel2025_costume_yeti_girl");
                                                // The girl face is created with the same state
                                                // object, and state is marked initialized on the
                                                // next line as before.
                                                RawAsset yetiGirlFace = ItemFactory.createAndNotify(R.raw.noel2025_costume_yeti_face_girl,
                                                        "noel2025_costume_yeti_face_girl", state);
                                                state.initialized = true;
                                                layers.add(new LayerEntry(yetiGirlFace, 500, true, state.released, SetUtils.copyOf(stateChildren), state.currentTask));
                                                builder.addItem(R.raw.noel2025_costume_yeti_hat, 700, "noel2025_costume_yeti_hat");
                                                ItemList layerCopy14 = SetUtils.copyOf(layers);
                                                int priority14 = builder.priority;
                                                Set subtitleSet14 = SetUtils.toSet(subtitles);
                                                String title14 = builder.title;
                                                ItemList options14 = (ItemList) builder.options;
                                                Set optionSet14;
                                                if (options14 != null) {
                                                    optionSet14 = SetUtils.toSet(options14);
                                                } else {
                                                    optionSet14 = null;
                                                }
                                                Set resolvedOptions14 = optionSet14 == null ? emptySet : optionSet14;
                                                ItemList badges14 = (ItemList) builder.badges;
                                                if (badges14 == null) {
                                                    badges14 = ItemLists.EMPTY;
                                                }
                                                // Registers yeti_girl and returns the husky preview.
                                                RawAsset huskyPreview = ItemFactory.registerAndCreateTagged("noel2025_costume_yeti_girl", catalog,
                                                        new ListEntry("noel2025_costume_yeti_girl", yetiGirlPreview, layerCopy14, priority14,
                                                        "costume", title14, subtitleSet14, resolvedOptions14, badges14),
                                                        R.raw.noel2025_husky_preview, "noel2025_husky_preview");
                                                // Husky, shiba, chameleon and reindeer follow with
                                                // no reset, each added by putAndWrap with value 990
                                                // on the captured layers list and registered under
                                                // "equipment".
                                                ItemList layerCopy15 = ItemFactory.putAndWrap(builder, "noel2025_husky", R.raw.noel2025_husky, 990, layers);
                                                int priority15 = builder.priority;
                                                Set subtitleSet15 = SetUtils.toSet(subtitles);
                                                String title15 = builder.title;
                                                ItemList options15 = (ItemList) builder.options;
                                                Set optionSet15;
                                                if (options15 != null) {
                                                    optionSet15 = SetUtils.toSet(options15);
                                                } else {
                                                    optionSet15 = null;
                                                }
                                                Set resolvedOptions15 = optionSet15 == null ? emptySet : optionSet15;
                                                ItemList badges15 = (ItemList) builder.badges;
                                                if (badges15 == null) {
                                                    badges15 = ItemLists.EMPTY;
                                                }
                                                // Registers the husky and returns the shiba preview.
                                                RawAsset shibaPreview = ItemFactory.registerAndCreateTagged("noel2025_husky", catalog,
                                                        new ListEntry("noel2025_husky", huskyPreview, layerCopy15, priority15, "equipment", title15,
                                                        subtitleSet15, resolvedOptions15, badges15), R.raw.noel2025_shiba_preview,
                                                        "noel2025_shiba_preview");
                                                // The shiba uses the same putAndWrap step and value
                                                // as the husky.
                                                ItemList layerCopy16 = ItemFactory.putAndWrap(builder, "noel2025_shiba", R.raw.noel2025_shiba, 990, layers);
                                                int priority16 = builder.priority;
                                                Set subtitleSet16 = SetUtils.toSet(subtitles);
                                                String title16 = builder.title;
                                                ItemList options16 = (ItemList) builder.options;
                                                Set optionSet16;
                                                if (options16 != null) {
                                                    optionSet16 = SetUtils.toSet(options16);
                                                } else {
                                                    optionSet16 = null;
                                                }
                                                Set resolvedOptions16 = optionSet16 == null ? emptySet : optionSet16;
                                                ItemList badges16 = (ItemList) builder.badges;
                                                if (badges16 == null) {
                                                    badges16 = ItemLists.EMPTY;
                                                }
                                                RawAsset chameleonPreview = ItemFactory.registerAndCreateTagged("noel2025_shiba", catalog,
                                                        new ListEntry("noel2025_shiba", shibaPreview, layerCopy16, priority16, "equipment", title16,
                                                        subtitleSet16, resolvedOptions16, badges16), R.raw.noel2025_chameleon_preview,
                                                        "noel2025_chameleon_preview");
                                                // Same step for the chameleon.
                                                ItemList layerCopy17 = ItemFactory.putAndWrap(builder, "noel2025_chameleon", R.raw.noel2025_chameleon,
                                                        990, layers);
                                                int priority17 = builder.priority;
                                                Set subtitleSet17 = SetUtils.toSet(subtitles);
                                                String title17 = builder.title;
                                                ItemList options17 = (ItemList) builder.options;
                                                Set optionSet17;
                                                if (options17 != null) {
                                                    optionSet17 = SetUtils.toSet(options17);
                                                } else {
                                                    optionSet17 = null;
                                                }
                                                Set resolvedOptions17 = optionSet17 == null ? emptySet : optionSet17;
                                                ItemList badges17 = (ItemList) builder.badges;
                                                if (badges17 == null) {
                                                    badges17 = ItemLists.EMPTY;
                                                }
                                                // Registers the chameleon and returns the reindeer
                                                // preview.
                                                RawAsset reindeerPreview = ItemFactory.registerAndCreateTagged("noel2025_chameleon", catalog,
                                                        new ListEntry("noel2025_chameleon", chameleonPreview, layerCopy17, priority17, "equipment",
                                                        title17, subtitleSet17, resolvedOptions17, badges17), R.raw.noel2025_reindeer_preview,
                                                        "noel2025_reindeer_preview");
                                                // Same step for the reindeer, the last of the four
                                                // equipment entries.
                                                ItemList layerCopy18 = ItemFactory.putAndWrap(builder, "noel2025_reindeer", R.raw.noel2025_reindeer, 990,
                                                        layers);
                                                int priority18 = builder.priority;
                                                Set subtitleSet18 = SetUtils.toSet(subtitles);
                                                String title18 = builder.title;
                                                ItemList options18 = (ItemList) builder.options;
                                                Set optionSet18;
                                                if (options18 != null) {
                                                    optionSet18 = SetUtils.toSet(options18);
                                                } else {
                                                    optionSet18 = null;
                                                }
                                                Set resolvedOptions18 = optionSet18 == null ? emptySet : optionSet18;
                                                ItemList badges18 = (ItemList) builder.badges;
                                                if (badges18 == null) {
                                                    badges18 = ItemLists.EMPTY;
                                                }
                                                // Registers the reindeer and returns the glasses
                                                // preview.
                                                RawAsset glassesPreview = ItemFactory.registerAndCreateTagged("noel2025_reindeer", catalog,
                                                        new ListEntry("noel2025_reindeer", reindeerPreview, layerCopy18, priority18, "equipment", title18,
                                                        subtitleSet18, resolvedOptions18, badges18), R.raw.noel2025_glasses_preview,
                                                        "noel2025_glasses_preview");
                                                // Glasses and cat mask also use putAndWrap without a
                                                // reset, with values 590 and 570 and the slot string
                                                // "glasses".
                                                ItemList layerCopy19 = ItemFactory.putAndWrap(builder, "noel2025_glasses", R.raw.noel2025_glasses, 590, layers);
                                                int priority19 = builder.priority;
                                                Set subtitleSet19 = SetUtils.toSet(subtitles);
                                                String title19 = builder.title;
                                                ItemList options19 = (ItemList) builder.options;
                                                Set optionSet19;
                                                if (options19 != null) {
                                                    optionSet19 = SetUtils.toSet(options19);
                                                } else {
                                                    optionSet19 = null;
                                                }
                                                Set resolvedOptions19 = optionSet19 == null ? emptySet : optionSet19;
                                                ItemList badges19 = (ItemList) builder.badges;
                                                if (badges19 == null) {
                                                    badges19 = ItemLists.EMPTY;
                                                }
                                                // Registers the glasses and returns the cat mask
                                                // preview.
                                                RawAsset catMaskPreview = ItemFactory.registerAndCreateTagged("noel2025_glasses", catalog,
                                                        new ListEntry("noel2025_glasses", glassesPreview, layerCopy19, priority19, "glasses", title19,
                                                        subtitleSet19, resolvedOptions19, badges19), R.raw.noel2025_cat_mask_preview,
                                                        "noel2025_cat_mask_preview");
                                                // The cat mask is added the same way as the glasses,
                                                // with its own value.
                                                ItemList layerCopy20 = ItemFactory.putAndWrap(builder, "noel2025_cat_mask", R.raw.noel2025_cat_mask, 570,
                                                        layers);
                                                int priority20 = builder.priority;
                                                Set subtitleSet20 = SetUtils.toSet(subtitles);
                                                String title20 = builder.title;
                                                ItemList options20 = (ItemList) builder.options;
                                                Set optionSet20;
                                                if (options20 != null) {
                                                    optionSet20 = SetUtils.toSet(options20);
                                                } else {
                                                    optionSet20 = null;
                                                }
                                                Set resolvedOptions20 = optionSet20 == null ? emptySet : optionSet20;
                                                ItemList badges20 = (ItemList) builder.badges;
                                                if (badges20 == null) {
                                                    badges20 = ItemLists.EMPTY;
                                                }
                                                // The cat mask closes the main chain: its ListEntry
                                                // is built here and stored directly.
                                                ListEntry catMask = new ListEntry("noel2025_cat_mask", catMaskPreview, layerCopy20, priority20, "glasses", title20,
                                                        subtitleSet20, resolvedOptions20, badges20);
                                                // Stored with catalog.put under an ItemKey instead
                                                // of through an ItemFactory helper, since no next
                                                // preview is needed.
                                                catalog.put(new ItemKey("noel2025_cat_mask"), catMask);
                                                // The gloves are registered by the helper on the
                                                // same scope, so it resets and refills the builder
                                                // this method shares.
                                                registerGloves(context);
                                                // A new chain starts here, so the hat's preview is
                                                // created directly instead of being returned by an
                                                // earlier registration.
                                                RawAsset penguinHatPreview = new RawAsset(R.raw.noel2025_pinguin_hat_preview,
                                                        "noel2025_pinguin_hat_preview");
                                                // The hat starts from a reset, and its check is on
                                                // badges, not options.
                                                builder.reset();
                                                String[] slots21 = {"hat"};
                                                // the hat fills the badge list rather than the options
                                                if (builder.badges == null) {
                                                    // Copy length 1 matches the single "hat" name.
                                                    ItemList slotList21 = ItemLists.of(Arrays.copyOf(slots21, 1));
                                                    ItemList badgeSlots21;
                                                    if (slotList21.isEmpty()) {
                                                        badgeSlots21 = ItemLists.EMPTY;
                                                    } else {
                                                        badgeSlots21 = new ItemList(slotList21.size);
                                                        int capacity = badgeSlots21.size + slotList21.size;
                                                        Object[] target = badgeSlots21.items;
                                                        if (target.length < capacity) {
                                                            badgeSlots21.resizeStorage(capacity, target);
                                                        }
                                                        Object[] source = slotList21.items;
                                                        int count = slotList21.size;
                                                        String slot;
                                                        for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, badgeSlots21, index, 1)) {
                                                            slot = (String) source[index];
                                                        }
                                                    }
                                                    // The filled list is stored as badges and reaches
                                                    // the entry through the badges snapshot below.
                                                    builder.badges = badgeSlots21;
                                                    builder.addItem(R.raw.noel2025_pinguin_hat, 700, "noel2025_pinguin_hat");
                                                    ItemList layerCopy21 = SetUtils.copyOf(layers);
                                                    int priority21 = builder.priority;
                                                    Set subtitleSet21 = SetUtils.toSet(subtitles);
                                                    String title21 = builder.title;
                                                    // The hat's options are whatever reset leaves, since
                                                    // this entry sets only badges.
                                                    ItemList options21 = (ItemList) builder.options;
                                                    Set optionSet21;
                                                    if (options21 != null) {
                                                        optionSet21 = SetUtils.toSet(options21);
                                                    } else {
                                                        optionSet21 = null;
                                                    }
                                                    Set resolvedOptions21 = optionSet21 == null ? emptySet : optionSet21;
                                                    ItemList badges21 = (ItemList) builder.badges;
                                                    if (badges21 == null) {
                                                        badges21 = ItemLists.EMPTY;
                                                    }
                                                    // The hat entry uses the slot string "hat" and, as a
                                                    // single-entry chain, is stored directly.
                                                    ListEntry penguinHat = new ListEntry("noel2025_pinguin_hat", penguinHatPreview, layerCopy21, priority21, "hat",
                                                            title21, subtitleSet21, resolvedOptions21, badges21);
                                                    // Stored with catalog.put because no further preview
                                                    // follows.
                                                    catalog.put(new ItemKey("noel2025_pinguin_hat"), penguinHat);
                                                    // The bowling chain runs between the hat and the
                                                    // skates on the same shared builder.
                                                    registerBowling(context);
                                                    // The skates start their own chain with a directly
                                                    // created preview.
                                                    RawAsset skatesPreview = new RawAsset(R.raw.noel2025_skates_preview,
                                                            "noel2025_skates_preview");
                                                    // Read again from the same scope fields as builder
                                                    // and catalog, after both helper calls.
                                                    ItemBuilder skatesBuilder = (ItemBuilder) context.builder;
                                                    Catalog2 skatesCatalog = (Catalog2) context.catalog;
                                                    skatesBuilder.reset();
                                                    // The skates exclude the backdrop slot, as bowling
                                                    // does.
                                                    String[] slots22 = {"backdrop"};
                                                    if (skatesBuilder.options == null) {
                                                        ItemList slotList22 = ItemLists.of(Arrays.copyOf(slots22, 1));
                                                        ItemList excluded22;
                                                        if (slotList22.isEmpty()) {
                                                            excluded22 = ItemLists.EMPTY;
                                                        } else {
                                                            excluded22 = new ItemList(slotList22.size);
                                                            int capacity = excluded22.size + slotList22.size;
                                                            Object[] target = excluded22.items;
                                                            if (target.length < capacity) {
                                                                excluded22.resizeStorage(capacity, target);
                                                            }
                                                            Object[] source = slotList22.items;
                                                            int count = slotList22.size;
                                                            String slot;
                                                            for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded22, index, 1)) {
                                                                slot = (String) source[index];
                                                            }
                                                        }
                                                        skatesBuilder.options = excluded22;
                                                        // Front and back layers again; the skates back layer
                                                        // is shared by both skates entries.
                                                        skatesBuilder.addItem(R.raw.noel2025_skates, 320, "noel2025_skates");
                                                        skatesBuilder.addItem(R.raw.noel2025_skates_back, 0, "noel2025_skates_back");
                                                        // Layers and subtitles are reread from skatesBuilder
                                                        // instead of using the lists captured at the top.
                                                        ItemList layerCopy22 = SetUtils.copyOf((ItemList) skatesBuilder.layers);
                                                        int priority22 = skatesBuilder.priority;
                                                        Set subtitleSet22 = SetUtils.toSet((ItemList) skatesBuilder.subtitles);
                                                        String title22 = skatesBuilder.title;
                                                        ItemList options22 = (ItemList) skatesBuilder.options;
                                                        Set optionSet22;
                                                        if (options22 != null) {
                                                            optionSet22 = SetUtils.toSet(options22);
                                                        } else {
                                                            optionSet22 = null;
                                                        }
                                                        Set resolvedOptions22 = optionSet22 == null ? emptySet : optionSet22;
                                                        ItemList badges22 = (ItemList) skatesBuilder.badges;
                                                        if (badges22 == null) {
                                                            badges22 = ItemLists.EMPTY;
                                                        }
                                                        // Registers the skates under "shoes" and returns the
                                                        // preview for skates_girl.
                                                        RawAsset skatesGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_skates", skatesCatalog,
                                                                new ListEntry("noel2025_skates", skatesPreview, layerCopy22, priority22, "shoes",
                                                                title22, subtitleSet22, resolvedOptions22, badges22),
                                                                R.raw.noel2025_skates_girl_preview,
                                                                "noel2025_skates_girl_preview");
                                                        // The girl variant resets and repeats the backdrop
                                                        // exclusion.
                                                        skatesBuilder.reset();
                                                        String[] slots23 = {"backdrop"};
                                                        if (skatesBuilder.options == null) {
                                                            ItemList slotList23 = ItemLists.of(Arrays.copyOf(slots23, 1));
                                                            ItemList excluded23;
                                                            if (slotList23.isEmpty()) {
                                                                excluded23 = ItemLists.EMPTY;
                                                            } else {
                                                                excluded23 = new ItemList(slotList23.size);
                                                                int capacity = excluded23.size + slotList23.size;
                                                                Object[] target = excluded23.items;
                                                                if (target.length < capacity) {
                                                                    excluded23.resizeStorage(capacity, target);
                                                                }
                                                                Object[] source = slotList23.items;
                                                                int count = slotList23.size;
                                                                String slot;
                                                                for (int index = 0; index < count; index = ItemFactory.recordPairSum(slot, slot, excluded23, index, 1)) {
                                                                    slot = (String) source[index];
                                                                }
                                                            }
                                                            skatesBuilder.options = excluded23;
                                                            skatesBuilder.addItem(R.raw.noel2025_skates_girl, 320,
                                                                    "noel2025_skates_girl");
                                                            skatesBuilder.addItem(R.raw.noel2025_skates_back, 0, "noel2025_skates_back");
                                                            ItemList layerCopy23 = SetUtils.copyOf((ItemList) skatesBuilder.layers);
                                                            int priority23 = skatesBuilder.priority;
                                                            Set subtitleSet23 = SetUtils.toSet((ItemList) skatesBuilder.subtitles);
                                                            String title23 = skatesBuilder.title;
                                                            ItemList options23 = (ItemList) skatesBuilder.options;
                                                            Set optionSet23;
                                                            if (options23 != null) {
                                                                optionSet23 = SetUtils.toSet(options23);
                                                            } else {
                                                                optionSet23 = null;
                                                            }
                                                            Set resolvedOptions23 = optionSet23 == null ? emptySet : optionSet23;
                                                            ItemList badges23 = (ItemList) skatesBuilder.badges;
                                                            if (badges23 == null) {
                                                                badges23 = ItemLists.EMPTY;
                                                            }
                                                            // Ends the skates chain with registerNamed.
                                                            ItemFactory.registerNamed("noel2025_skates_girl", skatesCatalog,
                                                                    new ListEntry("noel2025_skates_girl", skatesGirlPreview, layerCopy23, priority23,
                                                                    "shoes", title23, subtitleSet23, resolvedOptions23, badges23));
                                                        } else {
                                                            // Failure of the skates_girl check: unlike the other
                                                            // failure paths there is no return, so if
                                                            // Checks.fail returns normally, control goes on to
                                                            // the sweater entries.
                                                            Checks.fail("Check failed.");
                                                        }
                                                    } else {
                                                        // Failure of the first skates check: neither skates
                                                        // entry is registered, and if Checks.fail returns
                                                        // normally, execution reaches the sweater code the
                                                        // same way.
                                                        Checks.fail("Check failed.");
                                                    }
                                                    // The sweater pair forms its own chain with a
                                                    // directly created first preview.
                                                    RawAsset sweaterPreview = new RawAsset(R.raw.noel2025_sweater_preview,
                                                            "noel2025_sweater_preview");
                                                    // The subtitle and layer lists are read from builder
                                                    // again, after the skates entries.
                                                    ItemList sweaterSubtitles = (ItemList) builder.subtitles;
                                                    ItemList sweaterLayers = (ItemList) builder.layers;
                                                    Catalog2 sweaterCatalog = (Catalog2) context.catalog;
                                                    // No reset precedes the sweater, so putAndWrap works
                                                    // on the builder as the skates code left it.
                                                    ItemList layerCopy24 = ItemFactory.putAndWrap(builder, "noel2025_sweater", R.raw.noel2025_sweater,
                                                            350, sweaterLayers);
                                                    int priority24 = builder.priority;
                                                    Set subtitleSet24 = SetUtils.toSet(sweaterSubtitles);
                                                    String title24 = builder.title;
                                                    ItemList options24 = (ItemList) builder.options;
                                                    Set optionSet24;
                                                    if (options24 != null) {
                                                        optionSet24 = SetUtils.toSet(options24);
                                                    } else {
                                                        optionSet24 = null;
                                                    }
                                                    Set resolvedOptions24 = optionSet24 == null ? emptySet : optionSet24;
                                                    ItemList badges24 = (ItemList) builder.badges;
                                                    if (badges24 == null) {
                                                        badges24 = ItemLists.EMPTY;
                                                    }
                                                    // Registers the sweater under "top" and returns the
                                                    // preview for sweater_girl.
                                                    RawAsset sweaterGirlPreview = ItemFactory.registerAndCreateTagged("noel2025_sweater", sweaterCatalog,
                                                            new ListEntry("noel2025_sweater", sweaterPreview, layerCopy24, priority24, "top", title24,
                                                            subtitleSet24, resolvedOptions24, badges24), R.raw.noel2025_sweater_girl_preview,
                                                            "noel2025_sweater_girl_preview");
                                                    // Same putAndWrap step and value for the girl
                                                    // variant.
                                                    ItemList layerCopy25 = ItemFactory.putAndWrap(builder, "noel2025_sweater_girl",
                                                            R.raw.noel2025_sweater_girl, 350, sweaterLayers);
                                                    int priority25 = builder.priority;
                                                    Set subtitleSet25 = SetUtils.toSet(sweaterSubtitles);
                                                    String title25 = builder.title;
                                                    ItemList options25 = (ItemList) builder.options;
                                                    // This is the only assignment of finalOptionSet in
                                                    // writeTo, made only when options25 is non-null;
                                                    // before this it is still null.
                                                    if (options25 != null) {
                                                        finalOptionSet = SetUtils.toSet(options25);
                                                    }
                                                    Set resolvedOptions25 = finalOptionSet == null ? emptySet : finalOptionSet;
                                                    ItemList badges25 = (ItemList) builder.badges;
                                                    if (badges25 == null) {
                                                        badges25 = ItemLists.EMPTY;
                                                    }
                                                    // The last registration of writeTo.
                                                    ItemFactory.registerNamed("noel2025_sweater_girl", sweaterCatalog,
                                                            new ListEntry("noel2025_sweater_girl", sweaterGirlPreview, layerCopy25, priority25, "top",
                                                            title25, subtitleSet25, resolvedOptions25, badges25));
                                                    // Normal exit after every entry has been written.
                                                    return;
                                                }
                                                // Reached when the penguin hat's badges are non-null
                                                // after reset; the gloves helper has already run,
                                                // but the bowling helper, skates and sweater are
                                                // skipped.
                                                Checks.fail("Check failed.");
                                                return;
                                            }
                                            // Reached when yeti_girl's check fails; every entry up
                                            // to and including the yeti is registered.
                                            Checks.fail("Check failed.");
                                            return;
                                        }
                                        // Reached when the yeti's check fails, after both tree
                                        // entries are registered.
                                        Checks.fail("Check failed.");
                                        return;
                                    }
                                    // Reached when tree_girl's check fails.
                                    Checks.fail("Check failed.");
                                    return;
                                }
                                // Reached when the tree's check fails, after both bear entries are
                                // registered.
                                Checks.fail("Check failed.");
                                return;
                            }
                            // Reached when bear_girl's check fails.
                            Checks.fail("Check failed.");
                            return;
                        }
                        // Reached when the bear's check fails, after both jacket entries are
                        // registered.
                        Checks.fail("Check failed.");
                        return;
                    }
                    // Reached when jacket_girl's check fails.
                    Checks.fail("Check failed.");
                    return;
                }
                // Reached when the jacket's check fails, after gingerbread is registered.
                Checks.fail("Check failed.");
                return;
            }
            // Reached when console_girl's check fails, after the console entry is registered.
            Checks.fail("Check failed.");
            return;
        }
        // Reached when the console's check fails; only fairy wings has been registered.
        Checks.fail("Check failed.");
    }

    /**
     * Returns the uuid constant, the same object on every call.
     */
    @Override
    public final Uuid key() {
        return uuid;
    }
}
