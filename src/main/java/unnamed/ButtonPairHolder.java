/*
 * Wraps two MessengerButtons as a ViewBinding whose root is the first button, so any code that
 * reads getRoot gets primaryButton and never secondaryButton.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garvivel.messenger.coreui.view.theme.MessengerButton;

public final class ButtonPairHolder implements ViewBinding {
  public final MessengerButton primaryButton;
  public final MessengerButton secondaryButton;

  public ButtonPairHolder(MessengerButton messengerButton, MessengerButton messengerButton2) {
    this.primaryButton = messengerButton;
    this.secondaryButton = messengerButton2;
  }

  @Override
  public final View getRoot() {
    return this.primaryButton;
  }
}
