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
import kotlin.jvm.functions.Function0;

/*
 * UrlCodingKt's uncalled members canonicalize, percentDecode, rememberFlowState, isEscapedAt, set aside: this file stays out of the build.
 * UrlCodingKt is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: Utf8Buffer, HexUtils, from (another form), FlowSourceLambda, ComposeStateKt.
 * The lines are UrlCodingKt's own, unchanged.
 * NavigationEntry set aside too, so that UrlCodingKt (childrenIntent, wishlistIntent) enters the
 * build: nothing calls it but its own restart lambda RenderRestartBlock (out of the build), and it needs
 * LayoutDefaults.DEFAULT and ComposeContentLambda kind 12 (set aside), declared nowhere.
 */
final class UrlCodingKtSetAside {
   private UrlCodingKtSetAside() {
   }

   // Bits of mask select defaults: 1 start at 0, 2 end at input length, 8/16/32/64 turn off
   // already-encoded input, strict percent checks, plus-as-space and unicode pass-through.
   public static String canonicalize(int pos, int limit, int mask, String input, String encodeSet) {
      if ((mask & 1) != 0) {
         pos = 0;
      }

      if ((mask & 2) != 0) {
         limit = input.length();
      }

      boolean alreadyEncoded;
      if ((mask & 8) != 0) {
         alreadyEncoded = false;
      } else {
         alreadyEncoded = true;
      }

      boolean strict;
      if ((mask & 16) != 0) {
         strict = false;
      } else {
         strict = true;
      }

      boolean plusIsSpace;
      if ((mask & 32) != 0) {
         plusIsSpace = false;
      } else {
         plusIsSpace = true;
      }

      boolean unicodeAllowed;
      if ((mask & 64) != 0) {
         unicodeAllowed = false;
      } else {
         unicodeAllowed = true;
      }

      int i = pos;
      while (i < limit) {
         int codePoint = input.codePointAt(i);
         // Fast path: while no character needs encoding, the input slice is returned unchanged
         // without building a buffer.
         if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
               && !StringSplitter.contains(encodeSet, (char)codePoint)
               && (codePoint != 37 || alreadyEncoded && (!strict || isEscapedAt(i, limit, input)))
               && (codePoint != 43 || !plusIsSpace)) {
            i += Character.charCount(codePoint);
            continue;
         }

         Utf8Buffer out = new Utf8Buffer();
         out.writeRange(pos, i, input);
         Utf8Buffer encoded = null;
         int current;
         for (; i < limit; i += Character.charCount(current)) {
            current = input.codePointAt(i);
            // Already encoded input drops tabs, line feeds, form feeds and carriage returns.
            if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
               String plus = "+";
               // Compared by reference, so a space becomes '+' only when this exact constant set
               // is passed.
               if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                  out.writeString("+");
               } else if (current == 43 && plusIsSpace) {
                  if (!alreadyEncoded) {
                     // With plusIsSpace on, a literal '+' is kept in already-encoded input but
                     // written as %2B otherwise.
                     plus = "%2B";
                  }

                  out.writeString(plus);
               } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                     && !StringSplitter.contains(encodeSet, (char)current)
                     && (current != 37 || alreadyEncoded && (!strict || isEscapedAt(i, limit, input)))) {
                  out.writeCodePoint(current);
               } else {
                  if (encoded == null) {
                     encoded = new Utf8Buffer();
                  }

                  // The code point is written as UTF-8 and each byte becomes %XX, e.g. 'é' becomes
                  // %C3%A9.
                  encoded.writeCodePoint(current);

                  while (!encoded.exhausted()) {
                     byte b = encoded.readByte();
                     out.writeByte(37);
                     char[] hexDigits = UrlCodingKt.HEX_DIGITS;
                     out.writeByte(hexDigits[(b & 255) >> 4 & 15]);
                     out.writeByte(hexDigits[b & 15]);
                  }
               }
            }
         }

         return out.readUtf8();
      }

      return input.substring(pos, limit);
   }

   // Bits of mask select defaults: 1 start at 0, 2 end at input length, 4 keeps '+' as is.
   public static String percentDecode(int pos, int limit, int mask, String input) {
      if ((mask & 1) != 0) {
         pos = 0;
      }

      if ((mask & 2) != 0) {
         limit = input.length();
      }

      boolean plusIsSpace;
      if ((mask & 4) != 0) {
         plusIsSpace = false;
      } else {
         plusIsSpace = true;
      }

      int i = pos;
      while (i < limit) {
         char c = input.charAt(i);
         // Fast path: with no '%' or space-meaning '+', the slice is returned without decoding.
         if (c != '%' && (c != '+' || !plusIsSpace)) {
            i++;
            continue;
         }

         Utf8Buffer out = new Utf8Buffer();
         out.writeRange(pos, i, input);
         while (i < limit) {
            int codePoint = input.codePointAt(i);
            int hexEnd;
            // A '%' without two valid hex digits after it, or too near limit, is copied through
            // literally.
            if (codePoint == 37 && (hexEnd = i + 2) < limit) {
               int high = HexUtils.parseHexDigit(input.charAt(i + 1));
               int low = HexUtils.parseHexDigit(input.charAt(hexEnd));
               if (high != -1 && low != -1) {
                  // Decodes bytes, not characters, so multi-byte sequences like %C3%A9 are
                  // rejoined when the buffer is read as UTF-8.
                  out.writeByte((high << 4) + low);
                  i = Character.charCount(codePoint) + hexEnd;
                  continue;
               }
            } else if (codePoint == 43 && plusIsSpace) {
               out.writeByte(32);
               i++;
               continue;
            }

            out.writeCodePoint(codePoint);
            i += Character.charCount(codePoint);
         }

         return out.readUtf8();
      }

      return input.substring(pos, limit);
   }

   public static final State rememberFlowState(SuspendFunction2 action, Composer composer) {
      Context context = (Context)composer.consume(ResourcesKey.CONTEXT);
      boolean changed = composer.changed(action);
      Object value = composer.rememberedValue();
      // The flow is rebuilt only when action changes or on first composition; otherwise the
      // remembered one is reused.
      if (changed || value == Empty.INSTANCE) {
         DataSource source = ServiceLocator.from(context).dataSource();
         value = Flows.create(new FlowSourceLambda(17, source, action));
         composer.updateRememberedValue(value);
      }

      return ComposeStateKt.collectAsStateWithLifecycle((Flow)value, null, composer, 48);
   }

   public static final boolean isEscapedAt(int pos, int limit, String input) {
      // Needs two characters after pos within limit, so a trailing "%4" is not an escape.
      int end = pos + 2;
      return end < limit && input.charAt(pos) == '%' && HexUtils.parseHexDigit(input.charAt(pos + 1)) != -1 && HexUtils.parseHexDigit(input.charAt(end)) != -1;
   }

   public static final void NavigationEntry(String label, Function0 navigate, Modifier modifier, Composer composer, int changed) {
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

}
