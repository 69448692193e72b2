/*
 * Declares no members; a type uses it only as a role.
 */
package unnamed;

public interface Content {

}
