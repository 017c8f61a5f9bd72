/*
 * Immutable record of a Uri together with a long size and an int version.
 */
package unnamed;

import android.net.Uri;

public final class UriEntry {
	public final Uri uri;
	public final long size;
	public final int version;

	public UriEntry(Uri uri, long size, int version) {
		super();
		this.uri = uri;
		this.size = size;
		this.version = version;
	}
}
