package unnamed;

/**
 * The snap settings of an editor: whether and how positions snap to the grid and to objects. Its
 * type is GlobalContext.snapSettingsMeta().
 */
public class SnapSettings extends SnapSettingsBase {
}
