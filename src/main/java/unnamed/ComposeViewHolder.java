/*
 * Holder tied to a View and a MessageList session. run looks up the View's ComposerLock and
 * checks, under that lock, whether this holder is its owner. It runs the lock only in that case.
 * getSession returns the held session.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ComposeViewHolder implements CallbackHolder3 {
    public final Object listeners;
    public volatile Object holder;

    public ComposeViewHolder() {
        listeners = new CopyOnWriteArraySet<>();
    }

    public ComposeViewHolder(View listeners, MessageList holder) {
        super();
        this.listeners = listeners;
        this.holder = holder;
    }

    @Override
    public void run() {
        final ComposerLock tmp = LerpHelper.lockOf(((View) listeners));
        final boolean different;
        synchronized (tmp) {
            different = this != tmp.owner;
        }
        if (different) {
            return;
        }

        LerpHelper.lockOf(
                (View) listeners
        ).run();
    }

    @Override
    public CameraResult getSession() {
        return (MessageList) holder;
    }
}
