/*
 * Callback with one method that receives a FrameAnimation result.
 */
package unnamed;

public interface EventListener {
    void onResult(FrameAnimation result);
}
