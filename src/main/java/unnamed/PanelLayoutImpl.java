/*
 * A concrete PanelLayout whose public constructor passes the gap straight to PanelLayout.
 */
package unnamed;

/** The panel layout a document view mode holds as its own. */
public class PanelLayoutImpl extends PanelLayout {
    public PanelLayoutImpl(int gap) {
        super(gap);
    }
}
