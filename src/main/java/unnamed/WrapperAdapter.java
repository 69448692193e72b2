/*
 * Passes the wrapped object to the CoreWrapper constructor and adds no behavior.
 */
package unnamed;

import com.drarovan.ramona.core.CoreWrapper;

/**
 * Extends CoreWrapper.
 *
 */
public class WrapperAdapter
  extends CoreWrapper
{

  public WrapperAdapter( WrappedObject wrapped )
  {
    super( wrapped );
  }
}
