/*
 * Lets a type expose a text name through getName.
 */
package unnamed;

public interface NamedItem {

    String getName();

}
