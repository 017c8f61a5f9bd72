package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * PhoneIcons's toClipEntry, set aside: this file stays out of the build.
 * PhoneIcons is R8's merge of many small classes' static helpers; no file calls toClipEntry (no
 * caller under any name, Java or Kotlin), and it needs more than small mends: it is Compose UI's
 * AnnotatedString-to-ClipEntry conversion (AndroidClipboard), reading AnnotatedString's internal span
 * list and its private text field, and needs ClipDataWrapper, Bridge (the span-style parcel encoder),
 * PlaceholderRange, SocketConfig, SocketTimeout, ChannelOptions, SendBuffer (Compose SpanStyle,
 * TextForegroundStyle, FontWeight, FontStyle), FontSynthesis, TextGeometricTransform, TextDecoration.
 * The lines are PhoneIcons' own, unchanged; they return with the code that calls them.
 */
final class PhoneIconsSetAside {
   private PhoneIconsSetAside() {
   }

   /**
    * Returns null for null text. Text with no spans is clipped as is. Otherwise each span is
    * attached as an Annotation keyed "androidx.compose.text.SpanStyle", whose value is the Base64
    * of a parcel. Only set fields are written, each one led by its tag byte, 1 through 12.
    */
   public static final ClipDataWrapper toClipEntry(AnnotatedString text) {
      if (text == null) {
         return null;
      }
      List spans = text.spans;
      EmptyList empty = EmptyList.INSTANCE;
      List spanList = spans == null ? empty : spans;
      CharSequence sequence = text.text;
      if (!spanList.isEmpty()) {
         SpannableString spannable = new SpannableString(sequence);
         Bridge encoder = new Bridge('\0', 18);
         encoder.target = Parcel.obtain();
         // A null span list counts as empty here, just as it does in spanList.
         if (spans == null) {
            spans = empty;
         }
         int size = spans.size();
         // Each span style is written as tagged fields into a fresh parcel and attached as a Base64 annotation.
         for (int i = 0; i < size; i++) {
            PlaceholderRange range = (PlaceholderRange)spans.get(i);
            SocketConfig style = (SocketConfig)range.item;
            int start = range.start;
            int end = range.end;
            ((Parcel)encoder.target).recycle();
            encoder.target = Parcel.obtain();
            SocketTimeout foreground = style.foreground;
            long background = style.background;
            long letterSpacing = style.letterSpacing;
            long fontSize = style.fontSize;
            long foregroundColor = foreground.color();
            long unspecifiedColor = ColorValues.unspecified;
            // Tag 1 is written only when the foreground color differs from the unspecified color.
            if (!UnsignedLong.isEqual(foregroundColor, unspecifiedColor)) {
               encoder.writeByte2((byte)1);
               long color = style.foreground.color();
               ((Parcel)encoder.target).writeLong(color);
            }
            long unspecifiedUnit = TextUnit.unspecified;
            boolean sameFontSize = TextUnit.isEqual(fontSize, unspecifiedUnit);
            // Code 2 is what is written when the synthesis value is 1.
            int synthesisCode = 2;
            if (!sameFontSize) {
               encoder.writeByte2((byte)2);
               encoder.writeFlexibleValue(fontSize);
            }
            ChannelOptions fontWeight = style.fontWeight;
            if (fontWeight != null) {
               encoder.writeByte2((byte)3);
               int weight = fontWeight.weight;
               ((Parcel)encoder.target).writeInt(weight);
            }
            SendBuffer fontStyle = style.fontStyle;
            if (fontStyle != null) {
               int styleValue = fontStyle.style;
               encoder.writeByte2((byte)4);
               // Only style value 1 writes 1. Any other value writes 0.
               encoder.writeByte2(styleValue == 0 || styleValue != 1 ? (byte)0 : (byte)1);
            }
            FontSynthesis synthesis = style.fontSynthesis;
            if (synthesis != null) {
               int synthesisValue = synthesis.value;
               encoder.writeByte2((byte)5);
               // Synthesis maps 0 to 0, 65535 to 1, 1 to 2 and 2 to 3. Any other value maps to 0.
               if (synthesisValue != 0) {
                  if (synthesisValue == 65535) {
                     synthesisCode = 1;
                  } else if (synthesisValue != 1) {
                     if (synthesisValue == 2) {
                        synthesisCode = 3;
                     } else {
                        synthesisCode = 0;
                     }
                  }
               } else {
                  synthesisCode = 0;
               }
               encoder.writeByte2((byte)synthesisCode);
            }
            String featureSettings = style.fontFeatureSettings;
            if (featureSettings != null) {
               encoder.writeByte2((byte)6);
               ((Parcel)encoder.target).writeString(featureSettings);
            }
            if (!TextUnit.isEqual(letterSpacing, unspecifiedUnit)) {
               encoder.writeByte2((byte)7);
               encoder.writeFlexibleValue(letterSpacing);
            }
            BaselineShift baselineShift = style.baselineShift;
            if (baselineShift != null) {
               float multiplier = baselineShift.multiplier;
               encoder.writeByte2((byte)8);
               encoder.writeFloatValue(multiplier);
            }
            TextGeometricTransform transform = style.geometricTransform;
            if (transform != null) {
               encoder.writeByte2((byte)9);
               encoder.writeFloatValue(transform.scaleX);
               encoder.writeFloatValue(transform.skewX);
            }
            // The background is tested against the same unspecified color as the foreground.
            if (!UnsignedLong.isEqual(background, unspecifiedColor)) {
               encoder.writeByte2((byte)10);
               ((Parcel)encoder.target).writeLong(background);
            }
            TextDecoration decoration = style.decoration;
            if (decoration != null) {
               encoder.writeByte2((byte)11);
               int mask = decoration.mask;
               ((Parcel)encoder.target).writeInt(mask);
            }
            Shadow shadow = style.shadow;
            if (shadow != null) {
               encoder.writeByte2((byte)12);
               long shadowColor = shadow.color;
               ((Parcel)encoder.target).writeLong(shadowColor);
               long offset = shadow.offset;
               // The offset holds two floats as raw bits, high 32 bits first. For example,
               // 0x3F800000_40000000 writes 1.0 and then 2.0.
               encoder.writeFloatValue(Float.intBitsToFloat((int)(offset >> 32)));
               encoder.writeFloatValue(Float.intBitsToFloat((int)(offset & 0xffffffffL)));
               encoder.writeFloatValue(shadow.blurRadius);
            }
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            String encoded = Base64.encodeToString(((Parcel)encoder.target).marshall(), 0);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays outside the
            // annotation.
            spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
         }
         sequence = spannable;
      }
      ClipData data = ClipData.newPlainText("plain text", sequence);
      return new ClipDataWrapper(data);
   }
}
