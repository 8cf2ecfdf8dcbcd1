/*
 * Records a position fixed before solving; setResolvedValue also sets resolved, which the widget's
 * axis checks read.
 */
package constraints.widgets;

/** One side of a widget; a position can be resolved on it ahead of a solve. */
public class ConstraintAnchor {
    public enum AnchorType { NONE, LEFT, TOP, RIGHT, BOTTOM }

    public boolean resolved;
    /**
     * Reads 0 until set, so check resolved first.
     */
    private int resolvedValue;

    public void setResolvedValue(int value) {
        this.resolvedValue = value;
        this.resolved = true;
    }

    public int getResolvedValue() {
        return this.resolvedValue;
    }
}
