/*
 * Handles list fields of message objects, reached through raw field offsets. putObjectPlain
 * freezes the list held at an offset. compareAndSwapObject merges the list at the same offset of a
 * second object into the first, first replacing a frozen or unmodifiable list with a mutable copy
 * sized for both.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListFieldSchema extends MemoryAccessor {

    /**
     * The runtime class of an unmodifiable-list wrapper, used to recognise lists that are already
     * read-only.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void putObjectPlain(final long offset, final Object o) {
        // A null field would fail at the getClass call below, so the field is expected to hold a
        // list.
        final List list = (List) UnsafeAccess.getObject(offset, o);
        List unmodifiableList;
        if (!(list instanceof ObservableList)) {
            final Class<?> unmodifiableList_CLASS = ProtoListFieldSchema.UNMODIFIABLE_LIST_CLASS;
            // A list that is already an unmodifiable wrapper is left in place, so freezing twice
            // does nothing.
            if (unmodifiableList_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            // Primitive lists are frozen in place by clearing isMutable, and the field keeps the
            // same object.
            if (list instanceof PrimitiveListMarker && list instanceof ModifiableList) {
                // mark the list itself as immutable instead of wrapping it
                final AbstractMutableList list_list = (AbstractMutableList) (ModifiableList) list;
                boolean isMutable = list_list.isMutable;
                if (isMutable && isMutable) {
                    list_list.isMutable = false;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        } else {
            // An ObservableList provides its own read-only view instead of a general wrapper.
            unmodifiableList = ((ObservableList) list).unmodifiableView();
        }
        UnsafeAccess.putObject(offset, o, unmodifiableList);
    }

    @Override
    public final void compareAndSwapObject(final long offset, final Object o, final Object o2) {
        List list2;
        // list3, the source, comes from o2, and list4, the target, comes from o at the same
        // offset.
        final List list3 = (List) UnsafeAccess.getObject(offset, o2);
        final int size = list3.size();
        List list4 = (List) UnsafeAccess.getObject(offset, o);
        // An empty target is replaced by a new empty list of the matching kind, with capacity for
        // the source's elements.
        if (list4.isEmpty()) {
            if (list4 instanceof ObservableList) {
                list4 = new LazyStringArray(size);
            } else if (list4 instanceof PrimitiveListMarker && list4 instanceof ModifiableList) {
                list4 = ((ModifiableList) list4).copyWithCapacity(size);
            } else {
                list4 = new ArrayList<>(size);
            }
            UnsafeAccess.putObject(offset, o, list4);
        } else {
            final Class<?> unmodifiableList_CLASS = ProtoListFieldSchema.UNMODIFIABLE_LIST_CLASS;
            // An unmodifiable target is copied into an ArrayList with room for both; for example,
            // a target of 3 and a source of 2 give capacity 5.
            if (unmodifiableList_CLASS.isAssignableFrom(list4.getClass())) {
                final ArrayList list = new ArrayList(list4.size() + size);
                list.addAll(list4);
                UnsafeAccess.putObject(offset, o, list);
                list2 = list;
            } else if (list4 instanceof UnmodifiableStringList) {
                final LazyStringArray list5 = new LazyStringArray(((UnmodifiableStringList) list4).size() + size);
                list5.addAll((UnmodifiableStringList) list4);
                UnsafeAccess.putObject(offset, o, list5);
                list2 = list5;
            } else {
                if (list4 instanceof PrimitiveListMarker && list4 instanceof ModifiableList) {
                    final ModifiableList list6 = (ModifiableList) list4;
                    final boolean b2 = ((AbstractMutableList) list6).isMutable;
                    // Only a frozen primitive list is copied; a mutable one is appended to in
                    // place.
                    if (!b2) {
                        list4 = list6.copyWithCapacity(list4.size() + size);
                        UnsafeAccess.putObject(offset, o, list4);
                    }
                }
                list2 = list4;
            }
            list4 = list2;
        }
        final int size2 = list4.size();
        final int size3 = list3.size();
        // Elements are appended only when both lists are non-empty.
        if (size2 > 0 && size3 > 0) {
            list4.addAll(list3);
        }
        // If the target had no elements, the field ends up holding the source list object itself;
        // for example, a target [] and a source [a, b] leave o holding o2's list.
        UnsafeAccess.putObject(offset, o, size2 > 0 ? list4 : list3);
    }
}
