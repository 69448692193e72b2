/*
 * Wraps an activation server and mirrors its activated state in an observable boolean, whose
 * changes go out to the status listeners. Each activation call asks the server to act and then
 * reads the state back from it, so the value follows the server and not the call's outcome. A text
 * message reports a saved request or a refused response to the pages that show it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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
    private final Widget.Property<String> message = new Widget.Property<>("", null);

    public LicenseState() {
        this(new ActivationServer());
    }

    public LicenseState(ActivationServer server) {
        this.server = server;
        // Starts from what the server says at construction time.
        this.validLicense = new BooleanValue(server.isComputerActivated());
        // Every change of the value is passed on to the status listeners.
        validLicense.addListener(statusEvents::fireEvent);
    }

    /** The listeners told when the activation status changes. */
    public ListenerList getStatusEvents() {
        return statusEvents;
    }

    public boolean isActivatedForComputer() {
        // Asks the server each time, so it can differ from validLicense until one of the
        // activation calls sets that value again.
        return server.isComputerActivated();
    }

    /** Whether the licence is valid: true only once the server has activated this computer. */
    public BooleanValue validLicense() {
        return validLicense;
    }

    public BooleanValue activatedValue() {
        // Returns the same object as validLicense.
        return validLicense;
    }

    /** The message on the activation's state that the activation pages show. */
    public Widget.Property<String> getMessage() {
        return message;
    }

    /** Writes this computer's offline activation request to the file. */
    public void saveRequest(File file) throws IOException {
        Files.writeString(file.toPath(), server.createRequest());
        // The message is set only after the write succeeds, because an IOException leaves the
        // method before this line.
        message.set(Localization.format("activation.offline_activation.request_saved", new Object[] {file}));
    }

    /** Activates the installation with a serial number; the server refuses what it does not accept. */
    public void activateSerial(String serial) {
        server.activateSerial(serial);
        // Reads the state back from the server whether or not the serial was accepted, so a
        // refused serial leaves the value false.
        validLicense.set(server.isComputerActivated());
    }

    /** Has the server activate this computer for offline use, with the valid licence. */
    public void activateComputer() {
        server.activateComputer();
        validLicense.set(server.isComputerActivated());
    }

    /** Activates this computer with the server's response in the file; the message tells why it failed. */
    public void activate(File response) {
        try {
            server.activate(Files.readString(response.toPath()));
            validLicense.set(server.isComputerActivated());
        } catch (IOException | IllegalStateException e) {
            message.set(Localization.format("activation.offline_activation.response_refused", new Object[] {e.getMessage()}));
        }
    }
}
