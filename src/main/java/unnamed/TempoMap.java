/*
 * A context holder registered under the name "tempo_map".
 */
package unnamed;

/**
 * The tempo map component of a document.
 */
public class TempoMap extends ContextHolder {

    public TempoMap() {
        super("tempo_map");
    }
}
