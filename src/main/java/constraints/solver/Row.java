/*
 * Stores one equation's terms in insertion order; ConstraintSolver fills in its last unknown
 * variable.
 */
package constraints.solver;

import java.util.LinkedHashMap;
import java.util.Map;

/** A linear equation: the terms, each a variable times its coefficient, sum to zero. */
public final class Row {
    public final Map<Variable, Float> terms = new LinkedHashMap<>();
}
