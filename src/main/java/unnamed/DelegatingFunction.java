/*
 * Scalar function that forwards every evaluation (definedness, value, inverse, derivative,
 * integral and normalisation) to a wrapped function. It also carries the Timeline it came from and
 * an optional Attachment.
 */
package unnamed;

public class DelegatingFunction extends ScalarFunction {
    private ScalarFunction delegate;
    private Timeline source;
    /**
     * Null until setAttachment is called; it can be replaced at any time.
     */
    private Attachment attachment;

    /**
     * Both arguments must be non-null; neither can change afterwards, as no setters exist for
     * them.
     */
    public DelegatingFunction(Timeline source, ScalarFunction delegate) {
        assert source != null;
        assert delegate != null;
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public boolean isDefined(double x) {
        return this.delegate.isDefined(x);
    }

    @Override
    public double apply(double x) {
        return this.delegate.apply(x);
    }

    @Override
    public double inverse(double y) {
        return this.delegate.inverse(y);
    }

    @Override
    public double derivative(double x) {
        return this.delegate.derivative(x);
    }

    @Override
    public double integral(double x) {
        return this.delegate.integral(x);
    }

    @Override
    public double normalize(double y) {
        return this.delegate.normalize(y);
    }

    public Timeline getSource() {
        return this.source;
    }

    public final Attachment getAttachment() {
        return this.attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }
}
