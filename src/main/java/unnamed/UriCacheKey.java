/*
 * Key that is equal only for another UriCacheKey with the same superclass state, link metadata and
 * Uri.
 */
package unnamed;

import android.net.Uri;
import com.garvivel.messenger.model.links.LinkMetaData;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class UriCacheKey extends Element2 {
    public final LinkMetaData source;
    public final Uri uri;

    public UriCacheKey(long j, LinkMetaData linkMetaData, Uri uri) {
        super(j);
        // Both references are checked so that equals and hashCode can use them without null
        // handling.
        Objects.requireNonNull(linkMetaData);
        Objects.requireNonNull(uri);
        this.source = linkMetaData;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact class matches, so a subclass instance is never equal.
        if ((obj != null ? obj.getClass() : null) != UriCacheKey.class) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull(obj);
        UriCacheKey uriCacheKey = (UriCacheKey) obj;
        if (!Intrinsics.areEqual(this.source, uriCacheKey.source)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, uriCacheKey.uri);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: with base hash b, metadata hash m and Uri hash u,
        // the result is (b*31 + m)*31 + u.
        return (((super.hashCode() * 31) + this.source.hashCode()) * 31) + this.uri.hashCode();
    }
}
