/*
 * Base listener whose five player event methods do nothing, so subclasses override only the events
 * they need.
 */
package unnamed;

public abstract class PlayerCallback {
   public void onStateChanged(int state) {
   }

   public void onTracksChanged(int index, TrackInfo tracks) {
   }

   public void onMetadataChanged(int index, Key metadata) {
   }

   public void onSizeChanged(int width, int height) {
   }

   public void onError(int error) {
   }
}
