/*
 * Registers six wearable items into a Catalog2 in a fixed chain: pants, girl pants, jacket, girl
 * jacket, coat and girl coat, exposed under the key PACK_ID and the version RELEASE_TIMESTAMP.
 * writeTo reuses one ItemBuilder and its LayerState for all six, calling reset() before each item
 * and then adding static images with addItem. The pants and jackets also get a frame-animated
 * layer built from numbered raw resources. Every registration call except the last also creates
 * the preview asset of the following item, and that returned asset goes into the next ListEntry,
 * so the items must be written in this order. A failed builder precondition ends the method
 * through Checks.fail.
 */
package unnamed;

import com.garvivel.android.messenger.R;

import java.util.Arrays;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.collections.EmptySet;

public final class NewYear2026OutfitPack extends ItemCatalogBase {
    /**
     * Shared singleton whose key() and version() return the two constants below and whose writeTo
     * fills the catalog it is given.
     */
    public static final NewYear2026OutfitPack INSTANCE = new NewYear2026OutfitPack();
    public static final Uuid PACK_ID = UuidUtils.fromString("b0c23eba-f539-4660-a8d6-bba8b3e7e042");
    /**
     * Assigned once in the static block and returned unchanged by version().
     */
    public static final long RELEASE_TIMESTAMP;

    static {
        RELEASE_TIMESTAMP = 1765965671000L;
    }

    @Override
    public final long version() {
        return RELEASE_TIMESTAMP;
    }

    @Override
    public final void writeTo(Catalog2 catalog) {
        // One builder serves all six items, and its layerState, subtitles and layers objects are
        // read into locals once and used for every item. What each later item sees therefore
        // depends on what reset() does to these same objects.
        ItemBuilder itemBuilder = new ItemBuilder();
        // spec supplies the shared buffer, settings range, flags and currentTask slot for every
        // animated layer in this method.
        LayerState spec = (LayerState) itemBuilder.layerState;
        ItemList specLayers = spec.buffer;
        FrameRange range = spec.settings;
        // Read before the first reset() and turned into a fresh Set for each of the six entries.
        ItemList excluded = (ItemList) itemBuilder.subtitles;
        // Preview of the first item only; the later previews are the assets returned by the
        // registration calls.
        RawAsset previewAsset = new RawAsset(R.raw.ny2026_pants_preview, "ny2026_pants_preview");
        // layers is read only after this reset(), so the local points at the list the builder
        // holds once it has been reset.
        itemBuilder.reset();
        ItemList layers = (ItemList) itemBuilder.layers;
        String[] tagNames = {"bellbottoms"};
        // The builder must have no badges after reset(); otherwise control goes straight to the
        // outermost Checks.fail at the end of the method.
        if ((ItemList) itemBuilder.badges == null) {
            ItemList tagList = ItemLists.of(Arrays.copyOf(tagNames, 1));
            ItemList tagCopy;
            // An empty tag list falls back to the shared EMPTY list; with the single "bellbottoms"
            // tag this branch is never taken.
            if (tagList.isEmpty()) {
                tagCopy = ItemLists.EMPTY;
            } else {
                // Copy the tags into a list of its own
                tagCopy = new ItemList(tagList.size);
                // Required room is the copy's current size plus the incoming count, so with one
                // tag it is tagCopy.size + 1, and the storage grows through resizeStorage only
                // when its length is below that.
                int capacity = tagCopy.size + tagList.size;
                Object[] storage = tagCopy.items;
                if (storage.length < capacity) {
                    tagCopy.resizeStorage(capacity, storage);
                }
                Object[] source = tagList.items;
                int count = tagList.size;
                // i is advanced by the value recordPairSum returns, not by i++, so that call
                // decides the next index; each tag is passed as both halves of the pair.
                for (int i = 0; i < count; ) {
                    String tag = (String) source[i];
                    i = ItemFactory.recordPairSum(tag, tag, tagCopy, i, 1);
                }
            }
            itemBuilder.badges = tagCopy;
            // Base image of the pants at 330, the number the animated bottom layer below builds
            // on.
            itemBuilder.addItem(R.raw.ny2026_pants, 330, "ny2026_pants");
            // Static asset of the animated layer, created against spec so the layer state knows
            // about it.
            RawAsset pantsBottom = ItemFactory.createAndNotify(R.raw.ny2026_pants_bottom, "ny2026_pants_bottom", spec);
            // Holds frames 2 through 59; frame 1 is supplied separately by the loop below.
            int[] frameIds = {R.raw.ny2026_pants_bottom_frame_2, R.raw.ny2026_pants_bottom_frame_3,
                    R.raw.ny2026_pants_bottom_frame_4, R.raw.ny2026_pants_bottom_frame_5,
                    R.raw.ny2026_pants_bottom_frame_6, R.raw.ny2026_pants_bottom_frame_7,
                    R.raw.ny2026_pants_bottom_frame_8, R.raw.ny2026_pants_bottom_frame_9,
                    R.raw.ny2026_pants_bottom_frame_10, R.raw.ny2026_pants_bottom_frame_11,
                    R.raw.ny2026_pants_bottom_frame_12, R.raw.ny2026_pants_bottom_frame_13,
                    R.raw.ny2026_pants_bottom_frame_14, R.raw.ny2026_pants_bottom_frame_15,
                    R.raw.ny2026_pants_bottom_frame_16, R.raw.ny2026_pants_bottom_frame_17,
                    R.raw.ny2026_pants_bottom_frame_18, R.raw.ny2026_pants_bottom_frame_19,
                    R.raw.ny2026_pants_bottom_frame_20, R.raw.ny2026_pants_bottom_frame_21,
                    R.raw.ny2026_pants_bottom_frame_22, R.raw.ny2026_pants_bottom_frame_23,
                    R.raw.ny2026_pants_bottom_frame_24, R.raw.ny2026_pants_bottom_frame_25,
                    R.raw.ny2026_pants_bottom_frame_26, R.raw.ny2026_pants_bottom_frame_27,
                    R.raw.ny2026_pants_bottom_frame_28, R.raw.ny2026_pants_bottom_frame_29,
                    R.raw.ny2026_pants_bottom_frame_30, R.raw.ny2026_pants_bottom_frame_31,
                    R.raw.ny2026_pants_bottom_frame_32, R.raw.ny2026_pants_bottom_frame_33,
                    R.raw.ny2026_pants_bottom_frame_34, R.raw.ny2026_pants_bottom_frame_35,
                    R.raw.ny2026_pants_bottom_frame_36, R.raw.ny2026_pants_bottom_frame_37,
                    R.raw.ny2026_pants_bottom_frame_38, R.raw.ny2026_pants_bottom_frame_39,
                    R.raw.ny2026_pants_bottom_frame_40, R.raw.ny2026_pants_bottom_frame_41,
                    R.raw.ny2026_pants_bottom_frame_42, R.raw.ny2026_pants_bottom_frame_43,
                    R.raw.ny2026_pants_bottom_frame_44, R.raw.ny2026_pants_bottom_frame_45,
                    R.raw.ny2026_pants_bottom_frame_46, R.raw.ny2026_pants_bottom_frame_47,
                    R.raw.ny2026_pants_bottom_frame_48, R.raw.ny2026_pants_bottom_frame_49,
                    R.raw.ny2026_pants_bottom_frame_50, R.raw.ny2026_pants_bottom_frame_51,
                    R.raw.ny2026_pants_bottom_frame_52, R.raw.ny2026_pants_bottom_frame_53,
                    R.raw.ny2026_pants_bottom_frame_54, R.raw.ny2026_pants_bottom_frame_55,
                    R.raw.ny2026_pants_bottom_frame_56, R.raw.ny2026_pants_bottom_frame_57,
                    R.raw.ny2026_pants_bottom_frame_58, R.raw.ny2026_pants_bottom_frame_59};
            // Index 0 takes frame_1 and index i takes frameIds[i - 1]. For example, i = 1 gives
            // frame_2 and i = 58 gives frameIds[57], frame_59, which fills all 59 slots. Frames
            // carry an empty name.
            Frame[] frameArray = new Frame[59];
            for (int i = 0; i < 59; i++) {
                frameArray[i] = new RawAsset(i == 0 ? R.raw.ny2026_pants_bottom_frame_1 : frameIds[i - 1], "");
            }
            // The shared task slot must be empty before a new animation is attached; otherwise the
            // method ends at the Checks.fail just after this section.
            if (spec.currentTask == null) {
                // The range is prepared before its start and end are read.
                range.prepare();
                // The other animated layers in this method get the same RandomRange arguments and
                // differ only in their frame array.
                spec.currentTask = new RandomRange(frameArray, 30, range.start, 0, Math.min(0, range.end));
                // 331 is one above the 330 of the pants base image. The entry gets spec's flags, a
                // copy of spec.buffer and the task just stored.
                layers.add(new LayerEntry(pantsBottom, 331, spec.initialized, spec.released, SetUtils.copyOf(specLayers), spec.currentTask));
                // Snapshot of the layers as they stand, so later additions to the builder's list
                // do not reach this entry.
                ItemList items = SetUtils.copyOf(layers);
                int layer = itemBuilder.priority;
                Set excludingItems = SetUtils.toSet(excluded);
                String name = itemBuilder.title;
                ItemList collidingItemss = (ItemList) itemBuilder.options;
                // Declared here but assigned and read only in the girl coat section; it stays null
                // unless itemBuilder.options is non-null there.
                Set coatGirlCollidingSet = null;
                Set collidingItems;
                if (collidingItemss != null) {
                    collidingItems = SetUtils.toSet(collidingItemss);
                } else {
                    collidingItems = null;
                }
                // Shared empty fallback, used by every entry whose options list is null.
                EmptySet noItems = EmptySet.INSTANCE;
                if (collidingItems == null) {
                    collidingItems = noItems;
                }
                // Missing badges become EMPTY so that ListEntry never receives a null tag list.
                ItemList tags = (ItemList) itemBuilder.badges;
                if (tags == null) {
                    tags = ItemLists.EMPTY;
                }
                // Registers the pants in slot "bottom" with the first preview. The raw id and name
                // passed here are the girl pants preview, and the returned asset (baseModel)
                // becomes that entry's preview.
                RawAsset baseModel = ItemFactory.registerAndCreateTagged("ny2026_pants", catalog,
                        new ListEntry("ny2026_pants", previewAsset, items, layer, "bottom", name, excludingItems, collidingItems, tags),
                        R.raw.ny2026_pants_girl_preview, "ny2026_pants_girl_preview");
                // Clears the builder for the girl pants, which repeats the pants steps: the same
                // badge guard, tag copy and animated layer.
                itemBuilder.reset();
                String[] girlTagNames = {"bellbottoms"};
                // Fails at the matching Checks.fail below if reset() left badges set.
                if ((ItemList) itemBuilder.badges == null) {
                    ItemList girlTagList = ItemLists.of(Arrays.copyOf(girlTagNames, 1));
                    ItemList girlTagCopy;
                    if (girlTagList.isEmpty()) {
                        girlTagCopy = ItemLists.EMPTY;
                    } else {
                        // Copy the tags into a list of its own
                        girlTagCopy = new ItemList(girlTagList.size);
                        int girlCapacity = girlTagCopy.size + girlTagList.size;
                        Object[] girlStorage = girlTagCopy.items;
                        if (girlStorage.length < girlCapacity) {
                            girlTagCopy.resizeStorage(girlCapacity, girlStorage);
                        }
                        Object[] girlSource = girlTagList.items;
                        int girlCount = girlTagList.size;
                        for (int i = 0; i < girlCount; ) {
                            String tag = (String) girlSource[i];
                            i = ItemFactory.recordPairSum(tag, tag, girlTagCopy, i, 1);
                        }
                    }
                    itemBuilder.badges = girlTagCopy;
                    // Girl pants base image, also at 330.
                    itemBuilder.addItem(R.raw.ny2026_pants_girl, 330, "ny2026_pants_girl");
                    RawAsset bot = ItemFactory.createAndNotify(R.raw.ny2026_pants_girl_bottom, "ny2026_pants_girl_bottom", spec);
                    int[] girlFrameIds = {R.raw.ny2026_pants_girl_bottom_frame_2, R.raw.ny2026_pants_girl_bottom_frame_3,
                            R.raw.ny2026_pants_girl_bottom_frame_4, R.raw.ny2026_pants_girl_bottom_frame_5,
                            R.raw.ny2026_pants_girl_bottom_frame_6, R.raw.ny2026_pants_girl_bottom_frame_7,
                            R.raw.ny2026_pants_girl_bottom_frame_8, R.raw.ny2026_pants_girl_bottom_frame_9,
                            R.raw.ny2026_pants_girl_bottom_frame_10, R.raw.ny2026_pants_girl_bottom_frame_11,
                            R.raw.ny2026_pants_girl_bottom_frame_12, R.raw.ny2026_pants_girl_bottom_frame_13,
                            R.raw.ny2026_pants_girl_bottom_frame_14, R.raw.ny2026_pants_girl_bottom_frame_15,
                            R.raw.ny2026_pants_girl_bottom_frame_16, R.raw.ny2026_pants_girl_bottom_frame_17,
                            R.raw.ny2026_pants_girl_bottom_frame_18, R.raw.ny2026_pants_girl_bottom_frame_19,
                            R.raw.ny2026_pants_girl_bottom_frame_20, R.raw.ny2026_pants_girl_bottom_frame_21,
                            R.raw.ny2026_pants_girl_bottom_frame_22, R.raw.ny2026_pants_girl_bottom_frame_23,
                            R.raw.ny2026_pants_girl_bottom_frame_24, R.raw.ny2026_pants_girl_bottom_frame_25,
                            R.raw.ny2026_pants_girl_bottom_frame_26, R.raw.ny2026_pants_girl_bottom_frame_27,
                            R.raw.ny2026_pants_girl_bottom_frame_28, R.raw.ny2026_pants_girl_bottom_frame_29,
                            R.raw.ny2026_pants_girl_bottom_frame_30, R.raw.ny2026_pants_girl_bottom_frame_31,
                            R.raw.ny2026_pants_girl_bottom_frame_32, R.raw.ny2026_pants_girl_bottom_frame_33,
                            R.raw.ny2026_pants_girl_bottom_frame_34, R.raw.ny2026_pants_girl_bottom_frame_35,
                            R.raw.ny2026_pants_girl_bottom_frame_36, R.raw.ny2026_pants_girl_bottom_frame_37,
                            R.raw.ny2026_pants_girl_bottom_frame_38, R.raw.ny2026_pants_girl_bottom_frame_39,
                            R.raw.ny2026_pants_girl_bottom_frame_40, R.raw.ny2026_pants_girl_bottom_frame_41,
                            R.raw.ny2026_pants_girl_bottom_frame_42, R.raw.ny2026_pants_girl_bottom_frame_43,
                            R.raw.ny2026_pants_girl_bottom_frame_44, R.raw.ny2026_pants_girl_bottom_frame_45,
                            R.raw.ny2026_pants_girl_bottom_frame_46, R.raw.ny2026_pants_girl_bottom_frame_47,
                            R.raw.ny2026_pants_girl_bottom_frame_48, R.raw.ny2026_pants_girl_bottom_frame_49,
                            R.raw.ny2026_pants_girl_bottom_frame_50, R.raw.ny2026_pants_girl_bottom_frame_51,
                            R.raw.ny2026_pants_girl_bottom_frame_52, R.raw.ny2026_pants_girl_bottom_frame_53,
                            R.raw.ny2026_pants_girl_bottom_frame_54, R.raw.ny2026_pants_girl_bottom_frame_55,
                            R.raw.ny2026_pants_girl_bottom_frame_56, R.raw.ny2026_pants_girl_bottom_frame_57,
                            R.raw.ny2026_pants_girl_bottom_frame_58, R.raw.ny2026_pants_girl_bottom_frame_59};
                    // Same indexing as the pants frames: index 0 is girl frame_1, and index i is
                    // girlFrameIds[i - 1], up to frame_59.
                    Frame[] arrayT3 = new Frame[59];
                    for (int i = 0; i < 59; i++) {
                        arrayT3[i] = new RawAsset(i == 0 ? R.raw.ny2026_pants_girl_bottom_frame_1 : girlFrameIds[i - 1], "");
                    }
                    // The pants section set spec.currentTask, so this check passes only if one of
                    // the calls since then cleared it.
                    if (spec.currentTask == null) {
                        range.prepare();
                        spec.currentTask = new RandomRange(arrayT3, 30, range.start, 0, Math.min(0, range.end));
                        // Layer 331 again, one above this item's 330 base image.
                        layers.add(new LayerEntry(bot, 331, spec.initialized, spec.released, SetUtils.copyOf(specLayers), spec.currentTask));
                        ItemList items2 = SetUtils.copyOf(layers);
                        int layer2 = itemBuilder.priority;
                        Set excludingItems2 = SetUtils.toSet(excluded);
                        String name2 = itemBuilder.title;
                        ItemList collidingItemss2 = (ItemList) itemBuilder.options;
                        Set collidingSet2;
                        if (collidingItemss2 != null) {
                            collidingSet2 = SetUtils.toSet(collidingItemss2);
                        } else {
                            collidingSet2 = null;
                        }
                        // Same null-options fallback as for the pants, written as a ternary.
                        Set collidingItems2 = collidingSet2 == null ? noItems : collidingSet2;
                        ItemList tags2 = (ItemList) itemBuilder.badges;
                        if (tags2 == null) {
                            tags2 = ItemLists.EMPTY;
                        }
                        // Girl pants entry in slot "bottom", previewed by baseModel. The call
                        // builds the jacket preview (bottomGirlA) from the raw id and name given.
                        RawAsset bottomGirlA = ItemFactory.registerAndCreateTagged("ny2026_pants_girl", catalog,
                                new ListEntry("ny2026_pants_girl", baseModel, items2, layer2, "bottom", name2, excludingItems2, collidingItems2, tags2),
                                R.raw.ny2026_jacket_preview, "ny2026_jacket_preview");
                        // Neither jacket nor coat sets badges, so each gets whatever reset()
                        // leaves in badges, or EMPTY when that is null. No badge guard applies
                        // here.
                        itemBuilder.reset();
                        // Jacket base image at 400; its animated patches go one above, at 401.
                        itemBuilder.addItem(R.raw.ny2026_jacket, 400, "ny2026_jacket");
                        RawAsset jacketPatches = ItemFactory.createAndNotify(R.raw.ny2026_jacket_patches, "ny2026_jacket_patches", spec);
                        // Holds patch frames 2 through 19; frame 1 is added by the loop.
                        int[] jacketFrameIds = {R.raw.ny2026_jacket_patches_frame_2, R.raw.ny2026_jacket_patches_frame_3,
                                R.raw.ny2026_jacket_patches_frame_4, R.raw.ny2026_jacket_patches_frame_5,
                                R.raw.ny2026_jacket_patches_frame_6, R.raw.ny2026_jacket_patches_frame_7,
                                R.raw.ny2026_jacket_patches_frame_8, R.raw.ny2026_jacket_patches_frame_9,
                                R.raw.ny2026_jacket_patches_frame_10, R.raw.ny2026_jacket_patches_frame_11,
                                R.raw.ny2026_jacket_patches_frame_12, R.raw.ny2026_jacket_patches_frame_13,
                                R.raw.ny2026_jacket_patches_frame_14, R.raw.ny2026_jacket_patches_frame_15,
                                R.raw.ny2026_jacket_patches_frame_16, R.raw.ny2026_jacket_patches_frame_17,
                                R.raw.ny2026_jacket_patches_frame_18, R.raw.ny2026_jacket_patches_frame_19};
                        // 19 slots: i = 0 is frame_1 and i = 18 is jacketFrameIds[17], frame_19.
                        Frame[] arrayT4 = new Frame[19];
                        for (int i = 0; i < 19; i++) {
                            arrayT4[i] = new RawAsset(i == 0 ? R.raw.ny2026_jacket_patches_frame_1 : jacketFrameIds[i - 1], "");
                        }
                        // Fails at the Checks.fail after this section if the task slot is still
                        // occupied.
                        if (spec.currentTask == null) {
                            range.prepare();
                            spec.currentTask = new RandomRange(arrayT4, 30, range.start, 0, Math.min(0, range.end));
                            // Patches sit at 401, one above the jacket base image.
                            layers.add(new LayerEntry(jacketPatches, 401, spec.initialized, spec.released, SetUtils.copyOf(specLayers), spec.currentTask));
                            ItemList items3 = SetUtils.copyOf(layers);
                            int layer3 = itemBuilder.priority;
                            Set excludingItems3 = SetUtils.toSet(excluded);
                            String name3 = itemBuilder.title;
                            ItemList collidingItemss3 = (ItemList) itemBuilder.options;
                            Set collidingSet3;
                            if (collidingItemss3 != null) {
                                collidingSet3 = SetUtils.toSet(collidingItemss3);
                            } else {
                                collidingSet3 = null;
                            }
                            Set collidingItems3 = collidingSet3 == null ? noItems : collidingSet3;
                            ItemList tags3 = (ItemList) itemBuilder.badges;
                            if (tags3 == null) {
                                tags3 = ItemLists.EMPTY;
                            }
                            // Jacket entry in slot "coat", previewed by bottomGirlA. The returned
                            // asset becomes the girl jacket preview.
                            RawAsset jacket = ItemFactory.registerAndCreateTagged("ny2026_jacket", catalog,
                                    new ListEntry("ny2026_jacket", bottomGirlA, items3, layer3, "coat", name3, excludingItems3, collidingItems3, tags3),
                                    R.raw.ny2026_jacket_girl_preview, "ny2026_jacket_girl_preview");
                            itemBuilder.reset();
                            // Girl jacket repeats the jacket steps with its own resources and the
                            // same 400 and 401 layers.
                            itemBuilder.addItem(R.raw.ny2026_jacket_girl, 400, "ny2026_jacket_girl");
                            RawAsset jacketGirlPatches = ItemFactory.createAndNotify(R.raw.ny2026_jacket_girl_patches, "ny2026_jacket_girl_patches", spec);
                            int[] jacketGirlFrameIds = {R.raw.ny2026_jacket_girl_patches_frame_2,
                                    R.raw.ny2026_jacket_girl_patches_frame_3, R.raw.ny2026_jacket_girl_patches_frame_4,
                                    R.raw.ny2026_jacket_girl_patches_frame_5, R.raw.ny2026_jacket_girl_patches_frame_6,
                                    R.raw.ny2026_jacket_girl_patches_frame_7, R.raw.ny2026_jacket_girl_patches_frame_8,
                                    R.raw.ny2026_jacket_girl_patches_frame_9, R.raw.ny2026_jacket_girl_patches_frame_10,
                                    R.raw.ny2026_jacket_girl_patches_frame_11,
                                    R.raw.ny2026_jacket_girl_patches_frame_12,
                                    R.raw.ny2026_jacket_girl_patches_frame_13,
                                    R.raw.ny2026_jacket_girl_patches_frame_14,
                                    R.raw.ny2026_jacket_girl_patches_frame_15,
                                    R.raw.ny2026_jacket_girl_patches_frame_16,
                                    R.raw.ny2026_jacket_girl_patches_frame_17,
                                    R.raw.ny2026_jacket_girl_patches_frame_18,
                                    R.raw.ny2026_jacket_girl_patches_frame_19};
                            // Same 19-frame indexing, with frame_1 at index 0.
                            Frame[] arrayT5 = new Frame[19];
                            for (int i = 0; i < 19; i++) {
                                arrayT5[i] = new RawAsset(i == 0 ? R.raw.ny2026_jacket_girl_patches_frame_1 : jacketGirlFrameIds[i - 1], "");
                            }
                            // Like the other animated sections, this needs an empty task slot;
                            // otherwise it ends at the first Checks.fail after this block.
                            if (spec.currentTask == null) {
                                range.prepare();
                                spec.currentTask = new RandomRange(arrayT5, 30, range.start, 0, Math.min(0, range.end));
                                layers.add(new LayerEntry(jacketGirlPatches, 401, spec.initialized, spec.released, SetUtils.copyOf(specLayers), spec.currentTask));
                                ItemList items4 = SetUtils.copyOf(layers);
                                int layer4 = itemBuilder.priority;
                                Set excludingItems4 = SetUtils.toSet(excluded);
                                String name4 = itemBuilder.title;
                                ItemList collidingItemss4 = (ItemList) itemBuilder.options;
                                Set collidingSet4;
                                if (collidingItemss4 != null) {
                                    collidingSet4 = SetUtils.toSet(collidingItemss4);
                                } else {
                                    collidingSet4 = null;
                                }
                                Set collidingItems4 = collidingSet4 == null ? noItems : collidingSet4;
                                ItemList tags4 = (ItemList) itemBuilder.badges;
                                if (tags4 == null) {
                                    tags4 = ItemLists.EMPTY;
                                }
                                // Girl jacket entry in slot "coat", previewed by jacket. The
                                // returned asset is the coat preview.
                                RawAsset jacketGirl = ItemFactory.registerAndCreateTagged("ny2026_jacket_girl", catalog,
                                        new ListEntry("ny2026_jacket_girl", jacket, items4, layer4, "coat", name4, excludingItems4, collidingItems4, tags4),
                                        R.raw.ny2026_coat_preview, "ny2026_coat_preview");
                                itemBuilder.reset();
                                // The coat has two static images, the front at 400 and the back at
                                // 290, and no animated layer, so no task check guards it.
                                itemBuilder.addItem(R.raw.ny2026_coat, 400, "ny2026_coat");
                                itemBuilder.addItem(R.raw.ny2026_coat_back, 290, "ny2026_coat_back");
                                // Copies the layers list as reset() and the two addItem calls left
                                // it.
                                ItemList items5 = SetUtils.copyOf(layers);
                                int layer5 = itemBuilder.priority;
                                Set excludingItems5 = SetUtils.toSet(excluded);
                                String name5 = itemBuilder.title;
                                ItemList collidingItemss5 = (ItemList) itemBuilder.options;
                                Set collidingSet5;
                                if (collidingItemss5 != null) {
                                    collidingSet5 = SetUtils.toSet(collidingItemss5);
                                } else {
                                    collidingSet5 = null;
                                }
                                Set collidingItems5 = collidingSet5 == null ? noItems : collidingSet5;
                                ItemList tags5 = (ItemList) itemBuilder.badges;
                                if (tags5 == null) {
                                    tags5 = ItemLists.EMPTY;
                                }
                                // Coat entry in slot "coat", previewed by jacketGirl. The returned
                                // asset is the girl coat preview.
                                RawAsset coat = ItemFactory.registerAndCreateTagged("ny2026_coat", catalog,
                                        new ListEntry("ny2026_coat", jacketGirl, items5, layer5, "coat", name5, excludingItems5, collidingItems5, tags5),
                                        R.raw.ny2026_coat_girl_preview, "ny2026_coat_girl_preview");
                                itemBuilder.reset();
                                // Girl coat mirrors the coat: a front at 400 and a back at 290.
                                itemBuilder.addItem(R.raw.ny2026_coat_girl, 400, "ny2026_coat_girl");
                                itemBuilder.addItem(R.raw.ny2026_coat_girl_back, 290, "ny2026_coat_girl_back");
                                ItemList items6 = SetUtils.copyOf(layers);
                                int layer6 = itemBuilder.priority;
                                Set excludingItems6 = SetUtils.toSet(excluded);
                                String name6 = itemBuilder.title;
                                ItemList collidingItemss6 = (ItemList) itemBuilder.options;
                                // Fills the set declared near the top of the method; when options
                                // is null it stays null and the fallback below applies.
                                if (collidingItemss6 != null) {
                                    coatGirlCollidingSet = SetUtils.toSet(collidingItemss6);
                                }
                                Set collidingItems6 = coatGirlCollidingSet == null ? noItems : coatGirlCollidingSet;
                                ItemList tags6 = (ItemList) itemBuilder.badges;
                                if (tags6 == null) {
                                    tags6 = ItemLists.EMPTY;
                                }
                                // Last item: registerNamed registers the entry without creating
                                // another preview, since no item follows.
                                ItemFactory.registerNamed("ny2026_coat_girl", catalog,
                                        new ListEntry("ny2026_coat_girl", coat, items6, layer6, "coat", name6, excludingItems6, collidingItems6, tags6));
                                // Only a pass through all six sections reaches this return.
                                return;
                            }
                            // Reached when the girl jacket finds spec.currentTask already set.
                            Checks.fail("Check failed.");
                            return;
                        }
                        // Reached when the jacket finds spec.currentTask already set.
                        Checks.fail("Check failed.");
                        return;
                    }
                    // Reached when the girl pants find spec.currentTask already set.
                    Checks.fail("Check failed.");
                    return;
                }
                // Reached when reset() before the girl pants left badges non-null.
                Checks.fail("Check failed.");
                return;
            }
            // Reached when the pants find spec.currentTask already set.
            Checks.fail("Check failed.");
            return;
        }
        // Reached when the builder has badges before the pants tags are copied.
        Checks.fail("Check failed.");
    }

    @Override
    public final Uuid key() {
        return PACK_ID;
    }
}
