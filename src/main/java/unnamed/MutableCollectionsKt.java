/*
 * Static helpers for mutable lists and collections. They remove an item from either end, either
 * returning null or going to Unreachable.fail when the list is empty. They also add all items from
 * an array or an iterable, and remove every item a predicate accepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.jvm.functions.Function1;

public abstract class MutableCollectionsKt extends ListUtils {
    public static Object removeFirstOrNull(List list) {
        list.getClass();
        if (list.isEmpty()) return null;
        return list.remove(0);
    }

    public static Object removeLast(List list) {
        list.getClass();
        // An empty list goes to Unreachable.fail instead of letting remove throw
        // IndexOutOfBoundsException.
        if (!list.isEmpty()) {
            return list.remove(list.size() - 1);
        }
        Unreachable.fail("List is empty.");
        return null;
    }

    public static Object removeLastOrNull(List list) {
        list.getClass();
        if (list.isEmpty()) return null;
        return list.remove(list.size() - 1);
    }

    public static void addAllArray(ArrayList list, Object[] elements) {
        elements.getClass();
        // The array is wrapped as a list view so that a single addAll copies it.
        List asList = Arrays.asList(elements);
        asList.getClass();
        list.addAll(asList);
    }

    public static void addAllFromIterable(Collection collection, Iterable elements) {
        collection.getClass();
        elements.getClass();
        // Collections take the bulk addAll path; other iterables are added one element at a time.
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
        } else {
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) collection.add(iterator.next());
        }
    }

    // Removes every element matching the predicate; random-access lists are compacted in place.
    public static void removeAllWhere(List list, Function1 predicate) {
        list.getClass();
        predicate.getClass();
        if (!(list instanceof RandomAccess)) {
            // A ListLike that is not a MutableListLike is rejected through throwClassCast before
            // any iteration. Other lists remove matches through iterator.remove.
            if ((list instanceof ListLike) && !(list instanceof MutableListLike)) {
                ColorFactory.throwClassCast("kotlin.collections.MutableIterable", list);
                throw null;
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // The predicate must return a Boolean; anything else fails with
                // ClassCastException.
                if (((Boolean) predicate.invoke(iterator.next())).booleanValue()) {
                    iterator.remove();
                }
            }
            return;
        }
        // Kept items are shifted down to writeIndex, and afterwards i holds the count of kept
        // items. For [1,2,3,4] with "is even", 3 is copied to index 1 and i becomes 2, leaving
        // [1,3,3,4].
        int lastIndex = list.size() - 1;
        int i = 0;
        if (lastIndex >= 0) {
            int writeIndex = 0;
            while (true) {
                Object element = list.get(i);
                if (!((Boolean) predicate.invoke(element)).booleanValue()) {
                    if (writeIndex != i) list.set(writeIndex, element);
                    writeIndex++;
                }
                if (i == lastIndex) {
                    i = writeIndex;
                    break;
                } else {
                    i++;
                }
            }
        }
        // Items past the kept count are removed from the end backward, so each removal is at the
        // tail and nothing shifts. In the example, indices 3 and 2 are removed, giving [1,3]. An
        // empty list skips both loops.
        if (i < list.size()) {
            int removeIndex = list.size() - 1;
            if (i <= removeIndex) {
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == i) return;
                    removeIndex--;
                }
            }
        }
    }

    public static Object removeFirst(List list) {
        list.getClass();
        if (!list.isEmpty()) {
            return list.remove(0);
        }
        Unreachable.fail("List is empty.");
        return null;
    }
}
