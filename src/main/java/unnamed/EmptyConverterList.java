package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The empty list of type converter classes that a Room _Impl maps a DAO to when the DAO needs no
 * converter (what Kotlin's emptyList() gives the generated code).
 */
public final class EmptyConverterList extends AbstractList implements RandomAccess {
    public static final EmptyConverterList INSTANCE = new EmptyConverterList();

    private EmptyConverterList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
