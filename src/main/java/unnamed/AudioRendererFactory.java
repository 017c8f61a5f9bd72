/*
 * Builds the fixed renderer list for a player and returns it in this order: a codec renderer, a
 * sink-backed codec renderer, a subtitle renderer, four metadata track renderers, a motion
 * renderer and an image renderer, nine in all. The single CodecSelector created in the constructor
 * is shared by both codec renderers.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class AudioRendererFactory implements RendererProvider {
	public final Context context;
	public final CodecSelector factory;

	public AudioRendererFactory(Context context) {
		this.context = context;
		this.factory = new CodecSelector(18, context);
	}

	@Override
	public final void configureRenderer(MediaRenderer renderer) {
		int index = renderer.index;
	}

	@Override
	public final MediaRenderer[] createRenderers(Handler videoRendererEventListener, RendererListener audioRendererEventListener, RendererListener textRendererOutput, RendererListener metadataRendererOutput, RendererListener cameraMotionListener) {
		Context context = this.context;
		ArrayList renderers = new ArrayList();
		CodecRendererConfig builder = new CodecRendererConfig(context);
		builder.codecSelector = factory;
		builder.joiningTimeMs = 5000L;
		builder.eventHandler = videoRendererEventListener;
		builder.eventListener = audioRendererEventListener;
		builder.maxDroppedFrames = 50;
		// The config may be built only once, and its event handler and listener must be set
		// together or both left null. Both come from the arguments here, so a null listener fails
		// this check.
		StateChecks.check(!builder.built);
		Handler handler = builder.eventHandler;
		StateChecks.check((handler == null && builder.eventListener == null) || (handler != null && builder.eventListener != null));
		builder.built = true;
		CodecRenderer renderersFactory = new CodecRenderer(builder);
		renderers.add(renderersFactory);

		MessageRenderer messageRenderer = new MessageRenderer(context);
		RenderSink renderer = messageRenderer.build();
		SinkCodecRenderer mediaCodecVideoRenderer = new SinkCodecRenderer(
				this.context,
				factory,
				videoRendererEventListener,
				textRendererOutput,
				renderer);
		renderers.add(mediaCodecVideoRenderer);

		SubtitleRenderer subtitleDecoder = new SubtitleRenderer(
				metadataRendererOutput,
				videoRendererEventListener.getLooper());
		renderers.add(subtitleDecoder);

		Looper looper = videoRendererEventListener.getLooper();
		// All four metadata renderers share one output and one looper.
		for (int i = 0; i < 4; i++) {
			renderers.add(new MetadataTrackRenderer(cameraMotionListener, looper));
		}

		renderers.add(new MotionRenderer());

		ImageDecoderProvider factory2 = new ImageDecoderProvider(context, 0);
		ImageTrackRenderer imageRenderer = new ImageTrackRenderer(factory2);
		renderers.add(imageRenderer);
		return (MediaRenderer[]) renderers.toArray(new MediaRenderer[0]);
	}
}
