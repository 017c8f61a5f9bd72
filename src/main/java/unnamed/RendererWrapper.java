package unnamed;

import android.media.MediaFormat;

/**
 * Renderer that passes every call to the delegate, except that it can report itself drained early.
 */
public final class RendererWrapper implements Renderer {
   public final Renderer delegate;
   /**
    * Read on each isDrained call, so its value is never cached here.
    */
   public final ValueSupplier bypassCondition;

   public RendererWrapper(Renderer delegate, ValueSupplier bypassCondition) {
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
   public boolean canReadTrack(MediaSample sample) {
      return this.delegate.canReadTrack(sample);
   }

   @Override
   public void readTrack(Listener listener) {
      this.delegate.readTrack(listener);
   }

   @Override
   public void initialize() {
      this.delegate.initialize();
   }

   @Override
   public void releaseTrack(MediaSample sample) {
      this.delegate.releaseTrack(sample);
   }

   @Override
   public void selectTrack(MediaSample sample) {
      this.delegate.selectTrack(sample);
   }

   // Reports drained as soon as the bypass condition holds.
   @Override
   public boolean isDrained() {
      // Short-circuits, so the delegate is not asked while the bypass condition is true.
      return ((Boolean)this.bypassCondition.get()).booleanValue() || this.delegate.isDrained();
   }

   @Override
   public MediaFormat getTrackFormat(MediaSample sample) {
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
