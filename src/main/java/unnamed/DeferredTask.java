/*
 * A runnable whose pending run can be called off; isCancellable says whether cancel applies.
 */
package unnamed;

/** Work put off to run later, which may be called off before it runs. */
public interface DeferredTask extends Runnable {
    void cancel();

    boolean isCancellable();
}
