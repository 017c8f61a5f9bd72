package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeLayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's list functions (kotlin.collections) under the names the files call them by. */
public abstract class ListUtils {

    public static final <T> List<T> listOfOne(T element) {
        return Collections.singletonList(element);
    }

    /** A list of the two elements, in that order (the app's ItemList). */
    public static final <T> ItemList<T> pairOf(T first, T second) {
        ItemList<T> list = new ItemList<>(2);
        list.add(first);
        list.add(second);
        return list;
    }

    @SafeVarargs
    public static final <T> List<T> listOfAll(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final Object first(List elements) {
        return CollectionsKt.first(elements);
    }

    public static final Object firstOrNull(List elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static final Object last(List elements) {
        return CollectionsKt.last(elements);
    }

    public static final Object getOrNull(int index, List elements) {
        return CollectionsKt.getOrNull(elements, index);
    }

    /** Sorts list in place by comparator. */
    public static final void sort(Comparator comparator, List list) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static final void sortWith(Comparator comparator, List list) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** Sorts list in place in the natural order of its elements. */
    public static final void sort(List list) {
        CollectionsKt.sort(list);
    }

    public static final ArrayList toArrayList(Collection elements) {
        return new ArrayList(elements);
    }

    public static final List toMutableList(Collection elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static final Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    /** A new list with the elements of list in reverse order. */
    public static final List reversedList(List elements) {
        return CollectionsKt.reversed(elements);
    }

    public static final List plus(List elements, Object element) {
        return CollectionsKt.plus((Collection) elements, element);
    }

    public static final List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /**
     * Compose's measureWithTextRangeMeasureConstraints (the links of BasicText): while
     * shouldMeasureLinks answers true, each link child is measured at exactly the size its
     * TextRangeLayoutModifier's policy gives and paired with its position provider; null while the
     * links are not measured.
     */
    public static final ArrayList collectValues(List measurables, Function0 shouldMeasureLinks) {
        if (!((Boolean) shouldMeasureLinks.invoke()).booleanValue()) {
            return null;
        }
        TextRangeLayoutMeasureScope scope = new TextRangeLayoutMeasureScope();
        ArrayList placed = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            Object parentData = measurable.getParentData();
            // Every child of the links layout carries a TextRangeLayoutModifier.
            parentData.getClass();
            TextRangeLayoutMeasureResult result = ((TextRangeLayoutModifier) parentData).getMeasurePolicy().measure(scope);
            Placeable placeable = MeasureCalls.measure(measurable, ConstraintsUtils.fitPrioritizingWidth(
                    result.getWidth(), result.getWidth(), result.getHeight(), result.getHeight()));
            Function0 place = result.getPlace();
            placed.add(new Argument(placeable, (Function0) place::invoke));
        }
        return placed;
    }
}
