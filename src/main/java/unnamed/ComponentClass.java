/*
 * An empty role interface; ComponentType is one type that takes it on.
 */
package unnamed;

public interface ComponentClass {

}
