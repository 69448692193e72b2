/*
 * Widget property seeded with the source's current value and then bound to it, so it follows later
 * changes.
 */
package unnamed;

/** A boolean value that follows the value it is made from, so a widget can be bound to it. */
public class BooleanExpression extends Widget.Property<Boolean> {
    public BooleanExpression(Attribute<Boolean> source) {
        super(source.get(), null);
        bind(source);
    }
}
