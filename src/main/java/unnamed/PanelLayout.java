/*
 * A vertical Panel with a given gap that carries a name of its own. getName returns the name set
 * through setName and falls back to the inherited name while none is set, or after it is set back
 * to null.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A named layout of panels: the panels it shows, one after another with a gap. */
public class PanelLayout extends Panel implements com.drarovan.ramona.core.Referenceable {
    private String layoutName;

    protected PanelLayout(int gap) {
        super(Orientation.VERTICAL, gap);
    }

    public static PanelLayout create(int gap) {
        return new PanelLayout(gap);
    }

    @Override
    public String getName() {
        return layoutName != null ? layoutName : super.getName();
    }

    public void setName(String name) {
        layoutName = name;
    }
}
