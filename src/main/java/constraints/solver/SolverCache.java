/*
 * Hands out one Variable per anchor, made on first request, so all solver calls for that anchor
 * share it. forget drops it, and the next request gets a fresh unknown one.
 */
package constraints.solver;

import constraints.widgets.ConstraintAnchor;
import java.util.HashMap;
import java.util.Map;

/** The solver variable of each anchor, kept until its widget resets it. */
public final class SolverCache {
    private final Map<ConstraintAnchor, Variable> variables = new HashMap<>();

    public Variable variableFor(ConstraintAnchor anchor) {
        return variables.computeIfAbsent(anchor, unused -> new Variable());
    }

    public void forget(ConstraintAnchor anchor) {
        variables.remove(anchor);
    }
}
