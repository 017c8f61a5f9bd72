/*
 * Layout coordinator for a Node that measures, places, draws and hit-tests by working through the
 * node's children. Intrinsic sizes come from the node's LayoutMeasurePolicy. Measuring first
 * resets each child's usage and then runs the node's G0 policy. Drawing visits the children and
 * can outline the bounds. Hit testing walks the children from last to first. An ip6 delegate
 * exists from construction only when the coordinator's r0 is set, or is created later by J0; while
 * it exists, M0 returns it and alignment-line queries in Y go to it.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class MeasuredLayoutNode extends ScreenFragment {
    public final imc intrinsicsNode;
    /**
     * Null until J0 runs, unless the coordinator's r0 was non-null at construction.
     */
    public ip6 layoutDelegate;

    @Override
    public qo7 M0() {
        ip6 delegate = layoutDelegate;
        return delegate;
    }

    @Override
    public Modifier.Node O0() {
        imc intrinsicsNode = this.intrinsicsNode;
        return intrinsicsNode;
    }

    @Override
    public void J0() {
        ip6 localDelegate = layoutDelegate;
        // Creates the delegate at most once; later calls keep the existing instance.
        if (localDelegate == null) {
            ip6 delegate = new ip6(this);
            layoutDelegate = delegate;
        }
    }

    @Override
    public int b(int height) {
        // The node's RequestContext supplies the policy. The policy gets the coordinator that owns
        // the adapter node's P0, the node's m() children and the given size, and this method uses
        // the policy's d.
        RequestContext adapter = E0.t();
        LayoutMeasurePolicy policy = adapter.L();
        Node node = (Node) adapter.Y;
        return policy.d((ScreenFragment) node.P0.owner, node.m(), height);
    }

    @Override
    public Placeable q(long constraints) {
        U(constraints);
        Node coordinator = E0;
        ArrayBuffer children = coordinator.A();
        Object[] childArray = children.X;
        int count = children.Z;
        // Before the policy runs, every child's v0 is set back to NotUsed. The loop is bounded by
        // the buffer count Z, not by childArray.length.
        for (int i0 = 0; i0 < count; i0 = i0 + 1) {
            Node child = (Node) childArray[i0];
            tu7 phase = child.Q0.p;
            x57 usage = x57.NotUsed;
            phase.v0 = usage;
        }
        // The policy measures against this coordinator, the children and the constraints. The
        // result goes to i1, Z0 runs next, and this coordinator is returned as the Placeable.
        MeasuredSize measured = coordinator.G0.b(this, coordinator.m(), constraints);
        i1(measured);
        Z0();
        return this;
    }

    @Override
    public void e1(Canvas3 canvas, GraphicsLayer paint) {
        Node node = E0;
        u69 owner = LayoutNodeOwnerKt.getOwner(node);
        ArrayBuffer children = node.z();
        Object[] childArray = children.X;
        // Only children whose L() is true are drawn, in list order, so later children paint over
        // earlier ones.
        for (int idx = 0; idx < children.Z; idx++) {
            Node c = (Node) childArray[idx];
            if (c.L()) {
                c.i(canvas, paint);
            }
        }
        // The outline is drawn only when the owner shows layout bounds. Z packs the width in its
        // high 32 bits and the height in its low 32 bits. For example, width 100 and height 40
        // give a rectangle from (0.5, 0.5) to (99.5, 39.5), which keeps the 1-pixel stroke inside
        // the bounds.
        if (((SuspendingMapper) owner).getShowLayoutBounds()) {
            long sz = Z;
            PaintState dbgPaint = boundsPaint;
            canvas.j(0.5f, 0.5f, ((int) (sz >> 32)) - 0.5f, ((int) (sz & 0xFFFFFFFF)) - 0.5f, dbgPaint);
        }
    }

    @Override
    public int I(int height) {
        RequestContext adapter = E0.t();
        // Same lookup as b, but the answer comes from the policy's e.
        LayoutMeasurePolicy policy = adapter.L();
        Node node = (Node) adapter.Y;
        return policy.e((ScreenFragment) node.P0.owner, node.m(), height);
    }

    @Override
    public int m(int width) {
        RequestContext adapter = E0.t();
        // Same lookup as b, with the width passed to the policy's c.
        LayoutMeasurePolicy policy = adapter.L();
        Node node = (Node) adapter.Y;
        return policy.c((ScreenFragment) node.P0.owner, node.m(), width);
    }

    @Override
    public int o(int width) {
        RequestContext adapter = E0.t();
        // Same lookup as b, with the width passed to the policy's a.
        LayoutMeasurePolicy policy = adapter.L();
        Node node = (Node) adapter.Y;
        return policy.a((ScreenFragment) node.P0.owner, node.m(), width);
    }

    @Override
    public void R(long position, float zLayer, Function1 layerBlock) {
        long pos = position;
        float z = zLayer;
        Function1 block = layerBlock;
        // R and S both place through f1, one with a layer block and the other with a
        // GraphicsLayer, and neither passes both. When x0 is true, the f0 call on the measure pass
        // is skipped.
        f1(pos, z, block, null);
        if (x0) {
            return;
        }
        E0.Q0.p.f0();
    }

    @Override
    public void S(long position, float zLayer, GraphicsLayer paint) {
        long pos = position;
        float z = zLayer;
        GraphicsLayer layerPaint = paint;
        f1(pos, z, null, layerPaint);
        if (x0) {
            return;
        }
        E0.Q0.p.f0();
    }

    @Override
    public int Y(re line) {
        // While a delegate exists, it answers the alignment-line query and the pass state is not
        // touched.
        ip6 delegate = layoutDelegate;
        if (delegate != null) {
            return delegate.Y(line);
        }
        tu7 pass = E0.Q0.p;
        MeasurePassState state = pass.I0;
        // Unless w0 is set, a query during Measuring sets changedPosition, and also G0 and H0 when
        // the state is valid. A query in any other phase sets changedVisibility instead.
        if (!pass.w0) {
            MeasurePhase phase = pass.p0.d;
            MeasurePhase measuring = MeasurePhase.Measuring;
            if (phase == measuring) {
                state.changedPosition = true;
                if (state.valid) {
                    pass.G0 = true;
                    pass.H0 = true;
                }
            } else {
                state.changedVisibility = true;
            }
        }
        TimelineInput input = pass.e();
        // y0 is forced true only while pass.A() runs, then set back to its earlier value.
        boolean inputPrevious = input.y0;
        input.y0 = true;
        pass.A();
        input.y0 = inputPrevious;
        Object offset = state.cache.get(line);
        Integer resolved = (Integer) offset;
        if (resolved != null) {
            return resolved.intValue();
        }
        // Integer.MIN_VALUE is returned when the cache has no offset for the line.
        return Integer.MIN_VALUE;
    }

    @Override
    public void V0(vr8 pointer, long hitTestWidth, ReadOnlyBackedList hitPoints, int pointerType, boolean isLast) {
        vr8 source = pointer;
        ReadOnlyBackedList results = hitPoints;
        boolean last = isLast;
        Node node = E0;
        // A hit first needs source.q(node) to be true and then q1 to accept the position. If q1
        // rejects it, only pointerType 1 can still hit, and only when G0 returns a finite
        // distance; in that case last is cleared before the children are tested.
        boolean insideMinBounds = source.q(node);
        boolean withinBounds = insideMinBounds;
        if (insideMinBounds) {
            insideMinBounds = q1(hitTestWidth);
            if (!insideMinBounds) {
                boolean filteredPointer = false;
                if (pointerType == 1) {
                    float distanceToPoint = G0(hitTestWidth, N0());
                    float distanceFromEdge = distanceToPoint;
                    // finite distance: the pointer is near enough to count as a touch
                    if ((Float.floatToRawIntBits(distanceFromEdge) & 0x7FFFFFFF) < 2139095040) {
                        filteredPointer = true;
                    }
                }
                withinBounds = filteredPointer;
                if (filteredPointer) {
                    last = false;
                }
            }
        }
        if (withinBounds) {
            int savedCursor = results.cursor;
            ArrayBuffer children = node.z();
            Object[] childArray = children.X;
            int count = children.Z;
            // Children are tested from the last to the first. The loop stops early once a child
            // leaves a minimum distance below zero with j true and i false, and source.o(results,
            // child) returns false.
            int i = count - 1;
            while (i >= 0) {
                count = i;
                Node child = (Node) childArray[i];
                if (child.L()) {
                    source.k(child, hitTestWidth, results, pointerType, last);
                    long lastDistance = results.minValue();
                    float minDistance = udf.f(lastDistance);
                    if (minDistance < 0.0f && udf.j(lastDistance) && !udf.i(lastDistance) && !source.o(results, child)) {
                        break;
                    }
                }
                i = count - 1;
            }
            // The cursor saved before the child tests is put back, so the nested tests do not
            // leave it moved.
            results.cursor = savedCursor;
        }
    }

    static {
        // Builds the paint shared by e1's bounds outline: color ColorStop.d, a 1-pixel stroke
        // width and style 1.
        PaintState debugPaint = UiHelpers.createPaint();
        long red = ColorStop.d;
        debugPaint.setColorLong(red);
        debugPaint.setStrokeWidth(1.0f);
        debugPaint.setStyle(1);
        boundsPaint = debugPaint;
    }

    public MeasuredLayoutNode(Node coordinator) {
        super(coordinator);
        imc intrinsicsNode = new imc();
        // n0 starts at 0, and r0 links the intrinsics node back to this coordinator.
        intrinsicsNode.n0 = 0;
        this.intrinsicsNode = intrinsicsNode;
        this.intrinsicsNode.r0 = this;
        ip6 initialDelegate = coordinator.r0 != null ? new ip6(this) : null;
        this.layoutDelegate = initialDelegate;
    }
    public static final PaintState boundsPaint;
}
