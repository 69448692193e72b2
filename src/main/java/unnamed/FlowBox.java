package unnamed;

/** A box whose children flow on to the next line when they don't fit. */
public class FlowBox extends Box {
    public static FlowBox create() {
        return new FlowBox();
    }

    /** A flow box whose rows are set apart. */
    public static FlowBox createSpaced() {
        FlowBox box = new FlowBox();
        box.setSpacing(10);
        return box;
    }
}
