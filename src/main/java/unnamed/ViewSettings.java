/*
 * Interface that extends BaseViewSettings and declares no members of its own.
 */
package unnamed;

public interface ViewSettings extends BaseViewSettings {

}
