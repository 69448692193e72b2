/*
 * One field is exposed through a getter for each level type: widget, control, mixer, clips,
 * keyboard and note handle.
 */
package unnamed;

/**
 * A field widget as its levels see it: at each level the field itself and the type that
 * describes it there.
 */
public interface FieldCapable {
    WidgetFactory getWidgetFactory();

    Widget getWidget();

    ControlFactory getControlFactory();

    Control getControl();

    Mixer getMixer();

    Clips getClips();

    Keyboard2 getKeyboard();

    NoteHandle getNoteHandle();
}
