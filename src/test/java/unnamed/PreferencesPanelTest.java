/*
 * Makes a preferences page from the registered factory and checks how its content is nested: a row
 * in a section sits three parents below the page with the section title as its parent's first
 * child, a labelled field sits four parents below, and asPanel and copyPanel give distinct
 * PreferencesPanel objects.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class PreferencesPanelTest {

    @Test
    void theRegisteredFactoryMakesPagesThatTakeContentAndCopyThroughIt(@TempDir Path home) {
        System.setProperty("user.home", home.toString());
        Application.start();
        FloatPreferencesWidget factory = ServiceRegistry.getPreferencesWidgetFactory();
        PreferencesPanel page = (PreferencesPanel) factory.createInstance();
        Widget row = page.buildRow(Label.create("Buffer"), Label.create("512"));
        page.addContent(page.buildSection("Audio", row));
        // The number of getParent steps is fixed here, so an extra wrapper from buildSection or
        // addContent changes it.
        assertSame(page, row.getParent().getParent().getParent());
        assertEquals("Audio", row.getParent().getChild(0).getText());
        Widget field = Label.create("10 ms");
        page.addContent(PreferencesPanel.wrapWithLabel("Latency", field));
        assertSame(page, field.getParent().getParent().getParent().getParent());

        PreferencesPanel copy = page.asPanel();
        assertNotSame(page, copy);
        assertEquals(PreferencesPanel.class, copy.copyPanel().getClass());
    }
}
