/*
 * Static helpers for sets, gzip output to files and hashing. setEquals and setHashCode compute
 * equality and hash from set contents alone, so any two Set implementations holding the same
 * elements agree. wrapSet puts a predicate filter over a set and keeps a sorted set sorted; if the
 * set is already filtered, it merges the predicates instead of stacking wrappers. writeAll drives
 * gzipCopy once per CompressedSource and owns the input streams, while gzipCopy owns only its
 * output. The remaining methods build small wrapper objects or forward to Kotlin collection
 * functions.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.zip.GZIPOutputStream;
import com.google.common.base.Predicate;

abstract public class CollectionHelpers {

    /**
     * Built once when the class is initialised and shared by every caller.
     */
    public static final ComposableLambda DEFAULT_CACHE = new ComposableLambdaImpl(-91331245, false, new PreviewSamples(18));

    /**
     * Identical references are equal. Otherwise the other object must be a Set of the same size
     * whose elements are all contained here: {1,2} against {2,1} gives true, and {1,2} against
     * {1,2,3} fails on size before containsAll runs.
     */
    public static final boolean setEquals(final Set set, final Object that) {
        // Sets that reject the other set's elements compare as unequal
        try {
            // Because a set holds no duplicates, equal sizes plus containsAll in one direction
            // prove both sets have the same elements.
            return (set != that) ? ((that instanceof Set) && (set.size() == ((Set<?>) that).size()) && (set.containsAll((Set<?>) that))) : true;
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /**
     * Sorted input gets a FilteredSortedSet so its order survives. If the input is already a
     * FilteredSet, the new wrapper goes over its delegate with a CompositeFilter of the old
     * predicate followed by ft, which keeps the result one layer deep.
     */
    public static final FilteredSet wrapSet(final Set set, final Predicate ft) {
        if(set instanceof SortedSet) {
            final SortedSet ss = (SortedSet)set;
            if(ss instanceof FilteredSet) {
                FilteredSet fs = (FilteredSet)ss;
                return new FilteredSortedSet(
                    (SortedSet)fs.delegate,
                    new CompositeFilter(Arrays.asList(new Predicate[]{fs.predicate, ft})));
            } else {
                return new FilteredSortedSet(ss, ft);
            }
        } else {
            if(set instanceof FilteredSet) {
                FilteredSet fs = (FilteredSet)set;
                return new FilteredSet(
                    (Set)fs.delegate,
                    new CompositeFilter(Arrays.asList(new Predicate[]{fs.predicate, ft})));
            } else {
                // getClass throws NullPointerException on a null set before any wrapper is built.
                set.getClass();
                return new FilteredSet(set, ft);
            }
        }
    }

    /**
     * Copies in 8192-byte chunks (0x2000) until read returns 0 or -1. The caller keeps ownership
     * of the input stream; only the gzip output is closed here, in finally, even when reading or
     * writing throws.
     */
    public static final void gzipCopy(final File out, final InputStream in) throws IOException{
        final byte[] buffer = new byte[0x2000];
        GZIPOutputStream os = null;

        try {
            int len;
            os = new GZIPOutputStream(new FileOutputStream(out));
            while ((len = in.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }
            // finish writes the remaining compressed data and the gzip trailer inside the try, so
            // a failure there reaches the caller instead of being hidden by the quiet close.
            os.finish();
        } finally {
            IoUtils.closeQuietly(os);
        }
    }

    /**
     * Sums element hashes, with null counting as 0, and lets int overflow wrap. For example,
     * {"a","b"} gives 97 + 98 = 195, whatever the iteration order.
     */
    public static final int setHashCode(final Set set) {
        int h = 0;
        final Iterator it = set.iterator();
        Object o;
        while (it.hasNext()) {
            o = it.next();
            h += ((o != null) ? o.hashCode() : 0);
        }
        return h;
    }

    /**
     * Checks both arguments, under the labels "set1" and "set2", before building the CombinedSet.
     */
    public static final CombinedSet newCheckedSet(final Set set, final Set type) {
        Checks.notNull("set1", set);
        Checks.notNull("set2", type);
        return new CombinedSet(set, type);
    }

    /**
     * Each element must be a CompressedSource, or the cast throws. Its stream is gzipped into a
     * file named by its tag under out, and a null stream writes nothing. An IOException skips only
     * that element and the loop goes on; the stream is closed in finally in every case.
     */
    public static final void writeAll(final File out, final ArrayList arrayList) {
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object o = arrayList.get(i);
            i++;
            CompressedSource data = (CompressedSource) o;
            InputStream in = null;
            try {
                in = data.openStream();
                if (in != null) {
                    String name;
                    // Both branches choose tag, so kind never changes the file name.
                    switch (data.kind) {
                        case 0:
                            name = data.tag;
                            break;
                        default:
                            name = data.tag;
                            break;
                    }
                    gzipCopy(new File(out, name), in);
                }
            } catch (IOException ignored) {

            } finally {
                IoUtils.closeQuietly(in);
            }
        }
    }

    /**
     * getClass rejects a null channel with NullPointerException before the wrapper is made.
     */
    public static final BufferWrapper wrapLazy(final ByteReadChannel src) {
        src.getClass();
        return new BufferWrapper(0, src);
    }

    /**
     * Uses the MurmurHash3 32-bit mix: multiply by one constant, rotate left by 15, multiply by a
     * second constant. Working in long and then casting keeps the low 32 bits, the same as int
     * multiplication. A null object hashes to 0, so the result is 0.
     */
    public static final int smearHash(final Object obj) {
        return (int) (Integer.rotateLeft((int) (((obj == null) ? 0 : obj.hashCode()) * -862048943L), 15) * 461845907L);
    }

    /** A read-only set of the elements in iteration order (Kotlin's toSet). */
    public static final Set toSet(final Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static final int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(elements, defaultSize);
    }

    /** The elements in the comparator's order, as a new list (Kotlin's sortedWith). */
    public static final java.util.List sortedWith(final Iterable items, final java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** The element at index, or null when the list has no such index (Kotlin's getOrNull). */
    public static final Object getOrNull(final int index, final java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

}
