/*
 * Resumes a waiting coroutine with the reader's newest image whenever one becomes available.
 */
package unnamed;

import android.media.ImageReader;

import kotlin.coroutines.Continuation;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {

  public final Continuation consumer;

  public ImageAvailableForwarder(Continuation consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void onImageAvailable(ImageReader imageReader) {
    // acquireLatestImage discards older queued images and may yield null.
    consumer.resumeWith(imageReader.acquireLatestImage());
  }
}
