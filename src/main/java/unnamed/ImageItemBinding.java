/*
 * View binding for a layout whose root is a FrameLayout holding one ImageView; getRoot returns
 * that frame so callers can attach it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.garvivel.messenger.coreui.view.ImageView;

public final class ImageItemBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final ImageView imageView;

   public ImageItemBinding(FrameLayout rootView, ImageView imageView) {
      this.rootView = rootView;
      this.imageView = imageView;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
