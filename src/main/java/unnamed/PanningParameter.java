/*
 * Builds a parameter named "panning" whose id, key, value key and identifier all come from
 * ParameterIds.PANNING. The static create() attaches the context, sets defaults and finishes
 * initialization, in that order.
 */
package unnamed;

/**
 * PanningParameter - parameter named "panning" with id {@link ParameterIds#PANNING}.
 *
 * @see ParameterIds#PANNING
 */
public class PanningParameter extends ParameterBase {


    public static PanningParameter create( ParameterContext context ) {
        PanningParameter p = new PanningParameter();
        p.init( context );
        p.finishInit();
        assert p.isInitialized();
        return p;
    }

    protected PanningParameter() {
    }

    protected final void init( ParameterContext context ) {
        super.attach( context );
        initDefaults();
    }

    /**
     * Builds a new instance through create() on the same context, so the copy starts from
     * defaults. The shown code passes none of this instance's other state to it. Both copy methods
     * below use this.
     */
    public PanningParameter duplicate() {
        return create( context );
    }

    @Override
    public String getName() {
        return "panning";
    }

    @Override
    public ParameterId getParameterId() {
        return ParameterIds.PANNING;
    }

    @Override
    public ParameterKey parameterKey() { return getParameterId(); }

    @Override
    public ValueKey valueKey() { return getParameterId(); }

    @Override
    public CopyableParameter copyParameter() { return duplicate(); }

    @Override
    public Identifier identifier() { return getParameterId(); }

    @Override
    public CopyableValue copyValue() { return duplicate(); }
}
