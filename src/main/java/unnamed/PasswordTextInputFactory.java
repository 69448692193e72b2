/*
 * Factory for "password_text_input_widget" whose creation hooks return a fresh PasswordTextInput
 * from the bare constructor, without the initialization that PasswordTextInput.create performs.
 * Default values use the text host.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class PasswordTextInputFactory extends TextInputFactory {
  PasswordTextInputFactory() {
    super("password_text_input_widget", 0);
  }

  @Override
  public void createDefaultValue() {
    this.createDefaultValue(Types.textHost());
  }

  @Override
  public void createStateHolder() {
    super.createStateHolder();
  }

  @Override
  public void getStateHolderType() {
    super.getStateHolderType();
  }

  protected PasswordTextInput createPasswordTextInput() {
    return new PasswordTextInput();
  }

  @Override
  protected TextPeer getStateHolderTypeWidget() {
    return this.createPasswordTextInput();
  }

  @Override
  protected ChangeContext getRawValueContext() {
    return this.createPasswordTextInput();
  }
}
