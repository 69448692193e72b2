/*
 * Builds a stack of text labels from a section state's model: a list model gives one label per
 * element, any other object one label and null none, while compact form shows only their count.
 */
package unnamed;

import java.util.List;

/** The content of an inspector section: one row for each object the section's state shows, or in compact form their count. */
public class SectionContent extends StackBox {
    private final SectionState state;

    protected SectionContent(SectionState state) {
        super(3);
        this.state = state;
    }

    public static SectionContent create(SectionState state, Object context, boolean editable, boolean compact) {
        SectionContent content = new SectionContent(state);
        content.setEnabled(editable);
        Object model = state.getModel();
        // The model is read once, here. Example: a list of three items gives three labels, or the
        // single label 3 when compact; null becomes an empty list, so compact shows 0.
        List<?> items = model instanceof List ? (List<?>) model : model == null ? List.of() : List.of(model);
        if (compact) {
            content.add(TextLabel.create(String.valueOf(items.size())));
        } else {
            for (Object item : items) {
                content.add(TextLabel.create(String.valueOf(item)));
            }
        }
        return content;
    }

    public SectionState getState() {
        return state;
    }
}
