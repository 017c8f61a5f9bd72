/*
 * Holds one view's constraint data in four state objects plus a map, and moves it to and from a
 * LayoutParams. loadFrom copies a LayoutParams into layoutState and records the view id, and
 * applyTo writes layoutState back. clone starts a fresh instance from the constructor defaults and
 * copies the state objects into it. The constructor is the only place the defaults are set, so
 * clone depends on it for everything it does not copy.
 */
package unnamed;

import java.util.HashMap;

public final class ConstraintSet {
    public String name;

    public final LayoutState2 layoutState;
    public final MotionState motionState;
    public final PropertySetState propertySet;
    public final TransformState transformState;
    /**
     * Set by loadFrom and copied by clone; applyTo does not use it.
     */
    public int viewId;
    /**
     * Starts as an empty map in the constructor, and a clone gets its own new empty map rather
     * than this one.
     */
    public HashMap customAttributes;
    /**
     * clone copies this reference, so an original and its clone share the same object.
     */
    public ConstraintSetAttributes transform;


    /**
     * Copies layoutState into param field by field, sets the start and end margins through their
     * setters after the plain fields, and calls param.a() last, once every value is in place.
     * Fields are not always paired by matching letters: for example, param.A takes s.S and param.B
     * takes s.R.
     */
    public final void applyTo(LayoutParams param) {
        LayoutState2 s = this.layoutState;
        param.e = s.i;
        param.f = s.j;
        param.g = s.k;
        param.h = s.l;
        param.i = s.m;
        param.j = s.n;
        param.k = s.o;
        param.l = s.p;
        param.m = s.q;
        param.n = s.r;
        param.o = s.s;
        param.s = s.t;
        param.t = s.u;
        param.u = s.v;
        param.v = s.w;
        param.leftMargin = s.G;
        param.rightMargin = s.H;
        param.topMargin = s.I;
        param.bottomMargin = s.J;
        param.A = s.S;
        param.B = s.R;
        param.x = s.O;
        param.z = s.Q;
        param.E = s.x;
        param.F = s.y;
        param.p = s.A;
        param.q = s.B;
        param.r = s.C;
        param.G = s.z;
        param.T = s.D;
        param.U = s.E;
        param.I = s.U;
        param.H = s.V;
        param.K = s.X;
        param.J = s.W;
        param.W = s.m0;
        param.X = s.n0;
        param.L = s.Y;
        param.M = s.Z;
        param.P = s.a0;
        param.Q = s.b0;
        param.N = s.c0;
        param.O = s.d0;
        param.R = s.e0;
        param.S = s.f0;
        param.V = s.F;
        param.c = s.g;
        param.a = s.e;
        param.b = s.f;
        param.width = s.c;
        param.height = s.d;
        String str = s.l0;
        // A null s.l0 leaves param.Y with whatever value it already held, rather than clearing it.
        if (str != null) {
            param.Y = str;
        }
        param.Z = s.p0;

        param.setMarginStart(s.L);
        // Reads this.layoutState.K directly, which is the same object as s above.
        param.setMarginEnd(this.layoutState.K);
        param.a();
    }

    @Override
    public final ConstraintSet clone() {
        // The new instance starts from the constructor defaults, so anything not copied below
        // keeps those defaults.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.layoutState.a(this.layoutState);
        constraintSet.motionState.a(this.motionState);
        // propertySet is copied field by field, so each of its five fields, a to e, has to be
        // listed here.
        constraintSet.propertySet.a = this.propertySet.a;
        constraintSet.propertySet.b = this.propertySet.b;
        constraintSet.propertySet.d = this.propertySet.d;
        constraintSet.propertySet.e = this.propertySet.e;
        constraintSet.propertySet.c = this.propertySet.c;
        constraintSet.transformState.a(this.transformState);
        constraintSet.viewId = this.viewId;
        constraintSet.transform = this.transform;
        return constraintSet;

    }

    /**
     * Reverses applyTo for the fields both methods touch. It also reads a few that applyTo never
     * writes back: param.D into M, param.w into N, param.y into P and param.C into T.
     */
    public final void loadFrom(int mViewId, LayoutParams param) {
        this.viewId = mViewId;
        this.layoutState.i = param.e;
        this.layoutState.j = param.f;
        this.layoutState.k = param.g;
        this.layoutState.l = param.h;
        this.layoutState.m = param.i;
        this.layoutState.n = param.j;
        this.layoutState.o = param.k;
        this.layoutState.p = param.l;
        this.layoutState.q = param.m;
        this.layoutState.r = param.n;
        this.layoutState.s = param.o;
        this.layoutState.t = param.s;
        this.layoutState.u = param.t;
        this.layoutState.v = param.u;
        this.layoutState.w = param.v;
        this.layoutState.x = param.E;
        this.layoutState.y = param.F;
        this.layoutState.z = param.G;
        this.layoutState.A = param.p;
        this.layoutState.B = param.q;
        this.layoutState.C = param.r;
        this.layoutState.D = param.T;
        this.layoutState.E = param.U;
        this.layoutState.F = param.V;
        this.layoutState.g = param.c;
        this.layoutState.e = param.a;
        this.layoutState.f = param.b;
        this.layoutState.c = param.width;
        this.layoutState.d = param.height;
        this.layoutState.G = param.leftMargin;
        this.layoutState.H = param.rightMargin;
        this.layoutState.I = param.topMargin;
        this.layoutState.J = param.bottomMargin;
        this.layoutState.M = param.D;
        this.layoutState.U = param.I;
        this.layoutState.V = param.H;
        this.layoutState.X = param.K;
        this.layoutState.W = param.J;
        this.layoutState.m0 = param.W;
        this.layoutState.n0 = param.X;
        this.layoutState.Y = param.L;
        this.layoutState.Z = param.M;
        this.layoutState.a0 = param.P;
        this.layoutState.b0 = param.Q;
        this.layoutState.c0 = param.N;
        this.layoutState.d0 = param.O;
        this.layoutState.e0 = param.R;
        this.layoutState.f0 = param.S;
        this.layoutState.l0 = param.Y;
        this.layoutState.O = param.x;
        this.layoutState.Q = param.z;
        this.layoutState.N = param.w;
        this.layoutState.P = param.y;
        this.layoutState.S = param.A;
        this.layoutState.R = param.B;
        this.layoutState.T = param.C;
        this.layoutState.p0 = param.Z;
        // Start and end margins are read through the getters into K and L, the same fields applyTo
        // passes to setMarginEnd and setMarginStart.
        this.layoutState.K = param.getMarginEnd();
        this.layoutState.L = param.getMarginStart();
    }

    public ConstraintSet() {

        // Each holder is given its starting values field by field; a field left out here keeps
        // Java's default of 0, false or null.
        PropertySetState property = new PropertySetState();
        property.a = false;
        property.b = 0;
        property.c = 0;
        property.d = 1.0f;
        property.e = Float.NaN;
        this.propertySet = property;

        MotionState motion = new MotionState();
        motion.a = false;
        motion.b = -1;
        motion.c = 0;
        motion.d = null;
        motion.e = -1;
        motion.f = 0;
        motion.g = Float.NaN;
        motion.h = Float.NaN;
        motion.i = Float.NaN;
        motion.j = -1;
        motion.k = null;
        motion.l = -3;
        motion.m = -1;
        this.motionState = motion;

        LayoutState2 layoutState = new LayoutState2();
        layoutState.a = false;
        layoutState.b = false;
        layoutState.e = -1;
        layoutState.f = -1;
        layoutState.g = -1.0f;
        layoutState.h = true;
        layoutState.i = -1;
        layoutState.j = -1;
        layoutState.k = -1;
        layoutState.l = -1;
        layoutState.m = -1;
        layoutState.n = -1;
        layoutState.o = -1;
        layoutState.p = -1;
        layoutState.q = -1;
        layoutState.r = -1;
        layoutState.s = -1;
        layoutState.t = -1;
        layoutState.u = -1;
        layoutState.v = -1;
        layoutState.w = -1;
        layoutState.x = 0.5f;
        layoutState.y = 0.5f;
        layoutState.z = null;
        layoutState.A = -1;
        layoutState.B = 0;
        layoutState.C = 0.0f;
        layoutState.D = -1;
        layoutState.E = -1;
        layoutState.F = -1;
        layoutState.G = 0;
        layoutState.H = 0;
        layoutState.I = 0;
        layoutState.J = 0;
        layoutState.K = 0;
        layoutState.L = 0;
        layoutState.M = 0;
        // The seven fields N to T start at Integer.MIN_VALUE rather than -1 or 0.
        layoutState.N = Integer.MIN_VALUE;
        layoutState.O = Integer.MIN_VALUE;
        layoutState.P = Integer.MIN_VALUE;
        layoutState.Q = Integer.MIN_VALUE;
        layoutState.R = Integer.MIN_VALUE;
        layoutState.S = Integer.MIN_VALUE;
        layoutState.T = Integer.MIN_VALUE;
        layoutState.U = -1.0f;
        layoutState.V = -1.0f;
        layoutState.W = 0;
        layoutState.X = 0;
        layoutState.Y = 0;
        layoutState.Z = 0;
        layoutState.a0 = 0;
        layoutState.b0 = 0;
        layoutState.c0 = 0;
        layoutState.d0 = 0;
        layoutState.e0 = 1.0f;
        layoutState.f0 = 1.0f;
        layoutState.g0 = -1;
        layoutState.h0 = 0;
        layoutState.i0 = -1;
        layoutState.m0 = false;
        layoutState.n0 = false;
        layoutState.o0 = true;
        layoutState.p0 = 0;
        this.layoutState = layoutState;

        TransformState transform = new TransformState();
        transform.a = false;
        transform.b = 0.0f;
        transform.c = 0.0f;
        transform.d = 0.0f;
        transform.e = 1.0f;
        transform.f = 1.0f;
        transform.g = Float.NaN;
        transform.h = Float.NaN;
        transform.i = -1;
        transform.j = 0.0f;
        transform.k = 0.0f;
        transform.l = 0.0f;
        transform.m = false;
        transform.n = 0.0f;
        this.transformState = transform;

        this.customAttributes = new HashMap();

    }
}
