/*
 * Holds the extra-option keys for image loading and small helpers that read and write them. Each
 * key is built from one value. The getters fetch a request's extra through
 * OptionsAccessor.getExtra and cast it to a fixed type, so each key must only ever hold values of
 * that type. The setters write into an ImageRequestBuilder, either into its mutable extras or into
 * its scope.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.widget.ImageView;

public abstract class BitmapConfigs {
   public static final ConstantValue2 sizeKey = new ConstantValue2(RequestInterceptor.DEFAULT);
   public static final ConstantValue2 bitmapConfigKey = new ConstantValue2(ImageUtils2.PREFERRED_HARDWARE_CONFIG);
   public static final ConstantValue2 colorSpaceKey = new ConstantValue2(null);
   public static final ConstantValue2 allowHardwareKey;
   public static final ConstantValue2 memoryCacheKey;
   public static final ConstantValue2 allowRgb565Key;
   public static final ConstantValue2 allowAnimatedKey;

   static {
      Boolean enabled = Boolean.TRUE;
      allowHardwareKey = new ConstantValue2(enabled);
      memoryCacheKey = new ConstantValue2(null);
      allowRgb565Key = new ConstantValue2(enabled);
      allowAnimatedKey = new ConstantValue2(Boolean.FALSE);
   }

   /**
    * The boolean is autoboxed before it is stored under the RGB_565 key.
    */
   public static final void setAllowRgb565(ImageRequestBuilder builder, boolean allow) {
      builder.getMutableExtras().set(allowRgb565Key, allow);
   }

   /**
    * The extra is unboxed, so a null value here throws NullPointerException rather than returning
    * false.
    */
   public static final boolean isAllowHardware(LoadRequest request) {
      return (Boolean)OptionsAccessor.getExtra(request, allowHardwareKey);
   }

   public static final Bitmap.Config getBitmapConfig(LoadRequest request) {
      return (Bitmap.Config)OptionsAccessor.getExtra(request, bitmapConfigKey);
   }

   public static final ColorSpace getColorSpace(LoadRequest request) {
      return (ColorSpace)OptionsAccessor.getExtra(request, colorSpaceKey);
   }

   /**
    * Replaces the builder's scope with a new ImageViewTarget around the view, dropping any scope
    * set earlier.
    */
   public static final void setImageView(ImageRequestBuilder builder, ImageView view) {
      builder.scope = new ImageViewTarget(view);
   }
}
