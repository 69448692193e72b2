/*
 * One method returning an untyped model; callers must cast it.
 */
package unnamed;

/** A widget that hands out the model it shows. */
public interface DataProvider {
    Object getDataModel();
}
