/*
 * Builds a status panel for one used plugin: a header row with a state icon and the plugin name,
 * and a details block, shown only while the plugin has version conflicts, listing the installed
 * version and one row per conflicting version. create runs populate then refresh; populate calls
 * prepare first and setUsedPlugin before anything evaluates the used_plugin expression. Conflict
 * rows are produced on demand by the list through ConflictVersionCallback, which calls back into
 * createVersionRow.
 */
package unnamed;

public class PluginConflictView extends PluginStatusViewBase
{
    /**
     * Both icon factories load the same SVG and differ only in tint: the error color here, the
     * warning color in createDetailsIcon.
     */
    public static SvgIcon createJsonIcon (com.drarovan.flt.widget.theme.ThemeColors vendor)
    {
        final SvgIcon svg = SvgIcon.load ("icons/browser/browser_status_indication.svg");
        svg.setColor (vendor.getErrorColor ());
        return svg;
    }

    public static SvgIcon createDetailsIcon (com.drarovan.flt.widget.theme.ThemeColors vendor)
    {
        final SvgIcon button = SvgIcon.load ("icons/browser/browser_status_indication.svg");
        button.setColor (vendor.getWarningColor ());
        return button;
    }

    /**
     * The theme colors are not used; the empty box only fills the third stack slot.
     */
    public static UiComponent createSpacer (com.drarovan.flt.widget.theme.ThemeColors vendor)
    {
        return Box.create ();
    }

    public static PluginConflictView create (
            com.drarovan.flt.document.core.iface.UsedPlugin pluginId)
    {
        final PluginConflictView p = new PluginConflictView ();

        p.populate (pluginId);
        p.refresh ();

        assert p.isReady ();
        return p;
    }

    protected PluginConflictView ()
    {
    }

    protected final void populate (com.drarovan.flt.document.core.iface.UsedPlugin pluginId)
    {
        super.prepare ();

        this.setUsedPlugin (pluginId);

        final com.drarovan.flt.widget.theme.ThemeColors vendor = this.getTheme ()
                .getColors ();

        final LinearLayout layout = LinearLayout.vertical ();

        final LinearLayout status = LinearLayout.horizontal ();
        status.setSpacing (0);
        status.setHeight (Sizes.fill ());
        layout.add (Padding.wrap (status, 0, 2, 2, 2));

        final IndexedStack state = IndexedStack.create ();
        // Picks the visible stack child: a missing plugin gives 0 (error icon), a present plugin
        // with conflicts gives 1 (warning icon), otherwise 2 (empty box), so the children added
        // below must keep that order.
        this.bindExpression (state.getIndexProperty (),
                "used_plugin.is_missing ? 0 : (used_plugin.has_version_conflicts ? 1 : 2)");
        state.setHorizontalAlignment (0.5f);
        state.setVerticalAlignment (0.5f);

        final AlignmentWrapper stateWrapper = AlignmentWrapper.wrap (state, true, true);
        // The fixed width keeps the name in the same place whether an icon or the empty box is
        // showing.
        stateWrapper.setWidth (margin);
        status.add (stateWrapper);

        state.add (createJsonIcon (vendor));
        state.add (createDetailsIcon (vendor));
        state.add (createSpacer (vendor));

        final Label name = Label.create (pluginId.getName ());
        name.setTextColor (vendor.getTextColor ());
        // The name style is bound once as a constant, unlike the details visibility and the
        // installed version, which follow their sources.
        this.bindConstant (name.getStyleProperty (), new ConstantBinding (pluginId.getNameStyle ()));

        status.add (name);
        status.addStretch ();

        final LinearLayout details = LinearLayout.vertical ();
        // Hides the whole details block, conflict list included, while the plugin has no version
        // conflicts.
        this.bindSource (details.getVisibleProperty (), pluginId.hasVersionConflicts ());

        final LinearLayout versions = LinearLayout.horizontal ();
        details.add (versions);

        final Label versionFixed = Label.create (Strings.translate ("used_plugins.conflict_version.installed_version") + " ");
        versionFixed.setTextColor (vendor.getTextColor ());
        versions.add (versionFixed);

        final Label version = Label.createBound ( (StringSource) pluginId.getInstalledVersion ());
        version.setTextColor (vendor.getTextColor ());

        versions.add (version);
        versions.addStretch ();

        final SvgIcon arrow = SvgIcon.load ("icons/plugin_conflict_arrow.svg");
        arrow.setColor (vendor.getTextColor ());
        arrow.setVerticalAlignment (1.0f);
        versions.add (arrow);
        versions.setFixedHeight (23L);

        final ListView conflict = ListView.create ();
        conflict.setSpacing (1);
        conflict.setBackground (vendor.getListBackgroundColor ());
        conflict.setItemFactory (new ConflictVersionCallback (this));
        // The list passes each item to the factory set above, which casts it back to
        // ConflictVersion.
        conflict.setItems ((Object) pluginId.getConflictVersions ());
        details.add (conflict);

        layout.add (Padding.wrap (details, 15, 2, 0, 0));

        this.setContent ((ContentNode) layout);
    }

    protected UiComponent createVersionRow (final com.drarovan.flt.document.core.iface.ConflictVersion version)
    {
        final com.drarovan.flt.widget.theme.ThemeColors vendor = this.getTheme ()
                .getColors ();

        final LinearLayout row = LinearLayout.horizontal ();

        // The warning color marks each row as a conflicting version, matching the header's
        // conflict icon.
        final Label ver = Label.create (Strings.translate ("used_plugins.conflict_version") +
                                                   " " + version.getVersionText ());
        ver.setTextColor (vendor.getWarningColor ());
        row.add (ver);
        row.addStretch ();

        final RadioButton radio = RadioButton.create (
                Strings.translate ("used_plugins.conflict_version.use_installed_version"));
        radio.setStyle ((ButtonStyle) vendor.getRadioButtonStyle ());
        row.add (radio);
        radio.setWidth (Sizes.fill ());
        // Ties the radio's selected state to the version's use-version property.
        radio.bindSelected (version.getUseVersionProperty ());

        return Padding.wrap (row, 0, 0, 2, 2);
    }

    private static final Size margin = new Size (15L);
}
