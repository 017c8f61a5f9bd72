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

/*
 * TaggedHolder2's set-aside members, set aside by F3; their lines stand here unchanged, and this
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

}
