/*
 * An immutable multivariant playlist that collects the distinct URLs of its variants and
 * renditions at construction and stores unmodifiable views of its lists and map. filter builds a
 * new instance keeping only the entries whose positions are selected by stream keys.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FilterableMultivariantPlaylist extends BasePlaylist {

  public final List variants;
  public final List audios;
  public final List subtitles;
  public final List closedCaptions;
  public final List muxedTrackKeys;
  public final androidx.media3.common.Format mediaMetadata;
  public final Map customData;
  public final List sessionKeys;
  /**
   * Shared empty instance: empty base URI, empty lists and map, no media metadata, and independent
   * segments set to false.
   */
  public static final FilterableMultivariantPlaylist EMPTY =
      new FilterableMultivariantPlaylist(
          "",
          Collections.EMPTY_LIST,
          Collections.EMPTY_LIST,
          Collections.EMPTY_LIST,
          Collections.EMPTY_LIST,
          Collections.EMPTY_LIST,
          Collections.EMPTY_LIST,
          null,
          Collections.EMPTY_LIST,
          false,
          Collections.EMPTY_MAP,
          Collections.EMPTY_LIST);

  public FilterableMultivariantPlaylist(
      String baseUri,
      List tags,
      List variants,
      List audios,
      List subtitles,
      List closedCaptions,
      List muxedCaptions,
      androidx.media3.common.Format mediaMetadata,
      List muxedTrackKeys,
      boolean hasIndependentSegments,
      Map customData,
      List sessionKeys) {
    super(baseUri, tags, hasIndependentSegments);
    ArrayList mediaPlaylistUrls = new ArrayList();
    // URLs are gathered in first-seen order with duplicates skipped; because contains() scans the
    // list, the cost grows quadratically with the entry count.
    for (int i = 0; i < variants.size(); ++i) {
      Uri uri = ((VariantInfo) variants.get(i)).url;
      if (!mediaPlaylistUrls.contains(uri)) {
        mediaPlaylistUrls.add(uri);
      }
    }
    addUniqueUris(audios, mediaPlaylistUrls);
    addUniqueUris(subtitles, mediaPlaylistUrls);
    addUniqueUris(closedCaptions, mediaPlaylistUrls);
    addUniqueUris(muxedCaptions, mediaPlaylistUrls);
    Collections.unmodifiableList(mediaPlaylistUrls);
    this.variants = Collections.unmodifiableList(variants);
    this.audios = Collections.unmodifiableList(audios);
    this.subtitles = Collections.unmodifiableList(subtitles);
    this.closedCaptions = Collections.unmodifiableList(closedCaptions);
    Collections.unmodifiableList(muxedCaptions);
    this.mediaMetadata = mediaMetadata;
    // A null muxedTrackKeys stays null; the other lists and the map must be non-null, because
    // Collections.unmodifiableList and unmodifiableMap reject null.
    this.muxedTrackKeys =
        muxedTrackKeys == null ? null : Collections.unmodifiableList(muxedTrackKeys);
    this.customData = Collections.unmodifiableMap(customData);
    this.sessionKeys = Collections.unmodifiableList(sessionKeys);
  }

  /**
   * Appends each rendition URL not already present; every entry must be a RenditionInfo.
   */
  public static void addUniqueUris(List list, ArrayList uris) {
    for (int i = 0; i < list.size(); ++i) {
      Uri uri = ((RenditionInfo) list.get(i)).url;
      if (!uris.contains(uri)) {
        uris.add(uri);
      }
    }
  }

  // Keeps the entries whose index is referenced by a stream key of the given group.
  public static ArrayList filterByStreamKeys(int groupUid, List variants, List streamKeys) {
    ArrayList selectedVariants = new ArrayList(streamKeys.size());
    for (int i = 0; i < variants.size(); ++i) {
      Object variant = variants.get(i);
      for (int j = 0; j < streamKeys.size(); ++j) {
        StreamKey streamKey = (StreamKey) streamKeys.get(j);
        // Each entry is kept at most once even if several keys match, and source order is
        // preserved; for example, keys (0,2) and (0,0) over three variants yield variants 0 then
        // 2.
        if (streamKey.groupIndex == groupUid && streamKey.streamIndex == i) {
          selectedVariants.add(variant);
          break;
        }
      }
    }
    return selectedVariants;
  }

  @Override
  public final Object filter(List streamKeys) {
    // Group indices are fixed at 0 for variants, 1 for subtitles and 2 for closed captions; audios
    // and muxed captions become empty lists.
    ArrayList variants = filterByStreamKeys(0, this.variants, streamKeys);
    List audios = Collections.EMPTY_LIST;
    ArrayList subtitles = filterByStreamKeys(1, this.subtitles, streamKeys);
    ArrayList closedCaptions = filterByStreamKeys(2, this.closedCaptions, streamKeys);
    List muxedCaptions = Collections.EMPTY_LIST;
    return new FilterableMultivariantPlaylist(
        this.baseUri,
        this.tags,
        variants,
        audios,
        subtitles,
        closedCaptions,
        muxedCaptions,
        this.mediaMetadata,
        this.muxedTrackKeys,
        this.hasIndependentSegments,
        this.customData,
        this.sessionKeys);
  }
}
