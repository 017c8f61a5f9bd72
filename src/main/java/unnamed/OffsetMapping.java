/*
 * Four conversions between original and transformed offsets, each taking an int offset and
 * returning an int.
 */
package unnamed;

public interface OffsetMapping {
    int mapToOriginal(int offset);

    int mapToTransformed(int offset);

    int getOffsetAt(int offset);

    int getStartOffset(int offset);
}
