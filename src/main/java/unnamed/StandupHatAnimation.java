/*
 * Adds one catalog entry for a hat and two for hand-held signs, under a fixed key and version, by
 * driving one ItemBuilder through three rounds that each start with reset(). The hat gets a tag, a
 * base layer and a glitter layer animated over 19 frames. Each sign gets a base layer whose
 * variants (mirrored with no language, French, mirrored French) are built through the builder's
 * scope. Each registration call also creates the preview asset used by the next round. writeTo
 * ends in a "Check failed." failure unless the builder starts with no tags and no current task and
 * has a scope.
 */
package unnamed;

import com.garvivel.android.messenger.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.collections.EmptySet;

public final class StandupHatAnimation extends ItemCatalogBase {
    /**
     * Returned by version(); nothing else in this class reads it.
     */
    public static final long RELEASE_TIMESTAMP = 1762333413000L;
    /**
     * Fixed key returned by key(), parsed once when the class loads.
     */
    public static final Uuid STICKER_UUID = UuidUtils.parse("78d561ce-288c-414f-bec0-3a603d28ff5d");

    /**
     * Declared after both constants, so both are set when this instance is built.
     */
    public static final StandupHatAnimation INSTANCE = new StandupHatAnimation();

    @Override
    public final Uuid key() {
        return STICKER_UUID;
    }

    @Override
    public final long version() {
        return RELEASE_TIMESTAMP;
    }

    @Override
    public final void writeTo(Catalog2 catalog) {
        // A fresh builder per call; its slots list, layer state, scope and variant buffer are read
        // once below, and the same objects serve all three rounds.
        ItemBuilder builder = new ItemBuilder();
        ItemList slots = (ItemList) builder.subtitles;
        LayerState layerState = (LayerState) builder.layerState;
        AttachmentScope context = layerState.session;
        ItemList variants = layerState.buffer;

        // --- Hat ---
        RawAsset hatPreview = new RawAsset(R.raw.standup2025_hat_preview, "standup2025_hat_preview");
        builder.reset();
        ItemList layers = (ItemList) builder.layers;
        String[] tagNames = {"hat"};
        // Tags may be set only once: if badges already holds a list, every round is skipped and
        // writeTo ends in the failure at the bottom.
        if (builder.badges == null) {
            ItemList tagList = ItemLists.of(Arrays.copyOf(tagNames, 1));
            // An empty tag array would give the shared EMPTY list; with the single tag here, a new
            // list is built.
            boolean empty = tagList.isEmpty();
            int i = 0;
            ItemList tags;
            if (empty) {
                tags = ItemLists.EMPTY;
            } else {
                tags = new ItemList(tagList.size);
                int capacity = tags.size + tagList.size;
                Object[] content = tags.content;
                // The backing array grows only when it cannot hold the current tags plus the
                // incoming ones.
                if (content.length < capacity) {
                    tags.resizeStorage(capacity, content);
                }
                Object[] source = tagList.content;
                int count = tagList.size;
                String tag;
                // Each pass reads the tag at j, and the update step passes that tag and j to
                // recordPairSum, whose result becomes the next j.
                for (int j = 0; j < count; j = ItemFactory.recordPairSum(tag, tag, tags, j, 1)) {
                    tag = (String) source[j];
                }
            }
            builder.badges = tags;
            builder.addItem(R.raw.standup2025_hat, 620, "standup2025_hat");

            RawAsset hatGlitter = ItemFactory.createAndNotify(R.raw.standup2025_hat_glitter, "standup2025_hat_glitter", layerState);

            // Frames
            int[] frameIds = {R.raw.standup2025_hat_glitter_frame_2, R.raw.standup2025_hat_glitter_frame_3,
                    R.raw.standup2025_hat_glitter_frame_4, R.raw.standup2025_hat_glitter_frame_5,
                    R.raw.standup2025_hat_glitter_frame_6, R.raw.standup2025_hat_glitter_frame_7,
                    R.raw.standup2025_hat_glitter_frame_8, R.raw.standup2025_hat_glitter_frame_9,
                    R.raw.standup2025_hat_glitter_frame_10, R.raw.standup2025_hat_glitter_frame_11,
                    R.raw.standup2025_hat_glitter_frame_12, R.raw.standup2025_hat_glitter_frame_13,
                    R.raw.standup2025_hat_glitter_frame_14, R.raw.standup2025_hat_glitter_frame_15,
                    R.raw.standup2025_hat_glitter_frame_16, R.raw.standup2025_hat_glitter_frame_17,
                    R.raw.standup2025_hat_glitter_frame_18, R.raw.standup2025_hat_glitter_frame_19};
            // Index 0 takes frame_1 and indices 1 to 18 take frameIds[0] to frameIds[17]; for
            // example, i=5 uses frameIds[4], which is frame_6.
            Frame[] frames = new Frame[19];
            for (; i < 19; i++) {
                frames[i] = new RawAsset(i == 0 ? R.raw.standup2025_hat_glitter_frame_1 : frameIds[i - 1], "");
            }

            // A task that is already present stops the build, and control falls to the failure at
            // the end.
            if (layerState.currentTask == null) {
                FrameRange timing = layerState.settings;
                timing.prepare();
                // The new task spans all 19 frames and takes its start from the timing settings
                // once prepare() has run.
                layerState.currentTask = new RandomRange(frames, 45, timing.start, 0, Math.min(0, timing.end));
                // Glitter layer with value 700, the state's initialized and released values, a
                // copy made from the variant buffer, and the task just created.
                layers.add(new LayerEntry(hatGlitter, 700, layerState.initialized, layerState.released, SetUtils.copy(variants), layerState.currentTask));
                ItemList hatLayers = SetUtils.copy(layers);
                int priority = builder.priority;
                // Options and tags are turned into sets or defaults, so ListEntry never gets null:
                // missing options become an empty set and missing tags the EMPTY list.
                Set slotSet = SetUtils.toSet(slots);
                String label = builder.title;
                ItemList conflicts = (ItemList) builder.options;
                Set conflictSet;
                if (conflicts != null) {
                    conflictSet = SetUtils.toSet(conflicts);
                } else {
                    conflictSet = null;
                }
                EmptySet noConflicts = EmptySet.INSTANCE;
                Set required = conflictSet == null ? noConflicts : conflictSet;
                ItemList itemTags = (ItemList) builder.badges;
                if (itemTags == null) {
                    itemTags = ItemLists.EMPTY;
                }
                // Registers the hat entry under the slot label "hat" and, in the same call,
                // creates the sign preview that the next entry needs.
                RawAsset signPreview = ItemFactory.registerAndCreateTagged("standup2025_hat", catalog,
                        new ListEntry("standup2025_hat", hatPreview, hatLayers, priority, "hat", label, slotSet, required, itemTags),
                        R.raw.standup2025_sign_preview, "standup2025_sign_preview");

                // --- Sign ---
                builder.reset();
                builder.selectSlot("left_hand");
                RawAsset signEn = new RawAsset(R.raw.standup2025_sign_en, "standup2025_sign_en");
                layerState.reset();
                // One TRUE value marks the mirrored variants, and the unmirrored French variant
                // passes null instead.
                Boolean mirrored = Boolean.TRUE;

                // Without a scope neither sign is built, and control falls to the failure at the
                // end.
                if (context != null) {
                    LayerState scopeState = (LayerState) context.target;
                    ItemList scopeVariants = scopeState.buffer;

                    // context.pending is cleared before each asset is built and set to the new
                    // entry after it, so each variant is built with no entry from the previous
                    // step.
                    context.pending = null;
                    RawAsset signMirrorEn = ItemFactory.createAndNotify(R.raw.standup2025_sign_mirror_en, "standup2025_sign_mirror_en", scopeState);
                    LayerEntry signMirrorEnEntry = new LayerEntry(signMirrorEn, 990, scopeState.initialized, scopeState.released, SetUtils.copy(scopeVariants), scopeState.currentTask);
                    context.pending = signMirrorEnEntry;
                    // First variant: no language, mirrored, built from the scope's target state.
                    variants.add(new AttachItem(null, null, mirrored, signMirrorEnEntry));

                    context.pending = null;
                    RawAsset signFr = ItemFactory.createAndNotify(R.raw.standup2025_sign, "standup2025_sign", scopeState);
                    context.pending = new LayerEntry(signFr, 990, scopeState.initialized, scopeState.released, SetUtils.copy(scopeVariants), scopeState.currentTask);
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the lowercased language tag independent of the device's
                    // default locale.
                    String lang = "fr".toLowerCase(locale);
                    // Reads back the entry just placed in context.pending, so the variant holds
                    // the same entry the scope holds.
                    LayerEntry signFrEntry = (LayerEntry) context.pending;
                    variants.add(new AttachItem(null, lang, null, signFrEntry));

                    context.pending = null;
                    RawAsset signMirrorFr = ItemFactory.createAndNotify(R.raw.standup2025_sign_mirror, "standup2025_sign_mirror", scopeState);
                    context.pending = new LayerEntry(signMirrorFr, 990, scopeState.initialized, scopeState.released, SetUtils.copy(scopeVariants), scopeState.currentTask);
                    String mirrorLang = "fr".toLowerCase(locale);
                    LayerEntry signMirrorFrEntry = (LayerEntry) context.pending;
                    variants.add(new AttachItem(null, mirrorLang, mirrored, signMirrorFrEntry));

                    // The base sign layer takes a copy made from the variant buffer, to which the
                    // three variants were just added.
                    layers.add(new LayerEntry(signEn, 990, layerState.initialized, layerState.released, SetUtils.copy(variants), layerState.currentTask));
                    ItemList signLayers = SetUtils.copy(layers);
                    int signPriority = builder.priority;
                    Set signSlots = SetUtils.toSet(slots);
                    String signLabel = builder.title;
                    ItemList signConflicts = (ItemList) builder.options;
                    Set signConflictSet;
                    if (signConflicts != null) {
                        signConflictSet = SetUtils.toSet(signConflicts);
                    } else {
                        signConflictSet = null;
                    }
                    Set signRequired = signConflictSet == null ? noConflicts : signConflictSet;
                    ItemList signTags = (ItemList) builder.badges;
                    if (signTags == null) {
                        signTags = ItemLists.EMPTY;
                    }
                    // Registers the sign under the "right_hand" label and creates the preview used
                    // by the last entry.
                    RawAsset girlPreview = ItemFactory.registerAndCreateTagged("standup2025_sign", catalog,
                            new ListEntry("standup2025_sign", signPreview, signLayers, signPriority, "right_hand", signLabel, signSlots, signRequired, signTags),
                            R.raw.standup2025_sign_girl_preview, "standup2025_sign_girl_preview");

                    // --- Sign (girl) ---
                    builder.reset();
                    builder.selectSlot("left_hand");
                    RawAsset signGirl = new RawAsset(R.raw.standup2025_sign_en_girl, "standup2025_sign_en_girl");
                    layerState.reset();

                    if (context != null) {
                        // The scope's target is read again after layerState.reset(), instead of
                        // reusing scopeState from the previous round.
                        LayerState girlScopeState = (LayerState) context.target;
                        ItemList girlScopeVariants = girlScopeState.buffer;

                        context.pending = null;
                        RawAsset girlMirrorEn = ItemFactory.createAndNotify(R.raw.standup2025_sign_mirror_en_girl, "standup2025_sign_mirror_en_girl", girlScopeState);
                        LayerEntry girlMirrorEnEntry = new LayerEntry(girlMirrorEn, 990, girlScopeState.initialized, girlScopeState.released, SetUtils.copy(girlScopeVariants), girlScopeState.currentTask);
                        context.pending = girlMirrorEnEntry;
                        // The same three variants as the previous sign, here built from the
                        // alternate assets.
                        variants.add(new AttachItem(null, null, mirrored, girlMirrorEnEntry));

                        context.pending = null;
                        RawAsset girlFr = ItemFactory.createAndNotify(R.raw.standup2025_sign_girl, "standup2025_sign_girl", girlScopeState);
                        context.pending = new LayerEntry(girlFr, 990, girlScopeState.initialized, girlScopeState.released, SetUtils.copy(girlScopeVariants), girlScopeState.currentTask);
                        String girlLang = "fr".toLowerCase(locale);
                        LayerEntry girlFrEntry = (LayerEntry) context.pending;
                        variants.add(new AttachItem(null, girlLang, null, girlFrEntry));

                        context.pending = null;
                        RawAsset girlMirrorFr = ItemFactory.createAndNotify(R.raw.standup2025_sign_mirror_girl, "standup2025_sign_mirror_girl", girlScopeState);
                        context.pending = new LayerEntry(girlMirrorFr, 990, girlScopeState.initialized, girlScopeState.released, SetUtils.copy(girlScopeVariants), girlScopeState.currentTask);
                        String girlMirrorLang = "fr".toLowerCase(locale);
                        LayerEntry girlMirrorFrEntry = (LayerEntry) context.pending;
                        variants.add(new AttachItem(null, girlMirrorLang, mirrored, girlMirrorFrEntry));

                        layers.add(new LayerEntry(signGirl, 990, layerState.initialized, layerState.released, SetUtils.copy(variants), layerState.currentTask));
                        ItemList girlLayers = SetUtils.copy(layers);
                        int girlPriority = builder.priority;
                        Set girlSlots = SetUtils.toSet(slots);
                        String girlLabel = builder.title;
                        ItemList girlConflicts = (ItemList) builder.options;
                        Set girlConflictSet;
                        if (girlConflicts != null) {
                            girlConflictSet = SetUtils.toSet(girlConflicts);
                        } else {
                            girlConflictSet = null;
                        }
                        Set girlRequired = girlConflictSet == null ? noConflicts : girlConflictSet;
                        ItemList girlTags = (ItemList) builder.badges;
                        if (girlTags == null) {
                            girlTags = ItemLists.EMPTY;
                        }
                        // The last entry is registered without creating another preview, and the
                        // return that follows is writeTo's only normal exit.
                        ItemFactory.registerNamed("standup2025_sign_girl", catalog,
                                new ListEntry("standup2025_sign_girl", girlPreview, girlLayers, girlPriority, "right_hand", girlLabel, girlSlots, girlRequired, girlTags));
                        return;
                    }
                }
            }
        }
        // Reached when tags were preset, a task already existed, or the builder had no scope.
        StateChecks.fail("Check failed.");
    }
}
