/*
 * A widget that holds the timeline it was made for and a target widget; setUpRuler only makes it
 * visible.
 */
package unnamed;

/**
 * The time ruler above a timeline or a clip grid.
 */
public class Ruler extends Widget {
    private Object timeline;
    private Widget target;

    /**
     * The timeline is set only here, so a ruler made with the implicit constructor has none.
     */
    public static Ruler create(Object timeline) {
        Ruler ruler = new Ruler();
        ruler.timeline = timeline;
        return ruler;
    }

    public Object getTimeline() {
        return timeline;
    }

    /**
     * The widget whose time range the ruler follows.
     */
    public void setTarget(Widget target) {
        this.target = target;
    }

    public Widget getTarget() {
        return target;
    }

    public void setUpRuler() {
        setVisible(true);
    }
}
