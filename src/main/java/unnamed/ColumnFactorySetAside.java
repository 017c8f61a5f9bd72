package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

/*
 * ColumnFactory's uncalled members ofSpread, copyOfArray, ofLongs, set aside: this file stays out of the build.
 * ColumnFactory is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ColumnSource, construct (another form).
 * The lines are ColumnFactory's own, unchanged.
 */
final class ColumnFactorySetAside {
    private ColumnFactorySetAside() {
    }

    /**
     * Returns an immutable list of twelve or more elements, in order.
     */
    public static ColumnSource ofSpread(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6,
                                        Object e7, Object e8, Object e9, Object e10, Object e11, Object e12, Object... others) {
        // Guards the int sum below: 12 + others.length must not exceed Integer.MAX_VALUE, or
        // contentsLength would wrap negative.
        Preconditions4.checkArgument("the total number of elements must fit in an int",
                others.length <= Integer.MAX_VALUE - 12);
        int contentsLength = others.length + 12;
        Object[] contents = new Object[contentsLength];
        contents[0] = e1;
        contents[1] = e2;
        contents[2] = e3;
        contents[3] = e4;
        contents[4] = e5;
        contents[5] = e6;
        contents[6] = e7;
        contents[7] = e8;
        contents[8] = e9;
        contents[9] = e10;
        contents[10] = e11;
        contents[11] = e12;
        // The varargs go after the twelve fixed slots, so the order is e1..e12 then others in
        // their given order.
        System.arraycopy(others, 0, contents, 12, others.length);
        InternalUtils.checkAllNotNull(contents.length, contents);
        return construct(contents.length, contents);
    }

    /**
     * Returns an immutable list containing the given elements, in order.
     */
    public static ColumnSource copyOfArray(Object[] elements) {
        // An empty array returns EMPTY without cloning. Otherwise the clone keeps later writes to
        // the caller's array out of the list.
        if (elements.length == 0) {
            return ColumnSource.EMPTY;
        }
        Object[] contents = elements.clone();
        InternalUtils.checkAllNotNull(contents.length, contents);
        return construct(contents.length, contents);
    }

    public static ColumnSource ofLongs(Long e1, Long e2, Long e3, Long e4, Long e5) {
        Object[] contents = new Object[]{e1, e2, e3, e4, e5};
        InternalUtils.checkAllNotNull(contents.length, contents);
        return construct(contents.length, contents);
    }
}
