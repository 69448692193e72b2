package unnamed;

/**
 * Marker interface that adds no members to BaseTemplate.
 */
public interface SettingsTemplate extends BaseTemplate {

}
