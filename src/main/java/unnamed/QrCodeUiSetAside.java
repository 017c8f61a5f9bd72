package unnamed;

import android.content.Context;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.functions.Function1;

/*
 * QrCodeUi's uncalled members screenContent, cardContent, buttonContent, parseCoverArt, parseIndexCount, parseIntAtom,
 * parseUint8Attribute, parseTextAttribute, createLayoutNodeWithDefaults and applyCaptureMetadata, set aside: this file
 * stays out of the build. QrCodeUi is R8's merge of many small classes' static members; no file reads or calls these
 * (grep of each name over src and stubs, Java and Kotlin; calls among the set-aside members themselves only), and each
 * needs more than small mends: the three composable lambdas need ComposableBody kinds 23-25 (missing, content not shown);
 * the MP4 atom readers (media3's MetadataUtil) need AttachedPictureFrame's MetadataFrame/MetadataBuilder (media3's
 * ApicFrame under another name), AppLogger and AtomTypeNames (missing); createLayoutNodeWithDefaults needs Sender2 and
 * LayoutNode (missing); applyCaptureMetadata needs MetadataSink, MetadataEntry and ImmutableListBuilder (missing).
 * The lines are QrCodeUi's own, unchanged.
 * Also set aside, unchanged: ComposeViewHost, called only by its own restart (ComposeViewHostUpdate,
 * which nothing else creates); it needs DrawablePainter2.colorsUpdatable/source, ColorResolver.resolve(colors, xavatar)
 * and ValuePair(xavatar, colors), shown nowhere. createLayoutNode, called only by MigrationCheck's content-encoding
 * branch (kind 1, which no file creates: the kinds made outside MigrationCheck are 4 and 10); it needs Sender2,
 * LayoutNode and NodeRequest (Ktor's call-wrapping internals under made-up names, missing).
 */
final class QrCodeUiSetAside {
    private QrCodeUiSetAside() {
    }

   public static final ComposableLambda screenContent = new ComposableLambdaImpl(493171851, false, new ComposableBody(23));

   public static final ComposableLambda cardContent = new ComposableLambdaImpl(865007118, false, new ComposableBody(24));

   public static final ComposableLambda buttonContent = new ComposableLambdaImpl(-349017070, false, new ComposableBody(25));

    /**
     * Atom layout: size(4), type(4), version and flags(4), 4 skipped bytes, then the image. The
     * image length is atomSize - 16, so an atomSize of 1040 gives 1024 bytes.
     */
    public static AttachedPictureFrame parseCoverArt(final ParsableByteArray parsableByteArray) {
        int atomSize = parsableByteArray.readInt();
        // 1684108385 is the 'data' atom type
        if (parsableByteArray.readInt() == 1684108385) {
            final int fullVersionInt = parsableByteArray.readInt();
            // Only the low 24 bits carry the data type. 13 maps to JPEG and 14 to PNG, and any
            // other value returns null.
            final int flags = fullVersionInt & 0xFFFFFF;
            final String mimeType;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                LogFormat.warnWithValue(flags, "Unrecognized cover art flags: ", "MetadataUtil");
                return null;
            }
            parsableByteArray.skipBytes(4);
            atomSize -= 16;
            // An atomSize below 16 would make the array allocation throw, so it returns null
            // instead.
            if (atomSize < 0) {
                AppLogger.warn("MetadataUtil", "Failed to parse cover art attribute");
                return null;
            }
            final byte[] array = new byte[atomSize];
            parsableByteArray.readBytes(array, 0, atomSize);
            // Picture type 3, which ID3 uses for the front cover.
            return new AttachedPictureFrame(mimeType, null, 3, array);
        }
        AppLogger.warn("MetadataUtil", "Failed to parse cover art attribute");
        return null;
    }

   /**
    * Needs 22 bytes: a 16-byte header, 2 skipped, a 2-byte index and a 2-byte count. Index 3 with
    * count 12 gives "3/12". Count 0 gives "3", and index 0 gives null.
    */
   public static TextInformationFrame parseIndexCount(final int type, final ParsableByteArray parsableByteArray, final String id) {
      final int atomSize = parsableByteArray.readInt();
      if (parsableByteArray.readInt() == 1684108385 && atomSize >= 22) {
         // 8 header bytes after the type, plus 2 bytes ahead of the index.
         parsableByteArray.skipBytes(10);
         final int index = parsableByteArray.readUnsignedShort();
         if (index > 0) {
            String value = LogUtils.concatIntAndString(index, "");
            final int count = parsableByteArray.readUnsignedShort();
            if (count > 0) {
               value += "/" + count;
            }
            return new TextInformationFrame(id, null, ImmutableList.of(value));
         }
      }
      AppLogger.warn("MetadataUtil", "Failed to parse index/count attribute: ".concat(AtomTypeNames.describe(type)));
      return null;
   }

   /**
    * Reads a 1-4 byte unsigned payload whose length is atomSize - 16. For example, atomSize 18
    * reads a short. It returns -1 on any other length, a wrong type, or a 4-byte value with the
    * top bit set that would not fit a non-negative int.
    */
   public static int parseIntAtom(final ParsableByteArray parsableByteArray) {
      final int atomSize = parsableByteArray.readInt();
      if (parsableByteArray.readInt() == 1684108385) {
         parsableByteArray.skipBytes(8);
         final int length = atomSize - 16;
         if (length == 1) {
            return parsableByteArray.readUnsignedByte();
         }
         if (length == 2) {
            return parsableByteArray.readUnsignedShort();
         }
         if (length == 3) {
            return parsableByteArray.readUnsignedInt24();
         }
         if (length == 4 && (parsableByteArray.peekUnsignedByte() & 0x80) == 0x0) {
            return parsableByteArray.readUnsignedIntToInt();
         }
      }
      AppLogger.warn("MetadataUtil", "Failed to parse data atom to int");
      return -1;
   }

   public static Id3Frame parseUint8Attribute(final int type, final String id, final ParsableByteArray parsableByteArray, final boolean isTextInformationFrame, final boolean isBoolean) {
      int value = parseIntAtom(parsableByteArray);
      if (isBoolean) {
         // Clamps to 0 or 1 while keeping -1, because min(1, -1) is -1, so failures are still
         // rejected.
         value = Math.min(1, value);
      }
      if (value >= 0) {
         if (isTextInformationFrame) {
            return new TextInformationFrame(id, null, ImmutableList.of(Integer.toString(value)));
         }
         // "und" is the ISO 639-2 code for an undetermined language.
         return new CommentFrame("und", id, Integer.toString(value));
      }
      AppLogger.warn("MetadataUtil", "Failed to parse uint8 attribute: ".concat(AtomTypeNames.describe(type)));
      return null;
   }

   public static TextInformationFrame parseTextAttribute(final int type, final ParsableByteArray parsableByteArray, final String id) {
      final int atomSize = parsableByteArray.readInt();
      if (parsableByteArray.readInt() == 1684108385 && atomSize >= 16) {
         parsableByteArray.skipBytes(8);
         // An atomSize of exactly 16 reads an empty string.
         final String text = parsableByteArray.readString(atomSize - 16);
         return new TextInformationFrame(id, null, ImmutableList.of(text));
      }
      AppLogger.warn("MetadataUtil", "Failed to parse text attribute: ".concat(AtomTypeNames.describe(type)));
      return null;
   }

   public static LayoutNode createLayoutNodeWithDefaults(final Sender2 sender2, final Function1 invokable) {
      return createLayoutNode(sender2, sender2.nodePart().defaultModel(), invokable);
   }

   /**
    * Starts from an empty set when metadata is null. From mdtaMetadata only CaptureFpsEntry items
    * are copied, then the extras are appended in order. The sink is only overwritten when the
    * result has entries.
    */
   public static void applyCaptureMetadata(int trackType, final MetadataEntries mdtaMetadata, final MetadataSink metadataSink, MetadataEntries metadata
           , final MetadataEntries... additionalMetadata) {
      if (metadata == null) {
         metadata = new MetadataEntries();
      }
      if (mdtaMetadata != null) {
         final ImmutableListBuilder builder = ImmutableList.builder();
         final MetadataEntry[] entries = mdtaMetadata.entries;
         for (int length = entries.length, j = 0; j < length; ++j) {
            final MetadataEntry entry = entries[j];
            if (CaptureFpsEntry.class.isAssignableFrom(entry.getClass())) {
               builder.add(CaptureFpsEntry.class.cast(entry));
            }
         }
         final UnmodifiableListIterator iterator = builder.build().listIterator(0);
         while (iterator.hasNext()) {
            final CaptureFpsEntry captureEntry = (CaptureFpsEntry) iterator.next();
            // The capture fps entry is only kept for track type 2
            if (captureEntry.key.equals("com.android.capture.fps") && trackType != 2) {
               continue;
            }
            metadata = metadata.appendEntry(captureEntry);
         }
      }
      for (final MetadataEntries extra : additionalMetadata) {
         metadata = metadata.appendAll(extra);
      }
      if (metadata.entries.length > 0) {
         metadataSink.metadata = metadata;
      }
   }

   /**
    * Draws the avatar through a painter remembered across recompositions. Only the source value
    * and the color flag are refreshed on each pass.
    */
   public static final void ComposeViewHost(final Xavatar xavatar, final ApiXavatarColors xavatarColors, final Modifier modifier, final boolean maintainColor, final Composer composer, final int flags) {
      composer.startRestartGroup(2054560480);
      int dirty;
      if ((flags & 0x6) == 0x0) {
         dirty = (composer.changed(xavatar) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }
      if ((flags & 0x30) == 0x0) {
         dirty |= composer.changed(xavatarColors) ? 32 : 16;
      }
      if ((flags & 0x180) == 0x0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      if ((flags & 0xC00) == 0x0) {
         dirty |= composer.changed(maintainColor) ? 2048 : 1024;
      }
      // 1170 is 0x492, meaning all four slots unchanged and no forced run.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 0x1)) {
         final Context context = (Context) composer.consume(AndroidLocals.localContext);
         // The two rememberedValue reads are positional. The scope must come first and the painter
         // second, or each read returns the other's object and the cast fails.
         Object scope = composer.rememberedValue();
         // Marker for a slot with nothing remembered yet
         final Object empty = ComposerConstants.empty;
         if (scope == empty) {
            scope = BlurEffectKt.rememberCoroutineScope(composer);
            composer.updateRememberedValue(scope);
         }
         final CoroutineScope coroutineScope = (CoroutineScope) scope;
         final boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.inspectionMode);
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            // The third argument is false whenever the inspection-mode local is true.
            remembered = new DrawablePainter2(context, coroutineScope, !inspectionMode);
            composer.updateRememberedValue(remembered);
         }
         final DrawablePainter2 painter = (DrawablePainter2) remembered;
         // Set on every pass, so a change to maintainColor takes effect without recreating the
         // painter.
         painter.colorsUpdatable = !maintainColor;
         final MutableState source = painter.source;
         final ApiXavatarColors resolvedColors = ColorResolver.resolve(xavatarColors, xavatar);
         source.set(null, new ValuePair(xavatar, resolvedColors));
         // Passes modifier's slot (bits 7-9) through unchanged as the callee's third slot. 0x36
         // sets fixed values for the first two slots.
         ImageKt.Image(painter, null, modifier, null, null, 0.0F, null, composer, dirty & 0x380 | 0x36, 120);
      }
      else {
         composer.skipToGroupEnd();
      }
      final ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new ComposeViewHostUpdate(xavatar, xavatarColors, modifier, maintainColor, flags));
      }
   }

   /**
    * Both parts hold a back-reference to the new node and are attached after it is built.
    */
   public static final LayoutNode createLayoutNode(final Sender2 sender2, final ViewModel viewModel, final Function1 invokable) {
      final LayoutNode layoutNode = new LayoutNode(sender2.name);
      layoutNode.request = new ForwardingHttpRequest(layoutNode, sender2.requestPart());
      layoutNode.node = new NodeRequest(layoutNode, sender2.nodePart(), invokable, viewModel);
      return layoutNode;
   }
}
