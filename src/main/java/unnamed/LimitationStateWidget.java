/*
 * Factory widget for limitation views: its init creates, attaches and initializes a
 * LimitationStateDescriptor, and both createNode and createHandle return a bare LimitationsPanel.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class LimitationStateWidget extends BaseSendWidget {
  private LimitationStateDescriptor descriptor;

  public LimitationStateWidget() {
    super("limitation_state_widget", 0);
  }

  @Override
  public void bindModel() {
    attach(Defaults.get());
  }

  @Override
  public void init() {
    super.init();
    // getDescriptor returns null until this runs, and the descriptor is attached before its own
    // init is called.
    descriptor = createDescriptor();
    attach(descriptor);
    descriptor.init();
  }

  @Override
  public void onDispose() {
    super.onDispose();
  }

  protected LimitationsPanel createPanel() {
    // Uses the protected constructor rather than LimitationsPanel.create, so the panel has no
    // document or content yet.
    return new LimitationsPanel();
  }

  @Override
  public String getName() {
    return "limitations";
  }

  public final LimitationStateDescriptor getDescriptor() {
    return descriptor;
  }

  protected LimitationStateDescriptor createDescriptor() {
    return new LimitationStateDescriptor();
  }

  @Override
  protected BaseNode createNode() {
    return createPanel();
  }

  @Override
  protected ModelObject createHandle() {
    return createPanel();
  }
}
