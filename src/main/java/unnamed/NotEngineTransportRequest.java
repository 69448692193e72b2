/*
 * Extends the base not-engine marking by also setting the not_engine parameter to true.
 */
package unnamed;

public class NotEngineTransportRequest extends TransportRequestBase
{

    @Override
    protected void markNotEngine()
    {
        super.markNotEngine();
        setParam ("not_engine", Boolean.TRUE);
    }

}
