/*
 * Bundles a definition, an untyped handler and an optional condition into a runnable command with
 * observable label and enabled properties. When the condition is a BooleanValue, the constructor
 * subscribes to it, so each change calls refresh, which copies the condition's value into enabled.
 * Both run and trigger check enabled before they run the handler.
 */
package unnamed;

/**
 * A command the user can trigger from a button, menu or key: its definition, the handler that runs
 * it, the condition under which it can run, and the label and enabled state its controls show.
 */
public class Action implements ActionTarget, NamedAction {
    private final ActionDefinition definition;
    private final Object handler;
    private final Object condition;
    private final Widget.Property<String> label;
    /**
     * Starts true, so an action without a BooleanValue condition stays enabled unless something
     * sets it otherwise.
     */
    private final Widget.Property<Boolean> enabled = new Widget.Property<>(true, null);

    protected Action(ActionDefinition definition, Object handler, Object condition) {
        this.definition = definition;
        this.handler = handler;
        this.condition = condition;
        // The label is the localized definition name, and a null definition gives a null label.
        this.label = new Widget.Property<>(definition != null ? Localization.get(definition.getName()) : null, null);
        if (condition instanceof com.drarovan.ramona.core.BooleanValue) {
            ((com.drarovan.ramona.core.BooleanValue) condition).addListener(event -> refresh());
            // Called once here so that enabled matches the condition before the condition first
            // changes.
            refresh();
        }
    }

    public static Action create(ActionDefinition definition, Object handler) {
        return new Action(definition, handler, null);
    }

    public static Action create(ActionDefinition definition, Object handler, Object condition) {
        return new Action(definition, handler, condition);
    }

    public ActionDefinition getDefinition() {
        return definition;
    }

    public Object getHandler() {
        return handler;
    }

    public Object getCondition() {
        return condition;
    }

    public String getLabel() {
        return label.get();
    }

    /** The name the action is shown under: its label. */
    @Override
    public String getName() {
        return getLabel();
    }

    public void setLabel(String text) {
        label.set(text);
    }

    public Widget.Property<String> labelProperty() {
        return label;
    }

    public Widget.Property<Boolean> enabledProperty() {
        return enabled;
    }

    public boolean isEnabled() {
        // A null enabled value counts as disabled.
        return Boolean.TRUE.equals(enabled.get());
    }

    /** Enables the action while its condition holds. */
    @Override
    public void refresh() {
        if (condition instanceof com.drarovan.ramona.core.BooleanValue) {
            enabled.set(((com.drarovan.ramona.core.BooleanValue) condition).getValue());
        }
    }

    @Override
    public void run() {
        trigger();
    }

    /** Runs the handler if the action is enabled; a handler that is no Runnable is only held. */
    public void trigger() {
        // A false or null enabled value blocks the handler.
        if (Boolean.TRUE.equals(enabled.get()) && handler instanceof Runnable) {
            ((Runnable) handler).run();
        }
    }
}
