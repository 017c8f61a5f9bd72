/*
 * Holds one SoftReference in a volatile field, so a reference written on one thread is seen by
 * other threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {

    public volatile SoftReference softRef;
}
