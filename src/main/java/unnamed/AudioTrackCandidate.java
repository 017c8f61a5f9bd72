/*
 * Scores one track of a track group against the selection parameters and language hints, then
 * ranks candidates against each other. The constructor computes every field once, from the format,
 * the support value and the parameters. getSelectionRank reports whether the track may be picked,
 * and compareSelection walks the same fields in a fixed order, so the constructor and the
 * comparison must change together.
 */
package unnamed;

public final class AudioTrackCandidate extends CodecCandidate implements Comparable {
    public final int bestIndex;
    public final int bestScore;
    public final int bitrateRank;
    public final boolean hasHighBitrate;
    public final boolean isDefaultLanguage;
    public final boolean isFlagged;
    public final boolean isRoleFlagged;
    public final int labelScore;
    public final int sampleRank;
    public final int selectionRank;

    public AudioTrackCandidate(int groupIndex, TrackGroupInfo info, int trackIndex, CandidateParams params, int formatSupport, String defaultLanguage, String matchLanguage) {
        super(groupIndex, info, trackIndex);
        int notSelected = 0;
        this.isDefaultLanguage = BarPath.isStopState(formatSupport, false);
        int selectionFlags = this.format.e;
        int excludedFlags = params.excludedFlags;
        ColumnFactory preferredLanguages = params.preferredLanguages;
        // Bits set in params.excludedFlags are cleared before bits 0 and 1 are tested, so an
        // excluded bit never sets isFlagged or isRoleFlagged.
        int maskedFlags = selectionFlags & ~excludedFlags;
        this.isFlagged = (maskedFlags & 1) != 0;
        this.isRoleFlagged = (maskedFlags & 2) != 0;
        ColumnFactory languages;
        // An empty preferred list becomes a one-element list holding the empty string, so the
        // search below still calls matchScore once.
        if (matchLanguage != null) {
            languages = ColumnFactory.of(matchLanguage);
        } else if (preferredLanguages.isEmpty()) {
            languages = ColumnFactory.of("");
        } else {
            languages = preferredLanguages;
        }
        int index = 0;
        int score;
        // Takes the first language with a positive matchScore. Example: with languages [fr, en]
        // where only en scores 2, bestIndex is 1 and bestScore is 2; if none scores, bestIndex is
        // Integer.MAX_VALUE and bestScore is 0.
        while (true) {
            if (index >= languages.size()) {
                score = 0;
                index = Integer.MAX_VALUE;
                break;
            }
            score = CodecUtil.matchScore(this.format, (String) languages.get(index), false);
            if (score > 0) {
                break;
            }
            index++;
        }
        this.bestIndex = index;
        this.bestScore = score;
        int requiredFlags;
        if (matchLanguage != null) {
            requiredFlags = 1088;
        } else {
            requiredFlags = 0;
        }
        int roleFlags = this.format.f;
        ComparatorBase comparatorBase = CodecUtil.comparator;
        // With requiredFlags 0 this is always 0. Otherwise an exact non-zero match gives
        // Integer.MAX_VALUE and a partial one counts shared bits: 1088 has two bits set, so
        // roleFlags 64 gives 1 and roleFlags 1088 gives MAX_VALUE.
        this.bitrateRank = roleFlags != 0 && roleFlags == requiredFlags ? Integer.MAX_VALUE : Integer.bitCount(requiredFlags & roleFlags);
        androidx.media3.common.Format formatInfo = this.format;
        this.hasHighBitrate = (0x440 & formatInfo.f) != 0;
        this.sampleRank = CodecUtil.roleScore(formatInfo, params.preferredRoleFlags);
        boolean noNormalizedLanguage = CodecUtil.normalizeLanguage(defaultLanguage) == null;
        this.labelScore = CodecUtil.matchScore(this.format, defaultLanguage, noNormalizedLanguage);
        // matches is 0 only when all of these hold: no language scored; the track is not flagged;
        // it is not role-flagged unless labelScore is at most 0; and, with an empty preferred
        // list, bitrateRank is at most 0 and sampleRank is Integer.MAX_VALUE.
        int matches = this.bestScore <= 0 && (!preferredLanguages.isEmpty() || this.bitrateRank <= 0)
                && (!preferredLanguages.isEmpty() || this.sampleRank == Integer.MAX_VALUE) && !this.isFlagged
                && (!this.isRoleFlagged || this.labelScore <= 0) ? 0 : 1;
        this.selectionRank = BarPath.isStopState(formatSupport, params.allowUnknown) && matches != 0 ? 1 : notSelected;
    }

    @Override
    public final int getSelectionRank() {
        return this.selectionRank;
    }

    @Override
    public final boolean isDuplicate(CodecCandidate codecCandidate) {
        AudioTrackCandidate other = (AudioTrackCandidate) codecCandidate;
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareSelection((AudioTrackCandidate) obj);
    }

    /**
     * Steps run in this order: isDefaultLanguage false first, bestIndex under DESCENDING,
     * bestScore, bitrateRank, sampleRank under DESCENDING, isFlagged false first, isRoleFlagged
     * (DESCENDING when this bestScore is non-zero), labelScore, then hasHighBitrate true first,
     * but only when this bitrateRank is 0.
     */
    public final int compareSelection(AudioTrackCandidate audioTrackCandidate) {
        boolean isDefaultLanguage = this.isDefaultLanguage;
        boolean otherIsDefaultLanguage = audioTrackCandidate.isDefaultLanguage;
        CompareChain compare = CompareChain.ACTIVE.compareFalseFirst(isDefaultLanguage, otherIsDefaultLanguage);
        Integer bestIndex = this.bestIndex;
        Integer otherBestIndex = audioTrackCandidate.bestIndex;
        SortOrder ascending = SortOrder.ASCENDING;
        SortOrder descending = SortOrder.DESCENDING;
        CompareChain compare1 = compare.compare(bestIndex, otherBestIndex, descending);
        int i = audioTrackCandidate.bestScore;
        int i2 = this.bestScore;
        CompareChain compare2 = compare1.compare(i2, i);
        int i3 = audioTrackCandidate.bitrateRank;
        int i4 = this.bitrateRank;
        CompareChain compare3 = compare2.compare(i4, i3).compare(this.sampleRank, audioTrackCandidate.sampleRank, descending).compareFalseFirst(this.isFlagged, audioTrackCandidate.isFlagged).compare(this.isRoleFlagged, audioTrackCandidate.isRoleFlagged, i2 != 0 ? descending : ascending).compare(this.labelScore, audioTrackCandidate.labelScore);
        return (i4 == 0 ? compare3.compareTrueFirst(this.hasHighBitrate, audioTrackCandidate.hasHighBitrate) : compare3).result();
    }
}
