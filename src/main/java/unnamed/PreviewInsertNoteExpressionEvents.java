/*
 * Method descriptor for preview_insert_note_expression_events on a note-expression preview owner.
 * It declares seven parameters, returns NullType and is flagged not_engine. invoke unpacks the
 * argument list by position and forwards the values to the owner.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

import java.util.List;

public class PreviewInsertNoteExpressionEvents extends MethodDescriptor
{
  protected void defineParameters()
  {
    addParameter( new MethodParameter( "parameter", IdentifierType.instance() ) );
    addParameter( new MethodParameter( "times", DoubleArrayType.instance() ) );
    addParameter( new MethodParameter( "normalized_values", DoubleArrayType.instance() ) );
    addParameter( new MethodParameter( "curvatures", DoubleArrayType.instance() ) );
    addParameter( new MethodParameter( "reference_time", DoubleType.instance() ) );
    addParameter( new MethodParameter( "is_forward_insertion", BooleanType.instance() ) );
    addParameter( new MethodParameter( "min_length", DoubleType.instance() ) );
    setFlag( "not_engine", Boolean.TRUE );
  }

  public PreviewInsertNoteExpressionEvents()
  {
    super( "preview_insert_note_expression_events", 4811 );
  }

  @Override
  public PropertyDefault ownerClass()
  {
    return CoreClasses.noteExpressionPreviewOwnerClass();
  }


  @Override
  public ValueType returnType()
  {
    return NullType.instance();
  }


  /**
   * Indexes must match the defineParameters order: 0 is turned into a string, 1 to 3 are cast to
   * double[], 4 and 6 to Double, and 5 to Boolean. An element of the wrong type throws
   * ClassCastException, and a list shorter than seven throws IndexOutOfBoundsException.
   */
  @Override
  public Object invoke(
    CoreObject target,
    List parameters )
  {
    assert( target != null );

    ( (NoteExpressionPreviewOwner) target ).previewInsertNoteExpressionEvents(
      parameters.get( 0 ).toString(),
      (double[]) parameters.get( 1 ),
      (double[]) parameters.get( 2 ),
      (double[]) parameters.get( 3 ),
      ((Double) parameters.get( 4 )),
      ((Boolean) parameters.get( 5 )),
      ((Double) parameters.get( 6 )) );

    return null;
  }
}
