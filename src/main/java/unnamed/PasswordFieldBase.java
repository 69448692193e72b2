/*
 * Base for the password field widget whose getters each answer with one of two objects. The
 * model-side getters (widget factory, host context, mixer, keyboard, MIDI mapper and the like)
 * return the shared PasswordFieldFactory from Types. The instance-side getters return
 * getPasswordField(). That method passes this, cast to PasswordFieldWidget, to the factory's
 * copyInstance, so the runtime object must be a PasswordFieldWidget. clone() also goes through
 * getPasswordField rather than Object.clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleValue;

public abstract class PasswordFieldBase extends Widget implements FieldCapable {
  protected PasswordFieldBase() {
  }

  protected final void initBase() {
  }

  public PasswordFieldWidget getPasswordField() {
    // copyInstance is called anew on each call. The cast to PasswordFieldWidget throws
    // ClassCastException for any other subclass.
    return (PasswordFieldWidget) Types.passwordFieldFactory().copyInstance((StyleValue) (PasswordFieldWidget) this);
  }

  public PasswordFieldFactory getPasswordFieldModel() {
    return Types.passwordFieldFactory();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    // Adds no checks beyond the superclass's.
    super.checkInvariants();
  }

  @Override
  public WidgetFactory getWidgetFactory() {
    return this.getPasswordFieldModel();
  }

  @Override
  public Widget getWidget() {
    return this.getPasswordField();
  }

  @Override
  public HostContext getHostContext() {
    return this.getPasswordFieldModel();
  }

  @Override
  public StyleValue getStyleValue() {
    return this.getPasswordField();
  }

  @Override
  public ControlFactory getControlFactory() {
    return this.getPasswordFieldModel();
  }

  @Override
  public Control getControl() {
    return this.getPasswordField();
  }

  @Override
  public Mixer getMixer() {
    return this.getPasswordFieldModel();
  }

  @Override
  public Clips getClips() {
    return this.getPasswordField();
  }

  @Override
  public Keyboard2 getKeyboard() {
    return this.getPasswordFieldModel();
  }

  @Override
  public NoteHandle getNoteHandle() {
    return this.getPasswordField();
  }

  @Override
  public MidiMapper getMidiMapper() {
    return this.getPasswordFieldModel();
  }

  @Override
  public SourceItem getSourceItem() {
    return this.getPasswordField();
  }

  @Override
  public ClipContext getClipContext() {
    return this.getPasswordFieldModel();
  }

  @Override
  public BaseItem2 getBaseItem() {
    return this.getPasswordField();
  }

  @Override
  public ChangeContext getChangeContext() {
    return this.getPasswordField();
  }

  @Override
  public ContextHolder getContextHolder() {
    return this.getPasswordFieldModel();
  }

  @Override
  public Object clone() {
    return this.getPasswordField();
  }
}
