/*
 * Keeps strings in a list where each element may be a String, a ByteString or a raw byte array,
 * and decodes them as UTF-8 when read. get swaps a stored byte form for its decoded String only
 * when the bytes are complete UTF-8, so later reads return the cached String. Mutators call
 * checkMutable before changing the list. The no-argument constructor makes a non-mutable instance
 * over the empty list, and mutableCopyWithCapacity produces a mutable instance backed by a new
 * ArrayList.
 */
package unnamed;

import java.util.Collections;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractMutableList implements ObservableList, RandomAccess {
    public final List list;

    static {
        new LazyStringArrayList();
    }

    public LazyStringArrayList() {
        super(false);
        // super(false) sets this instance up as not mutable, so copy returns it as is.
        this.list = Collections.EMPTY_LIST;
    }

    @Override
    public final List asList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        checkMutable();
        list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkMutable();
        // Another list of this kind is unwrapped to its raw elements, so byte forms are copied
        // over without being decoded.
        if (collection instanceof ObservableList) {
            collection = ((ObservableList) collection).asList();
        }
        boolean addAll = list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        checkMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final void addListener(ByteString byteString) {
        checkMutable();
        list.add(byteString);
        modCount++;
    }

    @Override
    public final ModifiableList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least the current size; a smaller value goes to
        // throwUnreachable.
        if (i >= list.size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(list);
            return new LazyStringArrayList(arrayList);
        }
        IllegalStateHelper.throwUnreachable();
        return null;
    }

    @Override
    public final Object get(int i) {
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (!(obj instanceof ByteString)) {
            byte[] bArr = (byte[]) obj;
            String str = new String(bArr, Charsets2.UTF_8);
            // 0 means the bytes are complete UTF-8, so the decoded string can replace them
            if (Utf8Utils.processor.partialState(bArr, 0, bArr.length) == 0) {
                list.set(i, str);
            }
            return str;
        }
        ByteString byteString = (ByteString) obj;
        Charset charset = Charsets2.UTF_8;
        String str2 = "";
        // An empty ByteString decodes to "" without building a new String.
        if (byteString.size() != 0) {
            str2 = new String(byteString.bytes, byteString.offset(), byteString.size(), charset);
        }
        int d = byteString.offset();
        byte[] bytes = byteString.bytes;
        int size = byteString.size() + d;
        // Only the ByteString's own window, from its offset to offset plus size, is checked, since
        // that is the part decoded above.
        if (Utf8Utils.processor.partialState(bytes, d, size) == 0) {
            list.set(i, str2);
        }
        return str2;
    }

    @Override
    public final ObservableList copy() {
        // A mutable list is wrapped in a read-only view; a non-mutable one is returned itself.
        return isMutable ? new UnmodifiableStringListView(this) : this;
    }

    @Override
    public final Object removeAt(int i) {
        return list.get(i);
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        Object remove = list.remove(i);
        modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteString) {
            ByteString byteString = (ByteString) remove;
            Charset charset = Charsets2.UTF_8;
            return byteString.size() == 0 ? "" : new String(byteString.bytes, byteString.offset(), byteString.size(), charset);
        }
        byte[] bArr = (byte[]) remove;
        return new String(bArr, Charsets2.UTF_8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        checkMutable();
        // The previous element is returned decoded to a String, whatever form it was stored in,
        // and its byte form is dropped from the list.
        Object obj2 = list.set(i, str);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof ByteString) {
            ByteString byteString = (ByteString) obj2;
            Charset charset = Charsets2.UTF_8;
            return byteString.size() == 0 ? "" : new String(byteString.bytes, byteString.offset(), byteString.size(), charset);
        }
        byte[] bArr = (byte[]) obj2;
        return new String(bArr, Charsets2.UTF_8);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by delegating to the indexed addAll, so unwrapping and the mutability
        // check apply here too.
        return addAll(list.size(), collection);
    }

    @Override
    public final int size() {
        return list.size();
    }

    public LazyStringArrayList(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }

    public LazyStringArrayList(int i) {
        // Mutable list backed by a new ArrayList with initial capacity i.
        this(new ArrayList(i));
    }
}
