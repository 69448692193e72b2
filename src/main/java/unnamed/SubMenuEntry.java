/*
 * Holds a menu entry's name and content, fixed at creation, and a colour and icon that may be set
 * later.
 */
package unnamed;

/**
 * An item of a menu that opens a sub-menu.
 */
public class SubMenuEntry {
    private final String name;
    private final MenuContent content;
    /**
     * Colour and icon stay null until their setters are called.
     */
    private Object color;
    private String icon;

    protected SubMenuEntry(String name, MenuContent content) {
        this.name = name;
        this.content = content;
    }

    /**
     * Equivalent to calling the protected constructor.
     */
    public static SubMenuEntry create(String name, MenuContent content) {
        return new SubMenuEntry(name, content);
    }

    public String getName() {
        return name;
    }

    public MenuContent getContent() {
        return content;
    }

    public Object getColor() {
        return color;
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
