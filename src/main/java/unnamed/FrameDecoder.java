/*
 * One method, resolve, taking a CoroutineContinuation and returning an Object.
 */
package unnamed;

public interface FrameDecoder {
    Object resolve(CoroutineContinuation continuation);
}
