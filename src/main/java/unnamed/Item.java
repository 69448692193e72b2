/*
 * Names an item, and the interface asks for nothing else.
 */
package unnamed;

/**
 * An item of a channel container or lane list, known by its name.
 */
public interface Item {

    String getName();
}
