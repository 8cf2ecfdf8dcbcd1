/*
 * A single-line widget placed at one position along its parent. Orientation 0 is a horizontal line
 * with a y position spanning the parent's width. Orientation 1 is a vertical line with an x
 * position spanning the parent's height. It exposes one anchor, and addToSolver ties that anchor's
 * variable to the parent's edges. Priority goes to a start margin, then an end margin, then a
 * ratio. A position set through setAnchorMargin is fixed directly on the next solve, and
 * updateFromSolver copies the solved value back into x or y.
 */
package constraints.widgets;

import constraints.solver.ConstraintSolver;
import constraints.solver.Row;
import constraints.solver.Variable;

public final class GuidelineLike extends ConstraintWidget {
    public ConstraintAnchor anchor;
    /**
     * A value of -1 means unset for this field and both margins; addToSolver checks each against
     * -1.
     */
    public float dimensionRatio = -1.0f;
    public int endMargin = -1;
    public boolean needsResolve;
    public int orientation;
    public int startMargin = -1;

    /**
     * Starts in orientation 0 on the top anchor. The anchor list holds only this anchor, and every
     * side slot points to it.
     */
    public GuidelineLike() {
        this.orientation = 0;
        this.anchor = topAnchor;
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.sideAnchors.length;
        for (int i = 0; i < length; i++) {
            this.sideAnchors[i] = this.anchor;
        }
    }

    @Override // constraints.widgets.ConstraintWidget
    public final boolean isResolvedHorizontally() {
        // Both axes report needsResolve, so they read true from setAnchorMargin until the next
        // addToSolver clears the flag.
        return this.needsResolve;
    }

    @Override // constraints.widgets.ConstraintWidget
    public final boolean isResolvedVertically() {
        return this.needsResolve;
    }

    public final void setAnchorMargin(int i) {
        this.anchor.setResolvedValue(i);
        this.needsResolve = true;
    }

    public final void setOrientation(int i) {
        // An unchanged orientation returns early and leaves the anchors as they are.
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        this.anchors.clear();
        // Any value other than 1 selects the top anchor.
        ConstraintAnchor constraintAnchor = this.orientation == 1 ? leftAnchor : topAnchor;
        this.anchor = constraintAnchor;
        this.anchors.add(constraintAnchor);
        int length = this.sideAnchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            this.sideAnchors[i2] = this.anchor;
        }
    }

    @Override // constraints.widgets.ConstraintWidget
    public final void updateFromSolver(ConstraintSolver solver, boolean optimize) {
        if (this.parent == null) {
            return;
        }
        // The solved value goes to x or y by orientation. For example, orientation 1 with value
        // 120 gives x=120, y=0, width 0 and the parent's height.
        int o = solver.getValue(this.anchor);
        if (this.orientation == 1) {
            this.x = o;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = o;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    @Override // constraints.widgets.ConstraintWidget
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override // constraints.widgets.ConstraintWidget
    public final ConstraintAnchor getAnchor(ConstraintAnchor.AnchorType anchorType) {
        // Ordinals 1 and 3 yield the anchor only in orientation 1; ordinals 2 and 4 only in
        // orientation 0; every other ordinal yields null.
        int ordinal = anchorType.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            } else if (ordinal != 3) {
                if (ordinal == 4 && this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            }
        }
        if (this.orientation == 1) {
            return this.anchor;
        }
        return null;
    }

    @Override // constraints.widgets.ConstraintWidget
    public final void addToSolver(ConstraintSolver solver, boolean optimize) {
        // The parent must be a ConstraintContainer or this cast throws; a null parent adds
        // nothing.
        ConstraintWidget container = (ConstraintContainer) this.parent;
        if (container == null) {
            return;
        }
        ConstraintAnchor begin = container.getAnchor(ConstraintAnchor.AnchorType.LEFT);
        ConstraintAnchor end = container.getAnchor(ConstraintAnchor.AnchorType.RIGHT);
        // Reads the parent's size mode on the axis the guide runs across; mode 2 adds the bounds
        // that keep the guide inside the parent's edges.
        boolean parentWraps = this.parent != null && this.parent.sizeModes[0] == 2;
        if (this.orientation == 0) {
            begin = container.getAnchor(ConstraintAnchor.AnchorType.TOP);
            end = container.getAnchor(ConstraintAnchor.AnchorType.BOTTOM);
            parentWraps = this.parent != null && this.parent.sizeModes[1] == 2;
        }
        // An already resolved position is fixed directly
        if (this.needsResolve && this.anchor.resolved) {
            Variable guide = solver.variableFor(this.anchor);
            solver.fixValue(guide, this.anchor.getResolvedValue());
            // The start margin is checked before the end margin, as in the unresolved path below.
            if (this.startMargin != -1) {
                if (parentWraps) {
                    solver.addGreaterThan(solver.variableFor(end), guide, 0, 5);
                }
            } else if (this.endMargin != -1 && parentWraps) {
                Variable endVariable = solver.variableFor(end);
                solver.addGreaterThan(guide, solver.variableFor(begin), 0, 5);
                solver.addGreaterThan(endVariable, guide, 0, 5);
            }
            // Cleared so the fixed value is applied once, until setAnchorMargin is called again.
            this.needsResolve = false;
            return;
        }
        Variable guide;
        Variable endVariable;
        if (this.startMargin != -1) {
            guide = solver.variableFor(this.anchor);
            // The guide equals the begin edge plus startMargin at strength 8; containment bounds
            // use the weaker strength 5.
            solver.addEquality(guide, solver.variableFor(begin), this.startMargin, 8);
            if (!parentWraps) {
                return;
            }
            endVariable = solver.variableFor(end);
        } else {
            if (this.endMargin == -1) {
                // With neither margin set, only a ratio adds anything: a row with coefficient -1
                // on the guide and the ratio on the end edge.
                if (this.dimensionRatio != -1.0f) {
                    Variable guideVariable = solver.variableFor(this.anchor);
                    Variable endAnchorVariable = solver.variableFor(end);
                    float ratio = this.dimensionRatio;
                    Row row = solver.createRow();
                    row.terms.put(guideVariable, -1.0f);
                    row.terms.put(endAnchorVariable, ratio);
                    solver.addRow(row);
                }
                return;
            }
            guide = solver.variableFor(this.anchor);
            endVariable = solver.variableFor(end);
            // The guide sits endMargin before the end edge; for example, endMargin 20 gives guide
            // = end - 20.
            solver.addEquality(guide, endVariable, -this.endMargin, 8);
            if (!parentWraps) {
                return;
            }
            solver.addGreaterThan(guide, solver.variableFor(begin), 0, 5);
        }
        // Reached only when the parent wraps, keeping the end edge at or beyond the guide.
        solver.addGreaterThan(endVariable, guide, 0, 5);
    }
}
