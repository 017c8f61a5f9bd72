/*
 * Runs a submitted command on the next draw of the owner's decor view. attach registers this
 * object as a draw listener. execute stores the command and forces a redraw, and onDraw runs the
 * command. Afterwards, or once the deadline passes with nothing pending, onDraw posts run, which
 * removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity owner;
    /**
     * Uptime 10000 ms after construction. After that point, a draw with no pending command
     * detaches the listener.
     */
    public final long deadline;
    /**
     * True while registered as a draw listener. attach uses it to add the listener only once, and
     * onDraw clears it when it schedules removal.
     */
    public boolean scheduled;
    /**
     * Only the latest command is kept: a second execute before the next draw replaces the first.
     */
    public Runnable pending;

    public DrawExecutor(HostActivity owner) {
        this.owner = owner;
        this.deadline = (SystemClock.uptimeMillis() + 10000L);
    }

    public final void attach(View decorView) {
        if (!this.scheduled) {
            this.scheduled = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        this.pending = command;

        View decorView = this.owner.getWindow().getDecorView();
        decorView.getClass();

        // While registered, a redraw makes onDraw run the command. invalidate is called only on
        // the main looper; other threads use postInvalidate.
        if (this.scheduled) {
            if (Objects3.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            }
            else {
                decorView.postInvalidate();
            }

            return;
        } else {
            // When not registered, this object is handed to DispatchRunnable4 on the next
            // animation frame instead.
            decorView.postOnAnimation(new DispatchRunnable4(18, this));
        }

    }

    @Override
    public final void onDraw() {
        // The command runs and is then cleared. Removal follows only if the owner's task queue
        // reports running, a flag read under the queue's lock.
        Runnable pending = this.pending;
        if (pending != null) {
            pending.run();
            this.pending = null;

            TaskQueue2 vm = (TaskQueue2)this.owner.taskQueue.getValue();
            boolean isRunning;
            synchronized (vm.lock) {
                isRunning = vm.running;
            }

            if (isRunning) {
                this.scheduled = false;

                View decorView = owner.getWindow().getDecorView();
                // Removal is posted instead of done here because ViewTreeObserver forbids removing
                // a draw listener from inside onDraw.
                decorView.post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.scheduled = false;

            View decorView = owner.getWindow().getDecorView();
            decorView.post(this);
        }
    }

    @Override
    public final void run() {
        View decorView = this.owner.getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();

        observer.removeOnDrawListener(this);
    }
}
