/*
 * Checks members of the view mode class, each found by its type among the mode params' fields. The
 * selected mode setter applies a ViewMode and can be undone, the panel layout takes a hint only
 * while it has no value, and the profile name setter renames the mode.
 */
package com.drarovan.flt.document_view_settings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;

import unnamed.DocumentType;
import unnamed.NamespaceRegistry;
import unnamed.PanelLayoutImpl;
import unnamed.TypeSystem;
import unnamed.ValueContext;
import unnamed.ViewMode;

class ViewModeMembersTest {

    /**
     * Registers the root on first use, then returns the first mode params field of the given kind;
     * orElseThrow fails the test when there is none.
     */
    static <T> T member(Class<T> kind) {
        if (!DocumentViewSettingsRoot.isInitialized()) {
            DocumentViewSettingsRoot.register(new NamespaceRegistry(new TypeSystem()));
        }
        return kind.cast(DocumentViewSettingsRoot.getModeParams().getFields().stream()
                .filter(kind::isInstance).findFirst().orElseThrow());
    }

    @Test
    void theModeClassAppliesTheViewModeAndTakesALayoutHintOnlyWhileNoneIsSet() {
        DataObject mode = DocumentType.getInstance().createMode();
        ViewMode root = DocumentType.getInstance().getRootNode();
        SelectedModeSettings selected = member(SelectedModeSettings.class);
        selected.applyValue(mode, root);
        assertSame(root, ((DocumentViewMode) mode).getMode());
        ChangeContext.undoLast();
        assertNull(selected.getValue(mode));

        PanelLayoutSettings layout = member(PanelLayoutSettings.class);
        PanelLayoutImpl panels = new PanelLayoutImpl(4);
        layout.setHint(mode, new ValueContext(panels));
        // This second hint is ignored, so the 4-panel layout from the first hint stays.
        layout.setHint(mode, new ValueContext(new PanelLayoutImpl(2)));
        assertSame(panels, layout.getValue(mode));
        member(ProfileNameSettings.class).applyValue(mode, "mixer");
        assertEquals("mixer", ((DocumentViewMode) mode).getName());
    }
}
