/*
 * Value type for a shareable item identified by itemId. getUrl builds an https address whose path
 * is the segment "item" followed by the id, and equality, hashing and toString all depend on
 * itemId alone.
 */
package unnamed;

import android.net.Uri;

public final class XavatarItemUrl extends ShareableItem {
    public final String itemId;

    public XavatarItemUrl(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public final String getUrl() {
        // appendPath percent-encodes each segment, so an id such as "a/b" stays one segment and is
        // written as "a%2Fb".
        String url = (new Uri.Builder()).scheme("https").authority("items-host.example").appendPath("item").appendPath(this.itemId).build().toString();
        return url;
    }

    public final String getItemId() {
        return this.itemId;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance, or another XavatarItemUrl with an equal itemId, counts as equal;
        // anything else does not.
        if (this != other) {
            if (other instanceof XavatarItemUrl) {
                XavatarItemUrl that = (XavatarItemUrl) other;
                if (!this.itemId.equals(that.itemId)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes itemId alone, which keeps it consistent with equals.
        return this.itemId.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.concat("XavatarItem(itemId=", this.itemId, ")");
    }
}
