/*
 * Supplies the ordered list that OptionSelector turns into segments.
 */
package unnamed;

/** The options a selector offers, in order. */
public interface Options {
    java.util.List<Object> getOptions();
}
