/*
 * Callback contract for frame-driven work with start, per-frame, pause and resume hooks.
 */
package unnamed;

public interface FrameCallbackHandler {
   void start();

   Object onFrame(FrameInfo frameInfo);

   void resume();

   void pause();
}
