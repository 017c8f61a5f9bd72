/*
 * Five capture formats, whose ordinals follow this declaration order.
 */
package unnamed;

public enum CaptureFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW;

}
