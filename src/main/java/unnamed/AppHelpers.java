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

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Shared colour-token aliases, disabled-state alphas and static parsing and loading helpers.
 */
public abstract class AppHelpers {
    public static final ColorKeyToken onSurfaceVariantColor;
    public static final ColorKeyToken primaryColor;
    public static final ColorKeyToken surfaceContainerHighestColor;
    public static final ColorKeyToken onSurfaceColor;
    public static final float disabledTextAlpha;
    public static final ColorKeyToken disabledTextColor;
    public static final float disabledIconAlpha;
    public static final ColorKeyToken disabledIconColor;
    public static final float disabledBorderAlpha;
    public static final ColorKeyToken disabledBorderColor;
    public static final float disabledTrackAlpha;
    public static final ColorKeyToken disabledTrackColor;
    public static final float disabledHandleAlpha;
    public static final ColorKeyToken disabledHandleColor;
    public static final float disabledStateAlpha;
    public static final ColorKeyToken errorColor;
    public static final ColorKeyToken errorContainerColor;
    public static final ColorKeyToken inactiveHandleColor;
    public static final ColorKeyToken errorIndicatorColor;
    public static final ColorKeyToken outlineVariantColor;
    public static final ColorKeyToken secondaryErrorColor;
    public static final ColorKeyToken onErrorColor;
    public static final ColorKeyToken primaryContainerColor;
    public static final ColorKeyToken surfaceColor;
    public static final ColorKeyToken primaryAccentColor;
    public static final ColorKeyToken onPrimaryColor;
    public static final ColorKeyToken inverseSurfaceColor;
    public static final ColorKeyToken inverseOnSurfaceColor;
    public static final ColorKeyToken surfaceVariantColor;
    public static final ColorKeyToken scrimColor;
    public static final ColorKeyToken shadowColor;
    public static final ColorKeyToken tertiaryColor;
    public static final ColorKeyToken onTertiaryColor;
    public static final ColorKeyToken surfaceBrightColor;
    public static final ColorKeyToken surfaceDimColor;
    public static final ColorKeyToken outlineColor;

    static {
        // Most tokens below alias a field set earlier in this block, so each one resolves to one
        // of four base tokens. For example, outlineColor and scrimColor both end at
        // OnSurfaceVariant, surfaceColor at OnSurface, onErrorColor at Error, and
        // primaryAccentColor at Primary.
        onSurfaceVariantColor = ColorKeyToken.OnSurfaceVariant;
        primaryColor = ColorKeyToken.Primary;
        surfaceContainerHighestColor = ColorKeyToken.SurfaceContainerHighest;
        onSurfaceColor = ColorKeyToken.OnSurface;
        // Every disabled alpha is the same 0.38, so all disabled parts draw at one opacity.
        disabledTextAlpha = 0.38F;
        disabledTextColor = onSurfaceColor;
        disabledIconAlpha = 0.38F;
        disabledIconColor = disabledTextColor;
        disabledBorderAlpha = 0.38F;
        disabledBorderColor = disabledIconColor;
        disabledTrackAlpha = 0.38F;
        disabledTrackColor = disabledBorderColor;
        disabledHandleAlpha = 0.38F;
        disabledHandleColor = disabledTrackColor;
        disabledStateAlpha = 0.38F;
        errorColor = ColorKeyToken.Error;
        errorContainerColor = errorColor;
        inactiveHandleColor = disabledHandleColor;
        errorIndicatorColor = errorContainerColor;
        outlineVariantColor = onSurfaceVariantColor;
        secondaryErrorColor = errorIndicatorColor;
        onErrorColor = secondaryErrorColor;
        primaryContainerColor = primaryColor;
        surfaceColor = inactiveHandleColor;
        primaryAccentColor = primaryContainerColor;
        onPrimaryColor = outlineVariantColor;
        inverseSurfaceColor = onPrimaryColor;
        inverseOnSurfaceColor = inverseSurfaceColor;
        surfaceVariantColor = surfaceColor;
        scrimColor = inverseOnSurfaceColor;
        shadowColor = scrimColor;
        tertiaryColor = shadowColor;
        onTertiaryColor = tertiaryColor;
        surfaceBrightColor = onTertiaryColor;
        surfaceDimColor = surfaceBrightColor;
        outlineColor = surfaceDimColor;
    }

    /**
     * Sets span over start..end after dropping any span of the same class with exactly this range
     * and flags 33 (SPAN_EXCLUSIVE_EXCLUSIVE). Spans of that class with another range or other
     * flags are kept, so repeated calls do not stack duplicates.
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
     * Maps a bare name to baseDir/name.svg and keeps the name as well; for example, "star" becomes
     * baseDir/star.svg.
     */
    public static FileCacheKey svgFileOf(File baseDir, String name) {
        return new FileCacheKey(new File(baseDir, name + ".svg"), name);
    }

    /**
     * Under Robolectric this returns true without reading the camera. Otherwise the result is true
     * only when the capabilities include 0 (BACKWARD_COMPATIBLE). Null capabilities give false,
     * and an access failure is rethrown as InitializationException.
     */
    public static final boolean isBackwardCompatible(CameraBackendProvider backendProvider, String cameraId) throws InitializationException {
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
     * XmlPullParser event codes used here are 1 for END_DOCUMENT, 2 for START_TAG and 3 for
     * END_TAG. This skips to the first start tag; a document without one is rejected.
     */
    public static MarkerInterface parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int type;
        do {
            type = parser.next();
        } while (type != 2 && type != 1);

        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        } else {
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamily);
                String authority = array.getString(0);
                String providerPackage = array.getString(5);
                String query = array.getString(6);
                String query2 = array.getString(2);
                int certsId = array.getResourceId(1, 0);
                int strategy = array.getInteger(3, 1);
                int fetchTimeout = array.getInteger(4, 500);
                String cacheKey = array.getString(7);
                array.recycle();

                // A provider family needs both authority and package. Any other font-family is
                // read as a list of local font entries.
                if (authority != null && providerPackage != null) {
                    List certs = readCertificates(resources, certsId);

                    ArrayList fallbacks = new ArrayList();
                    // Each pass reads one direct child. Reading stops at the end tag of
                    // font-family, and unknown children are skipped whole.
                    while (parser.next() != 3) {
                        if (parser.getEventType() == 2) {
                            if (parser.getName().equals("fallback")) {
                                TypedArray item = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFallback);
                                FallbackFontQuery fallback;
                                try {
                                    String fallbackQuery = item.getString(0);
                                    String fallbackFamily = item.getString(1);
                                    String fallbackSettings = item.getString(2);
                                    if (fallbackQuery == null) {
                                        throw new XmlPullParserException("query attribute must be set in fallback element");
                                    }

                                    // Consumes the rest of the fallback element up to its own end
                                    // tag, so the outer loop resumes at its siblings.
                                    while (parser.next() != 3) {
                                        skipSubtree(parser);
                                    }

                                    fallback = new FallbackFontQuery(authority, providerPackage, fallbackQuery, certs, fallbackFamily, fallbackSettings);
                                } finally {
                                    // Recycled in finally, so a fallback without a query still
                                    // releases the array.
                                    item.recycle();
                                }
                                fallbacks.add(fallback);
                            } else {
                                skipSubtree(parser);
                            }
                        }
                    }

                    // Fallback children win over the query attributes. Without children, query
                    // comes first and query2 second, only when query is set.
                    if (!fallbacks.isEmpty()) {
                        return new FontProviderFamily(fallbacks, strategy, fetchTimeout, cacheKey);
                    } else if (query != null) {
                        fallbacks.add(new FallbackFontQuery(authority, providerPackage, query, certs, null, null));
                        if (query2 != null) {
                            fallbacks.add(new FallbackFontQuery(authority, providerPackage, query2, certs, null, null));
                        }

                        return new FontProviderFamily(fallbacks, strategy, fetchTimeout, cacheKey);
                    } else {
                        // Neither fallback children nor a query: this is reported as an illegal
                        // argument.
                        Preconditions2.throwIllegalArgument("The provider font XML requires query attribute or fallback children.");
                        return null;
                    }
                } else {
                    ArrayList fonts = new ArrayList();

                    while (parser.next() != 3) {
                        if (parser.getEventType() == 2) {
                            if (parser.getName().equals("font")) {
                                TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFont);
                                // Each attribute is read at one index and, when that index has no
                                // value, at a second one. The pairs are 8/1, 6/2, 9/3, 7/4 and
                                // 5/0.
                                int weightIndex = fontArray.hasValue(8) ? 8 : 1;
                                int weight = fontArray.getInt(weightIndex, 400);
                                int italicIndex = fontArray.hasValue(6) ? 6 : 2;
                                // Italic only when the stored value is exactly 1; any other value
                                // counts as upright.
                                int italic = 1 == fontArray.getInt(italicIndex, 0) ? 1 : 0;
                                int ttcIndexIndex = fontArray.hasValue(9) ? 9 : 3;
                                int filePathIndex = fontArray.hasValue(7) ? 7 : 4;
                                String filePath = fontArray.getString(filePathIndex);
                                int ttcIndex = fontArray.getInt(ttcIndexIndex, 0);
                                int resourceIdIndex = fontArray.hasValue(5) ? 5 : 0;
                                int resourceId = fontArray.getResourceId(resourceIdIndex, 0);
                                String font = fontArray.getString(resourceIdIndex);
                                fontArray.recycle();

                                while (parser.next() != 3) {
                                    skipSubtree(parser);
                                }

                                fonts.add(new FontFileSpec(weight, ttcIndex, resourceId, font, filePath, italic != 0));
                            } else {
                                skipSubtree(parser);
                            }
                        }
                    }

                    // A family with no font children yields null rather than an empty holder.
                    if (fonts.isEmpty()) {
                        return null;
                    } else {
                        return new QueueHolder((FontFileSpec[]) fonts.toArray(new FontFileSpec[0]));
                    }
                }

            } else {
                skipSubtree(parser);
                return null;
            }
        }
    }

    /**
     * Decodes the pack file and stores one ItemDefinition per valid item. An item that fails is
     * logged at level 5 and skipped without stopping the others.
     */
    public static void loadPacks(File cacheDir, File jsonFile, ItemRegistry store) throws IOException {
        FileInputStream input = new FileInputStream(jsonFile);
        BufferedInputStream buffered = new BufferedInputStream(input, 8192);

        PackRoot pack;
        try {
            SerialFormat format = SerializationConfig.format;
            pack = (PackRoot) SerialEncoder.decodeFrom(format, (DataSerializer) PackRoot.Companion.serializer(), buffered);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                TextFieldFactory.closeQuietly(buffered, e);
            }
        }
        buffered.close();

        ItemLoadContext context = new ItemLoadContext(24);
        ItemState state = new ItemState(context);
        ItemList files = new ItemList(64);
        ItemList slots = new ItemList();
        ItemList items = pack.items;
        Object[] itemElements = items.elements;
        int itemCount = items.size;

        for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
            PackItemSpec spec = (PackItemSpec) itemElements[itemIndex];
            ItemList itemLayers = spec.layers;
            String id = spec.id;
            ItemList itemSlots = spec.slots;
            // An item needs at least one layer and one slot; the first slot is read
            // unconditionally below.
            if (itemLayers.isEmpty() || itemSlots.isEmpty()) {
                if (AppLog.isLoggable(5, "packs")) {
                    AppLog.println(5, "packs", "skipping invalid item: ".concat(ItemKey.describe(id)), null);
                }
                continue;
            }

            try {
                String itemId = spec.id;
                FileCacheKey itemBackground = svgFileOf(cacheDir, spec.background);
                // The first slot's id becomes the item name, and only the slots after it go into
                // the slot set. For example, slots [a, b, c] give name a.slotId and the set {b,
                // c}.
                String itemName = ((HandAttachment) itemSlots.first()).slotId;
                // files and slots are reused for every item, so they are cleared here and passed
                // through SetUtils below instead of being handed over directly.
                files.clear();
                slots.clear();
                int order = spec.order;
                int lastSlot = itemSlots.size - 1;
                for (int slotIndex = 1; slotIndex <= lastSlot; ++slotIndex) {
                    HandAttachment attachment = (HandAttachment) itemSlots.get(slotIndex);
                    slots.add(attachment);
                }

                String label = spec.label;
                ItemList tags = spec.tags;
                if (tags == null) {
                    tags = ItemLists.EMPTY;
                }
                ItemList extras = spec.extras;
                if (extras == null) {
                    extras = ItemLists.EMPTY;
                }

                ItemList layerList = spec.layers;
                Object[] layerElements = layerList.elements;
                int layerCount = layerList.size;

                for (int layerIndex = 0; layerIndex < layerCount; ++layerIndex) {
                    VariantSpec layer = (VariantSpec) layerElements[layerIndex];
                    FileCacheKey layerFile = svgFileOf(cacheDir, layer.imageName);
                    int position = layer.position;
                    // One ItemState serves all layers. It is reset per layer, and its variants are
                    // copied before the next layer refills it.
                    state.reset();
                    fillPackFiles(state, cacheDir, layer);
                    ItemList variants = layer.variants;
                    if (variants == null) {
                        variants = ItemLists.EMPTY;
                    }

                    Object[] variantElements = variants.elements;
                    int variantCount = variants.size;
                    for (int variantIndex = 0; variantIndex < variantCount; ++variantIndex) {
                        addVariant(state, cacheDir, (ApiPackVariant) variantElements[variantIndex]);
                    }

                    boolean mirrored = state.mirrored;
                    boolean tinted = state.tinted;
                    ItemList stateVariants = state.variants;
                    int variantsSize = stateVariants.size;
                    ItemList variantsCopy;
                    // An empty variant list maps to the shared EMPTY instance instead of a fresh
                    // list.
                    if (variantsSize == 0) {
                        variantsCopy = ItemLists.EMPTY;
                    } else {
                        variantsCopy = new ItemList(variantsSize);
                        variantsCopy.addAll(stateVariants);
                    }

                    FrameAnimation animation = state.animation;
                    files.add(new LayerSpec(layerFile, position, mirrored, tinted, variantsCopy, animation));
                }

                ItemList filesCopy = SetUtils.copyOf(files);
                Set slotSet = SetUtils.toSet(slots);
                Set tagSet = SetUtils.toSet(tags);
                ItemDefinition definition = new ItemDefinition(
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
                store.put(new ItemKey(itemId), definition);
            } catch (Throwable failure) {
                if (AppLog.isLoggable(5, "packs")) {
                    AppLog.println(5, "packs", "skipping invalid item: ".concat(ItemKey.describe(id)), failure);
                }
            }
        }
    }


    /**
     * Returns one list of decoded signatures per certificate set. A zero id or an empty array
     * gives an empty list.
     */
    public static List readCertificates(Resources resources, int certsId) {
        if (certsId == 0) {
            return Collections.EMPTY_LIST;
        } else {
            TypedArray typedArray = resources.obtainTypedArray(certsId);

            ArrayList inputData;
            try {
                // The early return still passes through finally, so the typed array is recycled.
                if (typedArray.length() == 0) {
                    return Collections.EMPTY_LIST;
                }

                inputData = new ArrayList();
                // Type 1 is TYPE_REFERENCE. If the first entry is a reference, each entry names
                // its own string array (one set each), and zero ids are skipped. Otherwise certsId
                // itself is one string array, giving a single set.
                if (typedArray.getType(0) == 1) {
                    for (int i = 0; i < typedArray.length(); ++i) {
                        int certId = typedArray.getResourceId(i, 0);
                        if (certId != 0) {
                            String[] signature = resources.getStringArray(certId);
                            ArrayList signatures = new ArrayList();

                            for (String encoded : signature) {
                                // Flag 0 is Base64.DEFAULT.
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
                typedArray.recycle();
            }

            return inputData;
        }
    }

    /**
     * Copies the layer flags into target and builds its frame animation. An animation is accepted
     * only when target has none yet and there is at least one frame.
     */
    public static void fillPackFiles(ItemState target, File cacheDir, VariantSpec spec) {
        target.mirrored = spec.mirrored;
        target.tinted = spec.tinted;
        ApiPackAnimation animation = spec.animation;
        if (animation != null) {
            ItemList frameNames = animation.frames;
            int frameCount = frameNames.size;
            Frame[] frames = new Frame[frameCount];

            for (int index = 0; index < frameCount; ++index) {
                frames[index] = svgFileOf(cacheDir, (String) frameNames.get(index));
            }

            if (target.animation == null) {
                FrameTiming timing = target.timing;
                if (frameCount != 0) {
                    timing.prepare();
                    int duration = animation.duration;
                    int startDelay = timing.startDelay = animation.startDelay;
                    int repeatCount = animation.repeatCount;
                    int maxRepeats = timing.maxRepeats = animation.maxRepeats;
                    // The last argument is the smaller of repeatCount and maxRepeats; for example,
                    // 5 and 3 give 3.
                    target.animation = new FrameAnimation(frames, duration, startDelay, repeatCount, Math.min(repeatCount, maxRepeats));
                    return;
                }

                Preconditions.checkFailed("Check failed.");
                return;
            }

            Preconditions.checkFailed("Check failed.");
        }

    }

    /**
     * Must be called on a start tag. It returns after that tag's matching end tag, counting nested
     * starts and ends and ignoring other events.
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
     * Appends one conditional variant to state.variants. At least one of requiredId, requiredTag
     * or requiredState must be set, or the variant is dropped with a warning.
     */
    public static void addVariant(ItemState state, File cacheDir, ApiPackVariant spec) {
        String requiredId = spec.requiredId;
        String requiredTag = spec.requiredTag;
        Boolean requiredState = spec.requiredState;
        ItemLoadContext ctx = state.context;
        if (ctx != null) {
            String lowerTag = null;
            Object variant = null;
            if (requiredId == null && requiredTag == null && requiredState == null) {
                if (AppLog.isLoggable(5, "packs")) {
                    AppLog.println(5, "packs", "Trying to create variant without condition. Dropping it", null);
                }
            } else {
                // Cleared so a variant without its own layer gets a null layer instead of the
                // previous variant's.
                ctx.pendingLayer = null;
                VariantSpec layerSpec = spec.layer;
                if (layerSpec != null) {
                    FileCacheKey layerFile = svgFileOf(cacheDir, layerSpec.imageName);
                    int position = layerSpec.position;
                    if ((LayerSpec) ctx.pendingLayer != null) {
                        Preconditions.checkFailed("Check failed.");
                        return;
                    }

                    // The nested layer is built in the context's separate state holder, so the
                    // caller's state, still being filled, is not reset.
                    ItemState holder = (ItemState) ctx.stateHolder;
                    holder.reset();
                    fillPackFiles(holder, cacheDir, layerSpec);
                    boolean mirrored = holder.mirrored;
                    boolean tinted = holder.tinted;
                    ItemList holderVariants = holder.variants;
                    int variantsSize = holderVariants.size;
                    ItemList variantsCopy;
                    if (variantsSize == 0) {
                        variantsCopy = ItemLists.EMPTY;
                    } else {
                        variantsCopy = new ItemList(variantsSize);
                        variantsCopy.addAll(holderVariants);
                    }

                    FrameAnimation animation = holder.animation;
                    ctx.pendingLayer = new LayerSpec(layerFile, position, mirrored, tinted, variantsCopy, animation);
                }

                if (requiredTag != null) {
                    // Locale.ROOT keeps the lowercase tag independent of the device locale.
                    lowerTag = requiredTag.toLowerCase(Locale.ROOT);
                }

                LayerSpec pendingLayer = (LayerSpec) ctx.pendingLayer;
                variant = new AccessoryLayer(requiredId, lowerTag, requiredState, pendingLayer);
            }

            if (variant != null) {
                state.variants.add(variant);
            }
            return;
        }

        Preconditions.checkFailed("Check failed.");
    }

}
