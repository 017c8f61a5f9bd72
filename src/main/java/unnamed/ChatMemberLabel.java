/*
 * Composable lambda that draws a member row with an optional label. When invoked, it reads the
 * label string and a padding dimension through the composer. It then passes the stored member, the
 * three stored functions and a padded Modifier to MemberRows.memberRow. When the composer reports
 * nothing to execute, it skips the whole group.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChatMemberLabel implements Function3 {
   public final Member $textStyle;
   public final boolean $showLabel;
   public final Function3 $trailingContent;
   public final Function1 $leadingContent;
   public final Function1 $modifier;

   public ChatMemberLabel(Member member, boolean showLabel, Function3 trailingContent, Function1 leadingContent, Function1 modifier) {
      this.$textStyle = member;
      this.$showLabel = showLabel;
      this.$trailingContent = trailingContent;
      this.$leadingContent = leadingContent;
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      LayoutScope scope = (LayoutScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Fails fast with NullPointerException on a null scope.
      scope.getClass();
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         String label;
         if (this.$showLabel) {
            label = ResourceStrings.stringInGroup(-1698213398, R.string.chat_member_you, composer, composer, false);
         } else {
            // An empty group is opened and closed here, so this branch also leaves a group in the
            // slot where the other branch reads the string.
            composer.startReplaceGroup(-1104963332);
            composer.endReplaceGroup();
            label = "";
         }

         float padding = CameraHelpers.readDimension(427882619, 427885958, composer, composer, false);
         // This closes a group that this method does not open itself, so it must stay paired with
         // the readDimension call above it.
         composer.endReplaceGroup();
         Modifier modifier = ComposeUtilsKt.paddingSymmetric(Modifier.Companion, padding, 0.0F);
         MemberRows.memberRow(this.$textStyle, label, this.$trailingContent, this.$leadingContent, this.$modifier, modifier, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
