/*
 * Bundles a media3 Format with a label, metadata, lists of tracks and options, and an item
 * collection built by ColumnFactory.copyOf.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackGroupData {
    public final androidx.media3.common.Format format;
    public final ColumnFactory items;
    public final GroupMetadata metadata;
    public final String label;
    public final ArrayList tracks;
    public final ArrayList options;

    /**
     * tracks and options keep the caller's list objects, so later changes to them are visible
     * here.
     */
    public TrackGroupData(androidx.media3.common.Format format, ArrayList itemList, GroupMetadata metadata, String label, ArrayList tracks, ArrayList options, ArrayList extraList, ArrayList extraList2) {
        this.format = format;
        this.items = ColumnFactory.copyOf(itemList);
        this.metadata = metadata;
        this.label = label;
        this.tracks = tracks;
        this.options = options;
    }
}
