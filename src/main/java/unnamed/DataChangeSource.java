/*
 * Lets control-surface code add and remove change listeners on a data source.
 */
package unnamed;

/** Tells its listeners of each change of the data a control surface shows. */
public interface DataChangeSource {

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
