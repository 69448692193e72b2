/*
 * Text set on the field's peer becomes the field's text unchanged, while its display masks each
 * character as * except newlines: "ab c\nd" shows as "****\n*".
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PasswordFieldWidgetTest {
    @Test
    void typedTextGoesToTheFieldAndShowsMasked() {
        PasswordFieldWidget field = PasswordFieldWidget.createDefault();
        TextPeer input = (TextPeer) field.getTextPeer();
        input.setText("ab c\nd");
        assertEquals("ab c\nd", field.getText());
        assertEquals("****\n*", input.getDisplayText());
    }
}
