/*
 * Builds and holds the single float_widget_theme, a theme made of 40 style groups that it
 * registers, initializes and hands out through static getters. install is the entry point: it
 * makes sure the parent widget_theme exists, creates the theme, adds it to the context and then
 * calls initialize. initialize sets the parent and then runs three phases over every group in one
 * fixed order: settings, then values, then finishing. Every static getter goes through
 * getInstance, so none of them may be called before install has run.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ContextRegistry;
import unnamed.Theme;
import unnamed.ThemeContext;

public class Platform extends Theme {

    /**
     * Set by the first Platform constructed and never cleared afterwards; every static getter
     * reads it.
     */
    private static Platform instance;

    /**
     * Lets callers check whether install has run before they touch the getters, which would
     * otherwise fail on the null instance.
     */
    public static boolean isCreated() {
        return instance != null;
    }

    /**
     * Must run once per theme context before any getter is used. The asserts reject a null context
     * and a second float_widget_theme only when assertions are enabled.
     */
    public static void install(ThemeContext themeContext) {
        assert themeContext != null;
        assert themeContext.findTheme("float_widget_theme") == null;
        // This theme takes the widget theme as its parent, so that one has to exist first.
        if (themeContext.findTheme("widget_theme") == null) {
            // ContextRegistry.install is asked to supply widget_theme here. initialize later looks
            // that theme up by name as the parent, so without this step the lookup would find
            // nothing.
            ContextRegistry.install(themeContext);
        }

        // Construction registers all groups, adding the theme to the context comes next, and
        // initialize runs last, because it reaches the parent through the theme's own context.
        Platform theme = new Platform();
        themeContext.addTheme(theme);
        theme.initialize();
    }

    /**
     * With assertions disabled, this returns null before install, and the static getters then
     * throw NullPointerException when they read a field from it.
     */
    public final static Platform getInstance() {
        assert Platform.isCreated();
        assert instance != null;
        return Platform.instance;
    }

    /**
     * Holds one group object per field, created with the theme and never replaced. The getter
     * names follow these field names, which in several cases differ from the class names.
     */
    private final FloatDeviceEditorStyle buttonStyle = new FloatDeviceEditorStyle();
    private final CheckBoxStyles checkBoxStyle = new CheckBoxStyles();
    private final LabelStyles labelStyle = new LabelStyles();
    private final DeviceEditorDialogOwner tabSelectorStyle = new DeviceEditorDialogOwner();
    private final OutputChooserStyleHost sliderStyle = new OutputChooserStyleHost();
    private final ScrollBarStyles scrollBarStyle = new ScrollBarStyles();
    private final CursorFrameStyleHost menuStyle = new CursorFrameStyleHost();
    private final TabStyles tabStyle = new TabStyles();
    private final ToolTipStyles toolTipStyle = new ToolTipStyles();
    private final Context listStyle = new Context();
    private final AutomationLaneStyle2 textFieldStyle = new AutomationLaneStyle2();
    private final ComboBoxStyles comboBoxStyle = new ComboBoxStyles();
    private final ToggleButtonStyleHost gridStyle = new ToggleButtonStyleHost();
    private final PanelStyles panelStyle = new PanelStyles();
    private final ArrangerCueMarkerTimelineStyle themeRegistry = new ArrangerCueMarkerTimelineStyle();
    private final ArrangerPanelStyle iconStyle = new ArrangerPanelStyle();
    private final DeviceStyle dividerStyle = new DeviceStyle();
    private final TimelineStyle defaultItemStyle = new TimelineStyle();
    private final HeaderStyles headerStyle = new HeaderStyles();
    private final FileInfoAreaStyle bannerStyle = new FileInfoAreaStyle();
    private final TooltipTextStyles tooltipTextStyle = new TooltipTextStyles();
    private final BackgroundStyleHost scrollPaneStyle = new BackgroundStyleHost();
    private final ResumeButtonStyles resumeButtonStyle = new ResumeButtonStyles();
    private final BubbleStyles bubbleStyle = new BubbleStyles();
    private final TimelineStyleBase sectionStyle = new TimelineStyleBase();
    private final FileReferenceStyle spinnerStyle = new FileReferenceStyle();
    private final ProgressBarStyles progressBarStyle = new ProgressBarStyles();
    private final LineStyles lineStyle = new LineStyles();
    private final SeparatorStyles separatorStyle = new SeparatorStyles();
    private final DetailEditorStyle preferencesTabStyle = new DetailEditorStyle();
    private final NormalCurveStyles normalCurveStyle = new NormalCurveStyles();
    private final KnobStyles knobStyle = new KnobStyles();
    private final GradientStyleOwner dialogStyle = new GradientStyleOwner();
    private final PreviewPlayerContext dropdownStyle = new PreviewPlayerContext();
    private final StatusBarStyles statusBarStyle = new StatusBarStyles();
    private final TransportStyles transportStyle = new TransportStyles();
    private final MixerStyles mixerStyle = new MixerStyles();
    private final BrowserStyles browserStyle = new BrowserStyles();
    private final MeterStyles meterStyle = new MeterStyles();
    private final WaveformStyles waveformStyle = new WaveformStyles();

    /**
     * Private, so install is the only path that creates a theme.
     */
    private Platform() {
        super("float_widget_theme");
        // Only the first theme built is kept. A later one would still register its own groups, yet
        // the static getters would keep returning the first.
        if (instance == null) {
            instance = this;
        }

        // Registration order matches the order of the three phases in initialize. A new group
        // needs a field, a register call here, one call in each phase there, and a getter.
        this.register(this.buttonStyle);
        this.register(this.checkBoxStyle);
        this.register(this.labelStyle);
        this.register(this.tabSelectorStyle);
        this.register(this.sliderStyle);
        this.register(this.scrollBarStyle);
        this.register(this.menuStyle);
        this.register(this.tabStyle);
        this.register(this.toolTipStyle);
        this.register(this.listStyle);
        this.register(this.textFieldStyle);
        this.register(this.comboBoxStyle);
        this.register(this.gridStyle);
        this.register(this.panelStyle);
        this.register(this.themeRegistry);

        this.register(this.iconStyle);
        this.register(this.dividerStyle);
        this.register(this.defaultItemStyle);
        this.register(this.headerStyle);
        this.register(this.bannerStyle);
        this.register(this.tooltipTextStyle);
        this.register(this.scrollPaneStyle);
        this.register(this.resumeButtonStyle);
        this.register(this.bubbleStyle);
        this.register(this.sectionStyle);
        this.register(this.spinnerStyle);
        this.register(this.progressBarStyle);
        this.register(this.lineStyle);
        this.register(this.separatorStyle);
        this.register(this.preferencesTabStyle);
        this.register(this.normalCurveStyle);
        this.register(this.knobStyle);
        this.register(this.dialogStyle);
        this.register(this.dropdownStyle);
        this.register(this.statusBarStyle);
        this.register(this.transportStyle);
        this.register(this.mixerStyle);
        this.register(this.browserStyle);
        this.register(this.meterStyle);
        this.register(this.waveformStyle);
    }

    /**
     * Runs after the theme has been added to its context. The three phases are kept apart so that
     * every group has finished initializeSettings before any group runs initializeValues, and all
     * values exist before any finishInitialization call.
     */
    public void initialize() {
        // The parent is found by name in this theme's own context, which install has already
        // filled with widget_theme.
        this.setParent(this.getThemeContext().findTheme("widget_theme"));
        buttonStyle.initializeSettings();
        checkBoxStyle.initializeSettings();
        labelStyle.initializeSettings();
        tabSelectorStyle.initializeSettings();
        sliderStyle.initializeSettings();
        scrollBarStyle.initializeSettings();
        menuStyle.initializeSettings();
        tabStyle.initializeSettings();
        toolTipStyle.initializeSettings();
        listStyle.initializeSettings();
        textFieldStyle.initializeSettings();
        comboBoxStyle.initializeSettings();
        gridStyle.initializeSettings();
        panelStyle.initializeSettings();
        themeRegistry.initializeSettings();
        iconStyle.initializeSettings();
        dividerStyle.initializeSettings();
        defaultItemStyle.initializeSettings();
        headerStyle.initializeSettings();
        bannerStyle.initializeSettings();
        tooltipTextStyle.initializeSettings();
        scrollPaneStyle.initializeSettings();
        resumeButtonStyle.initializeSettings();
        bubbleStyle.initializeSettings();
        sectionStyle.initializeSettings();
        spinnerStyle.initializeSettings();
        progressBarStyle.initializeSettings();
        lineStyle.initializeSettings();
        separatorStyle.initializeSettings();
        preferencesTabStyle.initializeSettings();
        normalCurveStyle.initializeSettings();
        knobStyle.initializeSettings();
        dialogStyle.initializeSettings();
        dropdownStyle.initializeSettings();
        statusBarStyle.initializeSettings();
        transportStyle.initializeSettings();
        mixerStyle.initializeSettings();
        browserStyle.initializeSettings();
        meterStyle.initializeSettings();
        waveformStyle.initializeSettings();
        // Second phase: it starts only after every group has set up its settings in the first
        // phase.
        buttonStyle.initializeValues();
        checkBoxStyle.initializeValues();
        labelStyle.initializeValues();
        tabSelectorStyle.initializeValues();
        sliderStyle.initializeValues();
        scrollBarStyle.initializeValues();
        menuStyle.initializeValues();
        tabStyle.initializeValues();
        toolTipStyle.initializeValues();
        listStyle.initializeValues();
        textFieldStyle.initializeValues();
        comboBoxStyle.initializeValues();
        gridStyle.initializeValues();
        panelStyle.initializeValues();
        themeRegistry.initializeValues();
        iconStyle.initializeValues();
        dividerStyle.initializeValues();
        defaultItemStyle.initializeValues();
        headerStyle.initializeValues();
        bannerStyle.initializeValues();
        tooltipTextStyle.initializeValues();
        scrollPaneStyle.initializeValues();
        resumeButtonStyle.initializeValues();
        bubbleStyle.initializeValues();
        sectionStyle.initializeValues();
        spinnerStyle.initializeValues();
        progressBarStyle.initializeValues();
        lineStyle.initializeValues();
        separatorStyle.initializeValues();
        preferencesTabStyle.initializeValues();
        normalCurveStyle.initializeValues();
        knobStyle.initializeValues();
        dialogStyle.initializeValues();
        dropdownStyle.initializeValues();
        statusBarStyle.initializeValues();
        transportStyle.initializeValues();
        mixerStyle.initializeValues();
        browserStyle.initializeValues();
        meterStyle.initializeValues();
        waveformStyle.initializeValues();
        // Last phase: it runs once every group has its values.
        buttonStyle.finishInitialization();
        checkBoxStyle.finishInitialization();
        labelStyle.finishInitialization();
        tabSelectorStyle.finishInitialization();
        sliderStyle.finishInitialization();
        scrollBarStyle.finishInitialization();
        menuStyle.finishInitialization();
        tabStyle.finishInitialization();
        toolTipStyle.finishInitialization();
        listStyle.finishInitialization();
        textFieldStyle.finishInitialization();
        comboBoxStyle.finishInitialization();
        gridStyle.finishInitialization();
        panelStyle.finishInitialization();
        themeRegistry.finishInitialization();
        iconStyle.finishInitialization();
        dividerStyle.finishInitialization();
        defaultItemStyle.finishInitialization();
        headerStyle.finishInitialization();
        bannerStyle.finishInitialization();
        tooltipTextStyle.finishInitialization();
        scrollPaneStyle.finishInitialization();
        resumeButtonStyle.finishInitialization();
        bubbleStyle.finishInitialization();
        sectionStyle.finishInitialization();
        spinnerStyle.finishInitialization();
        progressBarStyle.finishInitialization();
        lineStyle.finishInitialization();
        separatorStyle.finishInitialization();
        preferencesTabStyle.finishInitialization();
        normalCurveStyle.finishInitialization();
        knobStyle.finishInitialization();
        dialogStyle.finishInitialization();
        dropdownStyle.finishInitialization();
        statusBarStyle.finishInitialization();
        transportStyle.finishInitialization();
        mixerStyle.finishInitialization();
        browserStyle.finishInitialization();
        meterStyle.finishInitialization();
        waveformStyle.finishInitialization();
    }

    /**
     * Each getter below returns the group object held by the installed instance, which is the same
     * object on every call.
     */
    public static FloatDeviceEditorStyle getButtonStyle() {
        return Platform.getInstance().buttonStyle;
    }

    public static CheckBoxStyles getCheckBoxStyle() {
        return Platform.getInstance().checkBoxStyle;
    }

    public static LabelStyles getLabelStyle() {
        return Platform.getInstance().labelStyle;
    }

    /**
     * Owner type of the preferences tab selector text style setting; getDialogEditorStateType also
     * returns this group.
     */
    public static DeviceEditorDialogOwner getTabSelectorStyle() {
        return Platform.getInstance().tabSelectorStyle;
    }

    public static OutputChooserStyleHost getSliderStyle() {
        return Platform.getInstance().sliderStyle;
    }

    public static ScrollBarStyles getScrollBarStyle() {
        return Platform.getInstance().scrollBarStyle;
    }

    public static CursorFrameStyleHost getMenuStyle() {
        return Platform.getInstance().menuStyle;
    }

    public static TabStyles getTabStyle() {
        return Platform.getInstance().tabStyle;
    }

    public static ToolTipStyles getToolTipStyle() {
        return Platform.getInstance().toolTipStyle;
    }

    public static Context getListStyle() {
        return Platform.getInstance().listStyle;
    }

    /**
     * getAutomationColorStateType also returns this group.
     */
    public static AutomationLaneStyle2 getTextFieldStyle() {
        return Platform.getInstance().textFieldStyle;
    }

    public static ComboBoxStyles getComboBoxStyle() {
        return Platform.getInstance().comboBoxStyle;
    }

    public static ToggleButtonStyleHost getGridStyle() {
        return Platform.getInstance().gridStyle;
    }

    public static PanelStyles getPanelStyle() {
        return Platform.getInstance().panelStyle;
    }

    /**
     * AbstractStyledWidget reaches the cue marker styles through this group.
     */
    public static ArrangerCueMarkerTimelineStyle getThemeRegistry() {
        return Platform.getInstance().themeRegistry;
    }

    public static ArrangerPanelStyle getIconStyle() {
        return Platform.getInstance().iconStyle;
    }

    public static DeviceStyle getDividerStyle() {
        return Platform.getInstance().dividerStyle;
    }

    /**
     * FloatWidgetItemStyle uses this group as its value type, and getColorStateType returns it
     * too.
     */
    public static TimelineStyle getDefaultItemStyle() {
        return Platform.getInstance().defaultItemStyle;
    }

    public static HeaderStyles getHeaderStyle() {
        return Platform.getInstance().headerStyle;
    }

    public static FileInfoAreaStyle getBannerStyle() {
        return Platform.getInstance().bannerStyle;
    }

    public static TooltipTextStyles getTooltipTextStyle() {
        return Platform.getInstance().tooltipTextStyle;
    }

    public static BackgroundStyleHost getScrollPaneStyle() {
        return Platform.getInstance().scrollPaneStyle;
    }

    /**
     * Owner type of the resume_button_style setting.
     */
    public static ResumeButtonStyles getResumeButtonStyle() {
        return Platform.getInstance().resumeButtonStyle;
    }

    /**
     * Value type of the normal_curve_style setting.
     */
    public static BubbleStyles getBubbleStyle() {
        return Platform.getInstance().bubbleStyle;
    }

    public static TimelineStyleBase getSectionStyle() {
        return Platform.getInstance().sectionStyle;
    }

    public static FileReferenceStyle getSpinnerStyle() {
        return Platform.getInstance().spinnerStyle;
    }

    public static ProgressBarStyles getProgressBarStyle() {
        return Platform.getInstance().progressBarStyle;
    }

    public static LineStyles getLineStyle() {
        return Platform.getInstance().lineStyle;
    }

    public static SeparatorStyles getSeparatorStyle() {
        return Platform.getInstance().separatorStyle;
    }

    public static DetailEditorStyle getPreferencesTabStyle() {
        return Platform.getInstance().preferencesTabStyle;
    }

    /**
     * Owner type of the normal_curve_style setting.
     */
    public static NormalCurveStyles getNormalCurveStyle() {
        return Platform.getInstance().normalCurveStyle;
    }

    public static KnobStyles getKnobStyle() {
        return Platform.getInstance().knobStyle;
    }

    public static GradientStyleOwner getDialogStyle() {
        return Platform.getInstance().dialogStyle;
    }

    public static PreviewPlayerContext getDropdownStyle() {
        return Platform.getInstance().dropdownStyle;
    }

    public static StatusBarStyles getStatusBarStyle() {
        return Platform.getInstance().statusBarStyle;
    }

    public static TransportStyles getTransportStyle() {
        return Platform.getInstance().transportStyle;
    }

    public static MixerStyles getMixerStyle() {
        return Platform.getInstance().mixerStyle;
    }

    public static BrowserStyles getBrowserStyle() {
        return Platform.getInstance().browserStyle;
    }

    public static MeterStyles getMeterStyle() {
        return Platform.getInstance().meterStyle;
    }

    public static WaveformStyles getWaveformStyle() {
        return Platform.getInstance().waveformStyle;
    }

    /** The object type of the automation colour states: the group that makes them. */
    public static AutomationLaneStyle2 getAutomationColorStateType() {
        // Returns the very same object as getTextFieldStyle, so the two names never refer to
        // different groups.
        return getTextFieldStyle();
    }

    /** The object type of the dialog editor states: the group that makes them. */
    public static DeviceEditorDialogOwner getDialogEditorStateType() {
        // Delegates to getTabSelectorStyle, so it shares that group and also needs an installed
        // instance.
        return getTabSelectorStyle();
    }

    /** The object type of the colour states: the group that makes them. */
    public static TimelineStyle getColorStateType() {
        // Returns the same object as getDefaultItemStyle.
        return getDefaultItemStyle();
    }
}
