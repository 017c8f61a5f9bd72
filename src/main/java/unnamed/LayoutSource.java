/*
 * Reads a title, count, length, int items by index, and start, end and bounds regions.
 */
package unnamed;

public interface LayoutSource {
    String getTitle();

    int itemAt(int index);

    LayoutRegion getBounds();

    LayoutRegion getStart();

    int getLength();

    LayoutRegion getEnd();

    int getCount();
}
