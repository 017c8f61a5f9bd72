package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;

import com.garvivel.messenger.parent.children.ChildrenActivity;

import java.util.Arrays;
import androidx.compose.runtime.State;

public abstract class UrlCodingKt {
   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

   public static final void NavigationEntry(String label, Callback2 navigate, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-106157379);
      // Each argument takes two bits: the higher one marks it changed, the lower one unchanged;
      // the caller's flags are merged in.
      int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(navigate) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
      // Body runs unless every argument is known unchanged and skipping is allowed.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         PlatformBridge.Container(modifier, LayoutDefaults.DEFAULT, ComposableLambdas.create(1315044146, new ComposeContentLambda(12, label, navigate), composer), composer, dirty >> 6 & 0xe | 0x1b0, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Keeps the arguments so the entry can recompose itself alone.
         scope.updateScope(new RenderRestartBlock(label, navigate, modifier, changed, 0));
      }

   }

   public static boolean shortsEqual(short[] left, short[] right) {
      return Arrays.equals(left, right);
   }

   public static boolean intsEqual(int[] left, int[] right) {
      return Arrays.equals(left, right);
   }

   public static boolean bytesEqual(byte[] left, byte[] right) {
      return Arrays.equals(left, right);
   }

   public static boolean longsEqual(long[] left, long[] right) {
      return Arrays.equals(left, right);
   }

   public static final Intent childrenIntent(Context context) {
      return new Intent(context, ChildrenActivity.class);
   }

   public static final Intent wishlistIntent(Context context) {
      return new Intent(context, ChildrenActivity.class).putExtra("children.wishlist", true);
   }

}
