/*
 * Three positions a segment can take: Start, Middle, End.
 */
package unnamed;

public enum SegmentPosition {
    Start,
    Middle,
    End;

    SegmentPosition() {
    }
}
