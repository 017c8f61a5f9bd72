/*
 * Declares per-format creation of renderers and DRM session managers, track-type lookup, binding
 * to a player and Looper, and prepare and release steps.
 */
package unnamed;

import android.os.Looper;

public interface RendererFactory {

  /**
   * Interface fields are implicitly static and final, so DEFAULT is one shared MediaCallbacks.
   */
  MediaCallbacks DEFAULT = new MediaCallbacks(7);

  ApiCompat createRenderer(
      RequestPair eventHandler,
      androidx.media3.common.Format format);

  void prepare();

  IdSupplier
  createDrmSessionManager(
      RequestPair eventHandler, androidx.media3.common.Format format);


  void
  setPlayerId(Looper looper, LogSessionWrapper playerId);


  int getTrackType(androidx.media3.common.Format format);

  void release();
}
