/*
 * Holds a position and two flags; set, callable only inside this package, stores a value and marks
 * it known.
 */
package constraints.solver;

/** One anchor's position: known once the solver has fixed or derived it. */
public final class Variable {
    public boolean known;
    public boolean fixed;
    public float value;

    void set(float value) {
        this.value = value;
        this.known = true;
    }
}
