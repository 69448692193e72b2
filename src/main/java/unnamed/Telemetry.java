package unnamed;

/**
 * The usage report component of a document.
 */
public class Telemetry extends ContextHolder {

    public Telemetry() {
        super("telemetry");
    }
}
