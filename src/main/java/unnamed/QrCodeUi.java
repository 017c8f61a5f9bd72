package unnamed;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.garvivel.android.messenger.R;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import com.google.common.collect.ImmutableList;

/**
 * Composables for the QR code screen and card, plus small static helpers for array lookup, saved
 * state errors, media metadata atoms and dialog display.
 */
public abstract class QrCodeUi {

   public static final ComposableLambda screenContent = new ComposableLambdaImpl(493171851, false, new ComposableBody(23));

   public static final ComposableLambda cardContent = new ComposableLambdaImpl(865007118, false, new ComposableBody(24));

   public static final ComposableLambda buttonContent = new ComposableLambdaImpl(-349017070, false, new ComposableBody(25));

   /**
    * Lays out a full-width column: weighted image, title, caption, message and the button. Bits
    * 0x2493 cover the force bit plus the low bit of each of five 3-bit parameter slots.
    */
   public static final void QrCodeScreen(
      final ComposeView composeView, final String userId, final String userName,
      final String xavatarUsername, Modifier modifier, Composer composer, final int flags
   ) {
      composer.startRestartGroup(-305340454);
      // Each of the four parameters writes 4 (changed) or 2 (unchanged) into its own 3-bit slot.
      // 0x6000 fills the fifth slot with a fixed value, so the modifier argument is never
      // compared.
      int dirty = flags | (composer.changed(composeView) ? 4 : 2) | (composer.changed(userId) ? 32 : 16) | (composer.changed(userName) ? 256 : 128) | (composer.changed(xavatarUsername) ? 2048 : 1024)
            | 0x6000;
      Modifier usedModifier;
      // 9362 is 0x2492, the pattern 2 in all five slots with bit 0 clear. Only that case (nothing
      // changed, no forced run) skips to the group end.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 0x1)) {
         final Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
         final Modifier companion = Modifier.Companion;
         final Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
         composer.startReplaceGroup(905126560);
         composer.startReplaceGroup(820735881);
         ScreenInsets.current(composer);
         final Modifier padded = PaddingModifiers.padding(fillWidth, ScreenPadding.horizontal(composer), ScreenPadding.vertical(composer));
         composer.endReplaceGroup();
         composer.endReplaceGroup();
         // Column node holding image, texts and button
         final MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
         final long keyHash = composer.getCompositeKeyHashCode();
         // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
         final int hash = (int) (keyHash ^ keyHash >>> 32);
         final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         final Modifier materialized = ModifierMaterializer.materialize(composer, padded);
         composer.startReusableNode();
         // A node is created only on first composition; on recomposition the existing node in the
         // slot is reused.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
         final Integer hashValue = hash;
         NodeUpdater.set(NodeSetters.setKeyHash, composer, hashValue);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
         final Modifier imageModifier = SizeModifiers.fillMaxWidth(LayoutModifiers.weight(10.0F, companion, true), 1.0F);
         // Keeps composeView's slot bits (bits 1-3), which already sit where the callee's first
         // parameter slot is.
         final int imageFlags = dirty & 0xE;
         ImageComposables.image(composeView, imageModifier, null, null, true, composer, imageFlags | 0x6000, 12);
         final CompositionLocal themeLocal = ThemeLocals.localTheme;
         final TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
         // Moves userId's slot from bits 4-6 down to bits 1-3. For example, a changed userId gives
         // 32 >> 3 = 4.
         TextComposables.text(userId, null, 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 1, 0, null, titleStyle, composer,
               dirty >> 3 & 0xE, 24576, 113662);
         CaptionText.show(userName, null, null, null, composer, 14);
         final String message = StringResource.get(R.string.profile_qrcode_message, composer);
         final TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
         final long messageColor = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
         TextComposables.text(message, PaddingModifiers.paddingDefaults(companion, 0.0F, 20.0F, 0.0F, 0.0F, 13), messageColor, null, 0L, new FontStyle(1), null, 0L, null, new TextAlign(3), 0L,
               0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130008);
         // Moves xavatarUsername's slot from bits 10-12 to bits 4-6, the button's second slot. For
         // example, 2048 >> 6 = 32 and 1024 >> 6 = 16.
         QrCodeButton(imageFlags | dirty >> 6 & 0x70, composer, LayoutModifiers.weight(15.0F, companion, true), composeView, xavatarUsername);
         composer.endNode();
         // The modifier argument is not applied in this branch, and the restart lambda receives
         // the empty modifier instead of it.
         usedModifier = companion;
      }
      else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      // The scope is null when nothing was read that can invalidate this group. Otherwise the
      // block re-runs the function with the same arguments.
      final ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // QrCodeCard passes 1 in the final position of the same lambda class.
         scope.updateScope(new QrCodeRestartLambda(composeView, userId, userName, xavatarUsername, usedModifier, flags, 0));
      }
   }


   /**
    * Same content as QrCodeScreen, split into a row of two equally weighted columns. It uses the
    * same dirty-bit layout and skip test.
    */
   public static final void QrCodeCard(final ComposeView composeView, final String headerText, final String qrCodeText, final String clipboardText, Modifier modifier, Composer composer, final int flags) {
      composer.startRestartGroup(-1783898217);
      int dirty = flags | (composer.changed(composeView) ? 4 : 2) | (composer.changed(headerText) ? 32 : 16) | (composer.changed(qrCodeText) ? 256 : 128) | (composer.changed(clipboardText) ? 2048 : 1024)
            | 0x6000;
      Modifier usedModifier;
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 0x1)) {
         final Modifier companion = Modifier.Companion;
         final Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
         composer.startReplaceGroup(905126560);
         composer.startReplaceGroup(820735881);
         ScreenInsets.current(composer);
         final Modifier padded = PaddingModifiers.padding(fillWidth, ScreenPadding.horizontal(composer), ScreenPadding.vertical(composer));
         composer.endReplaceGroup();
         composer.endReplaceGroup();
         // Row node holding the two weighted columns
         final MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
         final long keyHash = composer.getCompositeKeyHashCode();
         final int hash = (int) (keyHash ^ keyHash >>> 32);
         final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         final Modifier materialized = ModifierMaterializer.materialize(composer, padded);
         composer.startReusableNode();
         final boolean inserting = composer.getInserting();
         final kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         final TaggedFunction setMeasurePolicy = NodeSetters.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         final TaggedFunction setLocalMap = NodeSetters.setLocalMap;
         NodeUpdater.set(setLocalMap, composer, localMap);
         final Integer hashValue = hash;
         final TaggedFunction setKeyHash = NodeSetters.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, hashValue);
         NodeUpdater.finishKeyHash(composer);
         final TaggedFunction setModifier = NodeSetters.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         final Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
         // Weight validation with the literal 1.0. The check always passes and the clamp keeps
         // 1.0.
         if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
         }
         final LayoutWeightElement firstWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         final MergedSingleton top = Arrangements.top;
         // First column: image and texts
         final MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
         final long keyHash2 = composer.getCompositeKeyHashCode();
         final int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
         final CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
         final Modifier materialized2 = ModifierMaterializer.materialize(composer, firstWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocalMap, composer, localMap2);
         KeyHashUpdater.update(hash2, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, materialized2);
         final Modifier imageModifier = SizeModifiers.fillMaxWidth(LayoutModifiers.weight(10.0F, companion, true), 1.0F);
         final int imageFlags = dirty & 0xE;
         ImageComposables.image(composeView, imageModifier, null, null, true, composer, imageFlags | 0x6000, 12);
         final CompositionLocal themeLocal = ThemeLocals.localTheme;
         final TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
         TextComposables.text(headerText, null, 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 1, 0, null, titleStyle, composer,
               dirty >> 3 & 0xE, 24576, 113662);
         // Moves clipboardText's slot (bits 10-12) toward the button's second slot. The & 0x70 is
         // applied at the call.
         final int shifted = dirty >> 6;
         CaptionText.show(qrCodeText, null, null, null, composer, 14);
         // Closes the first column's node, so the second column becomes a sibling inside the row.
         composer.endNode();
         if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
         }
         final LayoutWeightElement secondWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         // Second column: message and button
         final MeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
         final long keyHash3 = composer.getCompositeKeyHashCode();
         final int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
         final CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
         final Modifier materialized3 = ModifierMaterializer.materialize(composer, secondWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy2);
         NodeUpdater.set(setLocalMap, composer, localMap3);
         KeyHashUpdater.update(hash3, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, materialized3);
         final String message = StringResource.get(R.string.profile_qrcode_message, composer);
         final TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
         TextComposables.text(message, null, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal)), null, 0L, new FontStyle(1), null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
               null, bodyStyle, composer, 0, 0, 130010);
         QrCodeButton(imageFlags | shifted & 0x70, composer, LayoutModifiers.weight(1.0F, companion, true), composeView, clipboardText);
         composer.endNode();
         // The inner end closes the second column and this one closes the row.
         composer.endNode();
         usedModifier = companion;
      }
      else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      final ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new QrCodeRestartLambda(composeView, headerText, qrCodeText, clipboardText, usedModifier, flags, 1));
      }
   }

   /**
    * A centered box around the button content. A parameter slot is only filled here when the
    * caller left it at 0 (unknown). Otherwise the caller's bits are trusted.
    */
   public static final void QrCodeButton(int flags, final Composer composer, Modifier modifier, final ComposeView composeView, final String clipboardText) {
      composer.startRestartGroup(832132133);
      int dirty;
      if ((flags & 0x6) == 0x0) {
         dirty = (composer.changed(composeView) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }
      if ((flags & 0x30) == 0x0) {
         dirty |= composer.changed(clipboardText) ? 32 : 16;
      }
      if ((flags & 0x180) == 0x0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      // 146 is 0x92, meaning all three slots read 2 (unchanged) and bit 0 is clear.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 0x1)) {
         // Shifting modifier's slot from bits 7-9 to bits 1-3 makes it the box's first parameter.
         BoxLayout.box(modifier, Alignments.center, false, ComposableLambdaFactory.remember(-1014716145, new ComposeContentLambda(15, clipboardText, composeView), composer), composer, dirty >> 6 & 0xE | 0xC30, 4);
      }
      else {
         composer.skipToGroupEnd();
      }
      final ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new QrCodeButtonUpdate(flags, 11, composeView, clipboardText, modifier));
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
            scope = ScopeFactory.create(composer);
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
         PainterImages.image(painter, null, modifier, null, null, 0.0F, null, composer, dirty & 0x380 | 0x36, 120);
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
     * Linear scan. An empty array gives false.
     */
    public static boolean containsInt(int[] values, final int value) {
        for (int j = 0; j < values.length; ++j) {
            if (values[j] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true on the first element equal to feature, because the index check always holds
     * there. No match or an empty array gives false.
     */
    public static boolean containsFeature(Object[] array, final Feature feature) {
        for (int i = 0, length = array.length; i < length; ++i) {
            if (ObjectUtils.areEqual(array[i], feature)) {
                if (i >= 0) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Always throws; it never returns.
     */
    public static final void throwMissingSavedState(final String key) {
        throw new IllegalArgumentException(StringConcat.join("No valid saved state was found for the key '", key,
              "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }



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



   /**
    * Both parts hold a back-reference to the new node and are attached after it is built.
    */
   public static final LayoutNode createLayoutNode(final Sender2 sender2, final ViewModel viewModel, final Invokable invokable) {
      final LayoutNode layoutNode = new LayoutNode(sender2.name);
      layoutNode.request = new ForwardingHttpRequest(layoutNode, sender2.requestPart());
      layoutNode.node = new NodeRequest(layoutNode, sender2.nodePart(), invokable, viewModel);
      return layoutNode;
   }

   public static LayoutNode createLayoutNodeWithDefaults(final Sender2 sender2, final Invokable invokable) {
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
    * Shows the dialog under the tag "qrcode".
    */
   public static final void showQrCodeDialog(final androidx.fragment.app.Fragment host) {
      final BaseBindingDialogFragment baseBindingDialogFragment = new QrDialogFragment();
      final androidx.fragment.app.FragmentManager fragmentManager = host.getChildFragmentManager();
      baseBindingDialogFragment.show(fragmentManager, "qrcode");
   }
}
