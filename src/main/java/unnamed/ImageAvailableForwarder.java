package unnamed;

import android.media.ImageReader;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {

  public final ImageConsumer consumer;

  public ImageAvailableForwarder(ImageConsumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void onImageAvailable(ImageReader imageReader) {
    // acquireLatestImage drops older queued images and may hand null to the consumer when none is
    // ready.
    consumer.accept(imageReader.acquireLatestImage());
  }
}
