/*
 * Each press reads the groove's enabled value through the panel's settings, document and
 * transport, and sets it to the opposite. The chain is followed anew on every press.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/** The transport panel's groove button: a press switches the groove of the settings' document's transport on or off. */
public class GrooveButtonHandler implements Runnable {
    private final TransportPanel panel;

    public GrooveButtonHandler(TransportPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        BooleanValue enabled = panel.getSettings().getDocument().getTransport().getGroove().getSettings().getEnabled();
        enabled.set(!enabled.getValue());
    }
}
