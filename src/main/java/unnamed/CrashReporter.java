/*
 * A ContextHolder that only passes the key "crash_reporter" to its superclass.
 */
package unnamed;

/**
 * The document component of the crash reports.
 */
public class CrashReporter extends ContextHolder {

    public CrashReporter() {
        super("crash_reporter");
    }
}
