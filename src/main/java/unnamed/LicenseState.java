package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/**
 * The licence state of this installation: whether this computer is activated, as the activation
 * server answers, and the observable value of that answer for the views that show it. The
 * library module starts it with init, postInit and lateInit.
 */
public class LicenseState extends ModuleComponent {
    private final ActivationServer server;
    private final BooleanValue validLicense;
    private final ListenerList statusEvents = new ListenerList();

    public LicenseState() {
        this(new ActivationServer());
    }

    public LicenseState(ActivationServer server) {
        this.server = server;
        this.validLicense = new BooleanValue(server.isComputerActivated());
        validLicense.addListener(statusEvents::fireEvent);
    }

    /** The listeners told when the activation status changes. */
    public ListenerList getStatusEvents() {
        return statusEvents;
    }

    public boolean isActivatedForComputer() {
        return server.isComputerActivated();
    }

    /** Whether the licence is valid: true only once the server has activated this computer. */
    public BooleanValue validLicense() {
        return validLicense;
    }

    public BooleanValue activatedValue() {
        return validLicense;
    }
}
