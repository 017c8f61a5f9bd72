package unnamed;

import com.garvivel.android.messenger.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import kotlin.uuid.Uuid;

/**
 * Registers one hat item and two sign items in a fixed order, each preview chained into the next
 * registration call; any failed precondition ends in StateChecks.fail.
 */
public final class StandupHatAnimation extends ItemCatalogBase {
    /**
     * Epoch milliseconds returned by getReleaseTimestamp.
     */
    public static final long RELEASE_TIMESTAMP = 1762333413000L;
    public static final Uuid STICKER_UUID = UuidUtils.parse("78d561ce-288c-414f-bec0-3a603d28ff5d");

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
    public final void register(Catalog catalog) {
        ItemBuilder builder = new ItemBuilder();
        ItemList slots = (ItemList) builder.slots;
        LayerState layerState = (LayerState) builder.layerState;
        RequestContext context = layerState.scope;
        ItemList variants = layerState.variants;

        // --- Hat ---
        RawAsset hatPreview = new RawAsset(R.raw.standup2025_hat_preview, "standup2025_hat_preview");
        // Clears the builder so the hat starts with no leftover layers, slots or tags.
        builder.reset();
        ItemList layers = (ItemList) builder.layers;
        String[] tagNames = {"hat"};
        // Tags may only be set once per item; if they are already set, the whole registration
        // falls through to the failure at the end.
        if (builder.tags == null) {
            // Copies the one-element tag array so the list does not share the local array.
            ItemList tagList = ItemLists.of(Arrays.copyOf(tagNames, 1));
            boolean empty = tagList.isEmpty();
            int i = 0;
            ItemList tags;
            if (empty) {
                tags = ItemLists.EMPTY;
            } else {
                tags = new ItemList(tagList.size);
                int capacity = tags.size + tagList.size;
                Object[] content = tags.content;
                if (content.length < capacity) {
                    tags.resizeStorage(capacity, content);
                }
                Object[] source = tagList.content;
                int count = tagList.size;
                String tag;
                // The loop counter advances through Helpers.addAndAdvance, which also appends each
                // tag; the update clause therefore does the work and the body only reads the next
                // source entry.
                for (int j = 0; j < count; j = Helpers.addAndAdvance(tag, tag, tags, j, 1)) {
                    tag = (String) source[j];
                }
            }
            builder.tags = tags;
            builder.addLayer(R.raw.standup2025_hat, 620, "standup2025_hat");

            RawAsset hatGlitter = Helpers.createAsset(R.raw.standup2025_hat_glitter, "standup2025_hat_glitter", layerState);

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
            // Nineteen frames: index 0 is frame_1 and indexes 1 to 18 map to frameIds[0] to
            // frameIds[17] (frame_2 to frame_19).
            Asset[] frames = new Asset[19];
            for (; i < 19; i++) {
                // Frame assets get an empty name, unlike the named layer assets.
                frames[i] = new RawAsset(i == 0 ? R.raw.standup2025_hat_glitter_frame_1 : frameIds[i - 1], "");
            }

            // An animation already on the layer state counts as a broken precondition and leads to
            // the failure below.
            if (layerState.animation == null) {
                FrameTiming timing = layerState.frameTiming;
                timing.update();
                // Math.min(0, repeatCount) caps the repeat count at 0; a negative count passes
                // through unchanged.
                layerState.animation = new FrameAnimation(frames, 45, timing.startDelay, 0, Math.min(0, timing.repeatCount));
                // Glitter sits at 700, above the base hat layer added at 620.
                layers.add(new LayerEntry(hatGlitter, 700, layerState.anchor, layerState.offset, SetUtils.copy(variants), layerState.animation));
                // Snapshot of the layers, so later layer edits for the signs do not change the
                // registered hat.
                ItemList hatLayers = SetUtils.copy(layers);
                int priority = builder.priority;
                Set slotSet = SetUtils.toSet(slots);
                String label = builder.label;
                ItemList conflicts = (ItemList) builder.conflicts;
                Set conflictSet;
                if (conflicts != null) {
                    conflictSet = SetUtils.toSet(conflicts);
                } else {
                    conflictSet = null;
                }
                EmptyItemSet noConflicts = EmptyItemSet.INSTANCE;
                // A missing conflicts list becomes the shared empty set, never null.
                Set required = conflictSet == null ? noConflicts : conflictSet;
                ItemList itemTags = (ItemList) builder.tags;
                if (itemTags == null) {
                    itemTags = ItemLists.EMPTY;
                }
                // Registers the hat and returns the preview asset for the sign, which becomes the
                // next entry's preview.
                RawAsset signPreview = Helpers.registerAndCreatePreview("standup2025_hat", catalog,
                        new ListEntry("standup2025_hat", hatPreview, hatLayers, priority, "hat", label, slotSet, required, itemTags),
                        R.raw.standup2025_sign_preview, "standup2025_sign_preview");

                // --- Sign ---
                builder.reset();
                // The sign takes the left_hand slot although its entry names "right_hand" as its
                // group.
                builder.addSlot("left_hand");
                RawAsset signEn = new RawAsset(R.raw.standup2025_sign_en, "standup2025_sign_en");
                // Resets per-layer state so the hat's animation and variants do not carry over to
                // the sign.
                layerState.reset();
                Boolean mirrored = Boolean.TRUE;

                // Without a scope context, no sign is registered and the method fails.
                if (context != null) {
                    LayerState scopeState = (LayerState) context.layerState;
                    ItemList scopeVariants = scopeState.variants;

                    // context.current is cleared before each asset is built and set to the new
                    // entry after it, so each variant is built with no entry from the previous
                    // step.
                    context.current = null;
                    RawAsset signMirrorEn = Helpers.createAsset(R.raw.standup2025_sign_mirror_en, "standup2025_sign_mirror_en", scopeState);
                    LayerEntry signMirrorEnEntry = new LayerEntry(signMirrorEn, 990, scopeState.anchor, scopeState.offset, SetUtils.copy(scopeVariants), scopeState.animation);
                    context.current = signMirrorEnEntry;
                    // Variant 1: mirrored, no language, English mirror art.
                    variants.add(new AttachItem(null, null, mirrored, signMirrorEnEntry));

                    context.current = null;
                    RawAsset signFr = Helpers.createAsset(R.raw.standup2025_sign, "standup2025_sign", scopeState);
                    context.current = new LayerEntry(signFr, 990, scopeState.anchor, scopeState.offset, SetUtils.copy(scopeVariants), scopeState.animation);
                    Locale locale = Locale.ROOT;
                    // Language keys go through Locale.ROOT lowercasing so the result does not
                    // depend on the device locale.
                    String lang = "fr".toLowerCase(locale);
                    LayerEntry signFrEntry = (LayerEntry) context.current;
                    // Variant 2: French, not mirrored.
                    variants.add(new AttachItem(null, lang, null, signFrEntry));

                    context.current = null;
                    RawAsset signMirrorFr = Helpers.createAsset(R.raw.standup2025_sign_mirror, "standup2025_sign_mirror", scopeState);
                    context.current = new LayerEntry(signMirrorFr, 990, scopeState.anchor, scopeState.offset, SetUtils.copy(scopeVariants), scopeState.animation);
                    String mirrorLang = "fr".toLowerCase(locale);
                    LayerEntry signMirrorFrEntry = (LayerEntry) context.current;
                    // Variant 3: French and mirrored.
                    variants.add(new AttachItem(null, mirrorLang, mirrored, signMirrorFrEntry));

                    // The base English sign at 990 carries a copy of the three variants; later
                    // changes to variants do not reach it.
                    layers.add(new LayerEntry(signEn, 990, layerState.anchor, layerState.offset, SetUtils.copy(variants), layerState.animation));
                    ItemList signLayers = SetUtils.copy(layers);
                    int signPriority = builder.priority;
                    Set signSlots = SetUtils.toSet(slots);
                    String signLabel = builder.label;
                    ItemList signConflicts = (ItemList) builder.conflicts;
                    Set signConflictSet;
                    if (signConflicts != null) {
                        signConflictSet = SetUtils.toSet(signConflicts);
                    } else {
                        signConflictSet = null;
                    }
                    Set signRequired = signConflictSet == null ? noConflicts : signConflictSet;
                    ItemList signTags = (ItemList) builder.tags;
                    if (signTags == null) {
                        signTags = ItemLists.EMPTY;
                    }
                    // Registers the sign and returns the preview used by the girl sign entry.
                    RawAsset girlPreview = Helpers.registerAndCreatePreview("standup2025_sign", catalog,
                            new ListEntry("standup2025_sign", signPreview, signLayers, signPriority, "right_hand", signLabel, signSlots, signRequired, signTags),
                            R.raw.standup2025_sign_girl_preview, "standup2025_sign_girl_preview");

                    // --- Sign (girl) ---
                    builder.reset();
                    builder.addSlot("left_hand");
                    RawAsset signGirl = new RawAsset(R.raw.standup2025_sign_en_girl, "standup2025_sign_en_girl");
                    layerState.reset();

                    // context cannot have changed since the check above, so this check always
                    // passes.
                    if (context != null) {
                        LayerState girlScopeState = (LayerState) context.layerState;
                        ItemList girlScopeVariants = girlScopeState.variants;

                        context.current = null;
                        RawAsset girlMirrorEn = Helpers.createAsset(R.raw.standup2025_sign_mirror_en_girl, "standup2025_sign_mirror_en_girl", girlScopeState);
                        LayerEntry girlMirrorEnEntry = new LayerEntry(girlMirrorEn, 990, girlScopeState.anchor, girlScopeState.offset, SetUtils.copy(girlScopeVariants), girlScopeState.animation);
                        context.current = girlMirrorEnEntry;
                        variants.add(new AttachItem(null, null, mirrored, girlMirrorEnEntry));

                        context.current = null;
                        RawAsset girlFr = Helpers.createAsset(R.raw.standup2025_sign_girl, "standup2025_sign_girl", girlScopeState);
                        context.current = new LayerEntry(girlFr, 990, girlScopeState.anchor, girlScopeState.offset, SetUtils.copy(girlScopeVariants), girlScopeState.animation);
                        String girlLang = "fr".toLowerCase(locale);
                        LayerEntry girlFrEntry = (LayerEntry) context.current;
                        variants.add(new AttachItem(null, girlLang, null, girlFrEntry));

                        context.current = null;
                        RawAsset girlMirrorFr = Helpers.createAsset(R.raw.standup2025_sign_mirror_girl, "standup2025_sign_mirror_girl", girlScopeState);
                        context.current = new LayerEntry(girlMirrorFr, 990, girlScopeState.anchor, girlScopeState.offset, SetUtils.copy(girlScopeVariants), girlScopeState.animation);
                        String girlMirrorLang = "fr".toLowerCase(locale);
                        LayerEntry girlMirrorFrEntry = (LayerEntry) context.current;
                        variants.add(new AttachItem(null, girlMirrorLang, mirrored, girlMirrorFrEntry));

                        layers.add(new LayerEntry(signGirl, 990, layerState.anchor, layerState.offset, SetUtils.copy(variants), layerState.animation));
                        ItemList girlLayers = SetUtils.copy(layers);
                        int girlPriority = builder.priority;
                        Set girlSlots = SetUtils.toSet(slots);
                        String girlLabel = builder.label;
                        ItemList girlConflicts = (ItemList) builder.conflicts;
                        Set girlConflictSet;
                        if (girlConflicts != null) {
                            girlConflictSet = SetUtils.toSet(girlConflicts);
                        } else {
                            girlConflictSet = null;
                        }
                        Set girlRequired = girlConflictSet == null ? noConflicts : girlConflictSet;
                        ItemList girlTags = (ItemList) builder.tags;
                        if (girlTags == null) {
                            girlTags = ItemLists.EMPTY;
                        }
                        // The last item takes no further preview, so it uses plain register.
                        Helpers.register("standup2025_sign_girl", catalog,
                                new ListEntry("standup2025_sign_girl", girlPreview, girlLayers, girlPriority, "right_hand", girlLabel, girlSlots, girlRequired, girlTags));
                        return;
                    }
                }
            }
        }
        // Reached only when the tags or animation were already set, or the context is null.
        StateChecks.fail("Check failed.");
    }
}
