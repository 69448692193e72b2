/*
 * Reports the text object type from the context registry and returns that same type object as its
 * state holder.
 */
package unnamed;

public class CursorStyleActionProvider extends ActionProviderBase {
  @Override
  public ObjectType getType() {
    return ContextRegistry.textType();
  }

  @Override
  public StateHolder getStateHolder() {
    return this.getType();
  }
}
