package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.ui.Alignment;

public abstract class PackedBitUtils {
   public static long mantissaBits(double value) {
      Preconditions4.checkArgument("not a normal value", isFiniteValue(value));
      int exponent = Math.getExponent(value);
      long bits = Double.doubleToRawLongBits(value) & 4503599627370495L;
      long result;
      if (exponent == -1023) {
         result = bits << 1;
      } else {
         result = bits | 4503599627370496L;
      }

      return result;
   }

   public static boolean isFiniteValue(double value) {
      boolean finite;
      if (Math.getExponent(value) <= 1023) {
         finite = true;
      } else {
         finite = false;
      }

      return finite;
   }

   // Reads an escaped value: an all-ones field means the next, wider field follows and is added on.
   public static int readVarBits(BitReader reader, int firstBits, int secondBits, int thirdBits) {
      Preconditions4.checkState(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31);
      int firstMax = (1 << firstBits) - 1;
      int secondMax = (1 << secondBits) - 1;
      Math.addExact(Math.addExact(firstMax, secondMax), 1 << thirdBits);
      if (reader.bitsLeft() < firstBits) {
         return -1;
      } else {
         int value = reader.readBits(firstBits);
         if (value != firstMax) {
            return value;
         } else if (reader.bitsLeft() < secondBits) {
            return -1;
         } else {
            int second = reader.readBits(secondBits);
            value += second;
            if (second != secondMax) {
               return value;
            } else if (reader.bitsLeft() < thirdBits) {
               return -1;
            } else {
               return reader.readBits(thirdBits) + value;
            }
         }
      }
   }

   public static void skipPrefix(BitReader reader) {
      reader.skipBits(3);
      reader.skipBits(8);
      boolean hasFirst = reader.readBit();
      boolean hasSecond = reader.readBit();
      if (hasFirst) {
         reader.skipBits(5);
      }

      if (hasSecond) {
         reader.skipBits(6);
      }

   }

   public static void skipCodedBlock(BitReader reader) {
      int type = reader.readBits(2);
      if (type == 0) {
         reader.skipBits(6);
         return;
      }

      int count = readVarBits(reader, 5, 8, 16) + 1;
      if (type == 1) {
         reader.skipBits(count * 7);
      } else if (type == 2) {
         boolean fine = reader.readBit();
         int scale;
         int firstWidth;
         int secondWidth;
         if (fine) {
            scale = 1;
         } else {
            scale = 5;
         }

         if (fine) {
            firstWidth = 7;
         } else {
            firstWidth = 5;
         }

         if (fine) {
            secondWidth = 8;
         } else {
            secondWidth = 6;
         }

         for (int index = 0; index < count; ++index) {
            int angle;
            if (reader.readBit()) {
               reader.skipBits(7);
               angle = 0;
            } else {
               if (reader.readBits(2) == 3 && reader.readBits(firstWidth) * scale != 0) {
                  reader.advanceBit();
               }

               angle = reader.readBits(secondWidth) * scale;
               if (angle != 0 && angle != 180) {
                  reader.advanceBit();
               }

               reader.advanceBit();
            }

            // Such an entry may cover the next one as well.
            if (angle != 0 && angle != 180 && reader.readBit()) {
               ++index;
            }
         }
      }
   }

   public static String lenientFormat(String template, Object... args) {
      int argIndex = 0;

      for (int i = 0; i < args.length; ++i) {
         Object arg = args[i];

         String text;
         try {
            if (arg == null) {
               text = "null";
            } else {
               text = arg.toString();
            }
         } catch (Exception e) {
            String identity = ItemFactory.concatStrings(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            StringBuilder message = new StringBuilder("Exception during lenientFormat for ");
            message.append(identity);
            logger.logp(level, "com.google.common.base.Strings", "lenientToString", message.toString(), e);
            text = ItemFactory.concatFive("<", identity, " threw ", e.getClass().getName(), ">");
         }

         args[i] = text;
      }

      StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
      int start = 0;

      while (true) {
         if (argIndex >= args.length) {
            break;
         }

         int placeholder = template.indexOf("%s", start);
         if (placeholder == -1) {
            break;
         }

         builder.append(template, start, placeholder);
         builder.append(args[argIndex]);
         ++argIndex;
         start = placeholder + 2;
      }

      builder.append(template, start, template.length());
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);

         for (int i = argIndex + 1; i < args.length; ++i) {
            builder.append(", ");
            builder.append(args[i]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   public static boolean isNullOrEmpty(String value) {
      boolean empty;
      if (value != null && !value.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      return empty;
   }
}
