/*
 * Lifecycle hooks for module components. The phase only rises: initialize and connect never lower
 * it, and start sets the top value, so isStarted is true only after start. The library module's
 * three passes do nothing here.
 */
package unnamed;

/**
 * A component that modules start. The core and protocol modules run three passes over it, in this
 * order: initialize, connect and start; the library module runs init, postInit and lateInit. A
 * component with work to do in a pass overrides it.
 */
public class ModuleComponent {
    private int phase;

    public void initialize() {
        phase = Math.max(phase, 1);
    }

    public void connect() {
        phase = Math.max(phase, 2);
    }

    public void start() {
        phase = 3;
    }

    public boolean isStarted() {
        return phase == 3;
    }

    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
