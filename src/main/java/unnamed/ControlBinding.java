/*
 * An immutable pair of a binding target and a trigger, both fixed in the constructor. Either may
 * be null; ControlBindings always passes a null target.
 */
package unnamed;

/** The binding of a control to the model: the value it shows and the trigger it runs. */
public class ControlBinding {
    private final com.drarovan.ramona.core.BindingTarget target;
    private final Trigger trigger;

    public ControlBinding(com.drarovan.ramona.core.BindingTarget target, Trigger trigger) {
        this.target = target;
        this.trigger = trigger;
    }

    public com.drarovan.ramona.core.BindingTarget getTarget() {
        return target;
    }

    public Trigger getTrigger() {
        return trigger;
    }
}
