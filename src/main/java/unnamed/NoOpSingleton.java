/*
 * A policy that does nothing: apply always returns PolicyResults.none(), write emits no data, and
 * isEquivalent is true for every other policy. The single instance is created in the static
 * initializer and reached through getInstance.
 */
package unnamed;

import com.drarovan.base.io.DataWriter;

public class NoOpSingleton extends Policy {
private static final NoOpSingleton INSTANCE;
static {
INSTANCE = new NoOpSingleton();
}
public static NoOpSingleton getInstance() {
return NoOpSingleton.INSTANCE;
}
private NoOpSingleton() {
super();
}
@Override
public PolicyResult apply(final PolicyContext context, final PolicyInput input) {
return PolicyResults.none();
}
@Override
public void write(final DataWriter writer) {
}
@Override
protected boolean isEquivalent(final Policy other) {
return true;
}
@Override
public int getTypeId() {
return 3;
}
}
