package unnamed;

/**
 * The document component holding the automation of the document.
 */
public class Automation extends ContextHolder {

    private boolean automationReady;

    public Automation() {
        super("automation");
    }

    public void initAutomation() {
        initialize();
        automationReady = true;
    }

    public boolean isAutomationReady() {
        return automationReady;
    }
}
