/*
 * Static helpers for text spans, SVG cache keys, camera capability checks, certificate resources,
 * XML skipping and loading item packs from JSON. Pack loading is the main path. loadPacks decodes
 * the index, then walks each item's layers, calling fillPackFiles to set a layer's flags and
 * animation and addVariant for each conditional variant. It then freezes the collected state into
 * LayerEntry and ListEntry values. One LayerState and two ItemList buffers are reused across all
 * items and layers, so each must be reset or cleared before use and copied before it is stored.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraMetadata;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;

import androidx.camera.core.InitializationException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static parsing and loading helpers (its colour-token aliases and font family parser stand in
 * AppHelpersSetAside).
 */
public abstract class AppHelpers {
    /**
     * Sets span over [start, end) after removing any span of the same class whose range and flags
     * match exactly, so repeated calls replace rather than stack. Spans that only overlap the
     * range are kept. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static void setExclusiveSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        Object[] spans = builder.getSpans(start, end, span.getClass());
        int count = spans.length;

        for (int index = 0; index < count; ++index) {
            Object it = spans[index];
            if (builder.getSpanStart(it) == start && builder.getSpanEnd(it) == end && builder.getSpanFlags(it) == 33) {
                builder.removeSpan(it);
            }
        }

        builder.setSpan(span, start, end, 33);
    }

    /**
     * Builds a cache key for the file name + ".svg" under baseDir and keeps the bare name; for
     * example, name "hat" points at baseDir/hat.svg.
     */
    public static FileCacheKey svgFileOf(File baseDir, String name) {
        return new FileCacheKey(new File(baseDir, name + ".svg"), name);
    }

    /**
     * Reports whether the camera lists capability 0,
     * REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE. A metadata failure surfaces as
     * InitializationException rather than as a false result.
     */
    public static final boolean isBackwardCompatible(CameraBackendProvider backendProvider, String cameraId) throws InitializationException {
        // Under Robolectric the metadata lookup is skipped entirely and every camera counts as
        // compatible.
        if (ErrorHandler.areEqual(Build.FINGERPRINT, "robolectric")) {
            if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "isBackwardCompatible method returns true because robolectric build detected.");
            }
            return true;
        } else {
            try {
                // keeps the catch clause legal; the calls below do not declare CameraAccessException
                if (false) {
                    throw (CameraAccessException) null;
                }
                CameraIds.check(cameraId);
                CameraMetadata cameraCharacteristics = CameraHelpers.getCameraCharacteristics(backendProvider, cameraId);
                CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                int[] availableCapabilities = (int[]) cameraCharacteristics.get(key);
                // A camera that reports no capability array is treated as not compatible.
                return availableCapabilities != null
                        && ArrayAccess.containsInt(availableCapabilities, 0);
            } catch (CameraAccessException e) {
                if (AnalyticsLogger.isErrorEnabled()) {
                    Log.e("CXCP", "Error while accessing metadata for cameraID: " + cameraId, e);
                }
                throw new InitializationException(e);
            }

        }
    }

    /**
     * Decodes the pack file and stores one registry entry (ListEntry) per valid item. An item that
     * fails is logged at level 5 and skipped without stopping the others.
     */
    public static void loadPacks(File cacheDir, File jsonFile, Catalog2 store) throws IOException {
        // The stream is closed on both paths. On a decode failure, closeFinally closes it while
        // the original exception is rethrown; after a successful decode it is closed explicitly
        // before any item is processed.
        FileInputStream input = new FileInputStream(jsonFile);
        BufferedInputStream buffered = new BufferedInputStream(input, 8192);

        ApiPackIndex pack;
        try {
            Json format = SerializationConfig.format;
            pack = (ApiPackIndex) JvmStreamsKt.decodeFromStream(format, (DeserializationStrategy) ApiPackIndex.Companion.serializer(), buffered);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(buffered, e);
            }
        }
        buffered.close();

        // The outer state is built around an AttachmentScope that itself wraps a second
        // LayerState. The outer state is reused for every layer of every item.
        AttachmentScope context = new AttachmentScope(new LayerState(null));
        LayerState state = new LayerState(context);
        // files and slots are scratch lists shared by all items; they are cleared per item and
        // copied into the stored entry.
        ItemList files = new ItemList(64);
        ItemList slots = new ItemList();
        ItemList items = pack.items;
        Object[] itemElements = items.content;
        int itemCount = items.size;

        for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
            ApiPackItem spec = (ApiPackItem) itemElements[itemIndex];
            ItemList itemLayers = spec.elements;
            String id = spec.slug;
            ItemList itemSlots = spec.locations;
            // An item needs at least one layer and one location; otherwise it is logged and
            // skipped before any scratch state is touched.
            if (itemLayers.isEmpty() || itemSlots.isEmpty()) {
                if (AppLog.isLoggable(5, "packs")) {
                    AppLog.println(5, "packs", "skipping invalid item: ".concat(ItemKey.describe(id)), null);
                }
                continue;
            }

            try {
                String itemId = spec.slug;
                FileCacheKey itemBackground = svgFileOf(cacheDir, spec.preview);
                // The first location supplies the item's slot name, and only the remaining ones go
                // into the slot set. With three locations, location 0 names the item and locations
                // 1 and 2 form the set.
                String itemName = ((HandAttachment) itemSlots.first()).slotId;
                files.clear();
                slots.clear();
                int order = spec.defaultColor;
                int lastSlot = itemSlots.size - 1;
                for (int slotIndex = 1; slotIndex <= lastSlot; ++slotIndex) {
                    HandAttachment attachment = (HandAttachment) itemSlots.get(slotIndex);
                    slots.add(attachment);
                }

                String label = spec.mirrorLocation;
                ItemList tags = spec.overrides;
                // Missing overrides and variant triggers become the shared empty list, so neither
                // the set conversion nor the entry sees null.
                if (tags == null) {
                    tags = ItemLists.EMPTY;
                }
                ItemList extras = spec.variantTriggers;
                if (extras == null) {
                    extras = ItemLists.EMPTY;
                }

                ItemList layerList = spec.elements;
                Object[] layerElements = layerList.content;
                int layerCount = layerList.size;

                for (int layerIndex = 0; layerIndex < layerCount; ++layerIndex) {
                    ApiPackElement layer = (ApiPackElement) layerElements[layerIndex];
                    FileCacheKey layerFile = svgFileOf(cacheDir, layer.slug);
                    int position = layer.layer;
                    // reset must run before fillPackFiles, which fails its check if a current task
                    // from an earlier layer is still present.
                    state.reset();
                    fillPackFiles(state, cacheDir, layer);
                    ItemList variants = layer.variants;
                    if (variants == null) {
                        variants = ItemLists.EMPTY;
                    }

                    Object[] variantElements = variants.content;
                    int variantCount = variants.size;
                    for (int variantIndex = 0; variantIndex < variantCount; ++variantIndex) {
                        addVariant(state, cacheDir, (ApiPackVariant) variantElements[variantIndex]);
                    }

                    // The layer's flags, variants and animation are read from the shared state
                    // right after it is filled. The variant buffer is copied because the next
                    // layer reuses it, and an empty buffer maps to the shared empty list instead
                    // of a new one.
                    boolean mirrored = state.initialized;
                    boolean tinted = state.released;
                    ItemList stateVariants = state.buffer;
                    int variantsSize = stateVariants.size;
                    ItemList variantsCopy;
                    if (variantsSize == 0) {
                        variantsCopy = ItemLists.EMPTY;
                    } else {
                        variantsCopy = new ItemList(variantsSize);
                        variantsCopy.addAll(stateVariants);
                    }

                    RandomRange animation = state.currentTask;
                    files.add(new LayerEntry(layerFile, position, mirrored, tinted, variantsCopy, animation));
                }

                // Copies are taken here because files and slots are cleared again for the next
                // item.
                ItemList filesCopy = SetUtils.copyOf(files);
                Set slotSet = SetUtils.toSet(slots);
                Set tagSet = SetUtils.toSet(tags);
                ListEntry definition = new ListEntry(
                        itemId,
                        itemBackground,
                        filesCopy,
                        order,
                        itemName,
                        label,
                        slotSet,
                        tagSet,
                        extras
                );
                store.put(new ItemKey2(itemId), definition);
            } catch (Throwable failure) {
                if (AppLog.isLoggable(5, "packs")) {
                    AppLog.println(5, "packs", "skipping invalid item: ".concat(ItemKey.describe(id)), failure);
                }
            }
        }
    }


    /**
     * Returns one list of decoded certificate byte arrays per certificate set; a zero resource id
     * or an empty array gives the empty list.
     */
    public static List readCertificates(Resources resources, int certsId) {
        if (certsId == 0) {
            return Collections.EMPTY_LIST;
        } else {
            TypedArray typedArray = resources.obtainTypedArray(certsId);

            ArrayList inputData;
            try {
                if (typedArray.length() == 0) {
                    return Collections.EMPTY_LIST;
                }

                inputData = new ArrayList();
                // Type 1 is TypedValue.TYPE_REFERENCE. When the first entry is a reference, every
                // entry is read as the id of its own string array, one set each, and entries that
                // resolve to id 0 are skipped. Otherwise certsId itself is one string array
                // forming a single set.
                if (typedArray.getType(0) == 1) {
                    for (int i = 0; i < typedArray.length(); ++i) {
                        int certId = typedArray.getResourceId(i, 0);
                        if (certId != 0) {
                            String[] signature = resources.getStringArray(certId);
                            ArrayList signatures = new ArrayList();

                            for (String encoded : signature) {
                                // Each string is Base64-decoded with flag 0, DEFAULT, into raw
                                // bytes.
                                signatures.add(Base64.decode(encoded, 0));
                            }

                            inputData.add(signatures);
                        }
                    }
                } else {
                    String[] signature = resources.getStringArray(certsId);
                    ArrayList signatures = new ArrayList();

                    for (String encoded : signature) {
                        signatures.add(Base64.decode(encoded, 0));
                    }

                    inputData.add(signatures);
                }
            } finally {
                // The typed array is recycled on every exit, including the early empty return.
                typedArray.recycle();
            }

            return inputData;
        }
    }

    /**
     * Copies the skin and hair flags into the state's two booleans. When an animation is given, it
     * builds the frame files and stores a RandomRange as the state's current task. The state must
     * not already hold a task, and the animation must have at least one frame, or the check fails.
     */
    public static void fillPackFiles(LayerState target, File cacheDir, ApiPackElement spec) {
        target.initialized = spec.hasSkin;
        target.released = spec.hasHair;
        ApiPackAnimation animation = spec.animation;
        if (animation != null) {
            ItemList frameNames = animation.frames;
            int frameCount = frameNames.size;
            Frame[] frames = new Frame[frameCount];

            for (int index = 0; index < frameCount; ++index) {
                frames[index] = svgFileOf(cacheDir, (String) frameNames.get(index));
            }

            if (target.currentTask == null) {
                FrameRange timing = target.settings;
                if (frameCount != 0) {
                    timing.prepare();
                    int duration = animation.frameDurationMillis;
                    // After prepare, repeat and leeway are also written to the timing range's
                    // start and end.
                    int startDelay = timing.start = animation.repeat;
                    int repeatCount = animation.interval;
                    int maxRepeats = timing.end = animation.leeway;
                    // The last argument is capped at leeway: interval 5 with leeway 3 gives 3, and
                    // interval 2 with leeway 3 gives 2.
                    target.currentTask = new RandomRange(frames, duration, startDelay, repeatCount, Math.min(repeatCount, maxRepeats));
                    return;
                }

                Preconditions.checkFailed("Check failed.");
                return;
            }

            Preconditions.checkFailed("Check failed.");
        }

    }

    /**
     * Consumes events up to the end tag matching an already-read start tag, tracking nesting:
     * start tags (2) add a level, end tags (3) close one, and other events are ignored. For
     * <a><b/></a> entered at <a>, depth goes 1, 2, 1, 0 and the parser stops on </a>.
     */
    public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;

        while (depth > 0) {
            switch (parser.next()) {
                case 2 -> ++depth;
                case 3 -> --depth;
            }
        }
    }


    /**
     * Turns one variant spec into an AttachItem appended to state.buffer, where loadPacks later
     * copies it into the layer entry. A variant needs at least one of trigger, locale or mirror,
     * and the caller's state must have a session scope or the check fails.
     */
    public static void addVariant(LayerState state, File cacheDir, ApiPackVariant spec) {
        String requiredId = spec.trigger;
        String requiredTag = spec.locale;
        Boolean requiredState = spec.mirror;
        AttachmentScope ctx = state.session;
        if (ctx != null) {
            String lowerTag = null;
            Object variant = null;
            if (requiredId == null && requiredTag == null && requiredState == null) {
                if (AppLog.isLoggable(5, "packs")) {
                    AppLog.println(5, "packs", "Trying to create variant without condition. Dropping it", null);
                }
            } else {
                // pending is cleared first so that a variant without its own element gets a null
                // layer rather than the previous variant's.
                ctx.pending = null;
                ApiPackElement layerSpec = spec.element;
                if (layerSpec != null) {
                    FileCacheKey layerFile = svgFileOf(cacheDir, layerSpec.slug);
                    int position = layerSpec.layer;
                    if ((LayerEntry) ctx.pending != null) {
                        Preconditions.checkFailed("Check failed.");
                        return;
                    }

                    // The variant's layer is built in the scope's target state, which is reset and
                    // filled like a top-level layer and then copied into a fresh LayerEntry.
                    LayerState holder = ctx.target;
                    holder.reset();
                    fillPackFiles(holder, cacheDir, layerSpec);
                    boolean mirrored = holder.initialized;
                    boolean tinted = holder.released;
                    ItemList holderVariants = holder.buffer;
                    int variantsSize = holderVariants.size;
                    ItemList variantsCopy;
                    if (variantsSize == 0) {
                        variantsCopy = ItemLists.EMPTY;
                    } else {
                        variantsCopy = new ItemList(variantsSize);
                        variantsCopy.addAll(holderVariants);
                    }

                    RandomRange animation = holder.currentTask;
                    ctx.pending = new LayerEntry(layerFile, position, mirrored, tinted, variantsCopy, animation);
                }

                if (requiredTag != null) {
                    // Locale.ROOT keeps lower-casing independent of the device locale, so "EN"
                    // becomes "en" everywhere.
                    lowerTag = requiredTag.toLowerCase(Locale.ROOT);
                }

                LayerEntry pendingLayer = (LayerEntry) ctx.pending;
                variant = new AttachItem(requiredId, lowerTag, requiredState, pendingLayer);
            }

            if (variant != null) {
                state.buffer.add(variant);
            }
            return;
        }

        Preconditions.checkFailed("Check failed.");
    }

}
