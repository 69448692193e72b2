/*
 * Labels each plugin management mode in the mode selector with the translation found under
 * preferences.plugin_management. followed by the mode's key.
 */
package unnamed;

class PreferenceLabelFactory
        implements LabelProvider
{

    PreferenceLabelFactory(PluginManagementPanel owner)
    {
        super();

        this.owner = owner;
    }

    public LabelContent labelFor(PluginManagementMode setting)
    {
        return new TextLabelContent(Localization.translate("preferences.plugin_management." + setting.getKey()));
    }

    @Override
    public LabelContent createLabel(Object p1)
    {
        // Items that are not a PluginManagementMode cause a ClassCastException.
        return labelFor((PluginManagementMode) p1);
    }

    final PluginManagementPanel owner;
}
