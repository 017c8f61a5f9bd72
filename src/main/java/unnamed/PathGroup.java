/*
 * Draw node that holds an ordered list of child draw nodes and one matrix, and draws the children
 * one after another on the same canvas with the same params and alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class PathGroup extends DrawNode {
    public final ArrayList paths;
    public final Matrix matrix;

    public PathGroup(ArrayList arrayList, Matrix matrix) {
        this.paths = arrayList;
        this.matrix = matrix;
    }

    // Children are drawn with the group's own matrix; the parent matrix is not used
    @Override
    public final void draw(Matrix parentMatrix, DrawParams params, int alpha, Canvas canvas) {
        ArrayList arrayList = this.paths;
        // The size is read once, so the list must not change size while drawing, and each element
        // must be a DrawNode or the cast fails.
        for (int i = 0, size = arrayList.size(); i < size; i++) {
            DrawNode drawNode = (DrawNode) arrayList.get(i);
            drawNode.draw(this.matrix, params, alpha, canvas);
        }
    }
}
