/*
 * Wraps a transcoder data source and forwards every call to it unchanged except isDrained, which
 * also consults a supplied condition. Every other method, including track selection, reads and
 * seeks, reaches the delegate as it is.
 */
package unnamed;

import android.media.MediaFormat;
import com.otaliastudios.transcoder.common.TrackType;
import com.otaliastudios.transcoder.source.DataSource;

public final class RendererWrapper implements DataSource {
   public final DataSource delegate;
   /**
    * Supplier of the bypass flag. The cast in isDrained means it must return a non-null Boolean.
    */
   public final ValueSupplier bypassCondition;

   public RendererWrapper(DataSource delegate, ValueSupplier bypassCondition) {
      this.delegate = delegate;
      this.bypassCondition = bypassCondition;
   }

   @Override
   public boolean isInitialized() {
      return this.delegate.isInitialized();
   }

   @Override
   public long getDurationUs() {
      return this.delegate.getDurationUs();
   }

   @Override
   public int getOrientation() {
      return this.delegate.getOrientation();
   }

   @Override
   public long getPositionUs() {
      return this.delegate.getPositionUs();
   }

   @Override
   public boolean canReadTrack(TrackType sample) {
      return this.delegate.canReadTrack(sample);
   }

   @Override
   public void readTrack(DataSource.Chunk listener) {
      this.delegate.readTrack(listener);
   }

   @Override
   public long seekTo(long desiredPositionUs) {
      return this.delegate.seekTo(desiredPositionUs);
   }

   @Override
   public void initialize() {
      this.delegate.initialize();
   }

   @Override
   public void releaseTrack(TrackType sample) {
      this.delegate.releaseTrack(sample);
   }

   @Override
   public void selectTrack(TrackType sample) {
      this.delegate.selectTrack(sample);
   }

   // Reports drained as soon as the bypass condition holds.
   @Override
   public boolean isDrained() {
      // The condition is evaluated on every call. When it yields true, the delegate's isDrained is
      // not called at all, so this source reports drained even if the delegate has not drained.
      return ((Boolean)this.bypassCondition.get()).booleanValue() || this.delegate.isDrained();
   }

   @Override
   public MediaFormat getTrackFormat(TrackType sample) {
      return this.delegate.getTrackFormat(sample);
   }

   @Override
   public void deinitialize() {
      this.delegate.deinitialize();
   }

   @Override
   public double[] getLocation() {
      return this.delegate.getLocation();
   }
}
