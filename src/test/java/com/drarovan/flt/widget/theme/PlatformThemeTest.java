package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.serial.DocumentId;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

import unnamed.ContextRegistry;
import unnamed.ControllerSettingsPanel;
import unnamed.DocumentView;
import unnamed.DocumentWindow;
import unnamed.LabelStyle;
import unnamed.LabelWidget;
import unnamed.StyleSheet;
import unnamed.TabStyle;
import unnamed.TabWidget;
import unnamed.WidgetSearch;
import unnamed.ObjectType;
import unnamed.TypeSystem;
import unnamed.Widget;
import unnamed.WidgetState;

@ExtendWith(ForgetApplication.class)
class PlatformThemeTest {

    @Test
    void theStartInstallsTheThemeWithItsGroupsSettingsAndStates(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        Application.start();

        // The style type is found by its name before anything asks the registry for it, and makes styles.
        ObjectType style = TypeSystem.getInstalled().findObjectType(new DocumentId(0, "widget_theme.style_type"));
        assertSame(ContextRegistry.getStyleType(), style);
        assertInstanceOf(WidgetState.class, style.newInstance());

        // A group holds the settings it adds as children, and those that name it as theirs.
        assertNotNull(Platform.getDefaultItemStyle().findMemberByName("warp_style"));
        assertNotNull(Platform.getButtonStyle().findMemberByName("port_color"));
        assertInstanceOf(OutputChooserStyle.class, Platform.getSliderStyle().findMemberByName("output_chooser_style"));
        assertNotNull(Platform.getTabSelectorStyle().findMemberByName("preferences_tab_selector_text_style"));
        assertInstanceOf(FilePreviewPlayerStyle.class, Platform.getDropdownStyle().findMemberByName("file_preview_player_style"));
        assertInstanceOf(TinyPointStyle.class, Platform.getTransportStyle().findMemberByName("tiny_point_style"));
        // A group of the theme makes its style states.
        assertInstanceOf(DialogEditorState.class, Platform.getTabSelectorStyle().newInstance());
        assertInstanceOf(CursorFrameState.class, Platform.getMenuStyle().newInstance());
        assertInstanceOf(PointState.class, Platform.getTransportStyle().newInstance());
    }

    @Test
    void aPanelFindsTheNamedStylesOfItsTheme(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        DocumentWindow window = Application.start().getCurrentDocumentWindow();
        Application.get().getPreferences().getControllerManager()
                .add(new com.drarovan.flt.prefs.ControlSurfaceSettings("acme/pad", "Pad", 1, 0));
        ((DocumentView) window.getViews().get(0)).getActionTarget(DocumentView.ShowPreferencesAction).trigger();
        Widget panel = WidgetSearch.findAll(window.getPreferences().getPages().get(2), ControllerSettingsPanel.class).get(0);

        // the device's name shows in the theme's primary label style, its type in the secondary one
        StyleSheet theme = StyleSheet.getDefault();
        java.util.List<Object> labelStyles = new java.util.ArrayList<>();
        for (Object label : WidgetSearch.findAll(panel, LabelWidget.class)) {
            labelStyles.add(((LabelWidget) label).getStyle());
        }
        assertTrue(labelStyles.contains(assertInstanceOf(LabelStyle.class, theme.getLabelStyles().getPrimary())));
        assertTrue(labelStyles.contains(assertInstanceOf(LabelStyle.class, theme.getLabelStyles().getSecondary())));
        assertInstanceOf(TabStyle.class, ((TabWidget) WidgetSearch.findAll(panel, TabWidget.class).get(0)).getStyle());
    }
}
