/*
 * Dialog shown over a FragmentActivity that copies the host window's system UI visibility onto its
 * own decor view when shown. It turns on window flag 8, the not-focusable flag, for the duration
 * of show and the copy. Afterwards it clears that flag only if the window did not already have it,
 * so a dialog its creator made not-focusable stays that way.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatDialog;

public final class FullscreenDialog extends AppCompatDialog {
	public final FragmentActivity host;

	public FullscreenDialog(FragmentActivity host, int themeResId) {
		super(host, themeResId);
		this.host = host;
	}

	@Override
	public final void show() {
		boolean notFocusableBefore = false;
		Window it = getWindow();
		if (it != null) {
			WindowManager.LayoutParams params = it.getAttributes();
			// Masking with 8 ignores the other bits: flags 0x18 count as set, 0x10 do not. A null
			// window or null attributes count as not set.
			if (params != null && (params.flags & 8) == 8) {
				notFocusableBefore = true;
			} else {
				notFocusableBefore = false;
			}
		}
		// Keep the dialog not focusable while showing so the copied system UI flags apply
		if (!notFocusableBefore) {
			Window window = getWindow();
			if (window != null) {
				window.setFlags(8, 8);
			}
		}
		super.show();
		Window hostWindow = this.host.getWindow();
		Integer visibility = null;
		if (hostWindow != null) {
			View decorView = hostWindow.getDecorView();
			if (decorView != null) {
				visibility = decorView.getSystemUiVisibility();
			}
		}
		if (visibility != null) {
			Window myWindow = getWindow();
			if (myWindow != null) {
				View decorView = myWindow.getDecorView();
				if (decorView != null) {
					decorView.setSystemUiVisibility(visibility);
				}
			}
		}
		if (!notFocusableBefore) {
			Window myWindow = getWindow();
			if (myWindow != null) {
				myWindow.clearFlags(8);
			}
		}
	}
}
