/*
 * Context holder named minimap; it adds nothing to the inherited behaviour.
 */
package unnamed;

/**
 * The minimap component of a floating document.
 */
public class Minimap extends ContextHolder {

    public Minimap() {
        super("minimap");
    }
}
