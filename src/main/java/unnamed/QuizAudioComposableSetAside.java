package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;



/*
 * QuizAudioComposable's set-aside kinds 0, 2 and 3, with the constructors of kinds 0 and 3. This
 * file stays out of the build. QuizAudioComposable is R8's merge of small composable lambdas; app
 * code creates kind 1 only (PendingParentCards: the banner with its duration label). Nothing creates
 * the kinds below (grep of "QuizAudioComposable(" over src and stubs; SearchIconSetAside's creator
 * is itself set aside), and each needs more than small mends:
 *  0  the two optional icons: IconSpec is missing;
 *  2  the quiz item view: QuizItemView.show is missing;
 *  3  the audio player controls: qc3, mkf (obfuscated), PlayerTheme, AppTheme.themeValues,
 *     PlayerContentLambda kind 8, PlayerControls.show are missing.
 * The lines below are QuizAudioComposable's own, unchanged; it throws for these kinds (kind 2's
 * constructor stays in the class: it compiles).
 */
final class QuizAudioComposableSetAside {
    private QuizAudioComposableSetAside() {
    }

   /**
    * Kind 0: value and arg are the two optional icon specs, and either one may be null.
    */
   public QuizAudioComposable(IconSpec first, long timeMillis, IconSpec second) {
      this.kind = 0;
      this.value = first;
      this.timeMillis = timeMillis;
      this.arg = second;
   }

   /**
    * Kind 3: value is the player state and arg is the inner content that is passed to the
    * controls.
    */
   public QuizAudioComposable(long timeMillis, PaddingValues state, qc3 content) {
      this.kind = 3;
      this.timeMillis = timeMillis;
      this.value = state;
      this.arg = content;
   }

   // From public final Object invoke(Object composerArg, Object flagsArg)
   static Object invokeSetAside(QuizAudioComposable lambda, Object composerArg, Object flagsArg, int kind, long timeMillis, kotlin.Unit unit, Object arg, Object value, boolean fallback) {
      switch (kind) {
      case 0: {
         IconSpec first = (IconSpec) value;
         IconSpec second = (IconSpec) arg;
         Composer composer = (Composer) composerArg;
         int flags = (Integer) flagsArg;
         // The low bit of flags and the test on its low two bits together decide whether this body
         // runs or is skipped through composer.W(). The same check appears in cases 1 and 3.
         if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            hz2 shape = ugf.a;
            // A null icon spec draws nothing and only records an empty group.
            if (first != null) {
               // Each branch opens and closes its own group with a distinct key, even when the
               // branch draws nothing. This keeps the group structure stable whether or not the
               // icon is present. The keys must stay distinct between branches.
               composer.startReplaceGroup(-527416630);
               SpacerKt.Spacer(BackgroundModifiers.background(kvb.c, timeMillis, shape), composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(830075703);
               composer.endReplaceGroup();
            }

            // The second slot is handled in the same way as the first. Both slots draw through the
            // same shape and the same timeMillis.
            if (second != null) {
               composer.startReplaceGroup(-527411190);
               SpacerKt.Spacer(BackgroundModifiers.background(kvb.c, timeMillis, shape), composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(830244343);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         Painter item = (Painter) value;
         Modifier modifier = (Modifier) arg;
         Composer composer = (Composer) composerArg;
         // The incoming flagsArg is ignored here. The flags passed on come from RecomposeScopeImplKt.updateChangedFlags(9), not from
         // the caller.
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
         QuizItemView.show(item, modifier, this.timeMillis, composer, changedFlags);
         return unit;
      }
      default: {
         PaddingValues state = (PaddingValues) value;
         qc3 content = (qc3) arg;
         Composer composer = (Composer) composerArg;
         int flags = (Integer) flagsArg;
         // fallback is always false, so this check matches the one used by the other kinds.
         if (composer.shouldExecute((flags & 3) != 2 ? true : fallback, flags & 1)) {
            PlayerTheme playerTheme = ((AppTheme) composer.consume(AppThemeKt.sharedDefaults)).themeValues.playerTheme;
            // The controls content is wrapped under a fixed key. That key must stay the same from
            // one recomposition to the next so the remembered state can be found again.
            qc3 controlsContent = mkf.d(1921972184, new PlayerContentLambda(8, state, content), composer);
            PlayerControls.show(this.timeMillis, playerTheme, controlsContent, composer, 384);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
      throw new IllegalStateException("QuizAudioComposable kind " + kind);
   }
}
