/*
 * Holds a path's start point, closed flag and list of curves. The list constructor copies the
 * given list, so later changes to the caller's list do not reach curves. The empty constructor
 * leaves start null and closed false.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF start;
    public boolean closed;

    @Override
    public final String toString() {
        // There is no separator before "closed", so two curves on a closed shape print as
        // ShapeData{numCurves=2closed=true}.
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }

    public ShapeData(PointF start, boolean closed, List list) {
        this.start = start;
        this.closed = closed;
        this.curves = new ArrayList(list);
    }

    public ShapeData() {
        this.curves = new ArrayList();
    }
}
