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
   public static final qc3 LAMBDA_A = new qc3(new FloatSpecFactory(17), false, -1519406834);
   public static final qc3 LAMBDA_B = new qc3(new FloatSpecFactory(18), false, -72825968);
   public static final qc3 LAMBDA_C = new qc3(new LambdaCacheBuilder(7), false, -411319061);

   static {
      new qc3(new LambdaCacheBuilder(8), false, -66147523);
   }

   public static final void avatarBadge(Modifier modifier, long color, long contentColor, qc3 content, Composer composer, int changed, int defaults) {
      if ((defaults & 2) != 0) {
         ClickHandler unusedSpec = Dimensions.defaultAnimationSpec;
         color = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
      }

      MemberCardIcons.showAvatarBadge(modifier, color, (defaults & 4) != 0 ? ColorSource.resolveContentColor(color, composer) : contentColor, content, composer, changed & 8190);
   }

   public static final void selectableAvatar(boolean selected, Dialog2 item, String label, long color, long borderColor, boolean showClear, boolean enabled, Modifier modifier, float size, qc3 content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-327267846);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(selected) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(item) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(label) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(color) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changed(borderColor) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.changed(showClear) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composer.changed(enabled) ? 1048576 : 524288;
      }

      int modifierDefault = defaults & 128;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 12582912;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         if ((changed & 12582912) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
         }
      }

      int sizeDefault = defaults & 256;
      if (sizeDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.changed(size) ? 67108864 : 33554432;
      }

      if ((changed & 805306368) == 0) {
         dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
      }

      if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
         Modifier baseModifier = Modifier3.Companion;
         if (modifierDefault != 0) {
            actualModifier = baseModifier;
         }

         if (sizeDefault != 0) {
            size = 64.0F;
         }

         Alignment center = DimensionTokens.CENTER;
         int labelChanged = (dirty & 896) == 256 ? 1 : 0;
         Object semantics = composer.rememberedValue();
         if (labelChanged != 0 || semantics == Empty.defaultSpacing) {
            semantics = new ActionTask4(label, 3);
            composer.updateRememberedValue(semantics);
         }

         Modifier semanticsModifier = ModifierBuilder.clickable(actualModifier, true, (Invokable)semantics);
         MeasurePolicy outerPolicy = MeasureKey.measurePolicy(center, false);
         long outerKey = composer.getCompositeKeyHashCode();
         int outerHash = (int)(outerKey ^ outerKey >>> 32);
         CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
         Modifier outerModifier = ComposeNode.applyComposable(composer, semanticsModifier);
         Layout2.INSTANCE.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = ComposeNodes.SET_POLICY;
         ComposeLocalProvider.setValue(setPolicy, composer, outerPolicy);
         NodeSetter setLocals = ComposeNodes.SET_LOCALS;
         ComposeLocalProvider.setValue(setLocals, composer, outerLocals);
         Integer outerHashValue = outerHash;
         NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
         ComposeLocalProvider.setValue(setKeyHash, composer, outerHashValue);
         ComposeLocalProvider.flush(composer);
         NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
         ComposeLocalProvider.setValue(setModifier, composer, outerModifier);
         MeasurePolicy innerPolicy = MeasureKey.measurePolicy(DimensionTokens.DEFAULT, false);
         long innerKey = composer.getCompositeKeyHashCode();
         int innerHash = (int)(innerKey ^ innerKey >>> 32);
         CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
         Modifier innerModifier = ComposeNode.applyComposable(composer, baseModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeLocalProvider.setValue(setPolicy, composer, innerPolicy);
         ComposeLocalProvider.setValue(setLocals, composer, innerLocals);
         KeyHashHelper.setKeyHash(innerHash, composer, setKeyHash, composer);
         ComposeLocalProvider.setValue(setModifier, composer, innerModifier);
         ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         Shape shape = ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getSmall();
         Modifier sized = Padding.requiredSizeSquare(baseModifier, size);
         float alpha;
         if (enabled) {
            alpha = 1.0F;
         } else {
            ClickHandler unusedSpec = Dimensions.defaultAnimationSpec;
            List unusedItems = ColorPicker.items;
            alpha = 0.37F;
         }

         Modifier faded = CoroutineIntrinsicsKt.withAlpha(sized, alpha);
         e81 border;
         if (selected) {
            composer.startReplaceGroup(1410117955);
            border = CursorUtils.borderStroke(2.0F, ThemeColorReads.primary((MaterialTheme.Values) composer.consume(themeLocal)));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1410119828);
            composer.endReplaceGroup();
            border = CursorUtils.borderStroke(0.0F, borderColor);
         }

         IconPainter.draw(item, label, faded, enabled, shape, color, 0L, border, ComposableLambdaFactory.rememberComposableLambda(-1740731908, new ClickHandler4(content, 1), composer), composer, dirty >> 3 & 126 | dirty >> 9 & 7168 | dirty << 6 & 458752, 3520);
         if (selected && showClear) {
            composer.startReplaceGroup(764205142);
            ImageVector clearIcon = ChildAccountKt.cachedClearIcon;
            if (clearIcon == null) {
               ImageVectorBuilder builder = new ImageVectorBuilder("Clear", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
               SolidBrush fill = new SolidBrush(Color2.fromLong(4278190080L));
               int fillType = ColorTokens.fillType;
               ObjectHolder path = ItemFactory.createPathMoveLine(480.0F, 526.67F, 124.67F, 124.66F);
               path.F(614.33F, 661.0F, 628.0F, 661.0F);
               path.G(13.67F, 0.0F, 23.33F, -9.67F);
               path.F(661.0F, 641.67F, 661.0F, 628.0F);
               path.G(0.0F, -13.67F, -9.67F, -23.33F);
               path.z(526.67F, 480.0F);
               path.A(124.66F, -124.67F);
               path.F(661.0F, 345.67F, 661.0F, 332.0F);
               path.G(0.0F, -13.67F, -9.67F, -23.33F);
               path.F(641.67F, 299.0F, 628.0F, 299.0F);
               path.G(-13.67F, 0.0F, -23.33F, 9.67F);
               path.z(480.0F, 433.33F);
               path.z(355.33F, 308.67F);
               path.F(345.67F, 299.0F, 332.0F, 299.0F);
               path.G(-13.67F, 0.0F, -23.33F, 9.67F);
               path.F(299.0F, 318.33F, 299.0F, 332.0F);
               path.G(0.0F, 13.67F, 9.67F, 23.33F);
               path.z(433.33F, 480.0F);
               path.z(308.67F, 604.67F);
               path.F(299.0F, 614.33F, 299.0F, 628.0F);
               path.G(0.0F, 13.67F, 9.67F, 23.33F);
               path.F(318.33F, 661.0F, 332.0F, 661.0F);
               path.G(13.67F, 0.0F, 23.33F, -9.67F);
               ItemFactory.appendSegment(path, 480.0F, 526.67F, 480.0F, 880.0F);
               path.G(-82.33F, 0.0F, -155.33F, -31.5F);
               path.G(-73.0F, -31.5F, -127.34F, -85.83F);
               path.F(143.0F, 708.33F, 111.5F, 635.33F);
               path.I(80.0F, 480.0F);
               path.G(0.0F, -83.0F, 31.5F, -156.0F);
               path.J(85.83F, -127.0F);
               path.G(54.34F, -54.0F, 127.34F, -85.5F);
               path.I(480.0F, 80.0F);
               path.G(83.0F, 0.0F, 156.0F, 31.5F);
               path.I(763.0F, 197.0F);
               path.G(54.0F, 54.0F, 85.5F, 127.0F);
               path.I(880.0F, 480.0F);
               path.G(0.0F, 82.33F, -31.5F, 155.33F);
               path.G(-31.5F, 73.0F, -85.5F, 127.34F);
               path.F(709.0F, 817.0F, 636.0F, 848.5F);
               path.I(480.0F, 880.0F);
               path.n();
               ImageVectorBuilder.addPath(builder, (ArrayList)path.X, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               clearIcon = builder.build();
               ChildAccountKt.cachedClearIcon = clearIcon;
            }

            long tint = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(themeLocal));
            Modifier badgeModifier = ColorBlend.withTimeout(Padding.requiredSizeSquare(OffsetModifier.withOffset(baseModifier, 4.0F, -4.0F), 16.0F), ThemeColorReads.error((MaterialTheme.Values) composer.consume(themeLocal)), ColorSpec.fiftyDpShape);
            Alignment topEnd = DimensionTokens.TOP_END;
            ContentComposables.showTextLabel(48, 0, tint, composer, clearIcon, ButtonStyles.INSTANCE.align(badgeModifier, topEnd), null);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(764647636);
            composer.endReplaceGroup();
         }

         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RecomposeCallback(selected, item, label, color, borderColor, showClear, enabled, actualModifier, size, content, changed, defaults));
      }
   }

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
      BitMath.addExact(BitMath.addExact(firstMax, secondMax), 1 << thirdBits);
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
