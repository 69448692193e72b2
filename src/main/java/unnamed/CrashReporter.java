package unnamed;

/**
 * The document component that reports crashes.
 */
public class CrashReporter extends ContextHolder {

    public CrashReporter() {
        super("crash_reporter");
    }
}
