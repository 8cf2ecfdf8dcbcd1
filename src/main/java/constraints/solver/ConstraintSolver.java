/*
 * Places anchor variables by propagation: callers fix values, add bounds and rows, call solve
 * once, then read positions with getValue. Each equality becomes two opposing bounds, and a bound
 * only ever raises its lower side. Each row fills in its last unknown variable, and passes repeat
 * until nothing moves. Variables come from the shared SolverCache, so every request for the same
 * anchor reaches the same state.
 */
package constraints.solver;

import constraints.widgets.ConstraintAnchor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gives each anchor the least position its bounds allow; a fixed value never moves, and a row is
 * solved once only one of its variables is unknown. Strengths are not weighed.
 */
public final class ConstraintSolver {
    /** a >= b + margin. */
    private record Bound(Variable a, Variable b, int margin) {
    }

    /**
     * Supplied by the caller, so a container that resets its cache before building a new solver
     * starts from unknown variables.
     */
    private final SolverCache cache;
    private final List<Bound> bounds = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();

    public ConstraintSolver(SolverCache cache) {
        this.cache = cache;
    }

    public Variable variableFor(ConstraintAnchor anchor) {
        return cache.variableFor(anchor);
    }

    public void fixValue(Variable variable, int value) {
        variable.set(value);
        variable.fixed = true;
    }

    public Row createRow() {
        return new Row();
    }

    public void addRow(Row row) {
        rows.add(row);
    }

    /**
     * Stores a = b + margin as a >= b + margin and b >= a - margin. With b fixed at 0 and a margin
     * of 50, the first bound sets a to 50 and the second already holds.
     */
    public void addEquality(Variable a, Variable b, int margin, int strength) {
        addGreaterThan(a, b, margin, strength);
        addGreaterThan(b, a, -margin, strength);
    }

    /**
     * strength is not stored, so every bound counts the same.
     */
    public void addGreaterThan(Variable a, Variable b, int margin, int strength) {
        bounds.add(new Bound(a, b, margin));
    }

    public void solve() {
        boolean moved = true;
        // The cap of bounds plus rows plus one passes ends the loop even when a cycle such as a >=
        // b + 1 with b >= a keeps raising values. Otherwise the loop stops at the first pass that
        // moves nothing.
        for (int pass = 0; moved && pass <= bounds.size() + rows.size(); pass++) {
            moved = false;
            for (Bound bound : bounds) {
                float least = bound.b.value + bound.margin;
                // Only a known b can push, a fixed a never moves, and a known a only moves upward;
                // an unknown a takes least outright.
                if (bound.b.known && !bound.a.fixed && (!bound.a.known || bound.a.value < least)) {
                    bound.a.set(least);
                    moved = true;
                }
            }
            for (Row row : rows) {
                moved |= solveLastUnknown(row);
            }
        }
    }

    public int getValue(ConstraintAnchor anchor) {
        // Math.round rounds halves up, and an anchor the solve never reached reads 0 from a fresh
        // variable.
        return Math.round(variableFor(anchor).value);
    }

    /**
     * Returns false when two or more terms are unknown, when none is, or when the unknown's
     * coefficient is zero; that last check also guards the division below.
     */
    private static boolean solveLastUnknown(Row row) {
        Variable unknown = null;
        float sum = 0;
        for (Map.Entry<Variable, Float> term : row.terms.entrySet()) {
            if (term.getKey().known) {
                sum += term.getValue() * term.getKey().value;
            } else if (unknown != null) {
                return false;
            } else {
                unknown = term.getKey();
            }
        }
        if (unknown == null || row.terms.get(unknown) == 0) {
            return false;
        }
        // Solves c·x + sum = 0 for x: terms {x: 1, h: -0.5} with h known at 200 give a sum of -100
        // and x = 100. A fixed variable is always known, so it is never the one overwritten here.
        unknown.set(-sum / row.terms.get(unknown));
        return true;
    }
}
