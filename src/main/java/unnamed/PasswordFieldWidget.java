/*
 * Password field widget whose text peer is a masked PasswordTextInput. Construction goes through
 * create: it sets the peer and runs initBase, then initWidget, and with assertions on it checks
 * isValid before returning.
 */
package unnamed;

public class PasswordFieldWidget extends PasswordFieldBase {
  static final boolean assertionsDisabled = !PasswordFieldWidget.class.desiredAssertionStatus();

  public static PasswordFieldWidget create(WidgetHost peer) {
    PasswordFieldWidget model = new PasswordFieldWidget();
    model.initPasswordField(peer);
    model.initWidget();
    if(!assertionsDisabled && !model.isValid()) {
      throw new AssertionError();
    } else {
      return model;
    }
  }

  public static PasswordFieldWidget createDefault() {
    // Same as create, but with a new DefaultHost.
    return create(new DefaultHost());
  }

  protected PasswordFieldWidget() {
  }

  protected final void initPasswordField(WidgetHost peer) {
    super.setPeer(peer);
    this.initBase();
  }

  @Override
  protected TextPeer createPasswordFieldPeer(WidgetHost peer) {
    // The peer gets its own initialization through PasswordTextInput.create.
    return PasswordTextInput.create(peer);
  }

  @Override
  protected TextEditor initPasswordFieldPeer(WidgetHost peer) {
    return this.createPasswordFieldPeer(peer);
  }
}
