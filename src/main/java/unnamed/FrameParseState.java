/*
 * Four stages of frame parsing, declared as HEADER0, LENGTH, MASK_KEY and BODY.
 */
package unnamed;

public enum FrameParseState {
    HEADER0,
    LENGTH,
    MASK_KEY,
    BODY
}
