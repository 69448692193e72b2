/*
 * Passes the source's current value to the receiver each time compute runs, reading it afresh on
 * every call.
 */
package unnamed;

import com.drarovan.ramona.core.ValueComputation;
import com.drarovan.ramona.core.ValueReceiver;

class CurrentValueComputation extends ValueComputation
{
final ValueSource source;
CurrentValueComputation(ValueSource source) {
super();
this.source = source;
}
@Override
protected void compute(final ValueReceiver receiver) {
receiver.accept(this.source.currentValue());
}
}
