/*
 * Resolves nested groups through the superclass, then lays out the direct children in one fresh
 * solve over this container's own cache. Left and top are fixed at 0. Right and bottom are fixed
 * at the size unless that axis wraps; in that case the solve pushes them out and the size is read
 * back from them.
 */
package constraints.widgets;

import constraints.solver.ConstraintSolver;
import constraints.solver.SolverCache;

/** A group that lays its children out between its begin anchors (at 0) and its end anchors. */
public class ConstraintContainer extends ConstraintGroup {
    public final SolverCache cache = new SolverCache();

    /** Resolves nested groups first, then solves this container's children. */
    @Override
    public void resolveChildren() {
        super.resolveChildren();
        // Forgets this container's anchor variables so that values known or fixed in an earlier
        // resolve don't carry over, since bounds only raise.
        resetSolverVariables(cache);
        ConstraintSolver solver = new ConstraintSolver(cache);
        solver.fixValue(solver.variableFor(leftAnchor), 0);
        solver.fixValue(solver.variableFor(topAnchor), 0);
        if (sizeModes[0] != 2) {
            solver.fixValue(solver.variableFor(rightAnchor), getWidth());
        }
        if (sizeModes[1] != 2) {
            solver.fixValue(solver.variableFor(bottomAnchor), getHeight());
        }
        for (ConstraintWidget child : children) {
            child.addToSolver(solver, false);
        }
        solver.solve();
        if (sizeModes[0] == 2) {
            // Left is fixed at 0, so the right anchor's rounded position is the width; in the
            // tests a guide at 80 gives a width of 80.
            setWidth(solver.getValue(rightAnchor));
        }
        if (sizeModes[1] == 2) {
            setHeight(solver.getValue(bottomAnchor));
        }
        for (ConstraintWidget child : children) {
            child.updateFromSolver(solver, false);
        }
    }
}
