/*
 * A Widget built with "decorator" and the given flags; wrap adds the content to a new one.
 */
package unnamed;

/**
 * A widget that frames one other widget, so it can be given a style and padding of its own.
 */
public class Decorator extends Widget {

    protected Decorator(int flags) {
        super("decorator", flags);
    }

    public static Decorator wrap(Widget content, int flags) {
        Decorator decorator = new Decorator(flags);
        decorator.add(content);
        return decorator;
    }
}
