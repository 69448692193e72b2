package unnamed;

/** Shows a name, or the fallback name while the name is empty. */
public class NameLabel extends Label {
    private Object name;
    private Object fallback;

    public static NameLabel create(Object name, Object fallback) {
        NameLabel label = new NameLabel();
        label.name = name;
        label.fallback = fallback;
        return label;
    }

    public static NameLabel forValues(Object name, Object fallback) {
        return create(name, fallback);
    }

    @Override
    public String getText() {
        String text = name == null ? "" : String.valueOf(name);
        return text.isEmpty() && fallback != null ? String.valueOf(fallback) : text;
    }
}
