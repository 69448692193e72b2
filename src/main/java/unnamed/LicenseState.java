package unnamed;

/**
 * The licence state of this installation: whether this computer is activated, as the activation
 * server answers. The library module starts it with init, postInit and lateInit.
 */
public class LicenseState {
    private final ActivationServer server;

    public LicenseState() {
        this(new ActivationServer());
    }

    public LicenseState(ActivationServer server) {
        this.server = server;
    }

    public boolean isActivatedForComputer() {
        return server.isComputerActivated();
    }

    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
