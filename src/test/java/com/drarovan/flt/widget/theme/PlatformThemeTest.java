/*
 * Starts the application with a temp home and checks what the theme install left behind. The style
 * type is reachable both by its document id and through ContextRegistry. Several groups hold named
 * settings, some of a specific style class, and several groups create their own state classes.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.serial.DocumentId;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

import unnamed.ContextRegistry;
import unnamed.ObjectType;
import unnamed.TypeSystem;
import unnamed.WidgetState;

@ExtendWith(ForgetApplication.class)
class PlatformThemeTest {

    @Test
    void theStartInstallsTheThemeWithItsGroupsSettingsAndStates(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        Application.start();

        // The style type is found by its name before anything asks the registry for it, and makes styles.
        ObjectType style = TypeSystem.getInstalled().findObjectType(new DocumentId(0, "widget_theme.style_type"));
        // Both routes must give the very same ObjectType instance.
        assertSame(ContextRegistry.getStyleType(), style);
        assertInstanceOf(WidgetState.class, style.newInstance());

        // A group holds the settings it adds as children, and those that name it as theirs.
        assertNotNull(Platform.getDefaultItemStyle().findMemberByName("warp_style"));
        assertNotNull(Platform.getButtonStyle().findMemberByName("port_color"));
        // Beyond being present, these members must be of the expected style classes.
        assertInstanceOf(OutputChooserStyle.class, Platform.getSliderStyle().findMemberByName("output_chooser_style"));
        assertNotNull(Platform.getTabSelectorStyle().findMemberByName("preferences_tab_selector_text_style"));
        assertInstanceOf(FilePreviewPlayerStyle.class, Platform.getDropdownStyle().findMemberByName("file_preview_player_style"));
        assertInstanceOf(TinyPointStyle.class, Platform.getTransportStyle().findMemberByName("tiny_point_style"));
        // A group of the theme makes its style states.
        assertInstanceOf(DialogEditorState.class, Platform.getTabSelectorStyle().newInstance());
        assertInstanceOf(CursorFrameState.class, Platform.getMenuStyle().newInstance());
        assertInstanceOf(PointState.class, Platform.getTransportStyle().newInstance());
    }
}
