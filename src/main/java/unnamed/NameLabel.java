/*
 * A label whose text is worked out on each getText call from a name object and a fallback object.
 * Each is either a name parameter, read through its text source, or any other value turned to a
 * string.
 */
package unnamed;

/** Shows a name, or the fallback name while the name is empty. */
public class NameLabel extends Label {
    Object name;
    Object fallback;

    public static NameLabel create(Object name, Object fallback) {
        NameLabel label = new NameLabel();
        label.name = name;
        label.fallback = fallback;
        return label;
    }

    public static NameLabel forValues(Object name, Object fallback) {
        return create(name, fallback);
    }

    /** The style the name is drawn in. */
    @Override
    public TextStyle getStyle() {
        return getTextStyle();
    }

    @Override
    public String getText() {
        String text = name == null ? "" : textOf(name);
        // A null name becomes "" above, so it also gives way to the fallback unless the fallback
        // is null. For example, a name parameter holding "" with fallback "Track" shows Track.
        return text.isEmpty() && fallback != null ? textOf(fallback) : text;
    }

    /** The text of a name: a name parameter's current text, else the value itself. */
    private static String textOf(Object name) {
        return name instanceof com.drarovan.ramona.core.NameParameter
                ? ((com.drarovan.ramona.core.NameParameter) name).asTextSource().get() : String.valueOf(name);
    }
}
