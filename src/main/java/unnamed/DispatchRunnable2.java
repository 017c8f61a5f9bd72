/*
 * Runs one of a few deferred UI actions, chosen by the kind fixed at construction and applied to
 * the stored target object. The target must have the type its kind expects, or the cast throws
 * ClassCastException when run is called. Kind 5 starts a postponed enter transition on the context
 * menu activity, kind 14 switches nested scrolling back on for a view group, and kind 17 forwards
 * to a wrapped Runnable. Every other kind value, negative ones included, throws
 * IllegalStateException naming the kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.coroutines.Continuation;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    /**
     * Type depends on kind: ContextMenuActivity for 5, ViewGroup for 14, Runnable for 17.
     */
    public final Object target;

    public DispatchRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((ContextMenuActivity) this.target).startPostponedEnterTransition();
                break;
            case 14:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                break;
            // Runs the wrapped task on whatever thread runs this one, with no extra posting.
            case 17:
                ((Runnable) this.target).run();
                break;
            // Each kind listed here fails at once instead of doing nothing silently.
            case 0: case 1: case 2: case 3: case 4: case 6: case 7: case 8:
            case 9: case 11: case 12: case 13: case 15: case 16: case 18: case 19: case 20:
            case 21: case 22: case 24: case 25: case 26: case 27: case 28:
                // Set aside in DispatchRunnable2SetAside.java: nothing creates these kinds.
                throw new IllegalStateException("DispatchRunnable2 kind " + this.kind);
            default:
                // Kinds 10, 23 and the default body (29) stand in DispatchRunnable2SetAside.java too.
                throw new IllegalStateException("DispatchRunnable2 kind " + this.kind);
        }
    }
}
