package unnamed;

/**
 * A component of the common atoms registry, set up in three passes.
 */
public class YPE extends ContextHolder {

    public YPE() {
        super("ype");
    }

    public void beginInit() {
        initialize();
    }

    public void continueInit() {
        connect();
    }

    public void endInit() {
        start();
    }
}
