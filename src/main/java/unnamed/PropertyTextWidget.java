/*
 * create makes a new label on each call; bind passes the source to the target property's own bind
 * method.
 */
package unnamed;

import com.drarovan.ramona.core.TextSource;

/** Shows a property's text and follows it while bound. */
public class PropertyTextWidget extends Label {
    public static PropertyTextWidget create() {
        return new PropertyTextWidget();
    }

    public void bind(Property<String> target, TextSource source) {
        target.bind(source);
    }
}
