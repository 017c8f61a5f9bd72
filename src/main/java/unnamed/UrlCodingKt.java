/*
 * Static helpers: an uppercase hex digit table, array equality wrappers over Arrays.equals, and
 * builders of Intents that open ChildrenActivity.
 */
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
   /**
    * Indexed by a value from 0 to 15, so index 10 gives 'A' and index 15 gives 'F'.
    */
   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

   /**
    * Like the other equality helpers, returns true when both arrays are null, or when they have
    * the same length and the same elements in order.
    */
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

   /**
    * Same target as childrenIntent, plus a true boolean extra under "children.wishlist".
    */
   public static final Intent wishlistIntent(Context context) {
      return new Intent(context, ChildrenActivity.class).putExtra("children.wishlist", true);
   }

}
