package unnamed;

import androidx.camera.core.impl.Config;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import java.util.Collections;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import androidx.core.util.Consumer;

/*
 * TaggedHolder2's set-aside members, set aside; their lines stand here unchanged, and this
 * file stays out of the build. TaggedHolder2 is R8's merge of many small library classes
 * (CameraX, media3, Guava, lottie). Nothing calls these members and nothing creates their kinds:
 * - kind 4, fromEscapedStrings (lottie's JsonReader.Options.of): its only caller, TransformParser,
 *   now uses lottie's JsonReader.Options itself; it needs EscapedString, StringEscaper, EscapeTable2
 *   and JoinerHelper.
 * - kind 21, the SplitStrategy constructor, ofChar, ofString and splitToList (Guava's Splitter):
 *   no file calls them; they need SplitStrategy, CharPredicate, MultiHolder, PatternToken.
 * - resolveSuggestedStreams and resolveSubset (CameraX stream-spec queries): no file calls them;
 *   they need RequestInfo, CameraIdKey, SuggestedResolution and more CameraX internals.
 */
/*
 * Set aside, lines unchanged: the rest of TaggedHolder2's kinds. No file creates
 * TaggedHolder2 but TaskRunnable4 (kinds 8 and 15), EmsgTrackOutput (kind 0), QrCodeOverlayListener
 * and PathAnimationState (kind 7), and nothing creates any of those four, so no kind is live. What
 * compiles stays in TaggedHolder2 (the constructors for kinds 0, 7, 8, 15 and the colour/gradient
 * ones, clear, getUnmodifiableMap, hasFile); these members need more than small mends
 * (populateConfig calls getConverter): DataSourceFactory, ImageReaderHandle, ConnectionCallback, FutureListener (its interfaces),
 * DeviceQuirkHolder (the constructor's kind 23 branch, below as initKind), ImageReaderAdapter,
 * WrappedImage, PendingMetadata, ImageInfoHolder, ConverterStub, OutputOptions2, KtorHttpClient,
 * DetectionCallback, TimestampMapper, PacketBuffer, ResolutionProvider, ReaderScope,
 * StreamSubscription, StreamSource2, LoggingInfo and the billing/CameraX/media3 internals that
 * onFailure, onResult, onBillingResult and createSession use are missing. The class line stood as
 *   public class TaggedHolder2 implements DataSourceFactory, ResultCallback5, ImageReaderHandle, Observer2, ConnectionCallback, SessionFactory, FutureListener {
 * and TaggedHolder2 now implements none of them, as nothing uses it as one.
 */
final class TaggedHolder2SetAside {
   private TaggedHolder2SetAside() {
   }

   public TaggedHolder2(SplitStrategy strategy) {
      this.kind = 21;
      this.secondary = strategy;
      this.primary = EmptyCharPredicate.INSTANCE;
   }


   /**
    * Quotes each value and escapes it. It returns the escaped forms joined together, alongside a
    * copy of the raw values, so later changes to the caller's array are not seen. It returns null
    * when building fails with IOException.
    */
   public static TaggedHolder2 fromEscapedStrings(String... values) {
      try {
         if (false) {
            throw (IOException) null;
         }
         EscapedString[] escaped = new EscapedString[values.length];
         StringEscaper escaper = new StringEscaper();
         for (int index = 0; index < values.length; index++) {
            String value = values[index];
            String[] table = EscapeTable2.asciiTable;
            escaper.appendChar(34);
            int length = value.length();
            int last = 0;
            for (int position = 0; position < length; position++) {
               char c = value.charAt(position);
               String replacement;
               // ASCII characters are escaped only when the table has an entry. U+2028 and U+2029
               // are always escaped because JavaScript treats them as line terminators. Every
               // other character is copied as is.
               if (c < 128) {
                  replacement = table[c];
                  if (replacement == null) {
                     continue;
                  }
               } else if (c == 8232) {
                  replacement = "\\u2028";
               } else {
                  if (c != 8233) {
                     continue;
                  }
                  replacement = "\\u2029";
               }

               // Unescaped runs are copied in one range rather than character by character. last
               // marks the first character not yet written.
               if (last < position) {
                  escaper.appendRange(last, position, value);
               }

               escaper.append(replacement);
               last = position + 1;
            }

            if (last < length) {
               escaper.appendRange(last, length, value);
            }

            escaper.appendChar(34);
            escaper.readByte();
            escaped[index] = escaper.build(escaper.buffer);
         }

         return new TaggedHolder2(4, (String[]) values.clone(), JoinerHelper.joinAll(escaped));
      } catch (IOException e) {
         Preconditions2.reportError(e);
         return null;
      }
   }

   public static TaggedHolder2 ofString(String separator) {
      // An empty separator is rejected. A one-character separator uses the cheaper character
      // matcher instead of a pattern.
      ArgChecks.checkArgument("The separator may not be the empty string.", separator.length() != 0);
      if (separator.length() == 1) {
         return ofChar(separator.charAt(0));
      }
      return new TaggedHolder2(new PatternToken(separator, 9));
   }

   public List splitToList(CharSequence sequence) {
      sequence.getClass();
      Iterator iterator = ((SplitStrategy) this.secondary).split(this, sequence);
      ArrayList parts = new ArrayList();

      while (((IteratorImpl) iterator).hasNext()) {
         String part = (String) ((IteratorImpl) iterator).next();
         parts.add(part);
      }

      return Collections.unmodifiableList(parts);
   }

   public StreamSpecQueryResult resolveSuggestedStreams(int cameraMode, RequestInfo cameraInfo, ArrayList newUseCases, ArrayList attachedUseCases, CameraIdKey cameraConfig, int frameRateHint, Range frameRateRange, boolean strictMatching) {
      cameraInfo.getClass();
      cameraConfig.getClass();
      frameRateRange.getClass();
      ArrayList combinations = new ArrayList<>();
      String cameraId = cameraInfo.getCameraId();
      cameraId.getClass();
      Map attachedSpecs = new LinkedHashMap<>();
      Map combinationOwners = new LinkedHashMap<>();
      // Every attached use case must have a stream spec, an attached size, a camera entry and a
      // frame rate range. The first one missing ends the query with null after reporting the
      // error.
      int size = attachedUseCases.size();
      int index = 0;
      while (index < size) {
         Object entry = attachedUseCases.get(index);
         index++;
         UseCaseSpec useCase = (UseCaseSpec) entry;
         StreamSpecInfo spec = useCase.config;
         if (spec != null) {
            CameraCombinations source = (CameraCombinations) this.secondary;
            if (source != null) {
               int format = useCase.specBuilder.getFormat();
               Size attachedSize = useCase.getAttachedSize();
               if (attachedSize != null) {
                  SizeSelector selector = useCase.specBuilder.getSizeSelector();
                  // The containsKey check is made outside the lock and the lookup inside it, so
                  // the null check after the lock still applies.
                  boolean containsKey = source.cameraMap.containsKey(cameraId);
                  Checks4.checkArgument("No such camera id in supported combination list: ".concat(cameraId), containsKey);
                  CameraCombinationTable table;
                  synchronized (source.lock) {
                     table = (CameraCombinationTable) source.cameraMap.get(cameraId);
                  }
                  if (table != null) {
                     SurfaceConfig2 surfaceConfig = table.findSurfaceConfig(cameraMode, format, attachedSize, selector);
                     int imageFormat = useCase.specBuilder.getFormat();
                     Size resolution = useCase.getAttachedSize();
                     resolution.getClass();
                     DynamicRangeSpec dynamicRange = spec.dynamicRange;
                     ArrayList ranges = new ArrayList<>();
                     if (useCase instanceof ExtendedUseCase) {
                        // An extended use case contributes the dynamic range of each child, and a
                        // plain one only its own.
                        for (UseCaseSpec child : (HashSet<UseCaseSpec>) ((ExtendedUseCase) useCase).childGroup.members) {
                           ranges.add(child.specBuilder.getDynamicRange());
                        }
                     } else {
                        ranges.add(useCase.specBuilder.getDynamicRange());
                     }
                     Config cacheStore = spec.cacheStore;
                     int priority = useCase.specBuilder.getPriority();
                     Range frameRate = useCase.specBuilder.getFrameRateRange(StreamSpecInfo.DEFAULT_FRAME_RATE);
                     if (frameRate != null) {
                        boolean requiresZsl = useCase.specBuilder.requiresZsl();
                        StreamSpecBuilder builder = useCase.specBuilder;
                        Size builderSize = useCase.getAttachedSize();
                        builderSize.getClass();
                        int rank = builder.getSupportedRank(builderSize);
                        SupportedCombination combination = new SupportedCombination(surfaceConfig, imageFormat, resolution, dynamicRange, ranges, cacheStore, priority, frameRate, requiresZsl, rank);
                        combinations.add(combination);
                        // Combinations are mapped back to their use cases so the subset resolver
                        // can report attached specs per use case.
                        combinationOwners.put(combination, useCase);
                        attachedSpecs.put(useCase, spec);
                        continue;
                     }
                     Errors.illegalArgument("Required value was null.");
                     return null;
                  }
                  Errors.illegalArgument("No such camera id in supported combination list: ".concat(cameraId));
                  return null;
               }
               Errors.illegalArgument("Attached surface resolution cannot be null for already attached use cases.");
               return null;
            }
            Preconditions2.checkRequired("Required value was null.");
            return null;
         }
         Errors.illegalArgument("Attached stream spec cannot be null for already attached use cases.");
         return null;
      }

      Pair pair = new Pair<>(attachedSpecs, combinationOwners);
      Object second = pair.second;
      second.getClass();
      Map owners = (Map) second;
      CameraConfigSource configSource = (CameraConfigSource) cameraConfig;
      int defaultIndex = CameraConfigDefaults.DEFAULT_INDEX;
      ConfigKey key = CameraIdKey.key;
      ConfigDefaults defaults = DefaultConstants3.DEFAULT_FACTORY;
      StreamSpecQueryResult subset = this.resolveSubset(cameraMode, cameraInfo, newUseCases, owners, SuggestedResolution.resolveSuggestion(newUseCases, (DefaultConstants3) ((DeviceInfoFactory) configSource.getInner()).get(key, defaults), (ResolutionProvider) this.primary, frameRateHint, frameRateRange), strictMatching);
      Object first = pair.first;
      first.getClass();
      // Attached specs come first in the merged map, followed by the specs for the new use cases.
      LinkedHashMap merged = MapMerge.plus((Map) first, subset.streamSpecs);
      int maxFrameRate = subset.maxSupportedFrameRate;
      return new StreamSpecQueryResult(merged, maxFrameRate);
   }

   public StreamSpecQueryResult resolveSubset(int cameraMode, RequestInfo cameraInfo, ArrayList newUseCases, Map attachedSurfaces, HashMap suggestions, boolean strictMatching) {
      String cameraId = cameraInfo.getCameraId();
      cameraId.getClass();
      Map specs = new LinkedHashMap<>();
      int maxFrameRate;
      // With no new use cases the result is empty. Integer.MAX_VALUE for the frame rate means no
      // limit.
      if (!newUseCases.isEmpty()) {
         LinkedHashMap configOwners = new LinkedHashMap<>();
         LinkedHashMap cropSizes = new LinkedHashMap<>();
         Rect viewPort = null;
         try {
            // A missing view port shows up as a NullPointerException. Crop sizes are then computed
            // without a view port rect.
            viewPort = cameraInfo.getViewPort();
         } catch (NullPointerException e) {
            // no view port available
         }
         CropCalculator cropCalculator = new CropCalculator(cameraInfo, viewPort != null ? RectMapper.toSurfaceRect(viewPort) : null);
         int size = newUseCases.size();
         int index = 0;
         while (index < size) {
            Object entry = newUseCases.get(index);
            index++;
            UseCaseSpec useCase = (UseCaseSpec) entry;
            // Every new use case needs a suggestion. The first one without a suggestion ends the
            // query with null.
            Object suggestion = suggestions.get(useCase);
            if (suggestion == null) {
               Errors.illegalArgument("Required value was null.");
               return null;
            }
            EndpointPair2 endpoints = (EndpointPair2) suggestion;
            StreamSpecBuilder config = useCase.buildStreamSpec(cameraInfo, endpoints.start, endpoints.end);
            config.getClass();
            configOwners.put(config, useCase);
            cropSizes.put(config, cropCalculator.calculate(config));
         }

         CompositeCheck filter = StreamUtils2.buildFilter(newUseCases, new DispatchedLambda(20, suggestions, cameraInfo));
         CameraCombinations source = (CameraCombinations) this.secondary;
         if (source == null) {
            Preconditions2.checkRequired("Required value was null.");
            return null;
         }

         ArrayList attachedConfigs = new ArrayList<>((Collection) attachedSurfaces.keySet());
         boolean requiresStrict = StreamUtils2.requiresStrict(newUseCases);
         boolean containsKey = source.cameraMap.containsKey(cameraId);
         Checks4.checkArgument("No such camera id in supported combination list: ".concat(cameraId), containsKey);
         CameraCombinationTable table;
         synchronized (source.lock) {
            table = (CameraCombinationTable) source.cameraMap.get(cameraId);
         }
         if (table == null) {
            Errors.illegalArgument("No such camera id in supported combination list: ".concat(cameraId));
            return null;
         }

         CombinationResult combination = table.resolve(cameraMode, attachedConfigs, cropSizes, filter, requiresStrict, strictMatching);
         LinkedHashMap newSpecs = combination.newSpecs;
         LinkedHashMap attachedSpecs = combination.attachedSpecs;
         maxFrameRate = combination.maxSupportedFrameRate;
         for (Map.Entry entry : (Set<Map.Entry>) configOwners.entrySet()) {
            Object owner = entry.getValue();
            Object spec = newSpecs.get(entry.getKey());
            if (spec != null) {
               specs.put(owner, spec);
               continue;
            }
            Errors.illegalArgument("Required value was null.");
            return null;
         }

         for (Map.Entry entry : (Set<Map.Entry>) attachedSpecs.entrySet()) {
            // Attached specs whose config is not in the attached map are skipped. A config mapped
            // to null fails the query.
            if (attachedSurfaces.containsKey(entry.getKey())) {
               Object owner = attachedSurfaces.get(entry.getKey());
               if (owner != null) {
                  specs.put(owner, entry.getValue());
                  continue;
               }
               Errors.illegalArgument("Required value was null.");
               return null;
            }
         }
      } else {
         maxFrameRate = Integer.MAX_VALUE;
      }

      return new StreamSpecQueryResult(specs, maxFrameRate);
   }


   public static TaggedHolder2 ofChar(char separator) {
      CharPredicate predicate = new CharPredicate(separator);
      return new TaggedHolder2(new MultiHolder(12, predicate));
   }


   @Override
   public void onFailure(Throwable error) {
      int kind = this.kind;
      PendingRecord pending = null;
      int requestId = -1;
      switch (kind) {
         case 16:
            CameraLog.debug("Recorder", "Error in ReadyToReleaseFuture: " + error);
            return;
         case 18: {
            CameraLog.warn("Recorder", "VideoEncoder Setup error: " + error, error);
            // A failed encoder setup is retried until attempts reaches maxAttempts. For example,
            // maxAttempts 3 allows three retries after the first failure.
            ScheduledTask task = (ScheduledTask) this.secondary;
            int attempts = task.attempts;
            if (attempts < task.maxAttempts) {
               task.attempts = attempts + 1;
               RetryRunnable retry = new RetryRunnable(24, this);
               SequentialExecutor serialExecutor = task.owner.serialExecutor;
               long delay = VideoRecorder.SETUP_RETRY_DELAY_MS;
               TimeUnit unit = TimeUnit.MILLISECONDS;
               ScheduledExecutorService service = ExecutorProvider.mainThreadExecutor();
               // The delay is scheduled on the main-thread executor, but the retry itself is
               // handed to the recorder's serial executor, so it runs in order with other recorder
               // work.
               RetryTask retryTask = new RetryTask(22, serialExecutor, retry);
               task.future = ((ScheduledExecutor) service).schedule(retryTask, delay, unit);
            } else {
               VideoRecorder recorder = task.owner;
               synchronized (recorder.lock) {
                  // Ordinals 1 and 2 hold a pending recording. It is taken out under the lock and
                  // then falls through to the same error transition as ordinal 0. Any other
                  // ordinal from 3 to 7 means setup failed in a state where it must not.
                  switch (recorder.state.ordinal()) {
                     case 1:
                     case 2:
                        pending = recorder.pendingRecord;
                        recorder.pendingRecord = null;
                        // falls through
                     case 0:
                        recorder.setErrorCode(-1);
                        recorder.setState(RecorderState.ERROR);
                        break;
                     case 3:
                     case 4:
                     case 5:
                     case 6:
                     case 7:
                        throw new AssertionError("Encountered encoder setup error while in unexpected state "
                              + recorder.state + ": " + error);
                     default:
                        break;
                  }
               }
               // Finalizing happens only after the synchronized block has been left, using the
               // record captured inside it.
               if (pending != null) {
                  recorder.finalizeRecording(pending, 7, error);
               }
            }
            return;
         }
         case 25: {
            int targetType = ((SurfaceNode) this.primary).targetType;
            // For target type 2 a cancellation is expected and only logged at debug level. Every
            // other failure is logged as a warning together with the cause.
            if (targetType == 2 && error instanceof CancellationException) {
               CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
            } else {
               CameraLog.warn("SurfaceProcessorNode",
                     "Downstream node failed to provide Surface. Target: ".concat(ComposeUiHelpers2.toName(targetType)), error);
            }
            return;
         }
         case 26:
            if (error instanceof RequestCancelledError) {
               // A cancelled request cancels the wrapped future without interrupting it. Any other
               // failure still completes the observer, with null.
               Checks4.checkState(null, ((ListenableFutureWrapper) this.secondary).cancel(false));
            } else {
               Checks4.checkState(null, ((ResultObserver) this.primary).complete(null));
            }
            return;
         case 27: {
            boolean cancelled = error instanceof RequestCancelledError;
            // Only a request cancellation is accepted here. The surface is then reported with
            // result code 1, where a success reports code 0.
            Checks4.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n"
                  + error, cancelled);
            Consumer callback = (Consumer) this.primary;
            Surface surface = (Surface) this.secondary;
            callback.accept(new SurfaceResult(1, surface));
            return;
         }
         case 28: {
            CaptureHolder holder = (CaptureHolder) this.secondary;
            ActionModeCallback bundle = (ActionModeCallback) this.primary;
            // Nothing is reported once the capture session is released, and the completer is then
            // left uncompleted.
            if (!((CaptureSession) bundle.session).released) {
               // The request id comes from the first capture's config and stays -1 when that
               // config has no id.
               Object configId = ((ProviderInfo) ((ArrayList) bundle.captures).get(0)).captureConfig.values.get("CAPTURE_CONFIG_ID_KEY");
               if (configId != null) {
                  requestId = (Integer) configId;
               }
               boolean isCaptureError = error instanceof ImageCaptureException;
               ChatRepositoryHolder pipeline = holder.pipeline;
               if (isCaptureError) {
                  ImageCaptureException captureError = (ImageCaptureException) error;
                  CaptureFailure2 failure = new CaptureFailure2(requestId, captureError);
                  pipeline.getClass();
                  ThreadChecks.checkMainThread();
                  ((CaptureCallbacks) pipeline.callbacks).errorConsumer.accept(failure);
               } else {
                  // Errors that are not already ImageCaptureException are wrapped with error code
                  // 2, so the error consumer always receives that one type.
                  ImageCaptureException captureError = new ImageCaptureException(2, "Failed to submit capture request",
                        error);
                  CaptureFailure2 failure = new CaptureFailure2(requestId, captureError);
                  pipeline.getClass();
                  ThreadChecks.checkMainThread();
                  ((CaptureCallbacks) pipeline.callbacks).errorConsumer.accept(failure);
               }
               holder.completer.complete();
            }
            return;
         }
         default:
            // Any kind without its own case is treated as a surface release future.
            throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error);
      }
   }

   @Override
   public void onStart() {
      ((StreamSource2) this.primary).emit(UnitValue.INSTANCE);
   }

   @Override
   public SessionHandle createSession(TimeSource input, long targetTimestamp) {
      long position = input.getPosition();
      // Only the first 20000 bytes from the current position are searched, or fewer near the end;
      // for example, position 1000000 with length 1010000 reads 10000 bytes. The min keeps the int
      // cast in range.
      int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
      PacketBuffer buffer = (PacketBuffer) this.secondary;
      buffer.reserve(bytesToSearch);
      input.readFully(buffer.data, 0, bytesToSearch);
      int lastPackEnd = -1;
      int packStart = -1;
      // This value serves as the "no timestamp" sentinel throughout the search, both for SCR
      // values that could not be read and for "no pack seen yet".
      long lastTimestamp = -9223372036854775807L;
      // Moves forward one byte at a time until a four-byte start code lines up, so packs are found
      // even when the window starts mid-packet.
      while (buffer.bytesLeft() >= 4) {
         byte[] data = buffer.data;
         // 442 is the pack start code
         if (StartCodeReader.readStartCode(buffer.position, data) != 442) {
            buffer.skipBytes(1);
            continue;
         }
         buffer.skipBytes(4);
         long scr = DurationReader.readScrTimestamp(buffer);
         if (scr != -9223372036854775807L) {
            long timestamp = ((TimestampMapper) this.primary).adjustTimestamp(scr);
            if (timestamp > targetTimestamp) {
               // The first timestamped pack in the window is already past the target, so the
               // target lies before this window. The result carries that timestamp and the window
               // start, not a byte offset inside it.
               if (lastTimestamp == -9223372036854775807L) {
                  return new SessionHandle(timestamp, -1, position);
               }
               // An earlier pack was at or before the target and this one is past it, so the
               // target lies between them. The result points at the offset recorded for the
               // earlier pack.
               return new SessionHandle(-9223372036854775807L, 0, position + packStart);
            }
            // Recorded before the closeness check so that the next pack, or the check below, can
            // return this pack's offset.
            packStart = buffer.position;
            // A pack at or before the target counts as close enough when it is within 100000 of
            // it. For example, with target 500000 a pack at 420000 is accepted at once.
            if (100000L + timestamp > targetTimestamp) {
               return new SessionHandle(-9223372036854775807L, 0, position + packStart);
            }
            lastTimestamp = timestamp;
         }
         int limit = buffer.limit;
         // skip the rest of the pack header, the system header and the following packets
         skipPack:
         {
            // Every branch that runs out of bytes jumps to the buffer limit. This ends the outer
            // scan instead of reading past the loaded window.
            if (buffer.bytesLeft() < 10) {
               buffer.setPosition(limit);
            } else {
               buffer.skipBytes(9);
               // Only the low three bits of this byte count stuffing bytes, so 0 to 7 bytes are
               // skipped.
               int stuffingLength = buffer.readUnsignedByte() & 7;
               if (buffer.bytesLeft() < stuffingLength) {
                  buffer.setPosition(limit);
               } else {
                  buffer.skipBytes(stuffingLength);
                  if (buffer.bytesLeft() >= 4) {
                     byte[] headerData = buffer.data;
                     // The optional system header has a two-byte length after its start code. It
                     // is skipped only when the whole header fits in the window.
                     if (StartCodeReader.readStartCode(buffer.position, headerData) == 443) {
                        buffer.skipBytes(4);
                        int headerLength = buffer.readUnsignedShort();
                        if (buffer.bytesLeft() < headerLength) {
                           buffer.setPosition(limit);
                           break skipPack;
                        }
                        buffer.skipBytes(headerLength);
                     }
                     while (buffer.bytesLeft() >= 4) {
                        byte[] packetData = buffer.data;
                        int startCode = StartCodeReader.readStartCode(buffer.position, packetData);
                        // The packet walk stops at the next pack, at start code 441, or at
                        // anything not of the form 00 00 01 xx. The outer loop then handles what
                        // follows.
                        if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                           break;
                        }
                        buffer.skipBytes(4);
                        if (buffer.bytesLeft() < 2) {
                           buffer.setPosition(limit);
                           break;
                        }
                        int packetLength = buffer.readUnsignedShort();
                        // The packet length is clamped to the limit, so a packet running past the
                        // window ends the scan and does not overrun the buffer.
                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                     }
                  } else {
                     buffer.setPosition(limit);
                  }
               }
            }
         }
         lastPackEnd = buffer.position;
      }

      // Every pack in the window was before the target. The search should continue past the end of
      // the last complete pack, reported with the last timestamp seen.
      if (lastTimestamp != -9223372036854775807L) {
         return new SessionHandle(lastTimestamp, -2, position + lastPackEnd);
      }
      return SessionHandle.EMPTY;
   }

   @Override
   public ReadableDataSource openReader() {
      TaggedHolder2 holder = (TaggedHolder2) this.primary;
      return new DataSourceFactoryImpl((ReaderScope) this.secondary, holder);
   }

   @Override
   public Resource acquireLatestFrame() {
      return this.toImageWrapper(((ImageReaderAdapter) this.primary).acquireLatestImage());
   }

   @Override
   public void close() {
      ((ImageReaderAdapter) this.primary).close();
   }

   @Override
   public void onResult(Object result) {
      int kind = this.kind;
      switch (kind) {
         case 16: {
            CodecSession codec = (CodecSession) result;
            VideoRecorder recorder = (VideoRecorder) this.secondary;
            CameraLog.debug("Recorder", "VideoEncoder can be released: " + codec);
            // A null codec means nothing can be released, so the recorder state is left as it is.
            if (codec != null) {
               Future releaseFuture = recorder.releaseFuture;
               // The codec is released here only when the pending release future was cancelled
               // before it ran and the recorder still holds this same codec.
               if (releaseFuture != null && releaseFuture.cancel(false)) {
                  CodecSession current = recorder.encoder;
                  if (current != null && current == codec) {
                     VideoRecorder.releaseCodec(current);
                  }
               }
               recorder.configuredStream = (ConfiguredStream) this.primary;
               recorder.setEncoderSurface(null);
               recorder.completeRelease(false);
            }
            return;
         }
         case 18: {
            CodecSession codec = (CodecSession) result;
            CameraLog.debug("Recorder", "VideoEncoder is created. " + codec);
            if (codec != null) {
               // The finished stream must be the one the recorder is waiting for, and no encoder
               // may be set yet. Otherwise the state checks fail before any field changes.
               Checks4.checkState(null, ((ScheduledTask) this.secondary).owner.pendingStream == (ConfiguredStream) this.primary);
               Checks4.checkState(null, ((ScheduledTask) this.secondary).owner.encoder == null);
               VideoRecorder recorder = ((ScheduledTask) this.secondary).owner;
               ConfiguredStream stream = (ConfiguredStream) this.primary;
               CodecSession session = stream.codecSession;
               session.getClass();
               recorder.encoder = session;
               recorder.bitrateTracker.update(((VideoEncoderCapabilities) session.capabilities).getSupportedWidths());
               MediaFormat format = recorder.encoder.mediaFormat;
               if (format.containsKey("bitrate")) {
                  format.getInteger("bitrate");
               }
               int surfaceMode = stream.surfaceMode;
               // 4 is the finalize error code used only when the source state is 3. Every other
               // path resets it to 0.
               int errorCode = 4;
               Surface surface;
               // Surface mode 4 is the only mode whose stream surface is handed to the recorder.
               // Other modes clear the encoder surface.
               if (surfaceMode != 4) {
                  surface = null;
               } else {
                  surface = stream.surface;
               }
               recorder.encoderSurface = surface;
               recorder.setEncoderSurface(surface);
               // The release listener sees only the close future's result. Because it is wrapped
               // as non-cancellation-propagating, cancelling a listener chain cannot cancel that
               // close future.
               FutureUtils.addListener(FutureUtils.nonCancellationPropagating(stream.closeFuture), new TaggedHolder2(recorder, stream, false, 16), recorder.serialExecutor);
               VideoRecorder target = ((ScheduledTask) this.secondary).owner;
               PendingRecord pending = null;
               int startEncoder = 0;
               PendingRecord toFinalize;
               RuntimeException finalizeError;
               boolean startPaused;
               synchronized (target.lock) {
                  resolved:
                  {
                     idle:
                     {
                        configuring:
                        {
                           // Resolves what to do once the lock is released. Ordinal 0 becomes
                           // IDLING. Ordinals 1 and 2 start or finalize the pending recording,
                           // paused for 2. Ordinals 4 and 5 take the encoder-restart path, paused
                           // for 5. Ordinal 8 and unknown ordinals do nothing. Ordinals 3, 6 and 7
                           // are invalid.
                           switch (target.state.ordinal()) {
                              case 0:
                                 target.setState(RecorderState.IDLING);
                                 break idle;
                              case 1:
                                 startPaused = false;
                                 break configuring;
                              case 2:
                                 startPaused = true;
                                 break configuring;
                              case 3:
                              case 7:
                                 throw new AssertionError("Incorrectly invoke onConfigured() in state "
                                       + target.state);
                              case 4:
                                 startPaused = false;
                                 break;
                              case 5:
                                 startPaused = true;
                                 break;
                              case 6:
                                 throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                              case 8:
                                 CameraLog.log("Recorder",
                                       "onConfigured() was invoked when the Recorder had encountered error");
                                 break idle;
                              default:
                                 break idle;
                           }
                           Checks4.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                 false);
                           toFinalize = null;
                           finalizeError = null;
                           errorCode = 0;
                           startEncoder = 1;
                           break resolved;
                        }
                        // An active recording already exists, so the pending one is left for
                        // later.
                        if (target.activeRecording != null) {
                           toFinalize = null;
                           finalizeError = null;
                           errorCode = 0;
                           break resolved;
                        }
                        // Source state 3 means the pending recording cannot start. It is removed
                        // and finalized with the pending error.
                        if (target.sourceState == 3) {
                           toFinalize = target.pendingRecord;
                           target.pendingRecord = null;
                           target.clearPendingState();
                           finalizeError = VideoRecorder.PENDING_ERROR;
                           break resolved;
                        }
                        pending = target.makePendingRecordingActive(target.state);
                        finalizeError = null;
                        errorCode = 0;
                        toFinalize = null;
                        break resolved;
                     }
                     toFinalize = null;
                     finalizeError = null;
                     startPaused = false;
                     errorCode = 0;
                  }
               }

               // These actions run outside the lock, using only the locals set inside it.
               if (startEncoder != 0) {
                  target.processRecording(target.pendingRecordingId, true);
                  target.encoder.stopEncoding();
                  if (startPaused) {
                     target.encoder.startEncoding();
                  }
               } else if (pending != null) {
                  target.finishPendingRecording(pending, startPaused);
               } else if (toFinalize != null) {
                  target.finalizeRecording(toFinalize, errorCode, finalizeError);
               }
            }
            return;
         }
         case 25: {
            SurfaceProvider provider = (SurfaceProvider) result;
            provider.getClass();
            ((VideoSinkRunner) ((ChatRepositoryHolder) this.secondary).sink).setSurfaceProvider(provider);
            return;
         }
         case 26:
            Checks4.checkState(null, ((ResultObserver) this.primary).complete(null));
            return;
         case 27: {
            Consumer callback = (Consumer) this.primary;
            Surface surface = (Surface) this.secondary;
            callback.accept(new SurfaceResult(0, surface));
            return;
         }
         case 28:
            ((CaptureHolder) this.secondary).completer.complete();
            return;
         default: {
            // A result code of 3 means the request already had a surface. Anything else releases
            // the texture and drops the detached reference.
            Checks4.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
                  ((SurfaceResult) result).resultCode != 3);
            CameraLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
            ((SurfaceTexture) this.primary).release();
            TextureViewImplementation implementation = ((PreviewTextureView) this.secondary).implementation;
            if (implementation.detachedSurfaceTexture != null) {
               implementation.detachedSurfaceTexture = null;
            }
            return;
         }
      }
   }

   @Override
   public void log(String message) {
      HttpLogger logger = (HttpLogger) ((KtorHttpClient) this.primary).logger;
      message.getClass();
      Method method = (Method) this.secondary;
      if (method == null) {
         logger.log(message);
      } else {
         try {
            // The message is logged through the reflected two-string method with a fixed tag. Any
            // failure, including a lookup that never succeeded, falls back to the client's logger.
            method.invoke(null, "Ktor Client", message);
         } catch (Throwable e) {
            logger.log(message);
         }
      }
   }

   @Override
   public int size() {
      return ((ImageReaderAdapter) this.primary).getImageFormat();
   }

   @Override
   public void onBillingResult(LoggingInfo billingResult) {
      BillingController controller = (BillingController) this.primary;
      billingResult.getClass();
      // Response code 0 is the only success. Of the failure codes, only 3 and 5 reach the UI as
      // "Billing unavailable"; others are only logged.
      if (billingResult.responseCode == 0) {
         ItemList products = (ItemList) this.secondary;
         controller.getClass();
         BillingConnection connection = controller.billingClient;
         boolean loggable = BillingLog.isLoggable(4, "billing");
         int index = 0;
         // The product id list is built only for the log line and is not used in the query.
         if (loggable) {
            ItemList ids;
            if (products.isEmpty()) {
               ids = ItemLists.EMPTY;
               ids.getClass();
            } else {
               ids = new ItemList(products.size);
               int required = ids.size + products.size;
               Object[] idItems = ids.items;
               if (idItems.length < required) {
                  ids.resizeStorage(required, idItems);
               }
               Object[] productItems = products.items;
               int productCount = products.size;
               for (int i = 0; i < productCount; i++) {
                  ids.add(((Product) productItems[i]).productId);
               }
            }
            BillingLog.println(4, "billing", "Querying products: " + ids, null);
         }

         ProductQuery query = new ProductQuery();
         ArrayList productList = new ArrayList<>(products.size);
         Object[] items = products.items;
         int count = products.size;
         int position = 0;
         while (position < count) {
            Product product = (Product) items[position];
            ProductBuilder builder = new ProductBuilder(2);
            product.getClass();
            switch (BillingSwitchMaps.$SwitchMap$unnamed$ProductType[0]) {
               case 1:
                  builder.productType = "inapp";
                  builder.productId = product.productId;
                  productList.add(new QueryProduct(builder));
                  position++;
                  continue;
               default:
                  Failures.noWhenBranchMatched();
                  return;
            }
         }

         // The query needs a non-empty list of products that all share one type. "play_pass_subs"
         // entries are left out of the type check.
         if (productList.isEmpty()) {
            Errors.illegalArgument("Product list cannot be empty.");
            return;
         }

         HashSet productTypes = new HashSet<>();
         int listSize = productList.size();
         while (index < listSize) {
            Object entry = productList.get(index);
            index++;
            QueryProduct queryProduct = (QueryProduct) entry;
            if (!"play_pass_subs".equals(queryProduct.productType)) {
               productTypes.add(queryProduct.productType);
            }
         }

         if (productTypes.size() > 1) {
            Errors.illegalArgument("All products should be of the same product type.");
            return;
         }

         if ((query.productList = ListCopies.copyOf(productList)) == null) {
            Errors.illegalArgument("Product list must be set to a non empty list.");
            return;
         }

         connection.queryProductDetailsAsync(new MultiHolder(query), new BillingResponseHandler(controller));
         if (BillingLog.isLoggable(4, "billing")) {
            BillingLog.println(4, "billing", "Querying purchases", null);
         }

         BillingResponseHandler handler = new BillingResponseHandler(controller);
         connection.getClass();
         // The purchase query is limited to 30000 ms. Its callbacks go to the current thread's
         // looper when it has one, and to the connection's handler otherwise.
         if (BillingConnection.submitWithTimeout(new TimeoutCallable(connection, handler), 30000L, new NotifyTask(7, connection, handler),
               Looper.myLooper() == null ? connection.handler : new Handler(Looper.myLooper()), connection.getRunnableExecutor()) == null) {
            // A null submission means the call never started. The handler then gets a disconnected
            // result and an empty purchase list, so it is still called once.
            LoggingInfo disconnected = connection.createDisconnectedResult();
            connection.logEvent(25, 9, disconnected);
            handler.onPurchaseHistoryResponse(disconnected, ImmutableItems.EMPTY);
         }
      } else {
         if (BillingLog.isLoggable(6, "billing")) {
            BillingLog.println(6, "billing", "Billing connection failed: " + billingResult.debugMessage + " (" + billingResult.responseCode + ")", null);
         }

         int code = billingResult.responseCode;
         if (code == 3 || code == 5) {
            ChannelSender errorChannel = controller.errorChannel;
            ApiError2 apiError = new ApiError2(6, "Billing unavailable", null);
            errorChannel.send(new UiState2(new ErrorState(apiError, null, null)));
         }
      }
   }

   @Override
   public int getHeight() {
      return ((ImageReaderAdapter) this.primary).getHeight();
   }

   @Override
   public Surface getSurface() {
      return ((ImageReaderAdapter) this.primary).getSurface();
   }

   @Override
   public int getWidth() {
      return ((ImageReaderAdapter) this.primary).getWidth();
   }

   @Override
   public void flush() {
      ((ImageReaderAdapter) this.primary).flush();
   }

   @Override
   public void onStop() {
      StreamSubscription.detach((StreamSubscription) this.secondary);
   }

   @Override
   public void addListener(FrameListener listener, Executor executor) {
      ((ImageReaderAdapter) this.primary).setOnImageAvailableListener(new ListenerWrapper(13, this, listener), executor);
   }

   @Override
   public int getCapacity() {
      return ((ImageReaderAdapter) this.primary).getMaxImages();
   }

   @Override
   public void onBillingServiceDisconnected() {
      if (BillingLog.isLoggable(6, "billing")) {
         BillingLog.println(6, "billing", "Billing Service connection lost.", null);
      }
   }

   @Override
   public void release() {
      PacketBuffer buffer = (PacketBuffer) this.secondary;
      byte[] empty = Padding.EMPTY_BYTES;
      buffer.writeBytes(empty.length, empty);
   }

   @Override
   public Resource acquireNextFrame() {
      return this.toImageWrapper(((ImageReaderAdapter) this.primary).acquireNextImage());
   }

   public WrappedImage toImageWrapper(Resource image) {
      // A null image from the reader gives null, and the pending metadata is kept for the next
      // frame.
      if (image == null) {
         return null;
      }
      MetadataMap metadata;
      // Pending metadata is attached to only one image. It is cleared below, so later frames get
      // empty metadata. Only the first value of the pending list is used.
      if ((PendingMetadata) this.secondary == null) {
         metadata = MetadataMap.EMPTY;
      } else {
         PendingMetadata pending = (PendingMetadata) this.secondary;
         Pair pair = new Pair<>(pending.key, pending.values.get(0));
         MetadataMap empty = MetadataMap.EMPTY;
         ArrayMap map = new ArrayMap<>();
         map.put((String) pair.first, pair.second);
         metadata = new MetadataMap(map);
      }

      this.secondary = null;
      return new WrappedImage(image, new Size(image.getWidth(), image.getHeight()), new ImageInfoHolder(new ImageInfoImpl(null, metadata, image.getMetadata().toMap())));
   }

   /**
    * The shared MotionState is filled in place and then handed to the converter. Each call
    * overwrites the values set by the previous one.
    */
   public Object populateConfig(float left, float top, Object startValue, Object endValue, float right, float bottom, float radius) {
      MotionState state = (MotionState) this.primary;
      state.left = left;
      state.top = top;
      state.startValue = startValue;
      state.endValue = endValue;
      state.right = right;
      state.bottom = bottom;
      state.radius = radius;
      return this.getConverter(state);
   }

   public Object getConverter(MotionState state) {
      return (ConverterStub) this.secondary;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 3:
            return "OutputFileOptions{mFile=" + (File) this.primary
                  + ", mContentResolver=null, mSaveCollection=null, mContentValues=null, mOutputStream=null, mMetadata="
                  + (OutputOptions2) this.secondary + "}";
         default:
            return super.toString();
      }
   }

   public TaggedHolder2(ConverterStub converter) {
      this.kind = 7;
      this.primary = new MotionState();
      this.secondary = converter;
   }

   public TaggedHolder2(Class loggerClass, KtorHttpClient client) {
      this.kind = 6;
      this.primary = client;
      Method method = null;
      try {
         // A lookup failure leaves the method null, so log() uses the client's logger.
         method = loggerClass.getDeclaredMethod("i", String.class, String.class);
      } catch (Throwable e) {
         // fall back to the client's own logger
      }
      this.secondary = method;
   }

   public TaggedHolder2(Rect rect, Point[] points, DetectionCallback callback) {
      this.kind = 14;
      this.primary = rect;
      this.secondary = callback;
   }

   public TaggedHolder2(ImageReaderAdapter reader) {
      this.kind = 9;
      this.primary = reader;
   }

   public TaggedHolder2(TimestampMapper mapper) {
      this.kind = 13;
      this.primary = mapper;
      this.secondary = new PacketBuffer();
   }

   public TaggedHolder2(ResolutionProvider provider) {
      this.kind = 24;
      this.primary = provider;
      this.secondary = null;
   }

   public TaggedHolder2(ReaderScope scope) {
      this.kind = 5;
      this.primary = new TaggedHolder2(2);
      this.secondary = scope;
   }

   public TaggedHolder2(StreamSubscription subscription, StreamSource2 source) {
      this.kind = 10;
      source.getClass();
      this.secondary = subscription;
      this.primary = source;
   }

   /**
    * Kind 3 starts with unmirrored metadata. toString() prints only the file and that metadata.
    */
   public TaggedHolder2(File file) {
      this.kind = 3;
      this.primary = file;
      OutputOptions2 metadata = new OutputOptions2();
      metadata.mirrored = false;
      this.secondary = metadata;
   }

   // The constructor TaggedHolder2(int)'s kind 23 branch.
   void initKind(int kind) {
      switch (kind) {
         case 23:
            // Either quirk is null when the device does not have it.
            this.primary = (ImageCaptureFailedForSpecificCombinationQuirk) DeviceQuirkHolder.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
            this.secondary = (PreviewGreenTintQuirk) DeviceQuirkHolder.quirks.get(PreviewGreenTintQuirk.class);
            return;
      }
   }
}
