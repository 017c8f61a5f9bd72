/*
 * Scores one audio track for selection. The constructor derives every ranking field once from the
 * track's format, the selection config, the renderer capability bits and the system languages,
 * ending with the support level that getSupportLevel returns. isSameTrackGroup decides whether two
 * candidates may be switched between. compareTo ranks candidates through a comparison chain over
 * these fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class TrackCandidate extends SelectableTrack
        implements Comparable {
    public final TrackSelectionConfig config;
    public final boolean ignoreMimeType;
    public final String normalizedLanguage;
    public final boolean isWithinLimits;
    public final int languageIndex;
    public final int languageScore;
    public final int roleFlagsScore;
    public final int preferenceMatchIndex;
    public final boolean isDefaultRole;
    public final boolean isDefaultSelection;
    public final boolean isSpatialAudio;
    public final int channelCount;
    public final int sampleRate;
    public final int bitrate;
    public final boolean isWithinConstraints;
    public final int localeIndex;
    public final int localeScore;
    public final int mimeTypeIndex;
    public final boolean primaryDecoderSupported;
    public final boolean hardwareAccelerated;
    public final int supportLevel;

    public TrackCandidate(int rendererIndex, MediaTrackGroup trackGroup, int trackIndex, TrackSelectionConfig config, int capabilities, boolean hasVideoTracks, FormatFilter filter, int extraFlags) {
        super(rendererIndex, trackGroup, trackIndex);
        this.config = config;
        boolean allowNonSeamless = config.allowNonSeamlessAdaptiveness;
        ItemList preferredMimeTypes = config.preferredMimeTypes;
        ItemList preferredLanguages = config.preferredLanguages;
        // These are the capability bits tested for level 2: only 16, or 16 and 8 when non-seamless
        // adaptiveness is allowed.
        int adaptiveSupportMask = allowNonSeamless ? 24 : 16;
        int level = 0;
        this.ignoreMimeType = false;
        this.normalizedLanguage = TrackSelectorSupport.normalizeLanguage(this.format.d);
        this.isWithinLimits = CapabilityChecks.isSupported(capabilities, false);
        int languageIdx = 0;
        int mimeTypeMatch;
        int languageMatch;
        // Finds the first preferred language with a positive match score. If none matches, index
        // MAX_VALUE and score 0 mark the track as unmatched. For example, preferences [de, en] for
        // an English track stop at index 1.
        while (true) {
            int size = preferredLanguages.size();
            // mimeTypeMatch starts at MAX_VALUE, and only the mime type loop below changes it.
            mimeTypeMatch = Integer.MAX_VALUE;
            if (languageIdx >= size) {
                languageMatch = 0;
                languageIdx = Integer.MAX_VALUE;
                break;
            }
            languageMatch = TrackSelectorSupport.getLanguageMatchScore(this.format, (String) preferredLanguages.get(languageIdx), false);
            if (languageMatch > 0) {
                break;
            }
            languageIdx++;
        }
        this.languageIndex = languageIdx;
        this.languageScore = languageMatch;
        int roleFlags = this.format.f;
        this.roleFlagsScore = roleFlags != 0 && roleFlags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        this.preferenceMatchIndex = TrackSelectorSupport.getPreferenceMatchIndex(this.format, config.matchPreferences);
        androidx.media3.common.Format format = this.format;
        int formatRoleFlags = format.f;
        // A track counts as default role when it has no role flags or has bit 0 of them set.
        this.isDefaultRole = formatRoleFlags == 0 || (formatRoleFlags & 1) != 0;
        this.isDefaultSelection = (format.e & 1) != 0;
        String mimeType = format.o;
        boolean spatial;
        if (mimeType != null) {
            // Only these three mime types count as spatial; any other mime type, or a null one,
            // does not.
            switch (mimeType) {
                case "audio/eac3-joc":
                case "audio/ac4":
                case "audio/iamf":
                    spatial = true;
                    break;
                default:
                    spatial = false;
                    break;
            }
        } else {
            spatial = false;
        }
        this.isSpatialAudio = spatial;
        this.channelCount = format.G;
        this.sampleRate = format.H;
        this.bitrate = format.j;
        // -1 stands for an unknown bitrate or channel count and passes the limit; the filter must
        // also accept the format.
        this.isWithinConstraints = (this.bitrate == -1 || this.bitrate <= config.maxAudioBitrate) && (this.channelCount == -1 || this.channelCount <= config.maxAudioChannelCount) && filter.apply(format);
        String[] languageCodes = PlatformUtil.getSystemLanguageCodes();
        int localeIdx = 0;
        int localeMatch;
        // Same search as for preferred languages, now over the system language codes, so a track
        // in the device language scores here.
        while (true) {
            if (localeIdx >= languageCodes.length) {
                localeMatch = 0;
                localeIdx = Integer.MAX_VALUE;
                break;
            }
            localeMatch = TrackSelectorSupport.getLanguageMatchScore(this.format, languageCodes[localeIdx], false);
            if (localeMatch > 0) {
                break;
            }
            localeIdx++;
        }
        this.localeIndex = localeIdx;
        this.localeScore = localeMatch;
        // Records the first preferred mime type equal to the format's. A null mime type never
        // matches and keeps MAX_VALUE.
        for (int i = 0; i < preferredMimeTypes.size(); i++) {
            String sampleMimeType = this.format.o;
            if (sampleMimeType != null && sampleMimeType.equals(preferredMimeTypes.get(i))) {
                mimeTypeMatch = i;
                break;
            }
        }
        this.mimeTypeIndex = mimeTypeMatch;
        // Of the two bits in 0x180, only the pattern 0x80 counts, so having 0x100 set as well
        // makes this false.
        this.primaryDecoderSupported = (capabilities & 0x180) == 128;
        this.hardwareAccelerated = (capabilities & 0x40) == 64;
        boolean withinConstraints = this.isWithinConstraints;
        TrackSelectionConfig selectionConfig = this.config;
        boolean exceedCapabilities = selectionConfig.exceedCapabilitiesIfNecessary;
        OffloadSettings offloadSettings = selectionConfig.offloadSettings;
        // 0 = not selectable, 1 = selectable, 2 = selectable and usable for adaptive playback
        if (CapabilityChecks.isSupported(capabilities, exceedCapabilities) && (withinConstraints || selectionConfig.exceedConstraintsIfNecessary)) {
            offloadSettings.getClass();
            // Level 2 needs support without exceeding capabilities, constraints met, a known
            // bitrate, either multiple adaptive selections allowed or no video tracks, and an
            // adaptive bit from the mask. For example, with everything else met, capabilities
            // carrying bit 8 but not 16 while non-seamless adaptiveness is off fail the mask and
            // stay at level 1.
            level = CapabilityChecks.isSupported(capabilities, false) && withinConstraints && this.format.j != -1 && (selectionConfig.allowMultipleAdaptiveSelections || !hasVideoTracks) && (adaptiveSupportMask & capabilities) != 0 ? 2 : 1;
        }
        this.supportLevel = level;
    }

    @Override
    public final int getSupportLevel() {
        return this.supportLevel;
    }

    @Override
    public final boolean isSameTrackGroup(SelectableTrack candidate) {
        TrackCandidate other = (TrackCandidate) candidate;
        androidx.media3.common.Format otherFormat = other.format;
        this.config.getClass();
        androidx.media3.common.Format ownFormat = this.format;
        int channels = ownFormat.G;
        // Both channel counts and both sample rates must be known and equal, and the decoder flags
        // must match. ignoreMimeType is always false, so the mime types must also be equal and
        // non-null.
        if (channels != -1 && channels == otherFormat.G) {
            if (!this.ignoreMimeType) {
                String mimeType = ownFormat.o;
                if (mimeType == null || !TextUtils.equals(mimeType, otherFormat.o)) {
                    return false;
                }
            }
            int rate = ownFormat.H;
            if (rate != -1 && rate == otherFormat.H && this.primaryDecoderSupported == other.primaryDecoderSupported && this.hardwareAccelerated == other.hardwareAccelerated) {
                return true;
            }
        }
        return false;
    }

    public final int compareTrack(TrackCandidate other) {
        boolean isWithinLimits = this.isWithinLimits;
        boolean isWithinConstraints = this.isWithinConstraints;
        ValueOrdering ordering;
        // Tracks inside both limits and constraints use FORMAT_ORDERING as it is; otherwise it is
        // reversed. This flips how channel count, sample rate and same-language bitrate rank.
        if (isWithinConstraints && isWithinLimits) {
            ordering = TrackSelectorSupport.FORMAT_ORDERING;
        } else {
            ordering = TrackSelectorSupport.FORMAT_ORDERING.reverse();
        }
        boolean otherWithinLimits = other.isWithinLimits;
        int otherBitrate = other.bitrate;
        // Keys are compared in order, and the first difference decides. The order is: support
        // within limits, language, role, preferences, locale, constraints, mime type, decoder
        // flags, then audio properties.
        CompareChain chain = CompareChain.START.compareFalseFirst(isWithinLimits, otherWithinLimits);
        Integer ownLanguageIndex = this.languageIndex;
        Integer otherLanguageIndex = other.languageIndex;
        // An index of MAX_VALUE means no match, and indices are compared through IndexOrdering
        // rather than as plain numbers.
        IndexOrdering indexOrdering = IndexOrdering.INSTANCE;
        CompareChain chain1 = chain.compareWith(ownLanguageIndex, otherLanguageIndex, indexOrdering).compare(this.languageScore, other.languageScore).compare(this.roleFlagsScore, other.roleFlagsScore).compareWith(this.preferenceMatchIndex, other.preferenceMatchIndex, indexOrdering).compareFalseFirst(this.isDefaultSelection, other.isDefaultSelection).compareFalseFirst(this.isDefaultRole, other.isDefaultRole)
                .compareWith(this.localeIndex, other.localeIndex, indexOrdering).compare(this.localeScore, other.localeScore).compareFalseFirst(isWithinConstraints, other.isWithinConstraints).compareWith(this.mimeTypeIndex, other.mimeTypeIndex, indexOrdering);
        this.config.getClass();
        CompareChain chain2 = chain1.compareFalseFirst(this.primaryDecoderSupported, other.primaryDecoderSupported).compareFalseFirst(this.hardwareAccelerated, other.hardwareAccelerated).compareFalseFirst(this.isSpatialAudio, other.isSpatialAudio).compareWith(this.channelCount, other.channelCount, ordering).compareWith(this.sampleRate, other.sampleRate, ordering);
        // bitrate only counts between tracks of the same language
        return (Objects.equals(this.normalizedLanguage, other.normalizedLanguage) ? chain2.compareWith(Integer.valueOf(this.bitrate), Integer.valueOf(otherBitrate), ordering) : chain2).result();
    }

    @Override
    public final int compareTo(Object object) {
        // The argument must be a TrackCandidate, or the cast throws ClassCastException.
        return this.compareTrack((TrackCandidate)object);
    }
}
