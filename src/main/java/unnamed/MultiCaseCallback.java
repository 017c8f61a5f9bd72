/*
 * No-argument callback whose behaviour is chosen by kind, with seven untyped slots holding that
 * case's captured values. Kind 0 passes the current avatar value to a callback, cancels any
 * pending job, launches a replacement coroutine in the given scope and then invokes the state
 * holder's source. Every other kind builds an audio pipeline that runs from the wrapper's source
 * to a muxer writer. The slots must hold the types each case casts them to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import android.media.MediaFormat;

import java.util.Objects;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class MultiCaseCallback implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;

   public MultiCaseCallback(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
            Function1 callback = (Function1)this.first;
            Settings2 settings = (Settings2)this.second;
            PendingTarget pendingTarget = (PendingTarget)this.third;
            CoroutineScope scope = (CoroutineScope)this.fourth;
            StateHolder2 stateHolder = (StateHolder2)this.fifth;
            ChannelSink channelSink = (ChannelSink)this.sixth;
            MutableState flag = (MutableState)this.seventh;
            callback.invoke((ItemData)((MutableState)settings.avatarState).getValue());
            // The previous job is cancelled before its reference is overwritten, so it is not left
            // running untracked.
            Job previousJob = pendingTarget.target;
            if (previousJob != null) {
               previousJob.cancel(null);
            }

            // Storing the new job lets the next invocation cancel it.
            pendingTarget.target = CoroutineLauncher.launch(scope, null, null, new MultiStepCoroutine(channelSink, flag, null, 18), 3);
            stateHolder.source.invoke();
            return Unit2.INSTANCE;
         default:
            RendererWrapper wrapper = (RendererWrapper)this.first;
            MonotonicTimestampSource teleporter = (MonotonicTimestampSource)this.second;
            AudioEncoderConfig trackSelection = (AudioEncoderConfig)this.third;
            AudioInputConfig eventDispatcher = (AudioInputConfig)this.fourth;
            MediaFormat outputFormat = (MediaFormat)this.fifth;
            MediaFormatBuilder mediaFormatBuilder = (MediaFormatBuilder)this.sixth;
            LiveValueHolder liveConfig = (LiveValueHolder)this.seventh;
            // Fails with NullPointerException before any stage is built if one of these captured
            // values is null.
            Objects.requireNonNull(trackSelection);
            Objects.requireNonNull(eventDispatcher);
            Objects.requireNonNull(mediaFormatBuilder);
            MediaSample sampleType = MediaSample.AUDIO;
            // Stages chain in order: read audio samples from the wrapper's source, which must
            // exist, fix timestamps, apply the audio format, apply the output format, then write
            // to the muxer; the chained pipeline is returned.
            return Pipelines.of(new SourceStage(wrapper, sampleType), new ReaderStage(Objects.requireNonNull(wrapper.delegate.getSource(sampleType))))
                  .then(new TimestampStage(sampleType, teleporter))
                  .then(new AudioFormatStage(trackSelection, eventDispatcher, outputFormat))
                  .then(new FormatStage(mediaFormatBuilder, sampleType))
                  .then(new MuxerWriter(liveConfig, sampleType));
      }
   }
}
