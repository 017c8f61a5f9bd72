/*
 * Runnable that shows or hides a progress indicator view depending on a mode fixed at
 * construction: mode 0 shows it, and any other mode hides it.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressVisibilityTask implements Runnable {

    public final int mode;
    public final ProgressIndicatorView progressView;

    public ProgressVisibilityTask(ProgressIndicatorView progressbar, int n) {
        this.mode = n;
        this.progressView = progressbar;
    }

    @Override
    public final void run() {
        int n = this.mode;
        ProgressIndicatorView progressbar = this.progressView;
        switch (n) {
            case 0: {
                // The show time is recorded only when minHideDelay is positive; otherwise
                // showStartTime keeps its previous value.
                if (progressbar.minHideDelay > 0) {
                    progressbar.showStartTime = SystemClock.uptimeMillis();
                }
                // 0 is View.VISIBLE.
                progressbar.setVisibility(0);
                break;
            }
            default: {
                ((AnimatedVisibilityDrawable) progressbar.getCurrentDrawable()).setVisible(false, false, true);
                if ((progressbar.getProgressDrawable() == null || !progressbar.getProgressDrawable().isVisible())
                        && (progressbar.getIndeterminateDrawable() == null || !progressbar.getIndeterminateDrawable().isVisible())) {
                    progressbar.setVisibility(4);
                }
                // The show time is reset to -1 on the hide path whether or not the view's
                // visibility changed.
                progressbar.showStartTime = -1L;
            }
        }
    }
}
