package unnamed;

/** A colour of the theme, named by its id and looked up when drawn. */
public class ThemeColor extends Paint {
    private final Object id;

    public ThemeColor(Object id) {
        this.id = id;
    }

    public Object getId() {
        return id;
    }
}
