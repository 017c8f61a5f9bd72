/*
 * Builds the processing pipeline for one track, bound to the TranscodeEngine held as the call's
 * receiver. The five untyped arguments are cast and the request is logged. The engine then
 * supplies the track's sink and its renderer list. The chosen renderer is wrapped with an engine
 * callback, and progress is reported through a reporter scoped to the track index. The mode's
 * ordinal picks an empty, pass-through or transcoding pipeline, and transcoding splits again by
 * the sample's ordinal into audio or video steps built from the engine's codec factory and audio
 * settings.
 */
package unnamed;

import android.media.MediaFormat;

import java.util.List;

public final class CreatePipelineFunction extends FunctionReference2 implements FiveArgFunction {
    public CreatePipelineFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object trackArg, Object indexArg, Object countArg, Object modeArg, Object formatArg) {
        MediaSample mediaSample = (MediaSample) trackArg;
        int intValue = ((Number) indexArg).intValue();
        int intValue2 = ((Number) countArg).intValue();
        PipelineMode playlistDelegateState = (PipelineMode) modeArg;
        MediaFormat mediaFormat = (MediaFormat) formatArg;
        // Each getClass call here only forces a NullPointerException for a null argument before
        // any work starts.
        mediaSample.getClass();
        playlistDelegateState.getClass();
        mediaFormat.getClass();
        TranscodeEngine engine = (TranscodeEngine) this.receiver;
        engine.logger.log(2, null, "createPipeline(" + mediaSample + ", " + intValue + ", " + playlistDelegateState + "), format=" + mediaFormat);
        TrackSink sink = engine.sinkProvider.sinkFor(mediaSample, intValue);
        List renderers = engine.sources.renderersFor(mediaSample);
        // The index selects the renderer, so it must lie within the list the engine returns for
        // this sample.
        Renderer renderer = (Renderer) renderers.get(intValue);
        EngineTrackCallback callback = new EngineTrackCallback(8, engine, mediaSample);
        renderer.getClass();
        RendererWrapper rendererWrapper = new RendererWrapper(renderer, callback);
        ProgressReporter progress = engine.progress;
        TrackIndexProgress indexProgress = new TrackIndexProgress(intValue, renderers);
        TrackProgressReporter trackProgress = new TrackProgressReporter(progress, indexProgress);
        // 0 and 1 build an empty pipeline, 2 passes the track through, 3 transcodes it
        int ordinal = playlistDelegateState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        String suffix;
                        // Only multi-track samples get a position suffix; the int addition runs
                        // before concatenation, so index 0 of count 3 gives "1/3", while a count
                        // of 1 gives null.
                        if (intValue2 > 1) {
                            suffix = intValue + 1 + "/" + intValue2;
                        } else {
                            suffix = null;
                        }
                        CodecFactory codecFactory = engine.codecFactory;
                        AudioProcessing audioProcessing = engine.audioProcessing;
                        AudioOptions audioOptions = engine.audioOptions;
                        codecFactory.getClass();
                        audioProcessing.getClass();
                        audioOptions.getClass();
                        int trackOrdinal = mediaSample.ordinal();
                        // Sample ordinal 0 builds audio steps and 1 builds video steps; any other
                        // ordinal goes to noWhenBranchMatched and null is returned.
                        if (trackOrdinal != 0) {
                            if (trackOrdinal == 1) {
                                return Pipelines.create("Video", suffix, new VideoStepFactory(rendererWrapper, sink, mediaFormat, codecFactory, trackProgress, 9));
                            }
                            Failures.noWhenBranchMatched();
                            return null;
                        }
                        return Pipelines.create("Audio", suffix, new AudioStepFactory(rendererWrapper, sink, audioProcessing, audioOptions, mediaFormat, codecFactory, trackProgress, 1));
                    }
                    Failures.noWhenBranchMatched();
                    return null;
                }
                return Pipelines.create("PassThrough" + mediaSample, null, new PassThroughStepFactory(rendererWrapper, mediaSample, 13, sink, trackProgress));
            }
            return Pipelines.create("Empty", null, new EmptyStepFactory(18));
        }
        return Pipelines.create("Empty", null, new EmptyStepFactory(18));
    }
}
