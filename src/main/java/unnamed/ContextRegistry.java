/*
 * Installs the widget-theme theme and package into a context, and hands out that registry's
 * contexts and object types. Every accessor calls ServiceRegistry.type with a key made of
 * "widget_theme." and a suffix, plus a supplier that builds the value when one is needed. Callers
 * ask through these methods rather than keeping their own references. install adds the theme and
 * the package only when each is missing, registers the document context in a new theme, and then
 * requests the style type so its entry is made at install time.
 */
package unnamed;

/**
 * The "widget_theme" registry: the object types of the theme's styles and settings, and the
 * contexts they are resolved in, each handed out by name through the type registry.
 */
public class ContextRegistry extends ModelPackage {
    /**
     * Protected, so code outside the package and its subclasses gets the package only through the
     * install methods.
     */
    protected ContextRegistry() {
        super("widget_theme");
    }

    /**
     * Installs the "widget_theme" theme, the parent of the program's themes, in context, and this
     * registry as its package, which the widget packages depend on.
     */
    public static void install(ThemeContext context) {
        // Checking by name first means repeat installs leave an existing theme and its
        // registrations alone. Only a newly added theme gets the document context registered in
        // it.
        if (context.findTheme("widget_theme") == null) {
            Theme theme = new Theme("widget_theme");
            context.addTheme(theme);
            // the views of a document take their looks from this theme
            theme.register(getDocumentContext());
        }
        // This check is independent of the theme check, so a context that already has the theme
        // but lacks the package still gets the package, and the reverse.
        if (context.findPackage("widget_theme") == null) {
            context.addPackage(new ContextRegistry());
        }
        // The style type, the value type of the theme's style settings, is found by name from the start.
        getStyleType();
    }

    /** Installs the "widget_theme" package in the registry; in a theme context, its theme too. */
    public static void install(PackageRegistry registry) {
        // A theme context goes through the full install with both name checks. Any other registry
        // gets a new package added directly, with no lookup first.
        if (registry instanceof ThemeContext) {
            install((ThemeContext) registry);
        } else {
            registry.addPackage(new ContextRegistry());
        }
    }

    public static ParamContext getInstance() {
        // Each context accessor passes a no-argument constructor reference as the supplier, so a
        // built context carries that constructor's fixed name and id.
        return ServiceRegistry.type("widget_theme.param_context", ParamContext::new);
    }

    /** The context slot nodes are resolved in, with the members their slots are recorded under. */
    public static NodeContext getContext() {
        return ServiceRegistry.type("widget_theme.node_context", NodeContext::new);
    }

    /** The context slot holders and observable slots are resolved in. */
    public static ObservableSlotsContext current() {
        return ServiceRegistry.type("widget_theme.slots_context", ObservableSlotsContext::new);
    }

    public static ObjectType getAutomationLaneType() {
        // The type accessors build a plain ServiceRegistry.Type named by the key's suffix. Here it
        // is "automation_lane_type" under "widget_theme.automation_lane_type", and the methods
        // below follow the same pattern.
        return ServiceRegistry.type("widget_theme.automation_lane_type", () -> new ServiceRegistry.Type("automation_lane_type"));
    }

    public static Context getTimelineContext() {
        // Context::new selects Context's public no-argument constructor, so this context is named
        // "context" with id 0 and declares the shared "reference" member.
        return ServiceRegistry.type("widget_theme.timeline_context", Context::new);
    }

    public static ParameterContext getParameterContext() {
        return ServiceRegistry.type("widget_theme.parameter_context", ParameterContext::new);
    }

    public static SlotNodeContext getSlotNodeContext() {
        return ServiceRegistry.type("widget_theme.slot_node_context", SlotNodeContext::new);
    }

    public static DocumentContext getDocumentContext() {
        // This is the context that install registers in a newly added theme.
        return ServiceRegistry.type("widget_theme.document_context", DocumentContext::new);
    }

    public static Host currentHost() {
        return ServiceRegistry.type("widget_theme.host", Host::new);
    }

    public static ObjectType HtG() {
        return ServiceRegistry.type("widget_theme.ht_g", () -> new ServiceRegistry.Type("ht_g"));
    }

    public static ObjectType PRE() {
        return ServiceRegistry.type("widget_theme.p_r_e", () -> new ServiceRegistry.Type("p_r_e"));
    }

    public static ObjectType Vgs() {
        return ServiceRegistry.type("widget_theme.vgs", () -> new ServiceRegistry.Type("vgs"));
    }

    public static ObjectType aUL() {
        return ServiceRegistry.type("widget_theme.a_u_l", () -> new ServiceRegistry.Type("a_u_l"));
    }

    public static ObjectType borderType() {
        // borderType and getBorderType pass the same key and an equivalent supplier. So do
        // colorType and getColorType, fontType and getFontType, and getStyleType and styleType:
        // either name of a pair asks for the same entry.
        return ServiceRegistry.type("widget_theme.border_type", () -> new ServiceRegistry.Type("border_type"));
    }

    public static ObjectType buttonType() {
        return ServiceRegistry.type("widget_theme.button_type", () -> new ServiceRegistry.Type("button_type"));
    }

    public static ObjectType colorType() {
        return ServiceRegistry.type("widget_theme.color_type", () -> new ServiceRegistry.Type("color_type"));
    }

    public static ObjectType fontType() {
        return ServiceRegistry.type("widget_theme.font_type", () -> new ServiceRegistry.Type("font_type"));
    }

    public static ObjectType getActivityIndicatorType() {
        return ServiceRegistry.type("widget_theme.activity_indicator_type", () -> new ServiceRegistry.Type("activity_indicator_type"));
    }

    public static ObjectType getBackgroundTaskListType() {
        return ServiceRegistry.type("widget_theme.background_task_list_type", () -> new ServiceRegistry.Type("background_task_list_type"));
    }

    public static ObjectType getBackgroundTaskType() {
        return ServiceRegistry.type("widget_theme.background_task_type", () -> new ServiceRegistry.Type("background_task_type"));
    }

    public static ObjectType getBackgroundTasksIndicatorType() {
        return ServiceRegistry.type("widget_theme.background_tasks_indicator_type", () -> new ServiceRegistry.Type("background_tasks_indicator_type"));
    }

    public static ObjectType getBorderType() {
        return ServiceRegistry.type("widget_theme.border_type", () -> new ServiceRegistry.Type("border_type"));
    }

    public static ObjectType getBrushType() {
        return ServiceRegistry.type("widget_theme.brush_type", () -> new ServiceRegistry.Type("brush_type"));
    }

    public static ObjectType getCheckboxType() {
        return ServiceRegistry.type("widget_theme.checkbox_type", () -> new ServiceRegistry.Type("checkbox_type"));
    }

    public static ObjectType getChooserType() {
        return ServiceRegistry.type("widget_theme.chooser_type", () -> new ServiceRegistry.Type("chooser_type"));
    }

    public static ObjectType getColorType() {
        return ServiceRegistry.type("widget_theme.color_type", () -> new ServiceRegistry.Type("color_type"));
    }

    public static ObjectType getDefaultType() {
        return ServiceRegistry.type("widget_theme.default_type", () -> new ServiceRegistry.Type("default_type"));
    }

    public static ObjectType getDevice3Type() {
        return ServiceRegistry.type("widget_theme.device3_type", () -> new ServiceRegistry.Type("device3_type"));
    }

    public static ObjectType getDevice4Type() {
        return ServiceRegistry.type("widget_theme.device4_type", () -> new ServiceRegistry.Type("device4_type"));
    }

    public static ObjectType getDialogLayoutType() {
        return ServiceRegistry.type("widget_theme.dialog_layout_type", () -> new ServiceRegistry.Type("dialog_layout_type"));
    }

    public static ObjectType getFilterType() {
        return ServiceRegistry.type("widget_theme.filter_type", () -> new ServiceRegistry.Type("filter_type"));
    }

    public static ObjectType getFixedSubdivisionGridFieldType() {
        return ServiceRegistry.type("widget_theme.fixed_subdivision_grid_field_type", () -> new ServiceRegistry.Type("fixed_subdivision_grid_field_type"));
    }

    public static ObjectType getFontType() {
        return ServiceRegistry.type("widget_theme.font_type", () -> new ServiceRegistry.Type("font_type"));
    }

    public static ObjectType getInactiveBackgroundColorType() {
        return ServiceRegistry.type("widget_theme.inactive_background_color_type", () -> new ServiceRegistry.Type("inactive_background_color_type"));
    }

    public static ObjectType getKnobContext() {
        return ServiceRegistry.type("widget_theme.knob_context", () -> new ServiceRegistry.Type("knob_context"));
    }

    public static ObjectType getMarginsType() {
        return ServiceRegistry.type("widget_theme.margins_type", () -> new ServiceRegistry.Type("margins_type"));
    }

    public static ObjectType getPlayType() {
        return ServiceRegistry.type("widget_theme.play_type", () -> new ServiceRegistry.Type("play_type"));
    }

    public static ObjectType getPreSendKnobType() {
        return ServiceRegistry.type("widget_theme.pre_send_knob_type", () -> new ServiceRegistry.Type("pre_send_knob_type"));
    }

    public static ObjectType getProgressBarType() {
        return ServiceRegistry.type("widget_theme.progress_bar_type", () -> new ServiceRegistry.Type("progress_bar_type"));
    }

    public static ObjectType getReferenceType() {
        return ServiceRegistry.type("widget_theme.reference_type", () -> new ServiceRegistry.Type("reference_type"));
    }

    public static ObjectType getRootContext() {
        return ServiceRegistry.type("widget_theme.root_context", () -> new ServiceRegistry.Type("root_context"));
    }

    public static ObjectType getStyleType() {
        // The only type here built with a second constructor argument, WidgetState::new, besides
        // its name. install calls this accessor, so the style type is requested whenever the
        // widget theme is installed.
        return ServiceRegistry.type("widget_theme.style_type", () -> new ServiceRegistry.Type("style_type", WidgetState::new));
    }

    public static ObjectType getTextStyleType() {
        return ServiceRegistry.type("widget_theme.text_style_type", () -> new ServiceRegistry.Type("text_style_type"));
    }

    public static ObjectType getThemeColorType() {
        return ServiceRegistry.type("widget_theme.theme_color_type", () -> new ServiceRegistry.Type("theme_color_type"));
    }

    public static ObjectType getType() {
        return ServiceRegistry.type("widget_theme.type", () -> new ServiceRegistry.Type("type"));
    }

    public static ObjectType styleType() {
        return ServiceRegistry.type("widget_theme.style_type", () -> new ServiceRegistry.Type("style_type", WidgetState::new));
    }

    public static ObjectType textType() {
        return ServiceRegistry.type("widget_theme.text_type", () -> new ServiceRegistry.Type("text_type"));
    }

    public static ObjectType toggleType() {
        return ServiceRegistry.type("widget_theme.toggle_type", () -> new ServiceRegistry.Type("toggle_type"));
    }

    public static ObjectType getArrangerPanelType() {
        return ServiceRegistry.type("widget_theme.arranger_panel_type", () -> new ServiceRegistry.Type("arranger_panel_type"));
    }
}
