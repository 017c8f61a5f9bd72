/*
 * Click listener that hands its CameraExtensionOption to the fragment's selectOption, along with a
 * mode number chosen by variant.
 */
package unnamed;

import android.view.View;

import com.garvivel.messenger.camera.CameraExtensionFragment;

public final class CameraExtensionClickListener implements View.OnClickListener {
   public final int variant;
   public final CameraExtensionFragment fragment;
   public final CameraExtensionOption option;

   public CameraExtensionClickListener(CameraExtensionFragment fragment, CameraExtensionOption option, int variant) {
      this.variant = variant;
      this.fragment = fragment;
      this.option = option;
   }

   @Override
   public final void onClick(View view) {
      CameraExtensionOption option = this.option;
      CameraExtensionFragment fragment = this.fragment;
      // Variants 0 and 1 pass through as they are; any other value, negatives included, becomes
      // mode 2.
      switch (this.variant) {
         case 0:
            fragment.selectOption(option, 0);
            break;
         case 1:
            fragment.selectOption(option, 1);
            break;
         default:
            fragment.selectOption(option, 2);
      }
   }
}
