/*
 * Widget named "atom" that binds to ServiceRegistry.atomMatrices(); createNode and createHandle
 * each return a new AtomState on every call, and the widget reports itself as not transient.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class ButtonMatrixWidget extends AtomWidgetBase {
  public ButtonMatrixWidget() {
    super("indexed_value_atom_button_matrix_widget", 0);
  }

  @Override
  public void bindModel() {
    attach(ServiceRegistry.atomMatrices());
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void onDispose() {
    super.onDispose();
  }

  protected AtomState createState() {
    return new AtomState();
  }

  @Override
  public boolean isTransient() {
    return false;
  }

  @Override
  public String getName() {
    return "atom";
  }

  @Override
  protected BaseNode createNode() {
    return createState();
  }

  @Override
  protected ModelObject createHandle() {
    return createState();
  }
}
