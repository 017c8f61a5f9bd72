/*
 * Decides which HLS media segments, partial segments and key requests to load for a set of variant
 * playlists. The constructor creates separate media and key data sources and an initial fixed
 * track choice. createChunkIterators and getSegmentIndexAndPart turn a previous request and a
 * position into a media-sequence number plus part index, reading playlists from the shared
 * VariantTracker, and getSegmentAt steps from such a position to the next segment or part.
 * getFallbackOptions and countExcludedTracks count what exclusion leaves available, and
 * createKeyLoadable consults a URI-keyed byte cache before building a key load. Part index -1
 * throughout means a whole segment rather than a part.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;

import androidx.media3.exoplayer.source.BehindLiveWindowException;

import java.util.Collections;
import java.util.Objects;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HlsChunkSource {
    public final List itemList;
    public final LogSessionWrapper logSessionWrapper;
    public final ExtractorProvider extractorProvider;
    public final VariantTracker variantTracker;
    public final VariantEntry[] variantEntries;
    public final androidx.media3.common.Format[] formats;
    public final ScrollState scrollState;
    public final ReadableDataSource mediaDataSource;
    public final ReadableDataSource keyDataSource;
    public final TrackSet trackSet;
    public TrackChooser trackChooser;
    public boolean stateFlag;
    public BehindLiveWindowException fatalError;
    public Uri lastUri;
    public Uri nextUri;
    public boolean usePlaybackPosition;
    /**
     * Its value holds a PatternMatcherCache keyed by key URI, which createKeyLoadable reads and
     * reorders.
     */
    public final CallInfoBuilder keyCache = new CallInfoBuilder(22);
    /**
     * Buffer attached to each new key loadable; a null value is replaced there by the empty array.
     */
    public byte[] scratchBytes = Padding.EMPTY_BYTE_ARRAY;
    /**
     * Starts at the unset-time sentinel -9223372036854775807.
     */
    public long lastTimeUs = -9223372036854775807L;

    public HlsChunkSource(ExtractorProvider extractorProvider, VariantTracker variantTracker, VariantEntry[] variantEntries, androidx.media3.common.Format[] formats, CallInfoBuilder sourceHolder, TransferObserver transferObserver, ScrollState scrollState, List itemList, LogSessionWrapper logSessionWrapper) {
        this.extractorProvider = extractorProvider;
        this.variantTracker = variantTracker;
        this.variantEntries = variantEntries;
        this.formats = formats;
        this.scrollState = scrollState;
        this.itemList = itemList;
        this.logSessionWrapper = logSessionWrapper;
        // The supplier is called twice, so media loads and key loads use distinct data sources;
        // only the media source reports transfers to transferObserver.
        DataSourceSupplier supplier = (DataSourceSupplier) sourceHolder.value;
        ReadableDataSource mediaDataSource = supplier.createDataSource();
        this.mediaDataSource = mediaDataSource;
        if (transferObserver != null) {
            mediaDataSource.addTransferListener(transferObserver);
        }
        this.keyDataSource = supplier.createDataSource();
        TrackSet trackSet = new TrackSet("", formats);
        this.trackSet = trackSet;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // The loop runs over variantEntries.length but indexes formats, so formats must be at
        // least as long as variantEntries.
        while (true) {
            if (i >= variantEntries.length) {
                break;
            }
            // skip trick-play tracks
            if ((formats[i].f & 16384) == 0) {
                arrayList.add(Integer.valueOf(i));
            }
            i++;
        }
        int[] trackIndices = IntArrays.toArray(arrayList);
        FixedTrackChooser chooser = new FixedTrackChooser(trackSet, trackIndices);
        // The first kept index is selected, so at least one format must lack the 16384 flag, or
        // trackIndices[0] throws.
        chooser.selectedIndex = chooser.indexOf(trackSet.formats[trackIndices[0]]);
        this.trackChooser = chooser;
    }

    /**
     * j is a media-sequence number and i is a part index. The offset j minus mediaSequence picks a
     * full segment, or picks the trailing parts when the offset equals the segment count; asking
     * past the last part moves on to j + 1. Example: mediaSequence 10, three segments, j 12, i 5,
     * and segment 12 has four parts. Part 5 does not exist and offset 3 is no full segment, so the
     * first trailing part is returned as (13, 0), or null when there are no trailing parts.
     */
    public static SegmentPosition getSegmentAt(SegmentPlaylist playlist, long j, int i) {
        long j2 = j - playlist.mediaSequence;
        List list = playlist.trailingParts;
        int size = (int) j2;
        List list2 = playlist.segments;
        if (size == list2.size()) {
            // At the trailing-parts position, a whole-segment request (-1) is treated as part 0.
            if (i == -1) {
                i = 0;
            }
            if (i < list.size()) {
                return new SegmentPosition((TrackFormat) list.get(i), j, i);
            }
            return null;
        }
        ContainerSegment containerSegment = (ContainerSegment) list2.get(size);
        if (i == -1) {
            return new SegmentPosition(containerSegment, j, -1);
        }
        if (i < containerSegment.parts.size()) {
            return new SegmentPosition((TrackFormat) containerSegment.parts.get(i), j, i);
        }
        int i2 = size + 1;
        if (i2 < list2.size()) {
            return new SegmentPosition((TrackFormat) list2.get(i2), j + 1, -1);
        }
        if (!list.isEmpty()) {
            return new SegmentPosition((TrackFormat) list.get(0), j + 1, 0);
        }
        return null;
    }

    /**
     * The URI must have a bundle in the tracker; otherwise entry is null and the getClass call
     * throws. Locations are copied before iterating. A location counts as excluded only if it has
     * its own bundle that reports exclusion at the current elapsed time.
     */
    public final FallbackOptions getFallbackOptions(Uri uri) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HashMap bundles = this.variantTracker.bundles;
        PlaylistBundle bundle = (PlaylistBundle) bundles.get(uri);
        VariantEntry entry;
        if (bundle != null) {
            entry = bundle.entry;
        } else {
            entry = null;
        }
        entry.getClass();
        HashMap locations = entry.locations;
        int size = locations.size();
        Iterator iterator = ImmutableValueSet.copyOf(locations.values()).unmodifiableIterator();
        int excludedCount = 0;
        while (iterator.hasNext()) {
            Uri locationUri = (Uri) iterator.next();
            PlaylistBundle locationBundle = (PlaylistBundle) bundles.get(locationUri);
            if (locationBundle != null ? locationBundle.isExcluded(locationUri, elapsedRealtime) : false) {
                excludedCount++;
            }
        }
        int length = this.trackChooser.length();
        return new FallbackOptions(size, excludedCount, length, countExcludedTracks(elapsedRealtime));
    }

    /**
     * Builds one iterator per selected track, listing what remains to load from that track's next
     * position. That is the rest of the current segment's parts, then every later full segment,
     * then the trailing parts when the playlist has a part target duration. Example: mediaSequence
     * 100, five segments, next position (102, part 2), and segment 102 holds four parts. The list
     * is parts 2 and 3, then segments 103 and 104, then every trailing part.
     */
    public final ChunkIterator[] createChunkIterators(ResourceRequest resourceRequest, long j) {
        // A track other than the previous request's track counts as a switch, which makes
        // getSegmentIndexAndPart search by time instead of continuing.
        int previousTrackIndex = resourceRequest == null ? -1 : this.trackSet.indexOf(resourceRequest.trackFormat);
        int length = this.trackChooser.length();
        ChunkIterator[] iterators = new ChunkIterator[length];
        for (int i = 0; i < length; i++) {
            int indexInTrackGroup = this.trackChooser.trackIndexAt(i);
            Uri uri = this.variantEntries[indexInTrackGroup].getUri();
            VariantTracker tracker = this.variantTracker;
            // Tracks whose playlist is not loaded yet get the shared empty iterator.
            if (!tracker.hasPlaylist(uri)) {
                iterators[i] = ChunkIterator.EMPTY;
            } else {
                SegmentPlaylist playlist = tracker.getPlaylist(false, uri);
                playlist.getClass();
                // j2 is the playlist start relative to the tracker's initial start time; it is
                // both the search origin and the iterator's start time.
                long j2 = playlist.startTimeUs - tracker.initialStartTimeUs;
                Pair<Long, Integer> segmentIndexAndPart = getSegmentIndexAndPart(resourceRequest, indexInTrackGroup != previousTrackIndex, playlist, j2, j);
                long chunkIndex = (Long) segmentIndexAndPart.first;
                int partIndex = (Integer) segmentIndexAndPart.second;
                long mediaSequence = playlist.mediaSequence;
                List trailingParts = playlist.trailingParts;
                List segments = playlist.segments;
                int i2 = (int) (chunkIndex - mediaSequence);
                List list;
                if (i2 >= 0 && segments.size() >= i2) {
                    ArrayList arrayList = new ArrayList();
                    if (i2 < segments.size()) {
                        if (partIndex != -1) {
                            ContainerSegment containerSegment = (ContainerSegment) segments.get(i2);
                            // Part 0 means the whole segment is still ahead, so the segment itself
                            // is added instead of its parts; a part index beyond the parts adds
                            // nothing from this segment.
                            if (partIndex == 0) {
                                arrayList.add(containerSegment);
                            } else if (partIndex < containerSegment.parts.size()) {
                                List parts = containerSegment.parts;
                                arrayList.addAll(parts.subList(partIndex, parts.size()));
                            }
                            i2++;
                        }
                        arrayList.addAll(segments.subList(i2, segments.size()));
                        // Reset so that, after the full segments, every trailing part is included
                        // from the first.
                        partIndex = 0;
                    }
                    if (playlist.partTargetDurationUs != -9223372036854775807L) {
                        // When the offset equals the segment count, no full segment is added, and
                        // the trailing parts start at the requested part, with -1 read as 0.
                        if (partIndex == -1) {
                            partIndex = 0;
                        }
                        if (partIndex < trailingParts.size()) {
                            arrayList.addAll(trailingParts.subList(partIndex, trailingParts.size()));
                        }
                    }
                    list = Collections.unmodifiableList(arrayList);
                } else {
                    // An offset before the playlist start or beyond its end yields an empty list.
                    SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
                    list = RegularSequence.EMPTY;
                }
                iterators[i] = new SegmentSequence(j2, list);
            }
        }
        return iterators;
    }

    /**
     * For a part request, returns 0 when the part is marked as a gap and 1 when the part's URL,
     * resolved against the playlist base, still equals the request's URI. It returns 2 when the
     * URL differs or the part index is no longer present. Whole-segment requests and offsets
     * before the playlist start return 1.
     */
    public final int getChunkState(ResourceRequest resourceRequest) {
        int partIndex = resourceRequest.partIndex;
        if (partIndex != -1) {
            SegmentPlaylist playlist = this.variantTracker.getPlaylist(false, resourceRequest.playlistUri);
            playlist.getClass();
            List segments = playlist.segments;
            int i = (int) (resourceRequest.chunkIndex - playlist.mediaSequence);
            if (i >= 0) {
                List parts;
                if (i < segments.size()) {
                    parts = ((ContainerSegment) segments.get(i)).parts;
                } else {
                    parts = playlist.trailingParts;
                }
                if (partIndex < parts.size()) {
                    EncryptedMediaSegment part = (EncryptedMediaSegment) parts.get(partIndex);
                    if (part.gap) {
                        return 0;
                    }
                    if (Objects.equals(Uri.parse(UriUtils2.resolveUri(playlist.baseUri, part.url)), resourceRequest.dataSpec.uri)) {
                        return 1;
                    }
                }
                return 2;
            }
        }
        return 1;
    }

    /**
     * A selected track is counted once if either the chooser or the tracker excludes it at time j.
     */
    public final int countExcludedTracks(long j) {
        TrackChooser trackChooser = this.trackChooser;
        int length = trackChooser.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            int indexInTrackGroup = trackChooser.trackIndexAt(i2);
            if (trackChooser.isExcluded(i2, j) || this.variantTracker.isExcluded(this.variantEntries[indexInTrackGroup], j)) {
                i++;
            }
        }
        return i;
    }

    /**
     * When continuing on the same track, a finished request advances and an unfinished one is
     * repeated. A whole segment advances to its next chunk index, and a part advances to part + 1
     * in the same segment. Otherwise the position is looked up in the playlist by time, relative
     * to playlistStartTimeUs.
     */
    public final Pair<Long, Integer> getSegmentIndexAndPart(ResourceRequest resourceRequest, boolean switchingTrack, SegmentPlaylist playlist, long playlistStartTimeUs, long positionUs) {
        int partIndex = -1;
        Integer noPart = -1;
        boolean searchFlag = true;
        if (resourceRequest != null) {
            long requestChunkIndex = resourceRequest.chunkIndex;
            int requestPartIndex = resourceRequest.partIndex;
            if (!switchingTrack) {
                if (resourceRequest.loadCompleted) {
                    return new Pair<>(requestPartIndex == -1 ? resourceRequest.nextChunkIndex() : requestChunkIndex, requestPartIndex != -1 ? requestPartIndex + 1 : partIndex);
                }
                return new Pair<>(requestChunkIndex, requestPartIndex);
            }
        }
        long durationUs = playlist.durationUs;
        long mediaSequence = playlist.mediaSequence;
        List trailingParts = playlist.trailingParts;
        List segments = playlist.segments;
        long endTimeUs = playlistStartTimeUs + durationUs;
        // Unless usePlaybackPosition is set, the previous request's end time replaces positionUs,
        // so loading resumes where it stopped.
        if (resourceRequest != null && !this.usePlaybackPosition) {
            positionUs = resourceRequest.endTimeUs;
        }
        // For a playlist without an end tag, a position at or past its end points to the segment
        // after the last, with no part; for example, mediaSequence 50 with eight segments gives
        // (58, -1).
        if (!playlist.hasEndTag && positionUs >= endTimeUs) {
            return new Pair<>(mediaSequence + segments.size(), noPart);
        }
        long targetTimeUs = positionUs - playlistStartTimeUs;
        Long targetTime = targetTimeUs;
        VariantTracker tracker = this.variantTracker;
        boolean partsEnabled = tracker.partsEnabled;
        int i = 0;
        // Padding.floorIndex maps the relative target time to a segment index. Its third argument
        // is false only when parts are enabled and a previous request exists.
        int segmentIndex = Padding.floorIndex(segments, targetTime, partsEnabled && resourceRequest != null ? false : searchFlag);
        long chunkIndex = segmentIndex + mediaSequence;
        if (!tracker.partsEnabled) {
            return new Pair<>(chunkIndex, noPart);
        }
        if (segmentIndex >= 0) {
            List parts;
            if (!segments.isEmpty()) {
                ContainerSegment containerSegment = (ContainerSegment) segments.get(segmentIndex);
                // If the target lies beyond the found segment's end, it falls into the trailing
                // parts.
                if (targetTimeUs < containerSegment.relativeStartTimeUs + containerSegment.durationUs) {
                    parts = containerSegment.parts;
                } else {
                    parts = trailingParts;
                }
            } else {
                parts = trailingParts;
            }
            for (; i < parts.size(); i++) {
                EncryptedMediaSegment part = (EncryptedMediaSegment) parts.get(i);
                if (targetTimeUs < part.relativeStartTimeUs + part.durationUs) {
                    // Only an independent part can be a starting point; otherwise partIndex stays
                    // -1 and the whole segment is loaded. A trailing part belongs to the segment
                    // after the last full one, hence the +1. Example: a target of 10.6 s in a
                    // segment starting at 10 s with 0.5 s parts picks part 1 when that part is
                    // independent.
                    if (part.independent) {
                        chunkIndex += parts == trailingParts && !segments.isEmpty() ? 1L : 0L;
                        partIndex = i;
                    }
                    break;
                }
            }
        }
        return new Pair<>(chunkIndex, partIndex);
    }

    /**
     * Returns null, meaning no load is needed, for a null URI or for one whose key bytes are
     * already cached. Otherwise it builds a loadable that fetches uri through the key data source.
     * The loadable is tagged with the format at trackIndex and with the chooser's current
     * selection reason and data.
     */
    public final ByteArrayLoadable createKeyLoadable(Uri uri, int trackIndex, boolean flag) {
        AbstractMap cache = (PatternMatcherCache) this.keyCache.value;
        if (uri == null) {
            return null;
        }
        byte[] cached = (byte[]) cache.remove(uri);
        if (cached != null) {
            // re-insert to refresh the entry's position
            cache.put(uri, cached);
            return null;
        }
        Map headers = Collections.EMPTY_MAP;
        DataRequestSpec dataSpec = new DataRequestSpec(uri, 0L, 1, null, headers, 0L, -1L, null, 1);
        androidx.media3.common.Format format = this.formats[trackIndex];
        TrackChooser trackChooser = this.trackChooser;
        int reason = trackChooser.selectionReason();
        Object selectionData = trackChooser.selectionData();
        byte[] bArr = this.scratchBytes;
        ReadableDataSource readableDataSource = this.keyDataSource;
        ByteArrayLoadable byteArrayLoadable = new ByteArrayLoadable(readableDataSource, dataSpec, 3, format, reason, selectionData, -9223372036854775807L, -9223372036854775807L);
        if (bArr == null) {
            bArr = Padding.EMPTY_BYTE_ARRAY;
        }
        // The loadable receives the same scratch array reference rather than a new allocation.
        byteArrayLoadable.data = bArr;
        return byteArrayLoadable;
    }
}
