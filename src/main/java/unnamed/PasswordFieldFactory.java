/*
 * Factory for "password_field_widget" whose creation hooks each return a fresh PasswordFieldWidget
 * built with the bare constructor. These instances skip the peer setup and initWidget that
 * PasswordFieldWidget.create performs. Default values use the default host.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class PasswordFieldFactory extends WidgetFactory {
  PasswordFieldFactory() {
    super("password_field_widget", 0);
  }

  @Override
  public void createDefaultValue() {
    this.createDefaultValue(Types.defaultHost());
  }

  @Override
  public void createStateHolder() {
    super.createStateHolder();
  }

  @Override
  public void getStateHolderType() {
    super.getStateHolderType();
  }

  protected PasswordFieldWidget createPasswordField() {
    return new PasswordFieldWidget();
  }

  @Override
  protected Widget getStateHolderTypeWidget() {
    return this.createPasswordField();
  }

  @Override
  protected Clips getDocumentClips() {
    return this.createPasswordField();
  }

  @Override
  protected ChangeContext getRawValueContext() {
    return this.createPasswordField();
  }
}
