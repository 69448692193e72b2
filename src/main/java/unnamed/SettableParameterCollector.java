/*
 * Singleton collector that lists a StyleValue's properties that are both observable and settable,
 * in the order getProperties returns them. Any other object, null included, gives a new empty
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SettableParameterCollector implements ValueCollector {
  private SettableParameterCollector() {
  }

  @Override
  public List collect(Object a_object) {
    List result;
    result = new ArrayList();

    if ( (a_object instanceof com.drarovan.ramona.core.StyleValue)) {
      collectSettable( (com.drarovan.ramona.core.StyleValue)a_object, result);
    }

    return result;
  }

  protected void collectSettable(com.drarovan.ramona.core.StyleValue a_value,
                                 List a_result) {

    // The property list is cast unchecked, so an element that is not a StyleLayout throws
    // ClassCastException inside the loop.
    for (com.drarovan.ramona.core.StyleLayout layout : (List<com.drarovan.ramona.core.StyleLayout>)a_value.getProperties()) {
      if (layout.isObservable() && layout.isSettable()) {
        a_result.add(layout);
      }
    }
  }

  public static SettableParameterCollector getInstance() {
    return instance;
  }

  /**
   * Built during class initialization, so getInstance never returns null.
   */
  private static final SettableParameterCollector instance
        = new SettableParameterCollector();
}
