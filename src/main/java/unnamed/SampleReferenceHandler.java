package unnamed;

import java.util.List;

/**
 * Function entry "get_sample_reference": returns the sample reference of the
 * given object.
 */
public class SampleReferenceHandler extends FunctionDefinition {

  // =========================================================================
  // Function entry implementation
  // =========================================================================

  /** Marks this entry with "not_engine". */
  protected void addNotEngineFlag() {
    // The constructor does not call this; "not_engine" is set to TRUE only when this method is
    // invoked.
    setAttribute( "not_engine", Boolean.TRUE );
  }

  public SampleReferenceHandler() {
    // Registers the entry under "get_sample_reference" with id 1208.
    super( "get_sample_reference", 1208 );
  }

  @Override
  public ObjectType getResultType() { return ObjectTypes.sampleReference(); }

  @Override
  public Icon getIcon() { return Icons.sampleIcon(); }

  /**
   * Get the sample reference from the current context.
   *
   * @return sample reference
   */
  public com.drarovan.flt.document.core.iface.SampleReference getSampleReference( com.drarovan.ramona.core.ChangeContext context, List list ) {
    assert context != null;
    // The context must be a SampleHolder, or the cast throws ClassCastException. The argument list
    // is ignored.
    return ((SampleHolder) context).getSampleReference();
  }

  @Override
  public Object evaluate( com.drarovan.ramona.core.ChangeContext context, List list ) {
    // Delegates to getSampleReference with the same context and list.
    return getSampleReference( context, list );
  }
}
