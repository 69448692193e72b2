/*
 * Interface that extends BaseSettingsSource and declares no members of its own.
 */
package unnamed;

public interface LaneSettingsSource extends BaseSettingsSource {

}
