/*
 * Runs one of two tasks chosen by kind. Kind 0 refreshes the layout-bounds debug flag on every
 * active owner view, and any other kind loads the emoji font inside a trace section.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

public final class TracedRunnable implements Runnable {
    public final int kind;

    public TracedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ItemList views = OwnerView.ACTIVE_VIEWS;
                // The shared view list stays locked while it is read, so code that also locks it
                // cannot add or remove views during the loop.
                synchronized (views) {
                    Object[] items = views.items;
                    int size = views.size;
                    // Below API level 30 the debug setting is read here, and only views whose flag
                    // actually changed get a posted task; from level 30 on, every view gets one.
                    if (Build.VERSION.SDK_INT < 30) {
                        for (int i = 0; i < size; ++i) {
                            OwnerView view = (OwnerView) items[i];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            view.setShowLayoutBounds(ViewUtils.isLayoutDebugEnabled());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                view.post(new OwnerRunnable(view, 2));
                            }
                        }
                    } else {
                        for (int i = 0; i < size; ++i) {
                            OwnerView view = (OwnerView) items[i];
                            view.post(new OwnerRunnable(view, 3));
                        }
                    }
                }

                return;
            }
            default:
                try {
                    Trace.beginSection(TraceUtils.sectionName("EmojiCompat.EmojiCompatInitializer.run"));
                    if (EmojiSupport.isConfigured()) {
                        EmojiSupport.get().load();
                    }
                } finally {
                    // Ending the section in finally keeps trace sections balanced even if loading
                    // throws, and in that case the log below is skipped.
                    Trace.endSection();
                }

                if (LogUtils.isLoggable(4, "emoji")) {
                    LogUtils.println(4, "emoji", "emoji font loaded", null);
                }
        }
    }
}
