/*
 * A plain mutable holder for one lane's settings. The no-argument constructor leaves parameter,
 * target and type null, with a range of 0 to 1. The full constructor sets everything except
 * enabled and initialized. Only type and enabled can change later.
 */
package unnamed;

/**
 * One automation lane: the parameter it automates, its target and type, its value range, and
 * whether it is enabled and read-only. A lane inside a clip names the lane it derives from as its
 * parent target.
 */
public class AutomationLane {

    private Parameter parameter;
    private AutomationTargetId targetId;
    private AutomationType type;
    private AutomationLane parentTarget;
    private double min;
    /**
     * The default range is 0 to 1, since min starts at 0.
     */
    private double max = 1.0;
    private boolean readOnly;
    /**
     * Lanes start enabled in both constructors.
     */
    private boolean enabled = true;
    private boolean initialized;

    public AutomationLane() {
    }

    public AutomationLane(Parameter parameter, AutomationTargetId targetId, AutomationType type,
            AutomationLane parentTarget, double min, double max, boolean readOnly) {
        this.parameter = parameter;
        this.targetId = targetId;
        this.type = type;
        this.parentTarget = parentTarget;
        this.min = min;
        this.max = max;
        this.readOnly = readOnly;
    }

    /**
     * This only sets the flag; no other field changes, and nothing here ever sets the flag back to
     * false.
     */
    public void initAutomationLane() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Parameter getParameter() {
        return parameter;
    }

    public AutomationTargetId getTargetId() {
        return targetId;
    }

    public AutomationType getType() {
        return type;
    }

    public void setType(AutomationType type) {
        this.type = type;
    }

    public AutomationLane getParentTarget() {
        return parentTarget;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
