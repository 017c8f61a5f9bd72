/*
 * Presents a window of length elements of another immutable list, starting at offset. It
 * translates every index by offset and reports the source's backing array with shifted start and
 * end instead of copying.
 */
package unnamed;

public final class ImmutableSubList extends BaseImmutableList {
  public final BaseImmutableList source;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList(BaseImmutableList source, int offset, int length) {
    super(1);
    this.source = source;
    this.offset = offset;
    this.length = length;
  }

  @Override public final int size() {
    return length;
  }

  @Override public final Object get(int index) {
    // The index is checked against this window's length, so indexes 0..length-1 reach source
    // positions offset..offset+length-1.
    IndexChecks.checkElementIndex(index, length);
    return source.get(index + offset);
  }

  @Override public final BaseImmutableList subList(int fromIndex, int toIndex) {
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, length);
    // Bounds are checked locally and then shifted into source positions. Example: offset 3 with
    // subList(1, 4) becomes source.subList(4, 7).
    return source.subList(fromIndex + offset, toIndex + offset);
  }

  @Override public final Object[] internalArray() {
    return source.internalArray();
  }
  @Override public final int internalArrayStart() {
    return source.internalArrayStart() + offset;
  }
  @Override public final int internalArrayEnd() {
    // The end is one past the last array slot in the window: the source start plus offset plus
    // length.
    return source.internalArrayStart() + offset + length;
  }
}
