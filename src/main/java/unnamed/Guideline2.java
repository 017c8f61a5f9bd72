/*
 * Guideline widget for the constraint solver: a zero-thickness line with one anchor, placed
 * startMargin past the parent's begin anchor, endMargin before its end anchor, or at guidePercent
 * of the end position. Orientation 1 uses the left anchor and spans the parent's height;
 * orientation 0 uses the top anchor and spans its width. addToSolver writes the equations,
 * updateFromSolver reads the result back, and setAnchorPosition pins a value before the next
 * solve.
 */
package unnamed;

import java.util.HashMap;

public final class Guideline2 extends ConstraintWidget {
    public float   guidePercent = -1.0f;
    public int     startMargin  = -1;
    public int     endMargin    = -1;
    public boolean dirty;
    public int     orientation  = 0;
    public ConstraintAnchor anchor = top;

    /**
     * Every anchor slot points to the one anchor, so the widget exposes only that edge.
     */
    public Guideline2() {
        anchors.clear();
        anchors.add(anchor);
        int length = listAnchors.length;
        for (int i = 0; i < length; i++) {
            listAnchors[i] = anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        // Reports resolved only between setAnchorPosition and the next addToSolver, which clears
        // the flag.
        return dirty;
    }

    @Override
    public final boolean isResolvedVertically() {
        return dirty;
    }

    @Override
    public final void updateFromSolver(ConstraintSystem system, boolean optimize) {
        if (parent == null) return;
        // The solved value becomes x for a vertical line (orientation 1) or y for a horizontal
        // one.
        int position = ConstraintSystem.getObjectVariableValue(anchor);
        if (orientation == 1) {
            x = position;
            y = 0;
            setHeight(parent.getHeight());
            setWidth(0);
            return;
        }
        x = 0;
        y = position;
        setWidth(parent.getWidth());
        setHeight(0);
    }

    public final void setAnchorPosition(int value) {
        anchor.setFinalValue(value);
        dirty = true;
    }

    public final void setOrientation(int value) {
        if (orientation == value) {
            return;
        }
        orientation = value;
        anchors.clear();
        // Rebuild the anchor lists so every slot follows the new edge, as the constructor does.
        ConstraintAnchor newAnchor = (orientation == 1 ? left : top);
        anchor = newAnchor;
        anchors.add(newAnchor);
        for (int i = 0; i < listAnchors.length; i++) {
            listAnchors[i] = anchor;
        }
    }

    @Override
    public final void addToSolver(ConstraintSystem system, boolean optimize) {
        // With no parent nothing is added; a parent that is not a WidgetContainer makes the cast
        // throw.
        ConstraintWidget container = (WidgetContainer) parent;
        if (container == null) {
            return;
        }
        ConstraintAnchor begin = container.getAnchor(2);
        ConstraintAnchor end = container.getAnchor(4);
        boolean parentWrapsContent = parent != null
                && parent.dimensionBehaviours[0] == DimensionBehaviour.WRAP_CONTENT;
        // Orientation 0 measures between anchor kinds 3 and 5 and checks dimension index 1;
        // orientation 1 keeps kinds 2 and 4 and index 0.
        if (orientation == 0) {
            begin = container.getAnchor(3);
            end = container.getAnchor(5);
            parentWrapsContent = parent != null
                    && parent.dimensionBehaviours[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        // An already resolved position is pinned directly
        if (dirty && anchor.hasFinalValue) {
            SolverVariable position = system.createObjectVariable(anchor);
            system.addEquality(position, anchor.getFinalValue());
            // Even with a pinned value, a wrapping parent gets strength-5 inequalities that keep
            // the line within its span.
            if (startMargin != -1) {
                if (parentWrapsContent) {
                    system.addGreaterThan(system.createObjectVariable(end), position, 0, 5);
                }
            } else if (endMargin != -1 && parentWrapsContent) {
                SolverVariable endVariable = system.createObjectVariable(end);
                system.addGreaterThan(position, system.createObjectVariable(begin), 0, 5);
                system.addGreaterThan(endVariable, position, 0, 5);
            }
            dirty = false;
            return;
        }
        // Settings are tried in order startMargin, endMargin, guidePercent; the first one not at
        // its -1 default wins.
        if (startMargin != -1) {
            SolverVariable position = system.createObjectVariable(anchor);
            // position = begin + startMargin, e.g. begin 0 with margin 16 gives 16.
            system.addEquality(position, system.createObjectVariable(begin), startMargin, 8);
            if (parentWrapsContent) {
                system.addGreaterThan(system.createObjectVariable(end), position, 0, 5);
            }
        } else if (endMargin != -1) {
            SolverVariable position = system.createObjectVariable(anchor);
            SolverVariable endVariable = system.createObjectVariable(end);
            // position = end − endMargin, e.g. end 400 with margin 16 gives 384.
            system.addEquality(position, endVariable, -endMargin, 8);
            if (parentWrapsContent) {
                system.addGreaterThan(position, system.createObjectVariable(begin), 0, 5);
                system.addGreaterThan(endVariable, position, 0, 5);
            }
        } else if (guidePercent != -1.0f) {
            SolverVariable position = system.createObjectVariable(anchor);
            SolverVariable endVariable = system.createObjectVariable(end);
            float percent = guidePercent;
            // The row −position + percent·end = 0 places the line at percent of end, measured from
            // zero, not from begin: end 1000 with percent 0.25 gives 250.
            ArrayRow row = system.createRow();
            row.variables.put(position, -1.0f);
            row.variables.put(endVariable, percent);
            system.addConstraint(row);
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override 
    public final void copy(ConstraintWidget pk, HashMap hashMap) {
        super.copy(pk, hashMap);
        Guideline2 guideline = (Guideline2) pk;
        guidePercent = guideline.guidePercent;
        startMargin = guideline.startMargin;
        endMargin = guideline.endMargin;
        // setOrientation runs last so the anchor lists are rebuilt; it returns early when the
        // orientations already match.
        setOrientation(guideline.orientation);
    }

    @Override
    public final ConstraintAnchor getAnchor(int i) {
        // Only the line's own edge is returned: ordinals 1 and 3 under orientation 1, ordinals 2
        // and 4 under orientation 0, otherwise null.
        switch (AnchorTypes.ordinal(i)) {
            case 1:
            case 3:
                return (orientation == 1) ? anchor : null;
            case 2:
            case 4:
                return (orientation == 0) ? anchor : null;
            default:
                return null;
        }
    }
}
