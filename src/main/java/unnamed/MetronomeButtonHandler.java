/*
 * Runnable for the metronome button that toggles the enabled flag of the metronome reached through
 * the panel's settings.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/** The transport panel's metronome button: a press switches the metronome of the settings' document on or off. */
public class MetronomeButtonHandler implements Runnable {
    private final TransportPanel panel;

    public MetronomeButtonHandler(TransportPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // The chain is walked again on every press, so the metronome of the current document is
        // the one toggled.
        BooleanValue enabled = panel.getSettings().getDocument().getMetronome().getEnabled();
        enabled.set(!enabled.getValue());
    }
}
