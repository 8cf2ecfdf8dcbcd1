/*
 * Holds a widget's four anchors, position, size and size modes. A container calls addToSolver on
 * each child, solves, then calls updateFromSolver; the base versions do nothing, so a plain widget
 * keeps its own numbers. resetSolverVariables forgets the anchors in the anchors list. reset
 * clears the geometry and parent but not the anchor flags.
 */
package constraints.widgets;

import java.util.ArrayList;
import java.util.List;

import constraints.solver.ConstraintSolver;
import constraints.solver.SolverCache;

/** A rectangle with four anchors; a size mode of 2 means that dimension wraps its content. */
public class ConstraintWidget {
    public ConstraintAnchor leftAnchor = new ConstraintAnchor();
    public ConstraintAnchor topAnchor = new ConstraintAnchor();
    public ConstraintAnchor rightAnchor = new ConstraintAnchor();
    public ConstraintAnchor bottomAnchor = new ConstraintAnchor();
    /**
     * A mutable list, so any anchor added to it is also forgotten by resetSolverVariables.
     */
    public ArrayList<ConstraintAnchor> anchors =
            new ArrayList<>(List.of(leftAnchor, topAnchor, rightAnchor, bottomAnchor));
    /**
     * Puts the horizontal pair first, unlike anchors, which interleaves the two axes.
     */
    public ConstraintAnchor[] sideAnchors = {leftAnchor, rightAnchor, topAnchor, bottomAnchor};
    public ConstraintWidget parent;
    public int x;
    public int y;
    /**
     * Index 0 is the horizontal axis and 1 the vertical, as the container pairs them with width
     * and height.
     */
    public int[] sizeModes = {0, 0};
    private int width;
    private int height;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.AnchorType anchorType) {
        return switch (anchorType) {
            case LEFT -> leftAnchor;
            case TOP -> topAnchor;
            case RIGHT -> rightAnchor;
            case BOTTOM -> bottomAnchor;
            // NONE has no anchor and yields null.
            default -> null;
        };
    }

    /** A plain widget has no constraints of its own. */
    public void addToSolver(ConstraintSolver solver, boolean optimize) {
    }

    public void updateFromSolver(ConstraintSolver solver, boolean optimize) {
    }

    /** Drops the anchors' variables, so the next solve starts them afresh. */
    public void resetSolverVariables(SolverCache cache) {
        for (ConstraintAnchor anchor : this.anchors) {
            cache.forget(anchor);
        }
    }

    public void reset() {
        // The anchors' resolved flags and any solver variables stay as they are.
        this.parent = null;
        this.x = 0;
        this.y = 0;
        this.width = 0;
        this.height = 0;
        // A fresh array, so code still holding the old array doesn't see it cleared.
        this.sizeModes = new int[] {0, 0};
    }

    public boolean isResolvedHorizontally() {
        // Both sides must be resolved; one alone is not enough.
        return leftAnchor.resolved && rightAnchor.resolved;
    }

    public boolean isResolvedVertically() {
        return topAnchor.resolved && bottomAnchor.resolved;
    }

    public boolean allowedInBarrier() {
        return true;
    }
}
