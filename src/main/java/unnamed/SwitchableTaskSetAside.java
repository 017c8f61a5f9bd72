package unnamed;

import java.util.Collections;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Unit;

/*
 * SwitchableTask's set-aside kinds 1 to 4. This file stays out of the build.
 * SwitchableTask is R8's merge of many small callbacks; app code creates kind 0 (AvatarEditor) and
 * kinds 5 and 6 (XavatarBuilder).
 * Nothing creates kinds 1 to 4 (no caller of the kind-1 or kind-3 constructor, nor of the others
 * with those kind numbers, under any name), and each needs more than
 * small mends: kind 1 the missing Context2 and ChatComponent; kind 2 (CameraX's quality-selector lookup)
 * the missing Quality, QualityProfile, VideoProfile, DynamicRange, CachedLookup, ValidatedLookup,
 * CompositeLookup, FallbackLookup and Result3 members nothing shows; kind 3 (kotlinx.serialization's
 * element descriptors) the missing DescriptorHolder and SerialDescriptors; kind 4 (OkHttp's HTTP/2
 * stream reset) Http2Connection's internal writer and the missing ErrorCode. Kinds 5 and 6 (the
 * former default branch: XavatarBuilder's colour undo steps) are back in SwitchableTask. The lines
 * below are SwitchableTask's own, unchanged: its kind-1 and kind-3 constructors and
 * its invoke branches (this stands for the task); SwitchableTask throws for these kinds.
 */
final class SwitchableTaskSetAside {
    private SwitchableTaskSetAside() {
    }

    // SwitchableTask's kind-1 and kind-3 constructors:
    /**
     * Fixes kind 1, the members query branch.
     */
    public SwitchableTask(int arg, ChatMessagesFragment prefs, Context2 model) {
        this.kind = 1;
        this.target = prefs;
        this.arg = arg;
        this.payload = model;
    }

    /**
     * Fixes kind 3, so arg is the element count and suffix is the name prefix.
     */
    public SwitchableTask(int arg, String suffix, DescriptorHolder owner) {
        this.kind = 3;
        this.target = owner;
        this.arg = arg;
        this.payload = suffix;
    }

    static Object invokeSetAside(SwitchableTask task) {
        switch (task.kind) {
            case 1: {
                int count = this.arg;
                ChatMessagesFragment fragment = (ChatMessagesFragment) this.target;
                Context2 model = (Context2) this.payload;
                // The members query runs only for a positive count; zero or a negative count does
                // nothing.
                if (count > 0) {
                    ChatComponent atoms = ChatHostAccessor.getChatComponent(fragment);
                    long joinMessageAtoms = model.info.id;
                    atoms.getClass();
                    RoomQueryTask task = new RoomQueryTask(joinMessageAtoms, 10);
                    Group2.dispatch(atoms, ChatRoutes.MEMBERS_ROUTE, task);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutSource codec = (LayoutSource) this.target;
                int orientation = this.arg;
                Fallback requestForExport = (Fallback) this.payload;
                codec.getClass();

                RequestInfo key = (RequestInfo) codec;
                Processor format = key.getRangeConfig();

                // Orientation 2 selects mode 2, and every other value selects mode 1.
                int durationMs = orientation == 2 ? 2 : 1;
                format.getClass();
                // Mode 2 skips the per-quality resolution. The config is kept as it is, or
                // replaced by EMPTY when the feature is unsupported.
                if (durationMs == 2) {
                    if (!key.supportsFeature()) {
                        format = Processor.EMPTY;
                    }
                } else {
                    LinkedHashMap key2 = new LinkedHashMap<>();
                    // Quality is keyed by video profile key in comparator order, so a later
                    // quality with an equal key overwrites the earlier one.
                    TreeMap map = new TreeMap<Object, Object>(new AreaSizeComparator(false));
                    Quality simpleName = Quality.e;
                    ArrayList list = new ArrayList<Object>(Quality.m);
                    for (Object toByteString : list) {
                        QualityProfile provider2;
                        Quality quality = (Quality) toByteString;
                        boolean b = quality instanceof Quality;
                        Checks4.require("Currently only support ConstantQuality", b);
                        Result3 a = format.lookup(quality.a(durationMs));
                        // A quality with no lookup result is skipped silently. One with no video
                        // profiles is skipped with a warning.
                        if (a == null) continue;
                        AnalyticsLogger.debug("CapabilitiesByQuality", "profiles = " + a);
                        if (a.getVideoProfiles().isEmpty()) {
                            provider2 = null;
                        } else {
                            int name = a.getDurationMs();
                            int rotation = a.getBitrate();
                            List<AudioProfile> orientation2 = a.getAudioProfiles();
                            List<VideoProfile> bitrate = a.getVideoProfiles();
                            boolean thumbnailFile = !(bitrate).isEmpty();
                            Checks4.check("Should contain at least one VideoProfile.", thumbnailFile);
                            VideoProfile creator2 = (bitrate).get(0);
                            AudioProfile desc = !((Collection) orientation2).isEmpty() ? (AudioProfile) (orientation2).get(0) : null;
                            // The lists are copied before wrapping, so later changes to the source
                            // lists do not reach the profile.
                            provider2 = new QualityProfile(name, rotation, Collections.unmodifiableList(new ArrayList(orientation2)), Collections.unmodifiableList(new ArrayList(bitrate)), desc, creator2);
                        }
                        if (provider2 == null) {
                            AnalyticsLogger.warn("CapabilitiesByQuality", "EncoderProfiles of quality " + quality + " has no video validated profiles.");
                            continue;
                        }
                        map.put(provider2.videoProfile.getKey(), quality);
                        key2.put(quality, provider2);
                    }
                    if (key2.isEmpty()) {
                        AnalyticsLogger.error("CapabilitiesByQuality", "No supported EncoderProfiles");
                    } else {
                        ArrayDeque arrayDeque = new ArrayDeque(key2.values());
                        arrayDeque.peekFirst();
                        arrayDeque.peekLast();
                    }
                    ArrayList arrayList = new ArrayList(key2.keySet());
                    // When no quality produced a profile, a fallback lookup over g, f and e, in
                    // that order, replaces the config.
                    if ((arrayList).isEmpty()) {
                        AnalyticsLogger.warn("EncoderProfilesResolver", "Camera EncoderProfilesProvider doesn't contain any supported Quality.");
                        List fallbackQualities = CollectionUtilsKt.listOf(new Quality[]{Quality.g, Quality.f, Quality.e});
                        format = new FallbackLookup(key, fallbackQualities, requestForExport);
                    }
                    ComponentList list2 = AppInitializer.instance;
                    list2.getClass();

                    // Each layer wraps the previous one: cached, then validated, then optionally
                    // cached again, then composite.
                    CachedLookup cachedLookup = new CachedLookup(key, format, list2);

                    ValidatedLookup validatedLookup = new ValidatedLookup(cachedLookup, list2);

                    Set dynamicRanges = key.getRanges();
                    dynamicRanges.getClass();

                    // Wrap again when a range with encoding 3 and a bit depth of 10 is supported
                    boolean hasTenBitRange = false;
                    Iterator iterator = ((Iterable) dynamicRanges).iterator();
                    while (iterator.hasNext()) {
                        DynamicRange conditionAsVersionsProvider2 = (DynamicRange) iterator.next();
                        if (conditionAsVersionsProvider2.a == 3 && conditionAsVersionsProvider2.b == 10) {
                            hasTenBitRange = true;
                            break;
                        }
                    }
                    Processor orThrow = hasTenBitRange
                            ? new CachedLookup(validatedLookup, requestForExport)
                            : validatedLookup;
                    format = new CompositeLookup(key, orThrow, list2);
                }
                // getRanges() must not return null, or this throws NullPointerException.
                return new RangeLookup(format, durationMs, Objects.requireNonNull(key.getRanges()));

            }
            case 3: {
                final DescriptorHolder cannotFindParent = (DescriptorHolder) this.target;
                final String hasAccessError = (String) this.payload;
                final int accessLoop = this.arg;
                // A negative arg throws NegativeArraySizeException. An arg larger than
                // elementNames throws an index error. Names join as prefix, dot, element name, so
                // "a" and "b" give "a.b".
                final SerialDescriptor[] descriptorRecord = new SerialDescriptor[accessLoop];
                for (int childDescriptor = 0; childDescriptor < accessLoop; ++childDescriptor) {
                    descriptorRecord[childDescriptor] = SerialDescriptors.create(new StringBuilder(hasAccessError).append('.').append(cannotFindParent.elementNames[childDescriptor]).toString(), SortOrder.FOURTH, new SerialDescriptor[0]);
                }
                return descriptorRecord;
            }
            case 4: {
                try {
                    ((Connection) this.target).writer.write(this.arg, (ErrorCode) this.payload);
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    ErrorCode protocol = ErrorCode.PROTOCOL_ERROR;
                    ((Connection) this.target).closeWithError(protocol, protocol, e);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
