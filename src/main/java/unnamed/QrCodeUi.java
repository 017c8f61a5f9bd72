/*
 * Compose UI for showing a user's QR code, plus a few small unrelated static helpers. QrCodeScreen
 * lays out a padded column with an image, title, caption, italic message and QrCodeButton.
 * QrCodeCard spreads the same content over two equal-width columns in a row. Both composables
 * record changed parameters in a dirty bitmask and may skip their body when nothing changed. Each
 * registers a restart lambda with the original flags so it can be recomposed on its own. The
 * remaining helpers scan arrays, throw a saved-state error and show a dialog.
 */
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
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ImageKt;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.functions.Function2;

public abstract class QrCodeUi {


   public static final void QrCodeScreen(
      final State composeView, final String userId, final String userName,
      final String xavatarUsername, Modifier modifier, Composer composer, final int flags
   ) {
      composer.startRestartGroup(-305340454);
      // Each parameter owns a three-bit slot in dirty: a changed parameter sets 4, 32, 256 or
      // 2048, an unchanged one sets 2, 16, 128 or 1024. 0x6000 sets both bits of the modifier's
      // slot without asking the composer.
      int dirty = flags | (composer.changed(composeView) ? 4 : 2) | (composer.changed(userId) ? 32 : 16) | (composer.changed(userName) ? 256 : 128) | (composer.changed(xavatarUsername) ? 2048 : 1024)
            | 0x6000;
      Modifier usedModifier;
      // Mask 0x2493 keeps bit 0 and the unchanged bit of each slot. With all four unchanged and
      // flags 0, dirty & 0x2493 is 2+16+128+1024+8192 = 9362, so the composer may skip. If userId
      // changed, 32 replaces 16, the value becomes 9346 and the body runs.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 0x1)) {
         final Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
         final Modifier companion = Modifier.Companion;
         final Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
         composer.startReplaceGroup(905126560);
         composer.startReplaceGroup(820735881);
         ResponsiveDimensProvider.current(composer);
         final Modifier padded = PaddingModifiers.padding(fillWidth, ResponsiveDimens.getPhoneMargin(composer), ResponsiveDimens.getPhoneGutter(composer));
         composer.endReplaceGroup();
         composer.endReplaceGroup();
         // Column node holding image, texts and button
         final MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
         // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves. For
         // example, 0x0000000100000002 gives 1 ^ 2 = 3.
         final long keyHash = composer.getCompositeKeyHashCode();
         final int hash = (int) (keyHash ^ keyHash >>> 32);
         final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         final Modifier materialized = ModifierMaterializer.materialize(composer, padded);
         // A new layout node is created only while the composer is inserting. On recomposition the
         // existing node is reused, and the setters below update it.
         composer.startReusableNode();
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
         // Weight 10 here against weight 15 on the button gives the image 10/25 = 40% of the
         // column height left after the texts, and the button 60%.
         final Modifier imageModifier = SizeModifiers.fillMaxWidth(LayoutModifiers.weight(10.0F, companion, true), 1.0F);
         // Keeps only composeView's slot bits (0xE) so the image and the button learn whether the
         // state changed.
         final int imageFlags = dirty & 0xE;
         ImageContent.AsyncImage(composeView, imageModifier, null, null, true, composer, imageFlags | 0x6000, 12);
         final CompositionLocal themeLocal = ThemeLocals.localTheme;
         final TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
         // dirty >> 3 & 0xE moves userId's slot (bits 4-6) into the first-parameter slot that the
         // text call reads.
         TextComposables.text(userId, null, 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, titleStyle, composer,
               dirty >> 3 & 0xE, 24576, 113662);
         CaptionText.show(userName, null, null, null, composer, 14);
         final String message = StringResource.get(R.string.profile_qrcode_message, composer);
         final TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
         final long messageColor = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
         // Unlike the title, the message uses the onSurfaceVariant colour, italic style and the
         // body typography.
         TextComposables.text(message, PaddingModifiers.paddingDefaults(companion, 0.0F, 20.0F, 0.0F, 0.0F, 13), messageColor, null, 0L, FontStyles.italic, null, 0L, null, new TextAlignment(3), 0L,
               0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130008);
         // dirty >> 6 & 0x70 moves xavatarUsername's slot (bits 10-12) into QrCodeButton's
         // clipboardText slot. The button's modifier slot stays zero, so QrCodeButton asks the
         // composer itself whether that modifier changed.
         QrCodeButton(imageFlags | dirty >> 6 & 0x70, composer, LayoutModifiers.weight(15.0F, companion, true), composeView, xavatarUsername);
         // Closes the column node opened by startReusableNode above.
         composer.endNode();
         // The executed branch lays out from Modifier.Companion, and that value is what gets
         // passed to the restart lambda.
         usedModifier = companion;
      }
      else {
         // When skipped, the content emitted earlier stays in place, and the caller's modifier is
         // kept for the restart.
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      // A scope comes back only if this group can be recomposed on its own. The lambda gets the
      // original flags, not dirty, and the last argument 0 differs from the 1 passed by
      // QrCodeCard.
      final ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new QrCodeRestartLambda(composeView, userId, userName, xavatarUsername, usedModifier, flags, 0));
      }
   }


   public static final void QrCodeCard(final State composeView, final String headerText, final String qrCodeText, final String clipboardText, Modifier modifier, Composer composer, final int flags) {
      composer.startRestartGroup(-1783898217);
      // Uses the same slot layout as QrCodeScreen: composeView, headerText, qrCodeText and
      // clipboardText in slots 1 to 4, and the modifier's slot fixed at 0x6000.
      int dirty = flags | (composer.changed(composeView) ? 4 : 2) | (composer.changed(headerText) ? 32 : 16) | (composer.changed(qrCodeText) ? 256 : 128) | (composer.changed(clipboardText) ? 2048 : 1024)
            | 0x6000;
      Modifier usedModifier;
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 0x1)) {
         final Modifier companion = Modifier.Companion;
         final Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
         composer.startReplaceGroup(905126560);
         composer.startReplaceGroup(820735881);
         ResponsiveDimensProvider.current(composer);
         final Modifier padded = PaddingModifiers.padding(fillWidth, ResponsiveDimens.getPhoneMargin(composer), ResponsiveDimens.getPhoneGutter(composer));
         composer.endReplaceGroup();
         composer.endReplaceGroup();
         // Row node holding the two weighted columns
         final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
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
         final Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         final Function2 setLocalMap = NodeSetters.setLocalMap;
         NodeUpdater.set(setLocalMap, composer, localMap);
         final Integer hashValue = hash;
         final Function2 setKeyHash = NodeSetters.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, hashValue);
         NodeUpdater.finishKeyHash(composer);
         final Function2 setModifier = NodeSetters.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         final Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
         // Weight 1 passes the must-be-positive check and is below the Float.MAX_VALUE cap, so
         // each column keeps weight 1 and the two split the row's width equally.
         if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
         }
         final LayoutWeightElement firstWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         final Arrangement.Vertical top = Arrangements.top;
         // First column: image and texts
         final MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
         final long keyHash2 = composer.getCompositeKeyHashCode();
         final int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
         final CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
         // The column's modifier is only the weight element; the padding applies to the row around
         // both columns.
         final Modifier materialized2 = ModifierMaterializer.materialize(composer, firstWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocalMap, composer, localMap2);
         ItemHelpers.setCompositeKeyHash(hash2, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, materialized2);
         // As the only weighted child of the first column, the image takes all the height left
         // after the two texts.
         final Modifier imageModifier = SizeModifiers.fillMaxWidth(LayoutModifiers.weight(10.0F, companion, true), 1.0F);
         final int imageFlags = dirty & 0xE;
         ImageContent.AsyncImage(composeView, imageModifier, null, null, true, composer, imageFlags | 0x6000, 12);
         final CompositionLocal themeLocal = ThemeLocals.localTheme;
         final TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
         TextComposables.text(headerText, null, 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, titleStyle, composer,
               dirty >> 3 & 0xE, 24576, 113662);
         // Saved for the button's flags: shifting by 6 brings clipboardText's slot (bits 10-12)
         // down to bits 4-6.
         final int shifted = dirty >> 6;
         CaptionText.show(qrCodeText, null, null, null, composer, 14);
         // Closes the first column before the second opens, so the two are siblings inside the
         // row.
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
         ItemHelpers.setCompositeKeyHash(hash3, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, materialized3);
         final String message = StringResource.get(R.string.profile_qrcode_message, composer);
         final TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
         TextComposables.text(message, null, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal)), null, 0L, FontStyles.italic, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
               null, bodyStyle, composer, 0, 0, 130010);
         // As the only weighted child of the second column, the button takes the height left after
         // the message.
         QrCodeButton(imageFlags | shifted & 0x70, composer, LayoutModifiers.weight(1.0F, companion, true), composeView, clipboardText);
         // The first endNode closes the second column; the second closes the row.
         composer.endNode();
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
    * The caller may pre-fill slot 1 for composeView, slot 2 for clipboardText and slot 3 for the
    * modifier. Any slot left at zero is resolved here by asking the composer.
    */
   public static final void QrCodeButton(int flags, final Composer composer, Modifier modifier, final State composeView, final String clipboardText) {
      composer.startRestartGroup(832132133);
      int dirty;
      // A non-zero slot is kept as passed, so the composer is queried only for parameters the
      // caller left undetermined.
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
      // Mask 0x93 keeps bit 0 and each slot's unchanged bit. With all three unchanged and bit 0
      // clear, the value is 2+16+128 = 146, so the body may be skipped.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 0x1)) {
         // dirty >> 6 & 0xE moves the modifier's slot into the box's first-parameter slot. The
         // content lambda receives both clipboardText and composeView.
         BoxLayout.box(modifier, Alignments.center, false, ComposableLambdaFactory.remember(-1014716145, new ComposeContentLambda(15, clipboardText, composeView), composer), composer, dirty >> 6 & 0xE | 0xC30, 4);
      }
      else {
         composer.skipToGroupEnd();
      }
      final ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The update gets the incoming flags, not the computed dirty value.
         scope.updateScope(new QrCodeButtonUpdate(flags, 11, composeView, clipboardText, modifier));
      }
   }




    /**
     * Linear scan that returns true at the first equal element. An empty array returns false, and
     * a null array throws NullPointerException.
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
     * Compares each element to feature with ObjectUtils.areEqual. Returns true at the first match
     * and false when none matches or the array is empty.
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
     * Always throws; the key appears in quotes, so key "user" gives a message starting "No valid
     * saved state was found for the key 'user'."
     */
    public static final void throwMissingSavedState(final String key) {
        throw new IllegalArgumentException(StringConcat.join("No valid saved state was found for the key '", key,
              "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }










   /**
    * Shows a new QrDialogFragment through the host's child fragment manager under the tag
    * "qrcode", so the dialog belongs to that host fragment.
    */
   public static final void showQrCodeDialog(final androidx.fragment.app.Fragment host) {
      final BaseBindingDialogFragment baseBindingDialogFragment = new QrDialogFragment();
      final androidx.fragment.app.FragmentManager fragmentManager = host.getChildFragmentManager();
      baseBindingDialogFragment.show(fragmentManager, "qrcode");
   }
}
