package unnamed;

import java.util.Objects;

/**
 * A row of LinkMetaDataEntity (the link database): the preview of one link, stored under its
 * lookup key (the link without scheme and fragment). date is when it was fetched, filtered tells
 * a link the server filters out, meta is the fetched preview (null until there is one), status
 * the fetch status: 0 while pending, else the HTTP status of the fetch.
 */
public final class LinkMetaDataEntity {
    public final long id;
    public final String lookupKey;
    public final long date;
    public final boolean filtered;
    public final Object meta;
    public final int status;

    public LinkMetaDataEntity(long id, String lookupKey, long date, boolean filtered, Object meta, int status) {
        lookupKey.getClass();
        this.id = id;
        this.lookupKey = lookupKey;
        this.date = date;
        this.filtered = filtered;
        this.meta = meta;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkMetaDataEntity)) {
            return false;
        }
        LinkMetaDataEntity that = (LinkMetaDataEntity) other;
        return id == that.id && lookupKey.equals(that.lookupKey) && date == that.date && filtered == that.filtered
                && Objects.equals(meta, that.meta) && status == that.status;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, lookupKey, date, filtered, meta, status);
    }

    @Override
    public final String toString() {
        return "LinkMetaDataEntity(id=" + id + ", lookupKey=" + lookupKey + ", date=" + date + ", filtered=" + filtered
                + ", meta=" + meta + ", status=" + status + ")";
    }
}
