package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.content.ClipData;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class PhoneIcons {
   public static final int defaultValue = 0;
   public static ImageVector phoneIcon;

   /**
    * PainterDrawable adapts any other painter. A DrawablePainter3 hands back the drawable it
    * wraps, and a BitmapImage's bitmap is wrapped with the given resources so the drawable takes
    * their density.
    */
   public static final Drawable toDrawable(ObserverTarget painter, Resources resources) {
      if (painter instanceof DrawablePainter3) {
         return ((DrawablePainter3)painter).drawable;
      }
      if (painter instanceof BitmapImage) {
         Bitmap bitmap = ((BitmapImage)painter).bitmap;
         return new BitmapDrawable(resources, bitmap);
      }
      return new PainterDrawable(painter);
   }

   /**
    * A BitmapDrawable becomes a bitmap painter built with owned set to true. Every other drawable
    * is wrapped with owned set to false.
    */
   public static final ObserverTarget toPainter(Drawable drawable) {
      if (drawable instanceof BitmapDrawable) {
         return bitmapPainter(((BitmapDrawable)drawable).getBitmap());
      }
      return new DrawablePainter3(drawable, false);
   }

   /** The drawable as an image of the loader, as toPainter. */
   public static final ObserverTarget of(Drawable drawable) {
      return toPainter(drawable);
   }

   /**
    * Same split as toPainter, except the caller's owned flag goes to both kinds of painter.
    */
   public static final ObserverTarget toPainterOwned(Drawable drawable, boolean owned) {
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
         return new BitmapImage(bitmap, owned);
      }
      return new DrawablePainter3(drawable, owned);
   }

   public static BitmapImage bitmapPainter(Bitmap bitmap) {
      return new BitmapImage(bitmap, true);
   }

   /**
    * Built on the first call and stored in phoneIcon. Later calls return that same instance
    * without rebuilding it.
    */
   public static final ImageVector buildPhoneIcon() {
      ImageVector cached = phoneIcon;
      if (cached != null) {
         return cached;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Light.Phone", 40.0F, 40.0F, 48.0F, 48.0F, 0L, 0, false, 224);
      SolidBrush brush = new SolidBrush(ColorFactory.colorOf(4278190080L));
      int fillType = ColorTokens.defaultFillType;
      PathBuilder path = new PathBuilder();
      // The first subpath is a small bar spanning x 20.4 to 27.6 and y 38.55 to 40.1, drawn near
      // the bottom edge.
      path.moveTo(20.4F, 40.1F);
      path.horizontalLineTo(27.6F);
      path.verticalLineTo(38.55F);
      path.horizontalLineTo(20.4F);
      path.close();
      // The body outline runs from x 12 to 36 and y 4 to 44. Each corner is a pair of quadratic
      // curves of radius 2.75, since 14.75 - 12 = 2.75.
      path.moveTo(14.75F, 44.0F);
      path.quadTo(13.6F, 44.0F, 12.8F, 43.2F);
      path.quadTo(12.0F, 42.4F, 12.0F, 41.25F);
      path.verticalLineTo(6.75F);
      path.quadTo(12.0F, 5.6F, 12.8F, 4.8F);
      path.quadTo(13.6F, 4.0F, 14.75F, 4.0F);
      path.horizontalLineTo(33.25F);
      path.quadTo(34.4F, 4.0F, 35.2F, 4.8F);
      path.quadTo(36.0F, 5.6F, 36.0F, 6.75F);
      path.verticalLineTo(41.25F);
      path.quadTo(36.0F, 42.4F, 35.2F, 43.2F);
      path.quadTo(34.4F, 44.0F, 33.25F, 44.0F);
      path.close();
      // The inner rectangle runs from x 13.55 to 34.45 and y 9.85 to 34.7. It lies inside the
      // outline and above the bottom bar.
      path.moveTo(13.55F, 34.7F);
      path.horizontalLineTo(34.45F);
      path.verticalLineTo(9.85F);
      path.horizontalLineTo(13.55F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList)path.getNodes(), 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return phoneIcon = builder.build();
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
