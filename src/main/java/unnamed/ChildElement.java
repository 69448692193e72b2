/*
 * Declares no members; types implement it only to be marked as child elements.
 */
package unnamed;

public interface ChildElement {

}
