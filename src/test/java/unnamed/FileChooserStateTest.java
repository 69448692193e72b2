/*
 * Checks the state a slider widget type creates. show_full_path starts at its declared default. A
 * FilePathProperty bound to a model value follows it until an override is set, after which later
 * model changes no longer show. A display value taken before a set reflects that set.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.StateHolder;

@ExtendWith(ForgetApplication.class)
class FileChooserStateTest {

    @Test
    void aChoosersPathFollowsItsBoundModelValueUntilAnOverrideSetsIt(@TempDir Path home) {
        System.setProperty("user.home", home.toString());
        Application.start();
        FileChooserWidget type = ComplexWidgets.getSliderWidget();
        StateHolder state = (StateHolder) type.createObject();
        // a new chooser starts with the default that show_full_path declares (its last argument)
        assertTrue(new ShowFullPathProperty().getValue(state));
        FilePathProperty path = new FilePathProperty();
        Widget.Property<Object> model = new Widget.Property<>("/music/a.wav", null);
        PropertyBinding binding = new PropertyBinding(model);

        // After bind, each set on the model is read back through the property, as the b.wav read
        // shows.
        path.bind(state, binding);
        model.set("/music/b.wav");
        assertEquals("/music/b.wav", path.getObjectValue(state));
        // The override takes precedence: c.wav, set on the model afterwards, is not what
        // getFilePath returns.
        path.setObjectOverrideValue(state, "/typed.wav");
        model.set("/music/c.wav");
        assertEquals("/typed.wav", path.getFilePath(state));

        ShouldSelectDirectoriesProperty folders = new ShouldSelectDirectoriesProperty();
        // The display value is taken before setValue, and the later true read shows it stays tied
        // to the state rather than holding a snapshot.
        BooleanValue shown = (BooleanValue) folders.getDisplayValue(state);
        folders.setValue(state, true);
        assertTrue(shown.getValue());
    }
}
