/*
 * Gives three DocumentView action definitions shorter constant names; the class has no instances
 * and adds no behaviour.
 */
package unnamed;

/** The action definitions that show the parts of the document window. */
public final class ViewCommands {
    public static final ActionDefinition CLIP_LAUNCHER = DocumentView.ToggleClipLauncherAction;
    public static final ActionDefinition ARRANGER = DocumentView.ToggleArrangerPanelAction;
    public static final ActionDefinition PANEL = DocumentView.ToggleDevicePanelAction;

    private ViewCommands() {
    }
}
