/*
 * Async transform step that turns a delivered Surface into a LinkedSurfaceOutput, links it to the
 * SurfaceConsumer and returns it as an already-completed future. If the consumer is closed, it
 * returns a FailedResult instead.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException;

public final class SurfaceRequestTransform implements ResultFunction {
	public final RequestPipeline pipeline;
	public final SurfaceConsumer consumer;
	public final int resolution;
	public final Dimension first;
	public final Dimension second;

	public SurfaceRequestTransform(RequestPipeline pipeline, SurfaceConsumer surfaceConsumer, int resolution, Dimension first, Dimension second) {
		this.pipeline = pipeline;
		consumer = surfaceConsumer;
		this.resolution = resolution;
		this.first = first;
		this.second = second;
	}

	@Override
	public final FutureResult apply(Object result) {
		SurfaceConsumer surfaceConsumer = this.consumer;
		Surface surface = (Surface) result;
		// getClass throws NullPointerException for a null pipeline or surface.
		this.pipeline.getClass();
		surface.getClass();
		try {
			if (false) {
				throw (SurfaceClosedException) null;
			}
			// A SurfaceClosedException from here skips building the output and goes straight to
			// the catch.
			surfaceConsumer.ensureOpen();
			Size size = this.pipeline.config.size;
			LinkedSurfaceOutput surfaceOutput = new LinkedSurfaceOutput(surface, this.resolution, size, this.first, this.second);
			surfaceOutput.request.delegate.addListener(new PendingRunnable(surfaceConsumer, 1), DirectExecutor2.getInstance());
			// A second apply on the same consumer fails this check, because provider is already
			// set.
			Checks.checkState("Consumer can only be linked once.", surfaceConsumer.provider == null);
			surfaceConsumer.provider = surfaceOutput;
			return FutureUtils.immediateFuture(surfaceOutput);
		} catch (SurfaceClosedException e) {
			return new FailedResult(1, e);
		}
	}
}
