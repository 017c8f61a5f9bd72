/*
 * View binding for a layout made of a root FrameLayout and an ImageView; getRoot returns the
 * FrameLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class LayoutWithImageBinding implements ViewBinding {
   public final FrameLayout rootLayout;
   public final ImageView imageView;

   public LayoutWithImageBinding(FrameLayout rootLayout, ImageView imageView) {
      this.rootLayout = rootLayout;
      this.imageView = imageView;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
