/*
 * Routes RecyclerView touch events to one of three delegates chosen by kind, and blocks them while
 * a disallow flag is set. Kind 0 forwards to an s45, and kind 1 to the listener a gra picks for
 * each event, with more listeners added through f. Any other kind forwards to a GestureDetector. d
 * sets the flag, reset and b can clear it, and c reports it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class RecyclerItemTouchListener implements yka, asa {
    /**
     * Disallow flag: while it is set, b never intercepts and kind 1 stops forwarding in a.
     */
    public boolean b;
    public final int a;
    public final Object c;

    /**
     * The no-argument constructor builds kind 1 around a new gra.
     */
    public RecyclerItemTouchListener() {
        this.a = 1;
        this.c = new gra(new l8c());
    }

    public RecyclerItemTouchListener(int kind, Object delegate) {
        this.a = kind;
        this.c = delegate;
    }

    private final void e(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final boolean b(RecyclerView recyclerView, MotionEvent motionEvent) {
        int kind = this.a;
        boolean intercept = true;
        Object delegate = this.c;
        switch (kind) {
            case 0:
                if (this.b && sje.h(motionEvent)) {
                    this.b = false;
                }
                if (this.b || !((s45) delegate).b(recyclerView, motionEvent)) {
                    intercept = false;
                }
                return intercept;
            case 1:
                if (this.b && sje.h(motionEvent)) {
                    this.b = false;
                }
                if (this.b || !((yka) ((gra) delegate).t(motionEvent)).b(recyclerView, motionEvent)) {
                    intercept = false;
                }
                return intercept;
            default:
                if (this.b && sje.h(motionEvent)) {
                    this.b = false;
                }
                if (this.b || !((GestureDetector) delegate).onTouchEvent(motionEvent)) {
                    intercept = false;
                }
                return intercept;
        }
    }

    @Override
    public final void a(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Kind 0 forwards every event regardless of the flag, kind 1 only while the flag is clear,
        // and other kinds drop it.
        int kind = this.a;
        Object delegate = this.c;
        switch (kind) {
            case 0:
                ((s45) delegate).b(recyclerView, motionEvent);
                return;
            case 1:
                if (!this.b) {
                    ((yka) ((gra) delegate).t(motionEvent)).a(recyclerView, motionEvent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean c() {
        switch (this.a) {
            case 0:
                return this.b;
            case 1:
                return this.b;
            default:
                return true;
        }
    }

    @Override
    public final void reset() {
        switch (this.a) {
            case 0:
                this.b = false;
                return;
            case 1:
                this.b = false;
                return;
            default:
                // The GestureDetector is also fed the event from sje.c() when the flag is cleared.
                this.b = false;
                ((GestureDetector) this.c).onTouchEvent(sje.c());
                return;
        }
    }

    /**
     * Works only for kind 1, where c is a gra; other kinds fail with ClassCastException. A key
     * already present has its listener replaced, as HashMap.put does.
     */
    public void f(bzc key, yka listener) {
        ((HashMap) ((gra) this.c).Y).put(key, listener);
    }

    @Override
    public final void d(boolean disallow) {
        // Kind 0 sets the flag even when disallow is false. The other kinds only ever set it here,
        // so clearing is left to reset and b.
        switch (this.a) {
            case 0:
                this.b = true;
                return;
            case 1:
                if (disallow) {
                    this.b = disallow;
                    return;
                }
                return;
            default:
                if (disallow) {
                    this.b = disallow;
                    ((GestureDetector) this.c).onTouchEvent(sje.c());
                    return;
                }
                return;
        }
    }
}
