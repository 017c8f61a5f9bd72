/*
 * Merges text-style attributes and interpolates text units. merge compares each supplied attribute
 * with the base style and returns that same style object when nothing supplied differs. Otherwise
 * it builds a new SocketConfig, taking each attribute from the arguments when supplied and from
 * the style when not. lerpTextUnit blends two packed units, falling back to selectByFraction's
 * step at one half when either has zero bits under 0xff00000000L. The constants hold default
 * sizes, a default color and a default brush chosen when the class loads.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class TextStyleKt {
   public static final long InfiniteSize = TextUnits.sp(14);
   public static final long ZeroSize = TextUnits.sp(0);
   public static final long DefaultColor = Alpha.TRANSPARENT;
   public static final SocketTimeout DefaultBrush;

   static {
      long defaultColor = Alpha.BLACK;
      SocketTimeout brush;
      // DefaultBrush is a ColorStyle of Alpha.BLACK unless that value equals 16L, in which case
      // Modifier.Companion is used.
      if (defaultColor != 16L) {
         brush = new ColorStyle(defaultColor);
      } else {
         brush = Modifier.Companion;
      }

      DefaultBrush = brush;
   }

   public static final SocketConfig merge(
      SocketConfig style,
      long color,
      ShaderValue brush,
      float alpha,
      long fontSize,
      ChannelOptions fontWeight,
      SendBuffer fontStyle,
      ReceiveBuffer fontSynthesis,
      FontFamilies fontFamily,
      String fontFeatureSettings,
      long letterSpacing,
      BaselineShift baselineShift,
      Interest textGeometricTransform,
      ReadOnlyLocaleList localeList,
      long background,
      RetryPolicy textDecoration,
      Shadow shadow,
      Stats platformStyle,
      Logger4 drawStyle
   ) {
      SendBuffer fontStyleArg = fontStyle;
      ReceiveBuffer mergedFontSynthesis = fontSynthesis;
      FontFamilies mergedFontFamily = fontFamily;
      String mergedFeatureSettings = fontFeatureSettings;
      SocketOption[] units = TextUnit.converters;
      // Zero bits under 0xff00000000L mark fontSize as not supplied: the fast path skips comparing
      // it, and the result keeps style.fontSize.
      long fontSizeType = fontSize & 0xff00000000L;
      BaselineShift baselineShiftArg;
      Shadow shadowArg;
      Stats platformStyleArg;
      Logger4 drawStyleArg;
      // Three nested labels steer the slow path. Breaking differs sets both platformStyleArg and
      // drawStyleArg, breaking platformStyleCheck sets only drawStyleArg, and breaking
      // drawStyleCheck leaves both as already set.
      drawStyleCheck: {
         platformStyleCheck: {
            differs: {
               if (fontSizeType == 0L || TextUnit.equalsPacked(fontSize, style.fontSize)) {
                  // Color is compared only when no brush is given and color is not 16L; a
                  // differing color jumps straight to building a new style.
                  if (brush == null && color != 16L) {
                     long currentColor = style.foreground.getColor();
                     int stability = Alpha.STABILITY;
                     if (!PackedValues.equal(color, currentColor)) {
                        baselineShiftArg = baselineShift;
                        shadowArg = shadow;
                        break differs;
                     }
                  }

                  // A null or masked-zero argument counts as not supplied and matches anything. A
                  // null brush matches only when the style's foreground brush is also null, and
                  // alpha is compared only when a brush is given.
                  if ((fontStyle == null || fontStyle.equals(style.fontStyle))
                     && (fontWeight == null || fontWeight.equals(style.fontWeight))
                     && (fontFamily == null || fontFamily == style.fontFamily)
                     && ((letterSpacing & 0xff00000000L) == 0L || TextUnit.equalsPacked(letterSpacing, style.letterSpacing))
                     && (textDecoration == null || textDecoration.equals(style.textDecoration))
                     && Objects3.areEqual(brush, style.foreground.getBrush())
                     && (brush == null || alpha == style.foreground.getAlpha())
                     && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                     && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))) {
                     if (baselineShift != null) {
                        BaselineShift currentShift = style.baselineShift;
                        baselineShiftArg = baselineShift;
                        if (!baselineShift.equals(currentShift)) {
                           shadowArg = shadow;
                           break differs;
                        }
                     } else {
                        baselineShiftArg = baselineShift;
                     }

                     if (textGeometricTransform != null && !textGeometricTransform.equals(style.textGeometricTransform)
                        || localeList != null && !localeList.equals(style.localeList)) {
                        shadowArg = shadow;
                     } else {
                        if (background != 16L) {
                           long currentBackground = style.background;
                           int backgroundStability = Alpha.STABILITY;
                           if (!PackedValues.equal(background, currentBackground)) {
                              shadowArg = shadow;
                              break differs;
                           }
                        }

                        shadowArg = shadow;
                        if (shadow == null || shadow.equals(style.shadow)) {
                           platformStyleArg = platformStyle;
                           if (platformStyle != null && !platformStyle.equals(style.platformStyle)) {
                              break platformStyleCheck;
                           }

                           drawStyleArg = drawStyle;
                           if (drawStyle != null && !drawStyle.equals(style.drawStyle)) {
                              break drawStyleCheck;
                           }

                           // Every supplied attribute matched, so the caller gets the identical
                           // style object back and can detect no change by reference.
                           return style;
                        }
                     }
                  } else {
                     baselineShiftArg = baselineShift;
                     shadowArg = shadow;
                  }
               } else {
                  baselineShiftArg = baselineShift;
                  shadowArg = shadow;
               }
            }

            platformStyleArg = platformStyle;
         }

         drawStyleArg = drawStyle;
      }

      // The foreground stays Modifier.Companion when neither a brush nor a color other than 16L is
      // given, and it is then merged into style.foreground.
      SocketTimeout foreground = Modifier.Companion;
      if (brush != null) {
         if (brush instanceof SolidBrush) {
            // A solid brush becomes a plain color with alpha folded in; if that result is 16L, the
            // default foreground stays.
            long modulated = ColorMath.modulateAlpha(alpha, ((SolidBrush) brush).color);
            if (modulated != 16L) {
               foreground = new ColorStyle(modulated);
            }
         } else {
            if (!(brush instanceof BrushBase)) {
               // A brush that is neither a SolidBrush nor a BrushBase ends in Unreachable.error,
               // and null is returned.
               Unreachable.error();
               return null;
            }

            foreground = new BrushStyle((BrushBase) brush, alpha);
         }
      } else if (color != 16L) {
         foreground = new ColorStyle(color);
      }

      SocketTimeout mergedForeground = style.foreground.merge(foreground);
      if (fontFamily == null) {
         mergedFontFamily = style.fontFamily;
      }

      // Same masked-bits rule as the fast path: for example, a fontSize of 0 is replaced by
      // style.fontSize.
      if (fontSizeType == 0L) {
         fontSize = style.fontSize;
      }

      ChannelOptions mergedFontWeight = fontWeight == null ? style.fontWeight : fontWeight;
      SendBuffer mergedFontStyle = fontStyle == null ? style.fontStyle : fontStyleArg;
      if (fontSynthesis == null) {
         mergedFontSynthesis = style.fontSynthesis;
      }

      if (fontFeatureSettings == null) {
         mergedFeatureSettings = style.fontFeatureSettings;
      }

      if ((letterSpacing & 0xff00000000L) == 0L) {
         letterSpacing = style.letterSpacing;
      }

      if (baselineShift == null) {
         baselineShiftArg = style.baselineShift;
      }

      Interest mergedGeometricTransform = textGeometricTransform == null ? style.textGeometricTransform : textGeometricTransform;
      ReadOnlyLocaleList mergedLocaleList;
      if (localeList == null) {
         mergedLocaleList = style.localeList;
      } else {
         mergedLocaleList = localeList;
      }

      // A background of 16L is treated as not supplied and taken from the style.
      if (background == 16L) {
         background = style.background;
      }

      RetryPolicy mergedDecoration = textDecoration == null ? style.textDecoration : textDecoration;
      // shadowArg equals shadow on every path that reaches here, so this picks the argument
      // whenever it is non-null.
      Shadow mergedShadow = shadow == null ? style.shadow : shadowArg;
      // The style's own platform style wins when it has one.
      Stats ownPlatformStyle = style.platformStyle;
      Stats mergedPlatformStyle = ownPlatformStyle == null ? platformStyleArg : ownPlatformStyle;
      Logger4 mergedDrawStyle = drawStyle == null ? style.drawStyle : drawStyleArg;
      return new SocketConfig(
         mergedForeground,
         fontSize,
         mergedFontWeight,
         mergedFontStyle,
         mergedFontSynthesis,
         mergedFontFamily,
         mergedFeatureSettings,
         letterSpacing,
         baselineShiftArg,
         mergedGeometricTransform,
         mergedLocaleList,
         background,
         mergedDecoration,
         mergedShadow,
         mergedPlatformStyle,
         mergedDrawStyle
      );
   }

   public static final Object selectByFraction(float fraction, Object start, Object stop) {
      // Example: 0.49 returns start and 0.5 returns stop; a NaN fraction fails the comparison and
      // also returns stop.
      if (fraction < 0.5) {
         return start;
      }

      return stop;
   }

   public static final long lerpTextUnit(long start, long stop, float fraction) {
      SocketOption[] units = TextUnit.converters;
      long startType = start & 0xff00000000L;
      // If either unit has zero masked bits, the two are not blended, and one of them is picked
      // whole at the one-half step.
      if (startType == 0L || (0xff00000000L & stop) == 0L) {
         return ((TextUnit) selectByFraction(fraction, new TextUnit(start), new TextUnit(stop))).packedValue;
      }

      TextUnits.checkCompatible(start, stop);
      // TextUnits.checkCompatible runs on the pair first, and the blended float keeps start's
      // masked bits.
      return TextUnits.pack(FloatLerp.lerp(TextUnit.getValue(start), TextUnit.getValue(stop), fraction), startType);
   }
}
