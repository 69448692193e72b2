/*
 * Base for the masked text input that answers its getters from two sources. Factory-side getters
 * return the shared PasswordTextInputFactory from Types. Instance-side getters, clone() included,
 * return getPasswordTextInput(). That method hands this, cast to PasswordTextInput, to the
 * factory's copyInstance, so the runtime object must be a PasswordTextInput.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleValue;

public abstract class PasswordTextInputBase extends TextPeer implements TextFieldCapable {
  protected PasswordTextInputBase() {
  }

  protected final void initTextBase() {
  }

  public PasswordTextInput getPasswordTextInput() {
    // Called afresh by each instance-side getter. A different subclass fails here with
    // ClassCastException.
    return (PasswordTextInput) Types.passwordTextFactory().copyInstance((StyleValue) (PasswordTextInput) this);
  }

  public PasswordTextInputFactory getPasswordTextModel() {
    return Types.passwordTextFactory();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public TextInputFactory getTextInputFactory() {
    return this.getPasswordTextModel();
  }

  @Override
  public TextPeer getPeer() {
    return this.getPasswordTextInput();
  }

  @Override
  public HostContext getHostContext() {
    return this.getPasswordTextModel();
  }

  @Override
  public StyleValue getStyleValue() {
    return this.getPasswordTextInput();
  }

  @Override
  public TextEditorFactory getTextFactory() {
    return this.getPasswordTextModel();
  }

  @Override
  public TextEditor getState() {
    // The declared return type is TextEditor, so the masked input serves as the editor state that
    // is_read_only casts its context to.
    return this.getPasswordTextInput();
  }

  @Override
  public MidiMapper getMidiMapper() {
    return this.getPasswordTextModel();
  }

  @Override
  public SourceItem getSourceItem() {
    return this.getPasswordTextInput();
  }

  @Override
  public ClipContext getClipContext() {
    return this.getPasswordTextModel();
  }

  @Override
  public BaseItem2 getBaseItem() {
    return this.getPasswordTextInput();
  }

  @Override
  public ChangeContext getChangeContext() {
    return this.getPasswordTextInput();
  }

  @Override
  public ContextHolder getContextHolder() {
    return this.getPasswordTextModel();
  }

  @Override
  public Object clone() {
    return this.getPasswordTextInput();
  }
}
