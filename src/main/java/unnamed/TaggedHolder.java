/*
 * Holds one untyped value selected by a kind tag and lets that value serve many unrelated callback
 * interfaces, with each method casting value to the type it needs. The largest group writes
 * protocol-buffer fields through a CodedOutput. Each writer emits a tag carrying the field number
 * and wire type, then the payload. List writers either repeat the tag per element or, when packed,
 * write one length-delimited block. Other methods resolve camera feature groups, trim JPEG data,
 * schedule menu hover dispatch, choose a codec adapter, query a content provider and write JSON. A
 * synchronized static accessor keeps one shared Context-built holder, and a kind-12 holder links
 * itself into its CodedOutput so fromWriter reuses it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.chip.ChipGroup;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream.OutOfSpaceException;

import java.util.Objects;

import java.io.IOException;
import java.nio.charset.Charset;
import kotlin.text.Charsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.camera.core.featuregroup.impl.UseCaseType;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult.UseCaseMissing;
import androidx.camera.core.impl.CameraInfoInternal;
import kotlin.collections.SetsKt;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.MapEntryLite;
import io.ktor.client.HttpClient;
import okhttp3.ConnectionPool;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.google.common.util.concurrent.FutureCallback;
import java.io.Writer;

/**
 * The type of value depends on the constructor and kind: 0 Google Sign-In Storage, 5 ClientHolder,
 * 12 CodedOutput, 13 okhttp ConnectionPool, 14 FatalExceptionWriteTask, 15 SimpleDateFormat, 20
 * ContentProviderClient, 24 JsonWriter, 26 slf4j Logger, 23 and the default branch a camera quirk.
 * Each method casts value to the type it needs, so a method called on a holder of another kind
 * throws ClassCastException.
 */
public final class TaggedHolder implements FutureCallback, ConnectionFailedListener, MenuItemHoverListener, androidx.appcompat.view.menu.MenuPresenter.Callback, ChipGroupListener, PausedListener, ProviderQuery, MediaCodecAdapter.Factory, CloseableCallback, AsyncFunction, ResultCallback5, KeyboardController {
   /**
    * Lazily created by getSharedInstance under the class lock. The first Context passed wins, and
    * later callers get the same holder whatever Context they pass.
    */
   public static TaggedHolder sInstance;
   /**
    * Fixed at construction. onFailure, onSuccess and toString pick their branch from it, while
    * every other method relies only on the runtime type of value.
    */
   public final int kind;
   /**
    * Not final: setCallback replaces it after construction, and the constructor taking a kind and
    * a boolean leaves it null until then.
    */
   public Object value;

   /**
    * Builds value from the kind alone. Kinds 13, 23 and 26 have their own branches, and every
    * other kind, including unlisted ones, falls to the default quirk lookup.
    */
   public TaggedHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 13: {
            TimeUnit.MINUTES.getClass();
            // okhttp's ConnectionPool(): at most 5 idle connections, each kept for 5 minutes, on
            // okhttp's shared TaskRunner.
            this.value = new ConnectionPool();
            return;
         }
         case 23:
            // The lookup yields null on devices without this quirk, and findJpegEnd treats a null
            // value as no trimming needed.
            this.value = (LargeJpegImageQuirk) androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(LargeJpegImageQuirk.class);
            return;
         case 26: {
            // slf4j's LoggerFactory.getLogger(Class), as Ktor's default HTTP logger calls it for
            // HttpClient: it initialises slf4j on first use, returns the logger named after the
            // class and, when logger-name-mismatch detection is on, reports a calling class that
            // differs from HttpClient (org.slf4j.helpers.Util keeps that check to itself).
            Logger logger = LoggerFactory.getLogger(HttpClient.class);
            logger.getClass();
            this.value = logger;
            return;
         }
         default: {
            DeviceQuirks quirks = DeviceQuirks.INSTANCE;
            // Map get returns null when the quirk is not listed for this device, so value may be
            // null for the default kind.
            this.value = (CloseCameraDeviceOnCameraGraphCloseQuirk) DeviceQuirks.getAll()
                  .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
            return;
         }
      }
   }

   /**
    * Only the kind is stored and the boolean is ignored. value stays null until something such as
    * setCallback assigns it.
    */
   public TaggedHolder(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Stores the value as given, with no check that it matches the kind, so a mismatch shows only
    * when a method casts it.
    */
   public TaggedHolder(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Kind 2, the soft keyboard controller below API level 30 (ObjectHolder(View)): shows the input
    * method for the view in value.
    */
   @Override
   public void show() {
      new SoftwareKeyboardControllerCompat((View) this.value).show();
   }

   /**
    * Kind 2: hides the input method from the window of the view in value.
    */
   @Override
   public void hide() {
      new SoftwareKeyboardControllerCompat((View) this.value).hide();
   }

   /**
    * Always kind 15. The skeleton is turned into the locale's best pattern before the formatter is
    * built, so field order and separators follow the locale. A null locale fails at getClass
    * before any formatter is built.
    */
   public TaggedHolder(String skeleton, Locale locale) {
      this.kind = 15;
      locale.getClass();
      this.value = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale);
   }

   /**
    * Kind 0. getSharedInstance builds its singleton with this constructor, so through that path
    * these reads run once per process.
    */
   public TaggedHolder(Context context) {
      this.kind = 0;
      Storage store = Storage.getInstance(context);
      this.value = store;
      // The saved default account and its sign-in options are read during construction. The
      // options are parsed only when there is a default account with stored options, and
      // malformed options are ignored, so construction still completes (Storage's public getters
      // do both).
      store.getSavedDefaultGoogleSignInAccount();
      store.getSavedDefaultGoogleSignInOptions();
   }

   /**
    * Kind 20. The resolver returns null when no provider matches the URI, and both query and close
    * check for that null rather than failing.
    */
   public TaggedHolder(Context context, Uri uri) {
      this.kind = 20;
      this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
   }

   /**
    * Kind 5. requireNonNull makes a null client fail here instead of later in onConnectionFailed.
    */
   public TaggedHolder(ClientHolder client) {
      this.kind = 5;
      Objects.requireNonNull(client);
      this.value = client;
   }

   public TaggedHolder(CodedOutput output) {
      this.kind = 12;
      Charset charset = Charsets.UTF_8;
      this.value = output;
      // Back-link used by fromWriter: once it is set, further fromWriter calls on the same output
      // return this holder instead of building another.
      output.holder = this;
   }

   /**
    * Kind 14. The name argument is not stored; only the task is kept, and execute reads its
    * controller.
    */
   public TaggedHolder(FatalExceptionWriteTask task, String name) {
      this.kind = 14;
      this.value = task;
   }

   /**
    * Kind 24. A null writer fails at getClass instead of on first use.
    */
   public TaggedHolder(JsonWriter writer) {
      this.kind = 24;
      writer.getClass();
      this.value = writer;
   }

   /**
    * Passes the application context so the shared holder never keeps a shorter-lived Context, such
    * as an Activity, alive. Both this method and getSharedInstance lock the class monitor, which
    * Java lets the same thread take again.
    */
   public static synchronized TaggedHolder getInstance(Context context) {
      return getSharedInstance(context.getApplicationContext());
   }

   /**
    * Returns the holder already linked to output if there is one. Otherwise the new holder links
    * itself in its constructor.
    */
   public static TaggedHolder fromWriter(CodedOutput output) {
      TaggedHolder holder = output.holder;
      return holder != null ? holder : new TaggedHolder(output);
   }

   /**
    * Check-then-create runs under the class lock, so two threads racing on the first call still
    * get a single holder. That holder is kind 0, built on the Storage for the given Context.
    */
   public static synchronized TaggedHolder getSharedInstance(Context context) {
      TaggedHolder instance = sInstance;
      if (instance != null) {
         return instance;
      } else {
         TaggedHolder created = new TaggedHolder(context);
         sInstance = created;
         return created;
      }
   }

   // Returns the use case the feature needs but that is missing from the list, or null.
   public static UseCaseMissing resolveFeatureGroup(GroupableFeature feature, List useCases) {
      // Four flags are computed first, each 0 or 1. hasImageCapture is set by any ImageCapture,
      // hasPreview by a Preview or stream-sharing use case, and hasPreviewOrAnalysis also accepts
      // ImageAnalysis. hasVideo is set by stream sharing only. An empty list skips every scan and
      // leaves all four at 0.
      int hasVideo = 0;
      int hasImageCapture;
      imageCaptureFound: {
         imageCaptureScan: {
            if (useCases == null || !useCases.isEmpty()) {
               Iterator iterator = useCases.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break imageCaptureScan;
                  }
               } while (!((UseCase) iterator.next() instanceof ImageCapture));
               hasImageCapture = 1;
               break imageCaptureFound;
            }
         }
         hasImageCapture = 0;
      }
      int hasPreview;
      previewFound: {
         if (useCases == null || !useCases.isEmpty()) {
            for (UseCase useCase : (List<UseCase>) useCases) {
               if (!(useCase instanceof Preview) && !StreamSharing.isStreamSharing(useCase)) {
                  continue;
               }
               hasPreview = 1;
               break previewFound;
            }
         }
         hasPreview = 0;
      }
      int hasPreviewOrAnalysis;
      previewOrAnalysisFound: {
         if (useCases == null || !useCases.isEmpty()) {
            for (UseCase useCase : (List<UseCase>) useCases) {
               if (!(useCase instanceof Preview) && !(useCase instanceof ImageAnalysis) && !StreamSharing.isStreamSharing(useCase)) {
                  continue;
               }
               hasPreviewOrAnalysis = 1;
               break previewOrAnalysisFound;
            }
         }
         hasPreviewOrAnalysis = 0;
      }
      videoScan: {
         if (useCases == null || !useCases.isEmpty()) {
            Iterator iterator = useCases.iterator();
            do {
               if (!iterator.hasNext()) {
                  break videoScan;
               }
            } while (!StreamSharing.isStreamSharing((UseCase) iterator.next()));
            hasVideo = 1;
         }
      }
      // The feature type's ordinal picks the requirement: 0 needs hasPreview, 1 needs
      // hasPreviewOrAnalysis, 2 depends on the stabilization level, 3 needs hasImageCapture and 4
      // needs hasVideo. Any other ordinal reaches Failures.noWhenBranchMatched and returns null if
      // that call returns. For example, ordinal 3 with only a Preview in the list gives a
      // UseCaseMissing naming IMAGE_CAPTURE's string.
      int ordinal = feature.getFeatureTypeInternal().ordinal();
      UseCaseType preview = UseCaseType.PREVIEW;
      UseCaseType videoCapture = UseCaseType.VIDEO_CAPTURE;
      String missing;
      if (ordinal != 0) {
         UseCaseType imageAnalysis = UseCaseType.IMAGE_ANALYSIS;
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     Failures.noWhenBranchMatched();
                     return null;
                  }
                  missing = videoCapture.toString();
                  if (hasVideo != 0) {
                     missing = null;
                  }
               } else {
                  missing = UseCaseType.IMAGE_CAPTURE.toString();
                  if (hasImageCapture != 0) {
                     missing = null;
                  }
               }
            } else {
               // Only ordinal 2 casts the feature to VideoStabilizationFeature. Level 2 requires hasVideo,
               // level 3 requires hasPreviewOrAnalysis, and any other level requires nothing.
               int level = ((VideoStabilizationFeature) feature).getVideoStabilization().ordinal();
               if (level != 2) {
                  if (level == 3) {
                     missing = preview + " or " + videoCapture + " or " + imageAnalysis;
                     if (hasPreviewOrAnalysis != 0) {
                        missing = null;
                     }
                  } else {
                     missing = null;
                  }
               } else {
                  missing = videoCapture.toString();
                  if (hasVideo != 0) {
                     missing = null;
                  }
               }
            }
         } else {
            missing = preview + " or " + videoCapture + " or " + imageAnalysis;
            if (hasPreviewOrAnalysis != 0) {
               missing = null;
            }
         }
      } else {
         // The missing text lists every acceptable use case joined with " or ", so the message
         // shows the alternatives rather than one required type.
         missing = preview + " or " + videoCapture;
         if (hasPreview != 0) {
            missing = null;
         }
      }
      // missing stays null whenever the matching flag is set, so null here means the list already
      // satisfies the feature.
      if (missing != null) {
         return new UseCaseMissing(missing, feature);
      }
      return null;
   }

   /**
    * Length-delimited values are never packed. Each element gets its own tag with wire type 2,
    * followed by its length-prefixed bytes, all under the same field number.
    */
   public void writeBytesList(int fieldNumber, List list) throws OutOfSpaceException {
      for (int i = 0; i < list.size(); i++) {
         CodedOutput output = (CodedOutput) this.value;
         ByteString bytes = (ByteString) list.get(i);
         output.writeTag(fieldNumber, 2);
         output.writeBytesNoTag(bytes);
      }
   }

   /**
    * Takes the value before the field number, unlike the other single-value writers. Raw bits keep
    * NaN payloads unchanged, and the field goes out as wire type 1, eight bytes.
    */
   public void writeDouble(double number, int fieldNumber) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      long bits = Double.doubleToRawLongBits(number);
      output.writeTag(fieldNumber, 1);
      output.writeFixed64NoTag(bits);
   }

   /**
    * All list writers share one layout. Unpacked, each element repeats its own tag. Packed, one
    * tag with wire type 2 is followed by the byte count of all elements and then the bare
    * elements, so the count must use the same sizes the writes produce.
    */
   public void writeDoubleList(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            ((Double) list.get(i)).getClass();
            // Doubles always take eight bytes, so three elements give a length of 24. The getClass
            // call makes a null element fail during sizing, before the length or any element is
            // written.
            dataSize += 8;
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) list.get(index)));
         }
      } else {
         for (; index < list.size(); index++) {
            long bits = Double.doubleToRawLongBits((Double) list.get(index));
            output.writeTag(fieldNumber, 1);
            output.writeFixed64NoTag(bits);
         }
      }
   }

   /**
    * Wire type 4 closes a group opened by writeStartGroup. The two calls must be paired and use
    * the same field number.
    */
   public void writeEndGroup(int fieldNumber) throws OutOfSpaceException {
      ((CodedOutput) this.value).writeTag(fieldNumber, 4);
   }

   /**
    * Enums go out as int32 varints under wire type 0, with the same encoding as writeInt32.
    */
   public void writeEnum(int fieldNumber, int number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 0);
      output.writeInt32NoTag(number);
   }

   public void writeEnumList(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            // This size function must match writeInt32NoTag byte for byte. Otherwise the length
            // prefix would disagree with the bytes that follow, and readers would mis-frame the
            // field.
            dataSize += CodedOutput.computeInt32SizeNoTag((Integer) list.get(i));
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeInt32NoTag((Integer) list.get(index));
         }
      } else {
         for (int i = 0; i < list.size(); i++) {
            int number = (Integer) list.get(i);
            output.writeTag(fieldNumber, 0);
            output.writeInt32NoTag(number);
         }
      }
   }

   /**
    * Wire type 5 marks a four-byte value.
    */
   public void writeFixed32(int fieldNumber, int number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 5);
      output.writeFixed32NoTag(number);
   }

   public void writeFixed32List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            ((Integer) list.get(i)).getClass();
            // Each fixed32 element is four bytes, so two elements give a length of 8.
            dataSize += 4;
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeFixed32NoTag((Integer) list.get(index));
         }
      } else {
         for (; index < list.size(); index++) {
            int number = (Integer) list.get(index);
            output.writeTag(fieldNumber, 5);
            output.writeFixed32NoTag(number);
         }
      }
   }

   public void writeFixed64(int fieldNumber, long number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 1);
      output.writeFixed64NoTag(number);
   }

   public void writeFixed64List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            ((Long) list.get(i)).getClass();
            dataSize += 8;
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeFixed64NoTag((Long) list.get(index));
         }
      } else {
         for (; index < list.size(); index++) {
            long number = (Long) list.get(index);
            output.writeTag(fieldNumber, 1);
            output.writeFixed64NoTag(number);
         }
      }
   }

   /**
    * Writes the raw float bits, four bytes under wire type 5. NaN payloads are not normalised.
    */
   public void writeFloat(int fieldNumber, float number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int bits = Float.floatToRawIntBits(number);
      output.writeTag(fieldNumber, 5);
      output.writeFixed32NoTag(bits);
   }

   public void writeFloatList(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            ((Float) list.get(i)).getClass();
            dataSize += 4;
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeFixed32NoTag(Float.floatToRawIntBits((Float) list.get(index)));
         }
      } else {
         for (; index < list.size(); index++) {
            int bits = Float.floatToRawIntBits((Float) list.get(index));
            output.writeTag(fieldNumber, 5);
            output.writeFixed32NoTag(bits);
         }
      }
   }

   public void writeInt32(int fieldNumber, int number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 0);
      output.writeInt32NoTag(number);
   }

   public void writeInt32List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            dataSize += CodedOutput.computeInt32SizeNoTag((Integer) list.get(i));
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeInt32NoTag((Integer) list.get(index));
         }
      } else {
         for (int i = 0; i < list.size(); i++) {
            int number = (Integer) list.get(i);
            output.writeTag(fieldNumber, 0);
            output.writeInt32NoTag(number);
         }
      }
   }

   /**
    * The long's two's-complement bits are written as an unsigned varint, so int64 and uint64
    * fields share one encoding.
    */
   public void writeInt64(int fieldNumber, long number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 0);
      output.writeUInt64NoTag(number);
   }

   public void writeInt64List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            dataSize += CodedOutput.computeInt64SizeNoTag((Long) list.get(i));
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeUInt64NoTag((Long) list.get(index));
         }
      } else {
         for (int i = 0; i < list.size(); i++) {
            long number = (Long) list.get(i);
            output.writeTag(fieldNumber, 0);
            output.writeUInt64NoTag(number);
         }
      }
   }

   /**
    * Makes one writeMapEntry call per entry, all under the same field number, in the map's
    * iteration order. An empty map writes nothing.
    */
   public void writeMap(int fieldNumber, MapEntryLite metadata, Map map) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         // MapEntryLite keeps the key and value field types to itself; its serializeTo writes the
         // tag, the summed size of both elements, then key and value.
         output.writeMapEntry(metadata, fieldNumber, entry.getKey(), entry.getValue());
      }
   }

   /**
    * Signed and unsigned fixed32 share the same four-byte bits, so this matches writeFixed32.
    */
   public void writeSFixed32(int fieldNumber, int number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 5);
      output.writeFixed32NoTag(number);
   }

   /**
    * Kind 19 expects value to be an ObjectRef whose element is a CodecSession, and reports the
    * failure there with its message and throwable: code 1 for MediaCodec.CodecException, 0 for
    * anything else. Every other kind treats value as an ImageProxy and closes it, releasing the
    * image once the future fails.
    */
   @Override
   public void onFailure(Throwable throwable) {
      switch (this.kind) {
         case 19: {
            boolean isCodecException = throwable instanceof MediaCodec.CodecException;
            CodecSession codecSession = (CodecSession) ((ObjectRef) this.value).element;
            if (isCodecException) {
               Throwable codecException = (MediaCodec.CodecException) throwable;
               codecSession.reportError(1, codecException.getMessage(), codecException);
            } else {
               codecSession.reportError(0, throwable.getMessage(), throwable);
            }
            return;
         }
         default:
            ((ImageProxy) this.value).close();
            return;
      }
   }

   public void writeSFixed32List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            ((Integer) list.get(i)).getClass();
            dataSize += 4;
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeFixed32NoTag((Integer) list.get(index));
         }
      } else {
         for (; index < list.size(); index++) {
            int number = (Integer) list.get(index);
            output.writeTag(fieldNumber, 5);
            output.writeFixed32NoTag(number);
         }
      }
   }

   public void writeSFixed64(int fieldNumber, long number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 1);
      output.writeFixed64NoTag(number);
   }

   public void writeSFixed64List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            ((Long) list.get(i)).getClass();
            dataSize += 8;
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeFixed64NoTag((Long) list.get(index));
         }
      } else {
         for (; index < list.size(); index++) {
            long number = (Long) list.get(index);
            output.writeTag(fieldNumber, 1);
            output.writeFixed64NoTag(number);
         }
      }
   }

   @Override
   public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      MenuBuilder rootMenu = menu.getRootMenu();
      boolean isSubMenu = rootMenu != menu;
      // AppCompat keeps its panels to itself: closing the root menu has the panel's presenter
      // callback close the panel that shows it (and report it closed). Closing a submenu always
      // closes the panel fully, whatever allMenusAreClosing says.
      rootMenu.close(isSubMenu || allMenusAreClosing);
   }

   // zigzag encoding
   public void writeSInt32(int fieldNumber, int number) throws OutOfSpaceException {
      // Zigzag maps signed to unsigned so small negatives stay short: -1 becomes 1, 1 becomes 2
      // and -2 becomes 3. For -1, number >> 31 is all ones and number << 1 is -2, and their XOR is
      // 1.
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 0);
      output.writeUInt32NoTag(number >> 31 ^ number << 1);
   }

   /**
    * Runs the function synchronously and wraps its result in an already-completed future. An
    * exception thrown by the function escapes apply instead of becoming a failed future.
    */
   @Override
   public ListenableFuture apply(Object input) {
      return Futures.immediateFuture(((UnaryFunction) this.value).apply(input));
   }

   @Override
   public void onConnectionFailed(ConnectionResult result) {
      // Status code 0 means success, which dispatches with the default flags. A failure is
      // forwarded only if a pending region exists; otherwise it is dropped.
      // gms keeps the scopes and the failure listener to the client, whose own binding report
      // does exactly this (ClientHolder.onReportServiceBinding).
      ClientHolder client = (ClientHolder) this.value;
      client.onReportServiceBinding(result);
   }

   public void writeSInt32List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            // Each element's size comes from computeSInt32SizeNoTag, which has to count the
            // zigzagged value written below.
            dataSize += CodedOutput.computeSInt32SizeNoTag((Integer) list.get(i));
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            int number = (Integer) list.get(index);
            output.writeUInt32NoTag(number >> 31 ^ number << 1);
         }
      } else {
         for (int i = 0; i < list.size(); i++) {
            int number = (Integer) list.get(i);
            output.writeTag(fieldNumber, 0);
            output.writeUInt32NoTag(number >> 31 ^ number << 1);
         }
      }
   }

   @Override
   public void onChipSelectionChanged(ChipGroup group, ArrayList list) {
      ChipGroup chipGroup = (ChipGroup) this.value;
      if (chipGroup.isSingleSelection()) {
         chipGroup.getCheckedChipId();
         throw null;
      }
   }

   /**
    * For 64-bit zigzag, number >> 63 spreads the sign over all bits, so -1 becomes 1 and 2 becomes
    * 4.
    */
   public void writeSInt64(int fieldNumber, long number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 0);
      output.writeUInt64NoTag(number >> 63 ^ number << 1);
   }

   /**
    * Releases the provider client acquired in the kind-20 constructor. A null client, meaning no
    * provider matched, needs no release.
    */
   @Override
   public void close() {
      ContentProviderClient client = (ContentProviderClient) this.value;
      if (client != null) {
         client.release();
      }
   }

   /**
    * Both branches only cast the result to Void and return, so success needs no action. A non-null
    * result of another type throws ClassCastException.
    */
   @Override
   public void onSuccess(Object result) {
      switch (this.kind) {
         case 19: {
            Void ignored = (Void) result;
            return;
         }
         default: {
            Void ignored = (Void) result;
            return;
         }
      }
   }

   public void writeSInt64List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            dataSize += CodedOutput.computeSInt64SizeNoTag((Long) list.get(i));
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            long number = (Long) list.get(index);
            output.writeUInt64NoTag(number >> 63 ^ number << 1);
         }
      } else {
         for (int i = 0; i < list.size(); i++) {
            long number = (Long) list.get(i);
            output.writeTag(fieldNumber, 0);
            output.writeUInt64NoTag(number >> 63 ^ number << 1);
         }
      }
   }

   /**
    * message.getClass() makes a null message fail with NullPointerException before anything is
    * logged. Otherwise the message goes to the slf4j logger at info level.
    */
   @Override
   public void onResult(String message) {
      message.getClass();
      ((Logger) this.value).info(message);
   }

   /**
    * Wire type 3 opens a group. The fields written next belong to it until writeEndGroup is called
    * with the same field number.
    */
   public void writeStartGroup(int fieldNumber) throws OutOfSpaceException {
      ((CodedOutput) this.value).writeTag(fieldNumber, 3);
   }

   /**
    * Removes only messages posted with this menu as token, so a pending hover dispatch for another
    * menu stays queued.
    */
   @Override
   public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
      ((CascadingMenus) this.value).handler.removeCallbacksAndMessages(menu);
   }

   /**
    * Strings are length-delimited, wire type 2, like bytes.
    */
   public void writeString(int fieldNumber, String text) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 2);
      output.writeStringNoTag(text);
   }

   /**
    * Below API 31, the synchronous adapter is used unless value holds a Context, the API level is
    * at least 28 and the device reports the tv_screen system feature. API 31 and above always take
    * the asynchronous path. For example, API 29 without that feature gets a synchronous adapter,
    * while API 33 gets an asynchronous one.
    */
   @Override
   public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt < 31) {
         Context context = (Context) this.value;
         if (context == null || sdkInt < 28
               || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
            return new SynchronousMediaCodecAdapter.Factory().createAdapter(configuration);
         }
      }
      // media3's DefaultMediaCodecAdapterFactory in asynchronous mode: it takes the track type
      // from the format's MIME type, logs "Creating an asynchronous MediaCodec adapter for track
      // type ..." and builds the asynchronous adapter (a class media3 keeps package-private).
      DefaultMediaCodecAdapterFactory factory = new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous();
      // The async crypto flag is set on the factory before createAdapter, so the adapter it builds
      // carries the setting.
      factory.experimentalSetAsyncCryptoFlagEnabled(true);
      return factory.createAdapter(configuration);
   }

   public void writeStringList(int fieldNumber, List list) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      boolean isLazy = list instanceof ObservableList;
      int index = 0;
      if (isLazy) {
         ObservableList strings = (ObservableList) list;
         for (; index < list.size(); index++) {
            Object element = strings.removeAt(index);
            if (element instanceof String) {
               String text = (String) element;
               output.writeTag(fieldNumber, 2);
               output.writeStringNoTag(text);
            } else {
               ByteString bytes = (ByteString) element;
               output.writeTag(fieldNumber, 2);
               output.writeBytesNoTag(bytes);
            }
         }
      } else {
         // Each element must be a String. It becomes its own length-delimited field, wire type 2,
         // under fieldNumber.
         for (; index < list.size(); index++) {
            String text = (String) list.get(index);
            output.writeTag(fieldNumber, 2);
            output.writeStringNoTag(text);
         }
      }
   }

   /**
    * Returns null both when no provider was found at construction and when the remote call throws
    * RemoteException, so callers cannot tell the two apart and must handle null. The selection is
    * fixed to "query = ?", with selectionArgs supplying the value bound to that placeholder; sort
    * order and cancellation signal are passed as null.
    */
   @Override
   public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
      ContentProviderClient client = (ContentProviderClient) this.value;
      if (client == null) {
         return null;
      }
      try {
         return client.query(uri, projection, "query = ?", selectionArgs, null, null);
      } catch (RemoteException e) {
         Log.w("FontsProvider", "Unable to query the content provider", e);
         return null;
      }
   }

   public void writeUInt32(int fieldNumber, int number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 0);
      output.writeUInt32NoTag(number);
   }

   /**
    * Converts the Calendar to a Date before formatting, so the output uses the formatter's own
    * time zone rather than the Calendar's. SimpleDateFormat is not thread-safe, so one holder must
    * not format on several threads at once.
    */
   public String format(Calendar calendar) {
      String text = ((SimpleDateFormat) this.value).format(calendar.getTime());
      text.getClass();
      return text;
   }

   public void writeUInt32List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            dataSize += CodedOutput.computeUInt32SizeNoTag((Integer) list.get(i));
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeUInt32NoTag((Integer) list.get(index));
         }
      } else {
         for (int i = 0; i < list.size(); i++) {
            int number = (Integer) list.get(i);
            output.writeTag(fieldNumber, 0);
            output.writeUInt32NoTag(number);
         }
      }
   }

   /**
    * Only the root menu triggers the window callback, and only when the activity has a support
    * action bar. The callback is skipped when it is missing or after the activity is destroyed.
    * Every path returns true.
    */
   @Override
   public boolean onOpenSubMenu(MenuBuilder subMenu) {
      AppCompatActivity delegate = (AppCompatActivity) this.value;
      if (subMenu == subMenu.getRootMenu() && delegate.getSupportActionBar() != null) {
         Window.Callback callback = delegate.getWindow().getCallback();
         if (callback != null && !delegate.isDestroyed()) {
            callback.onMenuOpened(108, subMenu);
         }
      }
      return true;
   }

   public void writeUInt64(int fieldNumber, long number) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 0);
      output.writeUInt64NoTag(number);
   }

   /**
    * value must be an Writer at this point, as set by setCallback.
    */
   public WriterHolder newWriter() {
      // Wraps the current value in a new WriterHolder on each call. If value is still null, that
      // null is what the new WriterHolder receives.
      return new WriterHolder((Writer) this.value);
   }

   public void writeUInt64List(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            // Sized with computeInt64SizeNoTag, the same function writeInt64List uses for the same
            // writeUInt64NoTag output.
            dataSize += CodedOutput.computeInt64SizeNoTag((Long) list.get(i));
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeUInt64NoTag((Long) list.get(index));
         }
      } else {
         for (int i = 0; i < list.size(); i++) {
            long number = (Long) list.get(i);
            output.writeTag(fieldNumber, 0);
            output.writeUInt64NoTag(number);
         }
      }
   }

   /**
    * Hovering first clears every pending message on the presenter's handler, since a null token
    * matches all, then finds the hovered menu among the presenter's items. A menu not in the list
    * ends the call with nothing scheduled. Otherwise the holder after it, or null when it is last,
    * goes into the delayed dispatch.
    */
   @Override
   public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
      CascadingMenus presenter = (CascadingMenus) this.value;
      Handler handler = presenter.handler;
      handler.removeCallbacksAndMessages(null);
      ArrayList items = presenter.items;
      int size = items.size();
      int i = 0;
      while (true) {
         if (i >= size) {
            i = -1;
            break;
         }
         if (menu == ((MenuHolder) items.get(i)).menu) {
            break;
         }
         i++;
      }
      if (i == -1) {
         return;
      }
      i++;
      MenuHolder next = i < items.size() ? (MenuHolder) items.get(i) : null;
      // The dispatch runs 200 ms later with the menu as its token. onItemHoverExit removes
      // messages by that token, which cancels a pending hover dispatch.
      handler.postAtTime(new MenuDispatch(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
   }

   /**
    * The object must be CrashSettings. Null settings log a warning and return an already-completed
    * task with a null result, so nothing is sent. Otherwise the returned task joins the
    * controller's pending-reports task and an upload started on its common worker, and completes
    * only when both complete.
    */
   @Override
   public Task execute(Object object) {
      CrashSettings settings = (CrashSettings) object;
      CrashReportController controller = ((FatalExceptionWriteTask) this.value).controller;
      if (settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
         return Tasks.forResult(null);
      }
      ReportState state = CrashReportController.STATE;
      return Tasks.whenAll((List) Arrays.asList(new Task[]{controller.pendingReportsTask(), controller.reportUploader.upload(null, (SerialExecutor) controller.workers.commonWorker)}));
   }

   /**
    * Synchronized on this holder, so two clearStore calls on one holder run one at a time.
    */
   public synchronized void clearStore() {
      // Storage.clear takes the store's lock and clears its preferences.
      ((Storage) this.value).clear();
   }

   // Tries the optional features in priority order, first with and then without each one.
   public FeatureGroupResolutionResult resolveByPriority(SessionConfig request, ArrayList optionalFeatures, int index, List selected) {
      // index walks optionalFeatures. Once it passes the end, selected holds one
      // include-or-exclude choice per optional feature, and that combination is checked. The
      // feature is tried before its omission, so for [A, B] the order is {A, B}, {A}, {B}, {}. The
      // first Supported result keeps the most preferred features, and the worst case checks 2^n
      // combinations.
      if (index >= optionalFeatures.size()) {
         // Required features are always included, with the optional ones selected on this path
         // added to them.
         Set features = SetsKt.plus(request.getRequiredFeatureGroup(), (Iterable) selected);
         CameraLog.debug("DefaultFeatureGroupResolver",
               "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + request.getUseCases());
         ArrayList types = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(features, 10));
         for (GroupableFeature feature : (Iterable<GroupableFeature>) features) {
            types.add(feature.getFeatureTypeInternal());
         }
         Iterator iterator = ListUtils.toList(ListUtils.toSet(types)).iterator();
         while (true) {
            if (iterator.hasNext()) {
               FeatureTypeInternal type = (FeatureTypeInternal) iterator.next();
               ArrayList sameType = new ArrayList<>();
               for (Object feature : features) {
                  if (((GroupableFeature) feature).getFeatureTypeInternal() == type) {
                     sameType.add(feature);
                  }
               }
               // A type with at most one feature passes. Two or more features of the same type
               // leave the loop and return Unsupported without asking the camera.
               if (sameType.size() <= 1) {
                  continue;
               }
            } else if (((CameraInfoInternal) this.value).isResolvedFeatureGroupSupported(new ResolvedFeatureGroup(features), request)) {
               return new FeatureGroupResolutionResult.Supported(new ResolvedFeatureGroup(features));
            }
            return FeatureGroupResolutionResult.Unsupported.INSTANCE;
         }
      }
      int nextIndex = index + 1;
      // The include branch is explored fully first. The exclude branch below runs only when the
      // include branch found no Supported result.
      FeatureGroupResolutionResult withFeature = resolveByPriority(request, optionalFeatures, nextIndex, ListUtils.plus(selected, optionalFeatures.get(index)));
      if (withFeature instanceof FeatureGroupResolutionResult.Supported) {
         return withFeature;
      }
      return resolveByPriority(request, optionalFeatures, nextIndex, selected);
   }

   // Finds the end of the JPEG data: skips segments up to start-of-scan, then looks for end-of-image.
   public int findJpegEnd(byte[] bytes) {
      // Without the quirk, or when the quirk's check says the data needs none, the whole array
      // length is returned. Otherwise scanning starts at offset 2, just past the start-of-image
      // marker.
      if ((LargeJpegImageQuirk) this.value != null && ((LargeJpegImageQuirk) this.value).shouldCheckInvalidJpegData(bytes)) {
         int offset = 2;
         int end;
         while (true) {
            search: {
               if (offset + 4 <= bytes.length) {
                  byte marker = bytes[offset];
                  if (marker == -1) {
                     int position = offset + 2;
                     // Segment length is big-endian over the two bytes after the marker and counts
                     // those two bytes. So bytes 0x00 0x10 give 16, and the next marker sits at
                     // offset + 16 + 2.
                     int segmentLength = (bytes[position] & 0xff) << 8 | bytes[offset + 3] & 0xff;
                     // After start-of-scan the data carries no length field, so the bytes are
                     // searched one by one for the end-of-image pair.
                     if (marker == -1 && bytes[offset + 1] == -38) {
                        while (true) {
                           // end is the index just past the end-of-image pair, and it becomes the
                           // length to keep. For a pair at 998 and 999 in a 1500-byte buffer, end
                           // is 1000, which drops the 500 trailing bytes.
                           end = position + 2;
                           if (end > bytes.length) {
                              break search;
                           }
                           if (bytes[position] == -1 && bytes[position + 1] == -39) {
                              break;
                           }
                           position++;
                        }
                        break;
                     }
                     offset += segmentLength + 2;
                     continue;
                  }
               }
            }
            // Reached when fewer than four bytes remain from offset, the byte at offset is not
            // 0xFF, or no end-of-image is found. end -1 makes the method fall back to the full
            // array length.
            end = -1;
            break;
         }
         if (end != -1) {
            return end;
         }
         return bytes.length;
      }
      return bytes.length;
   }

   public JsonWriter getJsonWriter() {
      return (JsonWriter) this.value;
   }

   /**
    * Writes only the member name and returns the writer, so the caller writes the value next;
    * JsonWriter requires a value after each name.
    */
   public JsonWriter beginName(String name) throws IOException {
      JsonWriter writer = (JsonWriter) this.value;
      writer.name(name);
      return writer;
   }

   /**
    * The error is logged first and then handed to value, which must be the renderer's event
    * dispatcher.
    */
   public void onAudioSinkError(Exception error) {
      androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", error);
      // The renderer's event dispatcher posts onAudioSinkError to its listener when it has a handler.
      ((AudioRendererEventListener.EventDispatcher) this.value).audioSinkError(error);
   }

   /**
    * Kind 8 treats value as a Size, so a 640x480 size prints as "aspect ratio: -1 resolution:
    * 640x480". Every other kind uses Object's default text.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 8:
            return "aspect ratio: -1 resolution: " + (Size) this.value;
         default:
            return super.toString();
      }
   }

   /**
    * Replaces value whatever the kind, so newWriter depends on callers running setCallback first.
    */
   public void setCallback(Writer writer) {
      this.value = writer;
   }

   /**
    * Writes the member "version" with the number 1, so it must be called inside an open JSON
    * object.
    */
   public void writeVersion() throws IOException {
      JsonWriter writer = (JsonWriter) this.value;
      writer.name("version");
      writer.value(1L);
   }

   public void writeField(String name, String text) throws IOException {
      JsonWriter writer = (JsonWriter) this.value;
      writer.name(name);
      writer.value(text);
   }

   /**
    * Booleans are a single byte, 1 or 0, under wire type 0.
    */
   public void writeBool(int fieldNumber, boolean flag) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 0);
      output.writeBoolNoTag((byte) (flag ? 1 : 0));
   }

   public void writeBoolList(int fieldNumber, List list, boolean packed) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      int index = 0;
      if (packed) {
         output.writeTag(fieldNumber, 2);
         int dataSize = 0;
         for (int i = 0; i < list.size(); i++) {
            ((Boolean) list.get(i)).getClass();
            // Each boolean counts as one byte, so three elements give a length of 3.
            dataSize++;
         }
         output.writeUInt32NoTag(dataSize);
         for (; index < list.size(); index++) {
            output.writeBoolNoTag((byte) (((Boolean) list.get(index)).booleanValue() ? 1 : 0));
         }
      } else {
         for (int i = 0; i < list.size(); i++) {
            int flag = ((Boolean) list.get(i)).booleanValue() ? 1 : 0;
            output.writeTag(fieldNumber, 0);
            output.writeBoolNoTag((byte) flag);
         }
      }
   }

   /**
    * Wire type 2: the ByteString goes out with a length prefix.
    */
   public void writeBytes(int fieldNumber, ByteString bytes) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      output.writeTag(fieldNumber, 2);
      output.writeBytesNoTag(bytes);
   }
}
