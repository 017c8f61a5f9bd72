/*
 * Three frame format constants, unknown, default and YUV, with no other data.
 */
package unnamed;

public enum FrameFormat {
    UNKNOWN,
    DEFAULT,
    YUV
}
