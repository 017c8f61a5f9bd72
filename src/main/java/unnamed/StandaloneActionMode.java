/*
 * Action mode that shows its title, subtitle and custom view on an ActionBarContextView and keeps
 * its own ey7 menu, built in the constructor and linked back to this instance. The resource-id
 * setters resolve strings through the stored Context and delegate to the CharSequence setters. a()
 * runs its callback step at most once, guarded by a flag.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class StandaloneActionMode extends o8 implements cy7 {
    public final Context Z;
    public final ud0 o0;
    public boolean q0;
    public final ActionBarContextView n0;
    public WeakReference p0;
    public final ey7 r0;

    /**
     * q0 starts false, and the first call sets it before o0.r(this), so any later call returns at
     * once.
     */
    @Override
    public final void a() {
        if (this.q0) {
            return;
        }
        this.q0 = true;
        this.o0.r(this);
    }

    @Override
    public final View b() {
        // Returns null before any custom view is set, after i(null), or once the view has been
        // collected.
        WeakReference weakReference = this.p0;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ey7 c() {
        return this.r0;
    }

    @Override
    public final MenuInflater d() {
        return new mfc(this.n0.getContext());
    }

    @Override
    public final CharSequence e() {
        return this.n0.getSubtitle();
    }

    @Override
    public final CharSequence f() {
        return this.n0.getTitle();
    }

    @Override
    public final void g() {
        this.o0.s(this, this.r0);
    }

    @Override
    public final boolean h() {
        return this.n0.F0;
    }

    @Override
    public final void i(View view) {
        this.n0.setCustomView(view);
        // Only a weak reference is kept; a null view clears it, so b() then returns null.
        this.p0 = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void k(int i) {
        // Resolves the resource id through Z and hands the string to l, which sets the subtitle.
        l(this.Z.getString(i));
    }

    @Override
    public final void l(CharSequence charSequence) {
        this.n0.setSubtitle(charSequence);
    }

    @Override
    public final void m(int i) {
        // Resolves the resource id through Z and hands the string to n, which sets the title.
        n(this.Z.getString(i));
    }

    @Override
    public final void n(CharSequence charSequence) {
        this.n0.setTitle(charSequence);
    }

    @Override
    public final void o(boolean z) {
        // Sets the inherited Y flag and the view's title-optional setting together.
        this.Y = z;
        this.n0.setTitleOptional(z);
    }

    @Override
    public final boolean j(ey7 menu, MenuItem item) {
        return ((hn1) this.o0.X).N(this, item);
    }

    @Override
    public final void x(ey7 menu) {
        // g() runs first; the presenter call is skipped when the view has no presenter.
        g();
        androidx.appcompat.widget.b presenter = this.n0.q0;
        if (presenter != null) {
            presenter.n();
        }
    }

    public StandaloneActionMode(Context context, ActionBarContextView contextView, ud0 callback) {
        this.Z = context;
        this.n0 = contextView;
        this.o0 = callback;
        // The menu is built from the view's context, not the context argument, and its e field is
        // set only after r0 is assigned.
        ey7 menuBuilder = new ey7(contextView.getContext());
        menuBuilder.l = 1;
        this.r0 = menuBuilder;
        this.r0.e = this;
    }
}
