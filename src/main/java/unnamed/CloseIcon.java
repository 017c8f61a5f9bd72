/*
 * Builds a "Close" vector icon once and serves it from a static cache. Also provides a
 * Compose-style function that shows a password alert dialog. Each parameter gets two bits in a
 * change mask, so the runtime can skip the dialog when no argument changed. When skipped, a
 * restart scope replays the call with the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.TextFieldState;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import androidx.camera.core.impl.QuirkSettings;
import kotlin.jvm.functions.Function0;

public final class CloseIcon {
   public final int mode;
   /**
    * Null until the first getCloseIcon call. After that it holds the built icon, which is returned
    * on every later call.
    */
   public static ImageVector cachedCloseIcon;

   public CloseIcon(int mode) {
      this.mode = mode;
   }

   public static final ImageVector getCloseIcon() {
      ImageVector cached = cachedCloseIcon;
      if (cached != null) {
         return cached;
      }

      // The icon is 40 by 40 in size over a 960 by 960 viewport, so all path coordinates below are
      // in viewport units.
      VectorIconBuilder builder = new VectorIconBuilder("Close", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
      SolidBrush fill = new SolidBrush(ColorFactory.fromLong(4278190080L));
      int defaultToken = ColorTokens.defaultToken;
      // The fixed points of this outline lie in mirrored pairs about the viewport centre (480,
      // 480), with short arcs between them. The path ends back at its start (480, 526.67) before
      // it is closed.
      ObjectHolder path = ItemFactory.createPathLine(480.0F, 526.67F, 274.67F, 732.0F);
      path.addArcTo(-9.67F, 9.67F, -23.34F, 9.67F);
      path.addArcTo(-13.66F, 0.0F, -23.33F, -9.67F);
      path.addArcTo(-9.67F, -9.67F, -9.67F, -23.33F);
      path.addArcTo(0.0F, -13.67F, 9.67F, -23.34F);
      path.addRelSmoothTo(433.33F, 480.0F);
      path.addRelSmoothTo(228.0F, 274.67F);
      path.addArcTo(-9.67F, -9.67F, -9.67F, -23.34F);
      path.addArcTo(0.0F, -13.66F, 9.67F, -23.33F);
      path.addArcTo(9.67F, -9.67F, 23.33F, -9.67F);
      path.addArcTo(13.67F, 0.0F, 23.34F, 9.67F);
      path.addRelSmoothTo(480.0F, 433.33F);
      path.addRelSmoothTo(685.33F, 228.0F);
      path.addArcTo(9.67F, -9.67F, 23.34F, -9.67F);
      path.addArcTo(13.66F, 0.0F, 23.33F, 9.67F);
      path.addArcTo(9.67F, 9.67F, 9.67F, 23.33F);
      path.addArcTo(0.0F, 13.67F, -9.67F, 23.34F);
      path.addRelSmoothTo(526.67F, 480.0F);
      path.addRelSmoothTo(732.0F, 685.33F);
      path.addArcTo(9.67F, 9.67F, 9.67F, 23.34F);
      path.addArcTo(0.0F, 13.66F, -9.67F, 23.33F);
      path.addArcTo(-9.67F, 9.67F, -23.33F, 9.67F);
      path.addArcTo(-13.67F, 0.0F, -23.34F, -9.67F);
      path.addRelSmoothTo(480.0F, 526.67F);
      path.addPathClose();
      // Adds the finished node list as one filled path with full fill alpha and no stroke brush.
      VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return cachedCloseIcon = builder.build();
   }


   /**
    * Each parameter gets two bits in the change mask. For example, account adds 4 if changed or 2
    * if not, and onModified adds 32 or 16. Bits the caller already supplied in changed are kept
    * rather than recomputed.
    */
   public static final void showPasswordDialog(TextFieldState account, TextFieldState onModified, boolean canModify, Function0 onConfirm, Modifier modifier, Composer composer, int changed, int defaults) {
      // getClass() throws NullPointerException on a null reference. This rejects a null onModified
      // or onConfirm before any composer work starts.
      onModified.getClass();
      onConfirm.getClass();
      composer.startRestartGroup(-2062721963);
      int dirty = (composer.changed(account) ? 4 : 2) | changed | (composer.changed(onModified) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(canModify) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
      }

      // Bit 0x10 of defaults means the caller left modifier at its default. The modifier's bits
      // are then marked as static (0x6000) without asking the composer.
      int modifierDefault = defaults & 0x10;
      int flags;
      if (modifierDefault != 0) {
         flags = dirty | 0x6000;
      } else {
         flags = dirty | (composer.changed(modifier) ? 16384 : 8192);
      }

      Modifier actualModifier;
      // The mask 0x2493 covers the tracked parameters' low bits plus bit 0. If that masked value
      // equals 9362 (0x2492), every parameter is in its unchanged state, and shouldExecute may let
      // the body be skipped.
      if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
         actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
         String title = ResourceUtils.loadString(R.string.settings_password_title, composer);
         String message = ResourceUtils.loadString(R.string.settings_password_message, composer);
         // flags >> 6 & 0x380 moves the modifier's bits (positions 13 to 15) into positions 7 to
         // 9, the slot of the third argument. For example, 16384 >> 6 is 256.
         AtomicHelper.showAlertDialog(title, message, actualModifier,
               ComposeLambdaFactory.createLambda(1376806139, new PasswordDialogContent(account, canModify, onModified, onConfirm), composer),
               composer, flags >> 6 & 0x380 | 0xc00, 0);
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }

      // A non-null scope means this call can be re-run later. PasswordDialogRestart captures the
      // resolved modifier and the original masks for that replay.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PasswordDialogRestart(account, onModified, canModify, onConfirm, actualModifier, changed, defaults));
      }
   }
}
