/*
 * Tracks its own completion. complete sets the flag after the panel's own completion, reset clears
 * it for a new set-up, and isComplete reports the flag instead of the inherited answer.
 */
package unnamed;

/**
 * A panel of the inspector that sets up an action: its settings, and a button that applies it. Its
 * content is set once it is built; complete lays it out.
 */
public abstract class InspectorActionPanel extends Panel {
    private final UiContext context = new UiContext();
    private boolean completed;

    /** Takes away the content of an earlier set-up. */
    protected void clearState() {
        removeAll();
    }

    /** Marks the panel as not yet complete, for a new set-up. */
    protected void reset() {
        completed = false;
    }

    @Override
    public void complete() {
        super.complete();
        completed = true;
    }

    @Override
    public boolean isComplete() {
        return completed;
    }

    /**
     * Replaces any earlier content, so the panel holds only the one content widget; the content
     * must be a Widget, or the cast throws.
     */
    protected void setContent(PanelContent content) {
        removeAll();
        add((Widget) content);
    }

    protected UiContext getContext() {
        return context;
    }
}
