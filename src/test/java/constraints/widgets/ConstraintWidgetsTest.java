/*
 * Builds containers holding GuidelineLike children, resolves them and checks the resulting
 * numbers. The asserts show that orientation 1 gives a guide an x and the parent's height, and
 * orientation 0 gives it a y and the parent's width.
 */
package constraints.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import constraints.solver.SolverCache;
import constraints.solver.Variable;

public class ConstraintWidgetsTest {

    static ConstraintContainer container(int width, int height) {
        ConstraintContainer container = new ConstraintContainer();
        container.setWidth(width);
        container.setHeight(height);
        return container;
    }

    static GuidelineLike guideIn(ConstraintContainer container, int orientation) {
        GuidelineLike guide = new GuidelineLike();
        guide.setOrientation(orientation);
        // Sets both links: the guide's parent, and the container's children list that
        // resolveChildren walks.
        guide.parent = container;
        container.children.add(guide);
        return guide;
    }

    @Test
    public void guidesInAFixedParent() {
        ConstraintContainer container = container(300, 200);
        GuidelineLike start = guideIn(container, 1);
        start.startMargin = 50;
        GuidelineLike end = guideIn(container, 0);
        end.endMargin = 50;
        GuidelineLike ratio = guideIn(container, 0);
        ratio.dimensionRatio = 0.5f;
        GuidelineLike fixed = guideIn(container, 1);
        fixed.setAnchorMargin(70);

        // In the fixed 300 by 200 parent, the end guide sits 50 above the bottom at 150. The 0.5
        // ratio guide sits at half of 200, which is 100, and the margin guide sits at 70.
        container.resolveChildren();

        assertEquals(50, start.x);
        assertEquals(200, start.getHeight());
        assertEquals(150, end.y);
        assertEquals(300, end.getWidth());
        assertEquals(100, ratio.y);
        assertEquals(70, fixed.x);
        // A horizontal guide answers BOTTOM with its top anchor, and a vertical one has no TOP.
        assertSame(end.topAnchor, end.getAnchor(ConstraintAnchor.AnchorType.BOTTOM));
        assertNull(start.getAnchor(ConstraintAnchor.AnchorType.TOP));
    }

    @Test
    public void aWrappingParentGrowsToItsGuides() {
        ConstraintContainer container = container(0, 0);
        // Both axes wrap, so the size starts at 0 and comes from the guides.
        container.sizeModes = new int[] {2, 2};
        guideIn(container, 1).startMargin = 80;
        GuidelineLike fixed = guideIn(container, 0);
        fixed.startMargin = 40;
        fixed.setAnchorMargin(40);
        GuidelineLike end = guideIn(container, 0);
        end.endMargin = 30;

        // Width grows to the guide at 80 and height to the guide at 40. The end guide sits 30
        // above the new bottom of 40, at 10.
        container.resolveChildren();

        assertEquals(80, container.getWidth());
        assertEquals(40, container.getHeight());
        assertEquals(10, end.y);
    }

    @Test
    public void groupResetsAndResolvesNestedContainers() {
        ConstraintGroup outer = new ConstraintGroup();
        ConstraintContainer inner = container(120, 60);
        outer.children.add(inner);
        GuidelineLike guide = guideIn(inner, 1);
        guide.dimensionRatio = 0.25f;

        // Resolving the outer group also resolves the inner container: 0.25 of the width of 120 is
        // 30, and the guide spans the height of 60.
        outer.resolveChildren();
        assertEquals(30, guide.x);
        assertEquals(60, guide.getHeight());

        // A separate cache shows that the group's reset forgets both its own anchor variables and
        // those of nested guides, since a fresh variable comes back for each.
        SolverCache cache = new SolverCache();
        Variable own = cache.variableFor(outer.leftAnchor);
        Variable nested = cache.variableFor(guide.anchor);
        outer.resetSolverVariables(cache);
        assertNotSame(own, cache.variableFor(outer.leftAnchor));
        assertNotSame(nested, cache.variableFor(guide.anchor));
        // Unlike a plain widget's reset, the group's reset also empties its children.
        outer.reset();
        assertTrue(outer.children.isEmpty());
    }
}
