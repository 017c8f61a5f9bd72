/*
 * Draws a tinted, optionally shadowed bubble whose shape and content alignment come from bits of
 * an integer variant, and lays out caller content inside it as a Compose box. themedIllustration
 * settles padding and shadow in a defaults group, picks a shape and a start or end alignment,
 * chains width-wrapping, shadow, background and padding modifiers, then emits one layout node that
 * hosts the content lambda. Its restart group lets a recomposition replay the call through
 * ThemedIllustrationRestart with the settled values. The static block builds the preview lambda.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.AbstractMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.SimpleDropShadowElement;
import androidx.compose.ui.graphics.shadow.Shadow;

public abstract class ParentWelcomeScreensKt {
   public static final ComposableLambda previewContent;

   static {
      ScreenContentLambda firstContent = new ScreenContentLambda(22);
      // previewContent wraps the ScreenContentLambda built with 22 under a fixed group key, with
      // the tracked flag off.
      previewContent = new ComposableLambdaImpl(1461364971, false, firstContent);
      ScreenContentLambda secondContent = new ScreenContentLambda(23);
      new ComposableLambdaImpl(290112882, false, secondContent);
   }

   public static final void themedIllustration(int variant, Modifier modifier, PaddingValues padding, long tintColor, Shadow shadow, ComposableLambda content, Composer composer, int flags) {
      Modifier paddedModifier;
      PaddingValues resolvedPadding;
      Shadow resolvedShadow;
      composer.startRestartGroup(1286799179);
      // Each tracked argument sets one of two change bits: 4 or 2 for variant, 16384 or 8192 for
      // tintColor; the other slots are filled with fixed bits.
      int dirty = flags | (composer.changed(variant) ? 4 : 2) | 0xd80 | (composer.changed(tintColor) ? 16384 : 8192) | 0x10000;
      if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         composer.startDefaults();
         // With flag bit 1 set and valid defaults, the caller's padding and shadow are kept;
         // otherwise both come from the defaults below.
         if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedPadding = padding;
            resolvedShadow = shadow;
         } else {
            resolvedPadding = BubbleDefaults.contentPadding;
            // x = 0f, y = 1f packed into one long
            long shadowOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            long shadowColor = ThemeColorReads.scrim((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
            resolvedShadow = ComposeDrawCalls.shadow(2.0F, shadowColor, 0.0F, shadowOffset, 0.25F, 3);
         }

         composer.endDefaults();
         label222: {
            IllustrationTint shape;
            // The low two bits pick the position shape and bit 4 picks the end or start side, e.g.
            // variant 6 gives 6 & 3 = 2 and 6 & 4 = 4, so endMiddle and CENTER_END.
            switch (variant & 3) {
               case 1:
                  if ((variant & 4) != 0) {
                     shape = IllustrationTints.endFirst;
                     break label222;
                  }

                  shape = IllustrationTints.startFirst;
                  break label222;
               case 2:
                  if ((variant & 4) != 0) {
                     shape = IllustrationTints.endMiddle;
                     break label222;
                  }

                  shape = IllustrationTints.startMiddle;
                  break label222;
               case 3:
                  if ((variant & 4) != 0) {
                     shape = IllustrationTints.endLast;
                     break label222;
                  }

                  shape = IllustrationTints.startLast;
                  break label222;
               default:
                  if ((variant & 4) != 0) {
                     shape = IllustrationTints.endSingle;
                  } else {
                     shape = IllustrationTints.startSingle;
                  }
            }

            Alignment contentAlignment;
            if ((variant & 4) != 0) {
               contentAlignment = DimensionTokens.CENTER_END;
            } else {
               contentAlignment = DimensionTokens.CENTER_START;
            }

            // The bubble takes only its content's width, placed at the start of the space it is
            // given.
            Modifier wrapped = SizeKt.wrapContentWidth(modifier, DimensionTokens.horizontalStart, false);
            Modifier it = wrapped;
            // A null shadow, possible only when the caller's value is kept, leaves out the drop
            // shadow element.
            if (resolvedShadow != null) {
               it = wrapped.then(new SimpleDropShadowElement(shape, resolvedShadow));
            }

            // Padding comes after the background, so the tint fills the padded area while content
            // sits inset from the shape's edge.
            paddedModifier = PaddingCalculator.padding(ShaderFactory.background(it, tintColor, shape), resolvedPadding);
            MeasurePolicy boxAlignment = ThemeColors.boxMeasurePolicy(contentAlignment, false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its halves, e.g. 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposeNode.materializeModifier(composer, paddedModifier);
            Layout2.companion.getClass();
            composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused and only the setters below update it.
            if (composer.getInserting()) {
               composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer.useNode();
            }

            NodeUpdater.set(MultiRoleNodeFactory.setMeasurePolicy, composer, boxAlignment);
            NodeUpdater.set(MultiRoleNodeFactory.setCompositionLocalMap, composer, updater);
            Integer compositeKeyValue = compositeKey;
            NodeUpdater.set(MultiRoleNodeFactory.setCompositeKeyHash, composer, compositeKeyValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(MultiRoleNodeFactory.setModifier, composer, composed);
            Integer contentChanged = 54;
            // The content runs inside the node, before endNode, so its children attach to this
            // box.
            content.invoke(BoxScopeImpl.instance, composer, contentChanged);
            composer.endNode();
         }
      } else {
         composer.skipToGroupEnd();
         resolvedPadding = padding;
         resolvedShadow = shadow;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recomposition reruns the call with the settled padding and shadow and the original
         // flags.
         scope.updateScope(new ThemedIllustrationRestart(variant, modifier, resolvedPadding, tintColor, resolvedShadow, content, flags));
      }
   }
}
