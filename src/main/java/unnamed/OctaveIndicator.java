/*
 * Holds the shown octave as a property starting at 0, whose callback writes each value as the
 * element's text, so 3 shows as 3.
 */
package unnamed;

/** Shows the octave that the computer keyboard plays notes in. */
public class OctaveIndicator extends UiElement {
    private final Widget.Property<Integer> octave = new Widget.Property<>(0, o -> setText(String.valueOf(o)));

    public static OctaveIndicator create(com.drarovan.flt.document.core.iface.ProjectDocument document) {
        return new OctaveIndicator();
    }

    public Widget.Property<Integer> octaveProperty() {
        return octave;
    }
}
