/*
 * A widget that owns a list of child widgets. Resetting solver variables resets its own first and
 * then each child's. reset() empties the list before the base reset runs. resolveChildren() walks
 * the list and descends into nested groups only.
 */
package constraints.widgets;

import java.util.ArrayList;

import constraints.solver.SolverCache;

public class ConstraintGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override // constraints.widgets.ConstraintWidget
    public final void resetSolverVariables(SolverCache cache) {
        super.resetSolverVariables(cache);
        // The size is read once, so children added during the loop are not visited.
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(cache);
        }
    }

    @Override // constraints.widgets.ConstraintWidget
    public void reset() {
        this.children.clear();
        super.reset();
    }

    public void resolveChildren() {
        ArrayList<ConstraintWidget> children = this.children;
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                ConstraintWidget constraintWidget = this.children.get(i);
                // Only nested groups are handled here; other child widgets are passed over.
                if (constraintWidget instanceof ConstraintGroup) {
                    ((ConstraintGroup) constraintWidget).resolveChildren();
                }
            }
        }
    }
}
