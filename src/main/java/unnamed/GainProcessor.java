/*
 * Component exposing a double value and a way to build Processor instances.
 */
package unnamed;

public interface GainProcessor extends AudioComponent
{
    public double getDoubleValue();

    public Processor createProcessor(ProcessorContext ctx, int audioConfig, boolean keepOpen);
}
