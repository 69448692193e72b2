/*
 * Checks that the toggle widget type's input widget is a FileChooserContent. Given a list of
 * properties, it lays them out as one column of rows, each row an icon followed by an editor, with
 * a Separator only between rows. Each editor writes back to its property.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.PropertyInfo;

@ExtendWith(ForgetApplication.class)
class FileChooserContentTest
{
    @Test
    void theRegisteredRowEditorShowsEachEditablePropertyAsItsIconAndEditorWithALineBetweenRows(@TempDir Path home)
    {
        // Points user.home at the test's temporary directory before the application starts, so
        // anything it reads or writes under the home directory stays there.
        System.setProperty("user.home", home.toString());
        Application.start();
        FileChooserContent editor = assertInstanceOf(FileChooserContent.class, ComplexWidgets.getToggleWidget().createInputWidget());
        assertTrue(editor.isInitialized());
        PropertyInfo mute = new PropertyInfo("is_muted", new Widget.Property<>(false, null), new PropertyInfo.Metadata(0));
        PropertyInfo tags = new PropertyInfo("tags", new Widget.Property<>(List.of(), null), new PropertyInfo.Metadata(1));
        PropertyInfo gain = new PropertyInfo("gain", new Widget.Property<>(0.5, null), new PropertyInfo.Metadata(2));
        editor.edit(new Object(), List.of(mute, tags, gain));

        Widget column = editor.getChild(0);
        // Only is_muted and gain get a row, so the column holds row, Separator, row: three
        // children, with the line at index 1.
        assertEquals(3, column.getChildCount(), "a row for each property with an editor, a line only between them");
        assertInstanceOf(Separator.class, column.getChild(1));
        IconWidget icon = assertInstanceOf(IconWidget.class, column.getChild(0).getChild(0));
        // The icon path is built from the property name; here is_muted gives
        // icons/is_muted_small.svg.
        assertEquals("icons/is_muted_small.svg", icon.getIcon().getPath());
        assertInstanceOf(Slider.class, column.getChild(2).getChild(1));
        ((ToggleButton) column.getChild(0).getChild(1)).press();
        // Pressing the toggle turns the property's value from its starting false to true.
        assertEquals(true, mute.getValue().get());
    }
}
