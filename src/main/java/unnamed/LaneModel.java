/*
 * A context holder named "lane_model" with no behaviour of its own.
 */
package unnamed;

/**
 * A lane of automation or notes; the core registry also holds one as its lane component.
 */
public class LaneModel extends ContextHolder {

    public LaneModel() {
        super("lane_model");
    }
}
