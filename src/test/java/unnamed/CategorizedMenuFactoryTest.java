/*
 * Drives the properties editor registered with ComplexWidgets. The test builds PropertyInfo
 * entries with an order and an optional category and hands them to the editor. It then checks the
 * section headings and the row layout inside a section. Finally it checks that pressing a toggle
 * or typing in a field writes back into the property's value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.PropertyInfo;

@ExtendWith(ForgetApplication.class)
class CategorizedMenuFactoryTest
{
    /**
     * Metadata takes the sort order, and the category key is added only when one is given, so a
     * null category leaves the property without one.
     */
    private static PropertyInfo property(String name, Object value, String category, int order)
    {
        PropertyInfo.Metadata metadata = new PropertyInfo.Metadata(order);
        if (category != null)
            metadata.with("category", category);
        return new PropertyInfo(name, new Widget.Property<>(value, null), metadata);
    }

    @Test
    void theRegisteredEditorGroupsThePropertiesByCategoryInTheirOrderAndEditsThem(@TempDir Path home)
    {
        System.setProperty("user.home", home.toString());
        Application.start();
        CategorizedMenuFactory editor = (CategorizedMenuFactory) ComplexWidgets.getPropertiesEditor().createInputWidget();
        PropertyInfo gain = property("output_gain", 0.5, "audio", 2);
        PropertyInfo mute = property("is_muted", false, "Audio", 1);
        PropertyInfo name = property("display_name", "Lead", null, 0);
        // The list is out of order and spells the audio category two ways, so both the grouping
        // and the sort by order are exercised.
        List<PropertyInfo> properties = new ArrayList<>(List.of(gain, name, property("tags", List.of(), "Extra", 0), mute));
        editor.edit(new Object(), properties);

        assertEquals(gain, properties.get(0), "the caller's list keeps its order");
        List<Widget> headings = WidgetSearch.findAll(editor, HeaderLabel.class);
        assertEquals(List.of("Object", "Audio", "Other"), headings.stream().map(Widget::getText).toList(),
                "one section for Audio and audio, titled by the first; none for a property with no editor");
        Widget audio = headings.get(1).getParent();
        // Rows follow the order value: is_muted (1) is child 1 and output_gain (2) is child 2.
        // Each label is the name with underscores turned to spaces and a capital first letter.
        ToggleButton toggle = (ToggleButton) audio.getChild(1).getChild(0);
        assertEquals("Is muted", audio.getChild(1).getChild(2).getText(), "a toggle comes before its label");
        assertEquals("Output gain", audio.getChild(2).getChild(0).getText());
        assertTrue(audio.getChild(2).getChild(2) instanceof Slider);

        toggle.press();
        assertEquals(true, mute.getValue().get());
        TextField field = (TextField) WidgetSearch.findAll(editor, TextField.class).get(0);
        field.setText("Bass");
        assertEquals("Bass", name.getValue().get());
    }
}
