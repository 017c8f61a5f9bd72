package com.garvivel.messenger.onboarding.modern;

import com.google.android.material.tabs.TabLayout;

/**
 * The sign-in screen's tabs (SignInBinding.content): a selected tab picks the input mode, the
 * first the Garvivel ID (the mode the screen starts in, as the tab layout starts on its first
 * tab), the second the phone number; the mode's collector then shows that field. Equal for one
 * screen, so re-binding the view does not add it twice.
 */
public final class SignInListener implements TabLayout.OnTabSelectedListener {
    public final SignIn fragment;

    public SignInListener(SignIn fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.fragment.getModel().usePhoneNumber.setValue(Boolean.valueOf(tab.getPosition() == 1));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Only the newly selected tab decides the mode.
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // The mode is already the tab's; setting it again changes nothing.
        onTabSelected(tab);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignInListener && ((SignInListener) other).fragment == this.fragment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.fragment);
    }
}
