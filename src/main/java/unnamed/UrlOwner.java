/*
 * Pairs a link label with the object it was clicked in; both fields are final and package-visible.
 */
package unnamed;

/** A link label: its text is the address it opens, for the target it was clicked in. */
public class UrlOwner {
    final Label link;
    final Object target;

    public UrlOwner(Label link, Object target) {
        this.link = link;
        this.target = target;
    }
}
