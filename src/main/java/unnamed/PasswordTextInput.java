/*
 * Text peer that masks its display text. create runs initTextPeer and initTextBase, then
 * initWidget, and checks isValid when assertions are on.
 */
package unnamed;

public class PasswordTextInput extends PasswordTextInputBase {
  static final boolean assertionsDisabled = !PasswordTextInput.class.desiredAssertionStatus();

  public static PasswordTextInput create(WidgetHost peer) {
    PasswordTextInput model = new PasswordTextInput();
    model.initPasswordText(peer);
    model.initWidget();
    if(!assertionsDisabled && !model.isValid()) {
      throw new AssertionError();
    } else {
      return model;
    }
  }

  protected PasswordTextInput() {
  }

  protected final void initPasswordText(WidgetHost peer) {
    super.initTextPeer(peer);
    this.initTextBase();
  }

  // Shows every character of the entered text as '*'.
  @Override
  public String getDisplayText() {
    // The regex "." does not match line terminators, so "ab\ncd" displays as "**\n**" and the
    // length stays the same.
    return super.getDisplayText().replaceAll(".", "*");
  }
}
