/*
 * For each of seven action definitions, in array order, looks up the view's registered command
 * with that exact definition and adds an icon button for it to the strip. The view comes from the
 * panel's session, so the panel must already have a session with a view.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Fills the tool strip of the transport panel's edit section: a button for each command of the
 * document view's edit menu that no other button of the panel holds, cut, copy, paste and the
 * transposes. A button runs the view's command.
 */
public final class ToolStripFactory {
    private static final ActionDefinition[] COMMANDS = {CommonActions.CUT, CommonActions.COPY, CommonActions.PASTE,
            DocumentView.TransposeSemitoneDownAction, DocumentView.TransposeSemitoneUpAction,
            DocumentView.TransposeOctaveDownAction, DocumentView.TransposeOctaveUpAction};

    private ToolStripFactory() {
    }

    public static void populate(TransportPanel panel, Document document, ToolStrip strip) {
        DocumentView view = panel.getSession().getView();
        for (ActionDefinition definition : COMMANDS) {
            // Matches the definition by identity and takes the first command found; a definition
            // with no matching command adds no button.
            view.getRegisteredActions().stream()
                    .filter(action -> action instanceof Command && action.getDefinition() == definition).findFirst()
                    .ifPresent(command -> {
                        IconButton button = IconButton.create(command);
                        button.setTooltip(command.getLabel());
                        // The icon path is the definition name in lower case with spaces turned
                        // into underscores, so a name Transpose Up gives icons/transpose_up.svg.
                        button.setIcon("icons/" + definition.getName().toLowerCase().replace(' ', '_') + ".svg");
                        strip.add(button);
                    });
        }
    }
}
