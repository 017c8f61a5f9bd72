/*
 * One Comparator whose ordering rule is picked by kind, fixed at construction. Several kinds
 * compare lists of tracks or candidates by one representative element. Kind 6 builds further
 * instances of kind 9 and kind 10 to pick and compare group maxima.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import androidx.media3.common.TrackGroup;

public final class SwitchingComparator implements Comparator {
    public final int kind;

    /**
     * The no-argument form uses kind 15, which delegates to DeviceContactComparator.INSTANCE.
     */
    public SwitchingComparator() {
        kind = 15;
        DeviceContactComparator comparator = DeviceContactComparator.INSTANCE;
    }

    @Override
    public final int compare(Object object, Object object1) {
        // Any kind not listed, including negative values, falls to the default branch, which
        // orders TimeRange values by startTime.
        return switch (kind) {
            case 0 -> {
                Integer first = (Integer) object;
                // More set bits sorts first: compare(7, 1) gives 1 - 3 = -2, so 7 comes before 1.
                yield Integer.bitCount((Integer) object1) - Integer.bitCount(first);
            }
            case 1 -> {
                androidx.media3.common.Format first = (androidx.media3.common.Format) object;
                // Descending by Format.j.
                yield ((androidx.media3.common.Format) object1).j - first.j;
            }
            case 2 -> {
                SortKey sortKey = (SortKey) object;
                SortKey sortKey2 = (SortKey) object1;
                // Ascending priority, with ties broken by name.
                int i = Integer.compare(sortKey.priority, sortKey2.priority);
                if (i == 0) {
                    i = sortKey.name.compareTo(sortKey2.name);
                }
                yield i;
            }
            case 3 -> {
                SizedItem first = (SizedItem) object;
                // Descending by size, since the arguments are swapped.
                yield Integer.compare(((SizedItem) object1).size, first.size);
            }
            case 4 -> {
                // -1 sorts before every other value
                Integer numberA = (Integer) object;
                Integer numberB = (Integer) object1;
                if (numberA.intValue() == -1) {
                    yield numberB.intValue() == -1 ? 0 : -1;
                } else if (numberB.intValue() == -1) {
                    yield 1;
                } else {
                    // Otherwise ascending by plain difference, so compare(5, 3) gives 2.
                    yield numberA.intValue() - numberB.intValue();
                }
            }
            case 5 -> {
                List firstResults = (List) object;
                List secondResult = (List) object1;
                // Only the first element of each list counts, so both lists must be non-empty.
                TrackItem firstTrackOpt = (TrackItem) firstResults.get(0);
                TrackItem secondTrackOpt = (TrackItem) secondResult.get(0);
                yield Integer.compare(firstTrackOpt.rank, secondTrackOpt.rank);
            }
            case 6 -> {
                List candidateGroup1 = (List) object;
                List candidateGroup2 = (List) object1;
                // Groups are ordered first by their kind-9 maxima, then by list size, then by
                // their kind-10 maxima compared under kind 10. Collections.max throws
                // NoSuchElementException on an empty list.
                yield ComparisonBuilder.start(TrackCandidate.compareCandidates(
                                (TrackCandidate) Collections.max(candidateGroup1, new SwitchingComparator(9)),
                                (TrackCandidate) Collections.max(candidateGroup2, new SwitchingComparator(9))))
                        .compare(candidateGroup1.size(), candidateGroup2.size())
                        .compare((TrackCandidate) Collections.max(candidateGroup1, new SwitchingComparator(10)),
                                (TrackCandidate) Collections.max(candidateGroup2, new SwitchingComparator(10)),
                                new SwitchingComparator(10))
                        .result();
            }
            case 7 -> {
                List x = (List) object;
                List y = (List) object1;
                // Uses the natural-order maximum of each list, so its elements must be Comparable.
                yield ((RankedTrack) Collections.max(x)).compareWith((RankedTrack) Collections.max(y));
            }
            case 8 -> {
                List x2 = (List) object;
                List y2 = (List) object1;
                yield ((TrackGroup) x2.get(0)).compareGroups((TrackGroup) y2.get(0));
            }
            // Delegates directly to TrackCandidate.compareCandidates.
            case 9 -> TrackCandidate.compareCandidates((TrackCandidate) object, (TrackCandidate) object1);
            case 10 -> {
                TrackCandidate choice1 = (TrackCandidate) object;
                TrackCandidate choice2 = (TrackCandidate) object1;
                boolean supportLevel = choice1.supportLevel;
                int bitrateIndex = choice1.bitrateIndex;
                Ordering bitrateOrder;
                // The bitrate order is ascending only when choice1 has both supportLevel and
                // config set. Otherwise it is reversed, and it applies to both preferredMimeIndex
                // and bitrateIndex.
                if (supportLevel && choice1.config) {
                    bitrateOrder = CompressionLookup.ASCENDING;
                } else {
                    bitrateOrder = CompressionLookup.ASCENDING.descending();
                }
                // Throws NullPointerException when isWithinLimits is null.
                choice1.isWithinLimits.getClass();
                boolean spatialAudio1 = choice1.isSpatialAudio;
                boolean spatialAudio2 = choice2.isSpatialAudio;
                ComparisonChain comparisonChain = ComparisonChain.ACTIVE.compareFalseFirst(spatialAudio1, spatialAudio2)
                        .compare(choice1.preferredMimeIndex, choice2.preferredMimeIndex, bitrateOrder);
                // Order of keys: spatial audio false first, mime index, then the description flag
                // only when choice1 has bitrate and isNotCommentary set, then language score false
                // first, then bitrate index.
                yield (choice1.bitrate && choice1.isNotCommentary
                                ? comparisonChain.compare(choice1.isNotDescription, choice2.isNotDescription)
                                : comparisonChain)
                        .compareFalseFirst(choice1.languageScore, choice2.languageScore)
                        .compare(bitrateIndex, choice2.bitrateIndex, bitrateOrder)
                        .result();
            }
            case 11 -> ((NamedItem) object).name.compareTo(((NamedItem) object1).name);
            case 12 -> {
                CacheEntry2 stateA = (CacheEntry2) object;
                CacheEntry2 stateB = (CacheEntry2) object1;
                // The difference is only tested for zero, and the sign comes from a direct
                // comparison, so an overflowing difference cannot flip the result. Timestamps 5
                // and 9 give -1.
                long longDiff = stateA.timestamp - stateB.timestamp;
                if (longDiff == 0L) {
                    yield stateA.compareTiebreak(stateB);
                }
                yield (stateA.timestamp < stateB.timestamp ? -1 : 1);
            }
            case 13 -> {
                PlaceholderItem firstTrackMetadataOpt = (PlaceholderItem) object;
                PlaceholderItem secondTrackMetadataOpt = (PlaceholderItem) object1;
                // Both arguments are checked for null, then the comparison always yields 0.
                firstTrackMetadataOpt.getClass();
                secondTrackMetadataOpt.getClass();
                yield Integer.compare(1, 1);
            }
            case 14 -> ((KeyedItem) object).key.compareTo(((KeyedItem) object1).key);
            // The invoke result must be a Number, and its int value is the comparison.
            case 15 -> ((Number)
                    DeviceContactComparator.INSTANCE.invoke(object, object1)
            ).intValue();
            // Ascending width by plain difference.
            case 16 -> ((SizeInfo) object).width - ((SizeInfo) object1).width;
            // Float.compare gives a total order, including NaN.
            case 17 -> Float.compare(((SizeInfo) object).density, ((SizeInfo) object1).density);
            case 18 -> {
                RowKey rowKeyA0 = (RowKey) object;
                RowKey rowKeyB0 = (RowKey) object1;
                // Descending count, then ascending label, then ascending tag.
                int countCompare = Integer.compare(rowKeyB0.count, rowKeyA0.count);
                if (countCompare == 0) {
                    countCompare = rowKeyA0.label.compareTo(rowKeyB0.label);
                    if (countCompare == 0) {
                        countCompare = rowKeyA0.tag.compareTo(rowKeyB0.tag);
                    }
                }
                yield countCompare;
            }
            case 19 -> {
                RowKey rowKeyA = (RowKey) object;
                RowKey rowKeyB = (RowKey) object1;
                // Descending on all three keys: position, then label, then tag.
                int positionCompare = Integer.compare(rowKeyB.position, rowKeyA.position);
                if (positionCompare == 0) {
                    positionCompare = rowKeyB.label.compareTo(rowKeyA.label);
                    if (positionCompare == 0) {
                        positionCompare = rowKeyB.tag.compareTo(rowKeyA.tag);
                    }
                }
                yield positionCompare;
            }
            case 20 -> {
                // MediaCodec-backed entries rank highest, fallback and passthrough decoders lowest
                CodecEntry codecA = (CodecEntry) object;
                CodecEntry codecB = (CodecEntry) object1;
                Class typeA = codecA.info.codecClass;
                int scoreA = (typeA == MediaCodec.class) ? 2 : (typeA == FallbackDecoder.class || typeA == PassthroughDecoder.class) ? 0 : 1;
                Class typeB = codecB.info.codecClass;
                int scoreB = (typeB == MediaCodec.class) ? 2 : (typeB == FallbackDecoder.class || typeB == PassthroughDecoder.class) ? 0 : 1;
                // With MediaCodec against FallbackDecoder, the result is 2 - 0 = 2. Any other
                // class scores 1.
                yield scoreA - scoreB;
            }
            // Ascending by key.index.
            case 21 -> Integer.compare(((ResourceRef) object).key.index, ((ResourceRef) object1).key.index);
            default -> Long.compare(((TimeRange) object).startTime, ((TimeRange) object1).startTime);
        };
    }

    public SwitchingComparator(int kind) {
        this.kind = kind;
    }

    /**
     * The marker is ignored, and kind is always 20.
     */
    public SwitchingComparator(SwitchMarker switchMarker) {
        this(20);
    }
}
