/*
 * Keeps spans keyed by id, each with its list index, start offset and length. The constructor lays
 * spans end to end, so lengths 3, 5 and 2 give offsets 0, 3 and 8. shiftOffsets then resizes one
 * span and moves every other span starting at or after it by the size change.
 */
package unnamed;

import java.util.ArrayList;

public final class SpanOffsetMap {
  public final BindingHolder cache;
  public final int startIndex;
  public int lastIndex;
  public final ArrayList pending;
  public final ArrayList segments;
  public final MutableIntObjectMap offsetTable;

  public SpanOffsetMap(int startIndex, ArrayList segs) {
    this.segments = segs;
    this.startIndex = startIndex;
    // A negative start index is only logged, and construction continues.
    if (startIndex < 0) {
      Logger2.error("Invalid start index");
    }

    this.pending = new ArrayList();
    MutableIntObjectMap table = new MutableIntObjectMap();

    // let's build a map of offsets
    int count = segs.size();
    int i = 0;
    int off = 0;

    while (i < count) {
      SpanItem span = (SpanItem) segs.get(i);
      int key = span.key;
      int length = span.length;
      // A repeated key keeps only its last span, though the running offset still advances past
      // both.
      table.set(key, new SpanInfo(i, off, length));
      //creating offset to be used later
      off += length;
      ++i;
    }

    this.offsetTable = table;
    CapturingLambda factory = new CapturingLambda(3, this);
    this.cache = new BindingHolder(factory);
  }

  /**
   * Returns false for an unknown key. Resizing the middle span above from 5 to 7 gives a delta of
   * 2, so the span at 8 moves to 10 while the one at 0 stays; a shift that would go below 0 is
   * skipped.
   */
  public final boolean shiftOffsets(int key, int newSize) {
    IntObjectMap map = this.offsetTable;
    SpanInfo target = (SpanInfo) map.get(key);
    if (target != null) {
      int offset = target.offset;
      int delta = newSize - target.size;
      target.size = newSize;
      if (delta != 0) {
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
          int group = 0;

          // walk the occupied slots of the hash table, eight per metadata word
          while (true) {
            long word = metadata[group];
            // Each metadata word holds eight control bytes, and a byte below 128 marks a full
            // slot. This test is false only when the word has no full slot, and such words are
            // skipped.
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
              // For the last group (group == lastGroup) this gives 7, otherwise 8, and the scan
              // ends after that shorter group.
              int slots = 8 - (~(group - lastGroup) >>> 31);

              for (int slot = 0; slot < slots; ++slot) {
                if ((0xFFL & word) < 128L) {
                  int index = (group << 3) + slot;
                  SpanInfo other = (SpanInfo) values[index];
                  int otherOffset = other.offset;
                  if (otherOffset >= offset && other != target) {
                    int shifted = otherOffset + delta;
                    if (shifted >= 0) {
                      other.offset = shifted;
                    }
                  }
                }

                word >>= 8;
              }

              if (slots != 8) {
                break;
              }
            }

            if (group == lastGroup) {
              break;
            }

            ++group;
          }
        }
      }

      return true;
    }

    return false;
  }
}
