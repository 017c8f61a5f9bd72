/*
 * Converts between Android Drawables and Coil images, and builds a cached phone ImageVector.
 * Drawables backed by a bitmap become BitmapImage, and all others are wrapped in DrawableImage. In
 * the other direction, a DrawableImage yields its drawable, a BitmapImage's bitmap is wrapped in a
 * BitmapDrawable, and anything else goes into ImageDrawable. The icon is built on first use and
 * then kept in the phoneIcon field.
 */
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

   public static final Drawable toDrawable(coil3.Image painter, Resources resources) {
      if (painter instanceof coil3.DrawableImage) {
         return ((coil3.DrawableImage)painter).getDrawable();
      }
      if (painter instanceof BitmapImage) {
         // Each call builds a new BitmapDrawable over this bitmap with the given resources.
         Bitmap bitmap = ((BitmapImage)painter).bitmap;
         return new BitmapDrawable(resources, bitmap);
      }
      return new coil3.ImageDrawable(painter);
   }

   public static final coil3.Image toPainter(Drawable drawable) {
      // Bitmap drawables go through bitmapPainter, which passes true as BitmapImage's second
      // argument; any other drawable is wrapped with false.
      if (drawable instanceof BitmapDrawable) {
         return bitmapPainter(((BitmapDrawable)drawable).getBitmap());
      }
      return new coil3.DrawableImage(drawable, false);
   }

   /** The drawable as an image of the loader, as toPainter. */
   public static final coil3.Image of(Drawable drawable) {
      return toPainter(drawable);
   }

   /**
    * Same split as toPainter, but the caller's flag goes to whichever constructor is chosen.
    */
   public static final coil3.Image toPainterOwned(Drawable drawable, boolean owned) {
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
         return new BitmapImage(bitmap, owned);
      }
      return new coil3.DrawableImage(drawable, owned);
   }

   public static BitmapImage bitmapPainter(Bitmap bitmap) {
      return new BitmapImage(bitmap, true);
   }

   public static final ImageVector buildPhoneIcon() {
      ImageVector cached = phoneIcon;
      // Once built, later calls return the same instance.
      if (cached != null) {
         return cached;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Light.Phone", 40.0F, 40.0F, 48.0F, 48.0F, 0L, 0, false, 224);
      SolidBrush brush = new SolidBrush(ColorValues.fromArgb(4278190080L));
      int fillType = ColorTokens.defaultFillType;
      PathBuilder path = new PathBuilder();
      // First subpath: a bar from x 20.4 to 27.6, between y 38.55 and 40.1.
      path.moveTo(20.4F, 40.1F);
      path.horizontalLineTo(27.6F);
      path.verticalLineTo(38.55F);
      path.horizontalLineTo(20.4F);
      path.close();
      // Second subpath: the outline from x 12 to 36 and y 4 to 44. Each corner is a pair of
      // quadratic curves spanning 2.75 units, for example from (14.75, 44) through (12.8, 43.2) to
      // (12, 41.25).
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
      // Third subpath: an inner rectangle from x 13.55 to 34.45 and y 9.85 to 34.7.
      path.moveTo(13.55F, 34.7F);
      path.horizontalLineTo(34.45F);
      path.verticalLineTo(9.85F);
      path.horizontalLineTo(13.55F);
      path.close();
      // All three subpaths go into one path with the same brush and fill type.
      ImageVectorBuilder.addPath(builder, (ArrayList)path.getNodes(), 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return phoneIcon = builder.build();
   }

   /** The phone icon under the names the settings rows read it by (SettingsSectionsContent/2). */
   public static final ImageVector getIcon() {
      return buildPhoneIcon();
   }

   /**
    * Another name for the same cached icon.
    */
   public static final ImageVector phoneIcon() {
      return buildPhoneIcon();
   }
}
