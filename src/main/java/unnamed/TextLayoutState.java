/*
 * Holds text drawing state: a RenderStyle parameter block, separate fill and stroke Paints,
 * optional shadow and stroke layer rectangles, flags, a layout cache and font state. The
 * no-argument constructor builds defaults. The copy constructor rebuilds another state's parts
 * into new objects so that edits to its Paints, style object, k array or layers stay separate from
 * the source.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Arrays;
import androidx.collection.MutableObjectFloatMap;

public final class TextLayoutState {
    public final RenderStyle params;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final LayoutCache layoutCache;
    public final WindowLayoutCallback fontState;
    public boolean hasShadow;
    public boolean hasStroke;
    public LayerRect shadowLayer;
    public LayerRect strokeLayer;
    public boolean isBold;

    /**
     * Every RenderStyle field is assigned one by one. Only k is duplicated with Arrays.copyOf, so
     * the two styles never share that array, and a null k stays null.
     */
    public TextLayoutState(TextLayoutState other) {
        RenderStyle source = other.params;
        RenderStyle copy = new RenderStyle();
        copy.a = source.a;
        copy.b = source.b;
        copy.c = source.c;
        copy.d = source.d;
        copy.e = source.e;
        copy.f = source.f;
        copy.g = source.g;
        copy.h = source.h;
        copy.i = source.i;
        copy.j = source.j;
        copy.k = source.k != null ? Arrays.copyOf(source.k, source.k.length) : null;
        copy.l = source.l;
        copy.m = source.m;
        copy.n = source.n;
        copy.o = source.o;
        copy.p = source.p;
        copy.q = source.q;
        copy.r = source.r;
        copy.s = source.s;
        copy.t = source.t;
        copy.u = source.u;
        copy.v = source.v;
        copy.w = source.w;
        copy.x = source.x;
        copy.y = source.y;
        copy.z = source.z;
        copy.A = source.A;
        copy.B = source.B;
        copy.C = source.C;
        copy.D = source.D;
        copy.E = source.E;
        copy.F = source.F;
        copy.G = source.G;
        copy.H = source.H;
        copy.I = source.I;
        copy.J = source.J;
        copy.K = source.K;
        copy.L = source.L;
        copy.M = source.M;
        copy.N = source.N;
        copy.O = source.O;
        copy.P = source.P;
        copy.Q = source.Q;
        copy.R = source.R;
        copy.S = source.S;
        copy.T = source.T;
        copy.U = source.U;
        copy.V = source.V;
        copy.W = source.W;
        this.params = copy;
        this.hasShadow = other.hasShadow;
        this.hasStroke = other.hasStroke;
        // A null layer stays null; a non-null one is copied with LayerRect.copyOf instead of being
        // shared.
        this.shadowLayer = other.shadowLayer != null ? LayerRect.copyOf(other.shadowLayer) : null;
        this.strokeLayer = other.strokeLayer != null ? LayerRect.copyOf(other.strokeLayer) : null;
        this.isBold = other.isBold;
        // new Paint(Paint) copies the source's settings into a separate Paint, so a later color or
        // style change on one paint leaves the other alone.
        this.fillPaint = new Paint(other.fillPaint);
        this.strokePaint = new Paint(other.strokePaint);
        this.layoutCache = new LayoutCache(other.layoutCache.state);
        // The source's fontState value must hold a MutableObjectFloatMap, since it is cast to one
        // here to build the new callback.
        this.fontState = new WindowLayoutCallback((MutableObjectFloatMap) other.fontState.value);
    }

    public TextLayoutState() {
        // params starts from RenderStyles.createDefault; the boolean flags start false and both
        // layers start null by Java defaults.
        this.params = RenderStyles.createDefault();
        Paint paint = new Paint();
        // The fill and stroke paints get the same flags, hinting and default typeface, and differ
        // only in setStyle.
        paint.setFlags(193);
        paint.setHinting(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT);
        this.fillPaint = paint;
        Paint paint2 = new Paint();
        paint2.setFlags(193);
        paint2.setHinting(0);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setTypeface(Typeface.DEFAULT);
        this.strokePaint = paint2;
        this.layoutCache = new LayoutCache();
        this.fontState = new WindowLayoutCallback(9);
    }
}
