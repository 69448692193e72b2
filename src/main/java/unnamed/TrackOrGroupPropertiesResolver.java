/*
 * Resolves to the properties class found in the expression context under a fixed qualified name;
 * assertions require a context and a found result.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionContext;

public class TrackOrGroupPropertiesResolver extends ClassResolver
{
  @Override
  public PropertyDefault resolve( ExpressionContext container )
  {
    assert( container != null );
    PropertyDefault result =
      (PropertyDefault) container.lookup( "float_core.track_or_track_group_properties" );
    assert( result != null );
    return result;
  }
}
