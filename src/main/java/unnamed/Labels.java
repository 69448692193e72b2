package unnamed;

/** Creates labels. */
public final class Labels {
    private Labels() {
    }

    public static Label create(String text) {
        return Label.create(text);
    }

    public static Label createLabel() {
        return Label.create();
    }
}
