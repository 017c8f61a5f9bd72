package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * ScreenContent3 is androidx.concurrent's CallbackToFutureAdapter.Resolver under a made-up name: its
 * implementers (DeferrableSurfaceCallback, TaskDispatcher3, VideoEncodingStarter) each attach a
 * completer and return the future's label ("DeferrableSurface-termination(...)", "Job.asListenableFuture",
 * "videoEncodingFuture"), the Resolver contract. CallbackToFutureAdapter.getFuture takes them as they are.
 */
public interface ScreenContent3<T> extends CallbackToFutureAdapter.Resolver<T> {
}
