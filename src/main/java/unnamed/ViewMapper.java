/*
 * Single-method factory that builds an Element for a value; ViewSwitch calls it for each non-null
 * value.
 */
package unnamed;

/**
 * Maps a value to the view that shows it.
 */
public interface ViewMapper {

    Element create(Object value);
}
