package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import androidx.camera.core.impl.QuirkSettings;

/*
 * CloseIcon's uncalled members loadQuirkSettings, readQuirkList, loadQuirkClasses, set aside: this file stays out of the build. CloseIcon is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: camera-core keeps QuirkSettings' constructor private, and Component (the quirk type): missing.
 * Also set aside, so that only getCloseIcon, the quiz answer's explanation icon
 * (QuizUiKt.answerOption), stays. showPasswordDialog is called by its own restart lambda
 * PasswordDialogRestart, which only showPasswordDialog creates. ParameterizedLambdaWrapper, which
 * nothing creates, calls it in another form (CloseIcon.Content, its eight arguments). So does
 * PasswordFragment (CloseIcon.show), a screen not in the build (29 errors; the new GraphFactories.kt
 * names it in the "parent.signin" graph): it returns with its screen: PasswordFragment. It needs TextInputState,
 * AtomicHelper and PasswordDialogContent (missing). isShiftedTargetKey and isUnshiftedTargetKey:
 * their only caller is KeyEventHandler3, which nothing creates; they need KeyDefinitions
 * (missing). decodeUtf8Tail: no file calls it. The instance members encodeUtf8 and validateUtf8
 * (protobuf's Utf8 processor, mode 0 safe, other modes unsafe): nothing creates a CloseIcon (no
 * constructor call; the encodeUtf8 calls elsewhere are other classes' own: Utf8Utils2, ParseUtil,
 * ByteStringUtils); they need
 * UnsafeBytes, Utf8Support and UnpairedSurrogateException (missing, protobuf internals).
 * CloseIcon no longer declares `implements UnaryFunction`: no CloseIcon is ever made, so none is
 * used as one, and no file holds its apply(Object).
 * showPasswordDialog is back in CloseIcon: PasswordFragment, a live screen of the "parent.signin"
 * graph, calls it (its CloseIcon.show call mended to the name); TextInputState -> TextFieldState, and
 * AtomicHelper.showAlertDialog and PasswordDialogContent written.
 * The lines are CloseIcon's own, unchanged.
 */
final class CloseIconSetAside {
   private CloseIconSetAside() {
   }

   /**
    * A missing DEFAULT_QUIRK_ENABLED counts as true. Unknown or unusable class names are dropped,
    * so both sets can be smaller than the lists logged.
    */
   public static QuirkSettings loadQuirkSettings(Context context, Bundle metadata) {
      boolean enabledByDefault = metadata.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
      String[] forceEnabledQuirks = readQuirkList(context, metadata, "androidx.camera.core.quirks.FORCE_ENABLED");
      String[] forceDisabledQuirks = readQuirkList(context, metadata, "androidx.camera.core.quirks.FORCE_DISABLED");
      AnalyticsLogger.debug("QuirkSettingsLoader", "Loaded quirk settings from metadata:");
      AnalyticsLogger.debug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = " + enabledByDefault);
      AnalyticsLogger.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(forceEnabledQuirks));
      AnalyticsLogger.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(forceDisabledQuirks));
      HashSet forceEnabledQuirkSet = new HashSet<>(loadQuirkClasses(forceEnabledQuirks));
      HashSet forceDisabledQuirkSet = new HashSet<>(loadQuirkClasses(forceDisabledQuirks));
      return new QuirkSettings(enabledByDefault, forceEnabledQuirkSet, forceDisabledQuirkSet);
   }

   /**
    * Never returns null. The result is empty when the key is absent, when getInt falls back to -1
    * for a missing or non-int value, or when the array resource does not exist.
    */
   public static String[] readQuirkList(Context context, Bundle metadata, String key) {
      if (!metadata.containsKey(key)) {
         return new String[0];
      }

      int resourceId = metadata.getInt(key, -1);
      if (resourceId == -1) {
         AnalyticsLogger.warn("QuirkSettingsLoader", "Resource ID not found for key: ".concat(key));
         return new String[0];
      }

      try {
         return context.getResources().getStringArray(resourceId);
      } catch (Resources.NotFoundException e) {
         AnalyticsLogger.warnWithThrowable("QuirkSettingsLoader", "Quirk class names resource not found: " + resourceId, e);
         return new String[0];
      }
   }

   /**
    * Class.forName also initializes each class. Names that fail to load or do not implement
    * Component are logged and skipped, and duplicates collapse in the set.
    */
   public static HashSet loadQuirkClasses(String[] quirkClassNameList) {
      HashSet quirkClasses = new HashSet<>();
      for (String className : quirkClassNameList) {
         Class quirkClass;
         try {
            Class<Component> quirkInterface = Component.class;
            quirkClass = Class.forName(className);
            if (!quirkInterface.isAssignableFrom(quirkClass)) {
               AnalyticsLogger.warn("QuirkSettingsLoader", className + " does not implement the Quirk interface.");
               quirkClass = null;
            }
         } catch (ClassNotFoundException e) {
            AnalyticsLogger.warnWithThrowable("QuirkSettingsLoader", "Class not found: " + className, e);
            quirkClass = null;
         }

         if (quirkClass != null) {
            quirkClasses.add(quirkClass);
         }
      }

      return quirkClasses;
   }

   /**
    * True only when Shift is held, getKeyAction returns 2 and the key code matches TARGET_KEY.
    */
   public static final boolean isShiftedTargetKey(KeyEvent event) {
      if (event.isShiftPressed() && ChildAccountKt.getKeyAction(event) == 2) {
         long key = ChatTypingUtils.packHighBits(event.getKeyCode());
         int stable = KeyDefinitions.stable;
         if (KeyDefinitions.isSame(key, KeyDefinitions.TARGET_KEY)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Same test as isShiftedTargetKey, except Shift must be up.
    */
   public static final boolean isUnshiftedTargetKey(KeyEvent event) {
      if (!event.isShiftPressed() && ChildAccountKt.getKeyAction(event) == 2) {
         long key = ChatTypingUtils.packHighBits(event.getKeyCode());
         int stable = KeyDefinitions.stable;
         if (KeyDefinitions.isSame(key, KeyDefinitions.TARGET_KEY)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Finishes validation when input ends inside a multi-byte sequence. remaining is the number of
    * bytes present after byte1 and must be 0 to 2. The result is -1 for malformed input, otherwise
    * a state built from the bytes seen.
    */
   public static int decodeUtf8Tail(long index, byte[] bytes, int byte1, int remaining) {
      if (remaining != 0) {
         if (remaining != 1) {
            if (remaining != 2) {
               throw new AssertionError();
            }

            return Utf8Support.incompleteStateTwoBytes(byte1, UnsafeBytes.getByte(index, bytes), UnsafeBytes.getByte(index + 1L, bytes));
         }

         return Utf8Support.incompleteState(byte1, UnsafeBytes.getByte(index, bytes));
      }

      CloseIcon processor = Utf8Support.processor;
      // byte1 above -12 (0xF5 to 0xFF) can never lead a valid sequence, because 0xF4 already leads
      // the highest code point.
      if (byte1 > -12) {
         return -1;
      }

      return byte1;
   }

   /**
    * Writes in as UTF-8 into out[offset, offset + length) and returns the index after the last
    * byte written. Throws ArrayIndexOutOfBoundsException when space runs out and
    * UnpairedSurrogateException for a lone surrogate.
    */
   public final int encodeUtf8(String in, byte[] out, int offset, int length) {
      switch (this.mode) {
         case 0: {
            int utf16Length = in.length();
            int limit = length + offset;
            int inIx;
            // ASCII fast path: one byte per char until the first non-ASCII char or the end of the
            // space.
            for (inIx = 0; inIx < utf16Length; inIx++) {
               int asciiOutIx = inIx + offset;
               if (asciiOutIx >= limit) {
                  break;
               }

               char c = in.charAt(inIx);
               if (c >= '\u0080') {
                  break;
               }

               out[asciiOutIx] = (byte) c;
            }

            int outIx;
            if (inIx == utf16Length) {
               outIx = offset + utf16Length;
            } else {
               outIx = offset + inIx;
               for (; inIx < utf16Length; inIx++) {
                  char c = in.charAt(inIx);
                  if (c < '\u0080' && outIx < limit) {
                     out[outIx] = (byte) c;
                     outIx++;
                  } else if (c < '\u0800' && outIx <= limit - 2) {
                     int secondIx = outIx + 1;
                     // The byte cast keeps the low eight bits, so 0x3c0 yields the 0xC0 lead.
                     // Example: U+00E9 becomes 0xC3 0xA9.
                     out[outIx] = (byte) (c >>> 6 | 0x3c0);
                     outIx += 2;
                     out[secondIx] = (byte) (c & 0x3f | 0x80);
                  } else {
                     // Reached for surrogates or when fewer than three bytes remain. With four or
                     // more bytes free, c must be a surrogate, since the room test alone only
                     // fails below three.
                     if (c >= '\ud800' && '\udfff' >= c || outIx > limit - 3) {
                        if (outIx <= limit - 4) {
                           int lowIx = inIx + 1;
                           if (lowIx != in.length()) {
                              char low = in.charAt(lowIx);
                              if (Character.isSurrogatePair(c, low)) {
                                 int codePoint = Character.toCodePoint(c, low);
                                 out[outIx] = (byte) (codePoint >>> 18 | 0xf0);
                                 out[outIx + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                 int lastIx = outIx + 3;
                                 out[outIx + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                 outIx += 4;
                                 out[lastIx] = (byte) (codePoint & 0x3f | 0x80);
                                 inIx = lowIx;
                                 continue;
                              }

                              inIx = lowIx;
                           }

                           throw new UnpairedSurrogateException(--inIx, utf16Length);
                        }

                        // When room is short, a lone surrogate is reported ahead of the
                        // out-of-space error.
                        if ('\ud800' <= c && c <= '\udfff') {
                           int lowIx = inIx + 1;
                           if (lowIx == in.length() || !Character.isSurrogatePair(c, in.charAt(lowIx))) {
                              throw new UnpairedSurrogateException(inIx, utf16Length);
                           }
                        }

                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + outIx);
                     }

                     // 0x1e0 truncates to the 0xE0 lead. Example: U+20AC becomes 0xE2 0x82 0xAC.
                     out[outIx] = (byte) (c >>> 12 | 0x1e0);
                     int lastIx = outIx + 2;
                     out[outIx + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                     outIx += 3;
                     out[lastIx] = (byte) (c & 0x3f | 0x80);
                  }
               }
            }

            return outIx;
         }
         default: {
            long outIx = offset;
            long limit = length + outIx;
            int charsNotYetWritten = in.length();
            // Unsafe writes are unchecked, so the whole region must fit the array up front. More
            // chars than bytes can never fit, because each char needs at least one byte.
            if (charsNotYetWritten > length || out.length - length < offset) {
               throw new ArrayIndexOutOfBoundsException("Failed writing " + in.charAt(--charsNotYetWritten) + " at index "
                     + (offset + length));
            }

            int ix = 0;
            // No limit test is needed here, since the check above guarantees at least one byte per
            // remaining char.
            while (ix < charsNotYetWritten) {
               char c = in.charAt(ix);
               if (c >= '\u0080') {
                  break;
               }

               UnsafeBytes.putByte(out, outIx, (byte) c);
               ix++;
               outIx += 1L;
            }

            if (ix != charsNotYetWritten) {
               for (; ix < charsNotYetWritten; ix++) {
                  char c = in.charAt(ix);
                  if (c < '\u0080' && outIx < limit) {
                     UnsafeBytes.putByte(out, outIx, (byte) c);
                     outIx += 1L;
                  } else if (c < '\u0800' && outIx <= limit - 2L) {
                     long secondIx = outIx + 1L;
                     UnsafeBytes.putByte(out, outIx, (byte) (c >>> 6 | 0x3c0));
                     outIx += 2L;
                     UnsafeBytes.putByte(out, secondIx, (byte) (c & 0x3f | 0x80));
                  } else {
                     // Same rules as the array path: a surrogate pair needs four bytes, and a lone
                     // surrogate is reported before running out of space.
                     if (c >= '\ud800' && '\udfff' >= c || outIx > limit - 3L) {
                        int highIx = ix;
                        if (outIx <= limit - 4L) {
                           ix = highIx + 1;
                           if (ix != charsNotYetWritten) {
                              char low = in.charAt(ix);
                              if (Character.isSurrogatePair(c, low)) {
                                 int codePoint = Character.toCodePoint(c, low);
                                 UnsafeBytes.putByte(out, outIx, (byte) (codePoint >>> 18 | 0xf0));
                                 UnsafeBytes.putByte(out, outIx + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                 long lastIx = outIx + 3L;
                                 UnsafeBytes.putByte(out, outIx + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                 outIx += 4L;
                                 UnsafeBytes.putByte(out, lastIx, (byte) (codePoint & 0x3f | 0x80));
                                 continue;
                              }
                           } else {
                              ix = highIx;
                           }

                           throw new UnpairedSurrogateException(--ix, charsNotYetWritten);
                        }

                        if ('\ud800' <= c && c <= '\udfff') {
                           int lowIx = highIx + 1;
                           if (lowIx == charsNotYetWritten || !Character.isSurrogatePair(c, in.charAt(lowIx))) {
                              throw new UnpairedSurrogateException(highIx, charsNotYetWritten);
                           }
                        }

                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + outIx);
                     }

                     UnsafeBytes.putByte(out, outIx, (byte) (c >>> 12 | 0x1e0));
                     long lastIx = outIx + 2L;
                     UnsafeBytes.putByte(out, outIx + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                     outIx += 3L;
                     UnsafeBytes.putByte(out, lastIx, (byte) (c & 0x3f | 0x80));
                  }
               }
            }

            return (int) outIx;
         }
      }
   }

   /**
    * Returns 0 when bytes[offset, limit) is complete, well-formed UTF-8 and -1 when it is
    * malformed. Otherwise it returns a nonzero state for a sequence cut off at limit.
    */
   public final int validateUtf8(byte[] bytes, int offset, int limit) {
      switch (this.mode) {
         case 0: {
            for (; offset < limit && bytes[offset] >= 0; offset++) {
            }

            if (offset < limit) {
               while (offset < limit) {
                  int next = offset + 1;
                  int byte1 = bytes[offset];
                  if (byte1 < 0) {
                     // Two-byte lead. Values below -62 (0xC0, 0xC1) are rejected as overlong, and
                     // continuation bytes must be at most -65 (0x80 to 0xBF).
                     if (byte1 < -32) {
                        if (next >= limit) {
                           // A two-byte lead as the last byte is returned as the state itself.
                           return byte1;
                        }

                        if (byte1 >= -62) {
                           offset += 2;
                           if (bytes[next] <= -65) {
                              continue;
                           }
                        }
                     } else if (byte1 < -16) {
                        if (next >= limit - 1) {
                           return Utf8Support.partialState(bytes, next, limit);
                        }

                        int thirdIx = offset + 2;
                        byte byte2 = bytes[next];
                        // After 0xE0 the second byte must be at least 0xA0, which rejects overlong
                        // forms. After 0xED it must be below 0xA0, which rejects UTF-16
                        // surrogates.
                        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                           offset += 3;
                           if (bytes[thirdIx] <= -65) {
                              continue;
                           }
                        }
                     } else {
                        if (next >= limit - 2) {
                           return Utf8Support.partialState(bytes, next, limit);
                        }

                        int thirdIx = offset + 2;
                        int byte2 = bytes[next];
                        if (byte2 <= -65) {
                           byte2 += 112;
                           // Adding 112 plus the lead's low bits yields the plane. The shift test
                           // keeps it within 1 to 16 (U+10000 to U+10FFFF), rejecting overlong
                           // forms and leads above 0xF4.
                           if (byte2 + (byte1 << 28) >> 30 == 0) {
                              int fourthIx = offset + 3;
                              if (bytes[thirdIx] <= -65) {
                                 offset += 4;
                                 if (bytes[fourthIx] <= -65) {
                                    continue;
                                 }
                              }
                           }
                        }
                     }

                     return -1;
                  }

                  offset = next;
               }
            }

            return 0;
         }
         default: {
            // The OR is negative if offset, limit or the room after limit is negative, so all
            // three are checked in one test.
            if ((offset | limit | bytes.length - limit) < 0) {
               String message = String.format("Array length=%d, index=%d, limit=%d", Integer.valueOf(bytes.length),
                     Integer.valueOf(offset), Integer.valueOf(limit));
               throw new ArrayIndexOutOfBoundsException(message);
            }

            long pos = offset;
            int rem = (int) (limit - pos);
            int asciiCount;
            // Below 16 bytes the ASCII pre-scan is skipped. unalignedCount single bytes first
            // bring the index to a multiple of 8; for example, pos 13 gives 8 - 5 = 3.
            if (rem >= 16) {
               int unalignedCount = 8 - ((int) pos & 7);
               long addr = pos;
               asciiCount = 0;
               scan:
               while (true) {
                  if (asciiCount >= unalignedCount) {
                     // check eight bytes at a time while no high bit is set
                     while (true) {
                        int nextCount = asciiCount + 8;
                        if (nextCount > rem || (UnsafeBytes.getLong(UnsafeBytes.arrayBaseOffset + addr, bytes) & 0x8080808080808080L) != 0L) {
                           break;
                        }

                        addr += 8L;
                        asciiCount = nextCount;
                     }

                     while (asciiCount < rem) {
                        long nextAddr = addr + 1L;
                        if (UnsafeBytes.getByte(addr, bytes) < 0) {
                           // Leaving here keeps asciiCount at the first non-ASCII byte.
                           break scan;
                        }

                        asciiCount++;
                        addr = nextAddr;
                     }

                     asciiCount = rem;
                     break;
                  }

                  long nextAddr = addr + 1L;
                  if (UnsafeBytes.getByte(addr, bytes) < 0) {
                     break;
                  }

                  asciiCount++;
                  addr = nextAddr;
               }
            } else {
               asciiCount = 0;
            }

            // index points at the first byte not yet checked, and remaining counts it and
            // everything after it.
            int remaining = rem - asciiCount;
            long index = pos + asciiCount;
            int byte1;
            while (true) {
               byte1 = 0;
               while (remaining > 0) {
                  long nextIndex = index + 1L;
                  byte1 = UnsafeBytes.getByte(index, bytes);
                  if (byte1 < 0) {
                     index = nextIndex;
                     break;
                  }

                  remaining--;
                  index = nextIndex;
               }

               if (remaining == 0) {
                  byte1 = 0;
                  return byte1;
               }

               // index is already past the lead, so following counts only the bytes after it.
               int following = remaining - 1;
               if (byte1 < -32) {
                  if (following == 0) {
                     return byte1;
                  }

                  remaining -= 2;
                  if (byte1 >= -62) {
                     long nextIndex = index + 1L;
                     if (UnsafeBytes.getByte(index, bytes) <= -65) {
                        index = nextIndex;
                        continue;
                     }
                  }
               } else if (byte1 < -16) {
                  // A sequence cut short by the end of input goes to decodeUtf8Tail with 0 to 2
                  // trailing bytes.
                  if (following < 2) {
                     return decodeUtf8Tail(index, bytes, byte1, following);
                  }

                  remaining -= 3;
                  long nextIndex = index + 1L;
                  byte byte2 = UnsafeBytes.getByte(index, bytes);
                  if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                     index += 2L;
                     if (UnsafeBytes.getByte(nextIndex, bytes) <= -65) {
                        continue;
                     }
                  }
               } else {
                  if (following < 3) {
                     return decodeUtf8Tail(index, bytes, byte1, following);
                  }

                  remaining -= 4;
                  long nextIndex = index + 1L;
                  int byte2 = UnsafeBytes.getByte(index, bytes);
                  if (byte2 <= -65) {
                     byte2 += 112;
                     if (byte2 + (byte1 << 28) >> 30 == 0) {
                        long thirdIndex = index + 2L;
                        if (UnsafeBytes.getByte(nextIndex, bytes) <= -65) {
                           index += 3L;
                           if (UnsafeBytes.getByte(thirdIndex, bytes) <= -65) {
                              continue;
                           }
                        }
                     }
                  }
               }

               break;
            }

            byte1 = -1;
            return byte1;
         }
      }
   }
}
