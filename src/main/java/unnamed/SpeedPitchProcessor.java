/*
 * Audio stage that changes the speed and pitch of PCM audio through a TimeStretcher. configure
 * accepts a format and marks it pending. flush then builds a new stretcher, or clears the existing
 * one if no new format is pending. queueInput pushes bytes into the stretcher, and getOutput
 * drains the processed frames into a reusable buffer. queueEndOfStream pads the tail with silence
 * and trims the surplus; isEnded then waits until all output has been taken. The byte counters
 * feed getDurationAfterProcessing. reset restores unit speed and pitch and unset formats.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SpeedPitchProcessor implements AudioStage {
   public ByteBuffer buffer;
   public long inputBytes;
   public PcmFormat inputFormat;
   public ByteBuffer outputBuffer;
   public long outputBytes;
   public PcmFormat outputFormat;
   public float pitch;
   public boolean pendingConfigure;
   public float speed;
   public PcmFormat sonicInputFormat;
   public PcmFormat sonicOutputFormat;
   public TimeStretcher sonic;

   public boolean inputEnded;

   @Override
   public final long getDurationAfterProcessing(long duration) {
      // Once at least 1024 bytes have been output, the measured ratio of output bytes to processed
      // input bytes is passed to Scaling.scale. Before that, the estimate is duration divided by
      // speed, e.g. 1000 at speed 2.0 gives 500.
      if (this.outputBytes >= 1024L) {
         long inputBytes = this.inputBytes;
         TimeStretcher sonic = this.sonic;
         sonic.getClass();
         int pendingSamples = sonic.inputFrameCount * sonic.channelCount;
         // Subtracts input still buffered in the stretcher; e.g. 100 frames, 2 channels and 2
         // bytes per sample remove 400 bytes from the processed count.
         long processedBytes = inputBytes - sonic.store.bytesPerSample() * pendingSamples;
         int outputRate = this.sonicOutputFormat.sampleRate;
         int inputRate = this.sonicInputFormat.sampleRate;
         long outputBytes = this.outputBytes;
         if (outputRate == inputRate) {
            return Scaling.scale(duration, outputBytes, processedBytes, RoundingMode.DOWN);
         }
         // When rates differ, each byte count is multiplied by the other side's rate so the two
         // counts are comparable.
         return Scaling.scale(duration, outputBytes * inputRate, processedBytes * outputRate, RoundingMode.DOWN);
      }
      return (long) ((double) duration / this.speed);
   }

   @Override
   public final void queueEndOfStream() {
      TimeStretcher sonic = this.sonic;
      if (sonic != null) {
         int inputFrames = sonic.inputFrameCount;
         float speed = sonic.speed;
         float pitch = sonic.pitch;
         double rate = sonic.rate * pitch;
         int remainingToCopy = sonic.remainingInputToCopy;
         // Estimates the frames the real input should yield: e.g. 1000 pending frames at speed 2,
         // pitch 1 and rate 1 with nothing else pending give 500 plus the output already produced;
         // the 0.5 rounds to nearest.
         int expectedOutputFrames = sonic.outputFrameCount + (int) (((double) (inputFrames - remainingToCopy) / (speed / pitch) + remainingToCopy + sonic.accumulatedError + sonic.pitchFrameCount) / rate + 0.5);
         sonic.accumulatedError = 0.0;
         SampleStore store = sonic.store;
         // Appends twice the stretcher's largest required frame count of silence, so the tail of
         // the real input can be processed.
         int silenceFrames = sonic.maxRequiredFrameCount * 2;
         store.ensureInputSpace(silenceFrames + inputFrames);
         store.appendSilence(inputFrames * sonic.channelCount, silenceFrames);
         sonic.inputFrameCount = silenceFrames + sonic.inputFrameCount;
         sonic.processStreamInput();
         // The silence can produce more frames than the real input warrants, so output is cut back
         // to the estimate and never below 0.
         if (sonic.outputFrameCount > expectedOutputFrames) {
            sonic.outputFrameCount = Math.max(expectedOutputFrames, 0);
         }

         // Clears leftover input state so none of it is processed a second time.
         sonic.inputFrameCount = 0;
         sonic.remainingInputToCopy = 0;
         sonic.pitchFrameCount = 0;
      }

      // Set even without a stretcher, in which case isEnded reports true at once.
      this.inputEnded = true;
   }

   @Override
   public final boolean isEnded() {
      if (this.inputEnded) {
         TimeStretcher sonic = this.sonic;
         if (sonic != null) {
            Checks.checkState(sonic.outputFrameCount >= 0);
            int pendingSamples = sonic.outputFrameCount * sonic.channelCount;
            // Any undrained output bytes mean getOutput still has data to hand out.
            if (sonic.store.bytesPerSample() * pendingSamples != 0) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final void reset() {
      this.speed = 1.0F;
      this.pitch = 1.0F;
      PcmFormat notSet = PcmFormat.NOT_SET;
      this.inputFormat = notSet;
      this.outputFormat = notSet;
      this.sonicInputFormat = notSet;
      this.sonicOutputFormat = notSet;
      this.outputBuffer = this.buffer = AudioStage.EMPTY_BUFFER;
      this.pendingConfigure = false;
      this.sonic = null;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }

   @Override
   public final void flush(StreamInfo streamInfo) {
      // An inactive stage leaves the stretcher as it was; only the counters and the output buffer
      // below are reset.
      if (this.isActive()) {
         PcmFormat inputFormat = this.inputFormat;
         this.sonicInputFormat = inputFormat;
         PcmFormat outputFormat = this.sonicOutputFormat = this.outputFormat;
         // A pending configure replaces the stretcher with one built from the latest formats;
         // otherwise its positions and store are cleared so stale audio is dropped.
         if (this.pendingConfigure) {
            this.sonic = new TimeStretcher(inputFormat.sampleRate, inputFormat.channelCount, this.speed, this.pitch, outputFormat.sampleRate, inputFormat.encoding == 4);
         } else {
            TimeStretcher sonic = this.sonic;
            if (sonic != null) {
               sonic.inputFrameCount = 0;
               sonic.outputFrameCount = 0;
               sonic.pitchFrameCount = 0;
               sonic.oldRatePosition = 0;
               sonic.newRatePosition = 0;
               sonic.remainingInputToCopy = 0;
               sonic.previousPeriod = 0;
               sonic.accumulatedError = 0.0;
               sonic.store.flush();
            }
         }
      }

      // Zeroing the counters restarts the measured ratio used by getDurationAfterProcessing.
      this.outputBuffer = AudioStage.EMPTY_BUFFER;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }

   @Override
   public final void queueInput(ByteBuffer input) {
      if (!input.hasRemaining()) {
         return;
      }
      TimeStretcher sonic = this.sonic;
      // Throws NullPointerException when no stretcher exists, so flush must run after configure on
      // an active stage before input arrives.
      sonic.getClass();
      int remaining = input.remaining();
      this.inputBytes += (long) remaining;
      int bytesToWrite = input.remaining();
      int channelCount = sonic.channelCount;
      SampleStore store = sonic.store;
      // e.g. 4096 bytes of 2-byte stereo samples give 4096 / (2 * 2) = 1024 frames.
      int frames = bytesToWrite / (store.bytesPerSample() * channelCount);
      store.ensureInputSpace(frames);
      store.readInput(bytesToWrite, input);
      sonic.inputFrameCount += frames;
      sonic.processStreamInput();
   }

   @Override
   public final ByteBuffer getOutput() {
      TimeStretcher sonic = this.sonic;
      if (sonic != null) {
         SampleStore store = sonic.store;
         int channelCount = sonic.channelCount;
         int outputFrames = sonic.outputFrameCount;
         Checks.checkState(outputFrames >= 0);
         int pendingSamples = sonic.outputFrameCount * channelCount;
         int outputSize = store.bytesPerSample() * pendingSamples;
         if (outputSize > 0) {
            // Reuses the buffer when large enough; otherwise it allocates a direct native-order
            // buffer of exactly the pending size.
            if (this.buffer.capacity() < outputSize) {
               this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
            } else {
               ((Buffer) this.buffer).clear();
            }
            ByteBuffer target = this.buffer;
            Checks.checkState(sonic.outputFrameCount >= 0);
            // The buffer holds at least outputSize bytes, so normally every pending frame fits.
            int framesToWrite = Math.min(target.remaining() / (store.bytesPerSample() * channelCount), sonic.outputFrameCount);
            store.writeOutput(framesToWrite, target);
            sonic.outputFrameCount -= framesToWrite;
            // Moves any unwritten samples to the front of the output array so the next call starts
            // at index 0.
            System.arraycopy(store.outputArray(), framesToWrite * channelCount, store.outputArray(), 0, sonic.outputFrameCount * channelCount);
            ((Buffer) this.buffer).flip();
            this.outputBytes += (long) outputSize;
            this.outputBuffer = this.buffer;
         }
      }

      // Output is handed out once; a later call with nothing new returns the empty buffer.
      ByteBuffer output = this.outputBuffer;
      this.outputBuffer = AudioStage.EMPTY_BUFFER;
      return output;
   }

   @Override
   public final boolean isActive() {
      // Speed or pitch counts as changed only when it is at least 0.0001 away from 1; e.g. speed
      // 1.00005 leaves the stage inactive. A sample rate of -1 means no format is set.
      return this.outputFormat.sampleRate != -1
            && (!(Math.abs(this.speed - 1.0F) < 0.0001F)
                  || !(Math.abs(this.pitch - 1.0F) < 0.0001F)
                  || this.outputFormat.sampleRate != this.inputFormat.sampleRate);
   }

   @Override
   public final PcmFormat configure(PcmFormat format) throws UnhandledAudioFormatException {
      int encoding = format.encoding;
      // Only encodings 2 and 4 are accepted; any other throws before any state changes.
      if (encoding != 2 && encoding != 4) {
         throw new UnhandledAudioFormatException(format);
      }
      int sampleRate = format.sampleRate;
      this.inputFormat = format;
      // The output keeps the input's rate, channel count and encoding; the new format takes effect
      // only at the next flush.
      PcmFormat result = this.outputFormat = new PcmFormat(sampleRate, format.channelCount, encoding);
      this.pendingConfigure = true;
      return result;
   }
}
