/*
 * Walks the elements of a ListNode by position, using each position's decimal string as its key.
 * index starts at -1, so the first nextIndex call returns 0; after the last element it keeps
 * returning -1. The element count is captured once at construction, so nextIndex does not see
 * elements added or removed later.
 */
package unnamed;

public final class IndexedListCursor extends CursorBase {
    public final ListNode descriptor;
    public final int elementCount;
    public int index;

    public IndexedListCursor(JsonPrintRequest visitor, ListNode descriptor) {
        super(visitor, null);
        this.descriptor = descriptor;
        this.elementCount = descriptor.elements.size();
        this.index = -1;
    }

    @Override
    public final ElementNode getCurrentDescriptor() {
        return this.descriptor;
    }

    @Override
    public final String elementKey(FieldDescriptor elementDescriptor, int elementIndex) {
        // getClass() is called only so that a null descriptor throws NullPointerException; the
        // returned key depends only on the index.
        elementDescriptor.getClass();
        return Integer.toString(elementIndex);
    }

    @Override
    public final ElementNode elementForKey(String key) {
        key.getClass();
        // The key is parsed back into a position, so a non-numeric key throws
        // NumberFormatException.
        return (ElementNode) this.descriptor.elements.get(Integer.parseInt(key));
    }

    @Override
    public final int nextIndex(FieldDescriptor elementDescriptor) {
        elementDescriptor.getClass();
        int current = this.index;
        // With 3 elements, successive calls return 0, 1 and 2 and then -1 every time after that,
        // with index staying at 2. With no elements, elementCount - 1 is -1, so the first call
        // already returns -1.
        if (current < this.elementCount - 1) {
            current++;
            this.index = current;
            return current;
        }
        return -1;
    }
}
