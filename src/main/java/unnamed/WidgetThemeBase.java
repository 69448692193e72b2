package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Holds one instance of every style setting of the widget theme. The fields stay null until build
 * runs, so every getter returns null before that.
 */
public class WidgetThemeBase extends HostContext
{
   /**
    * Creates the widget theme.
    */
   WidgetThemeBase( )
   {
      // This constructor is package-private, so code outside the package creates themes only
      // through subclasses and the protected constructor. This one fixes the name "widget_theme"
      // and the number 0.
      super( "widget_theme", 0 );
   }

   /**
    * Creates a widget theme with the given name and number, for sub classes.
    */
   protected WidgetThemeBase( String name, int dynamic )
   {
      // Subclasses pass their own name and number straight through to HostContext.
      super( name, dynamic );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void init( )
   {
      // Registers the schema instance taken from the host. If getHost or getSchema returns null at
      // this point, the chain throws NullPointerException.
      register(getHost().getSchema().getInstance());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void build( )
   {
      // The base build runs first, before any style below is registered.
      super.build();

      // Every style below goes through the same three steps: create through the overridable
      // factory, register, then reset. Reset comes after register, so it acts on a setting that is
      // already registered. The order of the blocks is the order of registration, and moving a
      // block changes that order. Calling build again creates fresh instances and replaces the
      // fields.
      this.colorStyles = createColorStyles();
      register(this.colorStyles);
      this.colorStyles.reset();

      this.fontStyles = createFontStyles();
      register(this.fontStyles);
      this.fontStyles.reset();

      this.borderStyles = createBorderStyles();
      register(this.borderStyles);
      this.borderStyles.reset();

      this.paddingStyles = createPaddingStyles();
      register(this.paddingStyles);
      this.paddingStyles.reset();

      this.shadowStyles = createShadowStyles();
      register(this.shadowStyles);
      this.shadowStyles.reset();

      this.iconStyles = createIconStyles();
      register(this.iconStyles);
      this.iconStyles.reset();

      this.panelStyles = createPanelStyles();
      register(this.panelStyles);
      this.panelStyles.reset();

      // ScrollStyles here and ScrollBarStyles further down are separate settings, each with its
      // own field, factory and registration.
      this.scrollStyles = createScrollStyles();
      register(this.scrollStyles);
      this.scrollStyles.reset();

      this.textStyles = createTextStyles();
      register(this.textStyles);
      this.textStyles.reset();

      // AccordionStyle.reset has an empty body, so this call leaves the setting as constructed.
      this.accordionStyles = createAccordionStyles();
      register(this.accordionStyles);
      this.accordionStyles.reset();

      this.labelStyles = createLabelStyles();
      register(this.labelStyles);
      this.labelStyles.reset();

      this.sliderStyles = createSliderStyles();
      register(this.sliderStyles);
      this.sliderStyles.reset();

      this.buttonStyles = createButtonStyles();
      register(this.buttonStyles);
      this.buttonStyles.reset();

      this.checkboxStyles = createCheckboxStyles();
      register(this.checkboxStyles);
      this.checkboxStyles.reset();

      this.tooltipStyles = createTooltipStyles();
      register(this.tooltipStyles);
      this.tooltipStyles.reset();

      this.inputStyles = createInputStyles();
      register(this.inputStyles);
      this.inputStyles.reset();

      this.listStyles = createListStyles();
      register(this.listStyles);
      this.listStyles.reset();

      this.tabStyles = createTabStyles();
      register(this.tabStyles);
      this.tabStyles.reset();

      this.tableStyles = createTableStyles();
      register(this.tableStyles);
      this.tableStyles.reset();

      this.menuStyles = createMenuStyles();
      register(this.menuStyles);
      this.menuStyles.reset();

      this.badgeStyles = createBadgeStyles();
      register(this.badgeStyles);
      this.badgeStyles.reset();

      this.toolbarStyles = createToolbarStyles();
      register(this.toolbarStyles);
      this.toolbarStyles.reset();

      this.dialogStyles = createDialogStyles();
      register(this.dialogStyles);
      this.dialogStyles.reset();

      this.headerStyles = createHeaderStyles();
      register(this.headerStyles);
      this.headerStyles.reset();

      this.tabBarStyles = createTabBarStyles();
      register(this.tabBarStyles);
      this.tabBarStyles.reset();

      this.separatorStyles = createSeparatorStyles();
      register(this.separatorStyles);
      this.separatorStyles.reset();

      this.cursorStyles = createCursorStyles();
      register(this.cursorStyles);
      this.cursorStyles.reset();

      this.overlayStyles = createOverlayStyles();
      register(this.overlayStyles);
      this.overlayStyles.reset();

      this.linkStyles = createLinkStyles();
      register(this.linkStyles);
      this.linkStyles.reset();

      this.chipStyles = createChipStyles();
      register(this.chipStyles);
      this.chipStyles.reset();

      this.menuBarStyles = createMenuBarStyles();
      register(this.menuBarStyles);
      this.menuBarStyles.reset();

      this.sheetStyles = createSheetStyles();
      register(this.sheetStyles);
      this.sheetStyles.reset();

      this.gridStyles = createGridStyles();
      register(this.gridStyles);
      this.gridStyles.reset();

      this.listItemStyles = createListItemStyles();
      register(this.listItemStyles);
      this.listItemStyles.reset();

      this.headingStyles = createHeadingStyles();
      register(this.headingStyles);
      this.headingStyles.reset();

      this.inputFieldStyles = createInputFieldStyles();
      register(this.inputFieldStyles);
      this.inputFieldStyles.reset();

      this.dividerStyles = createDividerStyles();
      register(this.dividerStyles);
      this.dividerStyles.reset();

      this.progressStyles = createProgressStyles();
      register(this.progressStyles);
      this.progressStyles.reset();

      this.toggleStyles = createToggleStyles();
      register(this.toggleStyles);
      this.toggleStyles.reset();

      this.tagStyles = createTagStyles();
      register(this.tagStyles);
      this.tagStyles.reset();

      this.avatarStyles = createAvatarStyles();
      register(this.avatarStyles);
      this.avatarStyles.reset();

      this.scrollBarStyles = createScrollBarStyles();
      register(this.scrollBarStyles);
      this.scrollBarStyles.reset();

      // ActivityIndicatorStyle and the three background task settings that follow also have an
      // empty reset, so these calls change nothing.
      this.activityIndicatorStyles = createActivityIndicatorStyles();
      register(this.activityIndicatorStyles);
      this.activityIndicatorStyles.reset();

      this.spinnerStyles = createSpinnerStyles();
      register(this.spinnerStyles);
      this.spinnerStyles.reset();

      this.backgroundTasksIndicatorStyles = createBackgroundTasksIndicatorStyles();
      register(this.backgroundTasksIndicatorStyles);
      this.backgroundTasksIndicatorStyles.reset();

      this.backgroundTaskListStyles = createBackgroundTaskListStyles();
      register(this.backgroundTaskListStyles);
      this.backgroundTaskListStyles.reset();

      this.backgroundTaskStyles = createBackgroundTaskStyles();
      register(this.backgroundTaskStyles);
      this.backgroundTaskStyles.reset();

      this.popupStyles = createPopupStyles();
      register(this.popupStyles);
      this.popupStyles.reset();

      this.notificationStyles = createNotificationStyles();
      register(this.notificationStyles);
      this.notificationStyles.reset();

      this.keyStyles = createKeyStyles();
      register(this.keyStyles);
      this.keyStyles.reset();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void clear( )
   {
      // This only delegates to HostContext. The style fields are not set back to null, so the
      // getters keep returning the instances from the last build.
      super.clear();
   }

   /**
    * Creates a new {@link WidgetState}.
    */
   protected WidgetState createWidgetState( )
   {
      // Factory hook used by createDefaultContext. Subclasses override it to supply a WidgetState
      // subtype.
      return new WidgetState();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isGenerated( )
   {
      // Always true for this class, whatever the theme's state.
      return true ;
   }

   /**
    * Returns the default {@link WidgetState}.
    */
   public WidgetState getDefaultStyle( )
   {
      // Goes through the static WidgetState.createDefault, not createWidgetState. Overriding
      // createWidgetState therefore changes neither this result nor what createContext returns.
      return WidgetState.createDefault();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isAbstract( )
   {
      // Always false here, so the theme counts as concrete unless a subclass overrides this.
      return false ;
   }

   /**
    * Returns the {@link ColorStyles}.
    */
   public final ColorStyles getColorStyles( )
   {
      // The getters are final, so a subclass cannot change what they return. It swaps a style only
      // by overriding the matching create method.
      return this.colorStyles ;
   }

   /**
    * Returns the {@link FontStyles}.
    */
   public final FontStyles getFontStyles( )
   {
      return this.fontStyles ;
   }

   /**
    * Returns the {@link BorderStyles}.
    */
   public final BorderStyles getBorderStyles( )
   {
      return this.borderStyles ;
   }

   /**
    * Returns the {@link PaddingStyles}.
    */
   public final PaddingStyles getPaddingStyles( )
   {
      return this.paddingStyles ;
   }

   /**
    * Returns the {@link ShadowStyles}.
    */
   public final ShadowStyles getShadowStyles( )
   {
      return this.shadowStyles ;
   }

   /**
    * Returns the {@link IconStyles}.
    */
   public final IconStyles getIconStyles( )
   {
      return this.iconStyles ;
   }

   /**
    * Returns the {@link PanelStyles}.
    */
   public final PanelStyles getPanelStyles( )
   {
      return this.panelStyles ;
   }

   /**
    * Returns the {@link ScrollStyles}.
    */
   public final ScrollStyles getScrollStyles( )
   {
      return this.scrollStyles ;
   }

   /**
    * Returns the {@link TextStyles}.
    */
   public final TextStyles getTextStyles( )
   {
      return this.textStyles ;
   }

   /**
    * Returns the {@link AccordionStyle}.
    */
   public final AccordionStyle getAccordionStyles( )
   {
      // The name is plural, but the return type is the single AccordionStyle. The same holds for
      // the activity indicator and the three background task getters.
      return this.accordionStyles ;
   }

   /**
    * Returns the {@link LabelStyles}.
    */
   public final LabelStyles getLabelStyles( )
   {
      return this.labelStyles ;
   }

   /**
    * Returns the {@link SliderStyles}.
    */
   public final SliderStyles getSliderStyles( )
   {
      return this.sliderStyles ;
   }

   /**
    * Returns the {@link ButtonStyles}.
    */
   public final ButtonStyles getButtonStyles( )
   {
      return this.buttonStyles ;
   }

   /**
    * Returns the {@link CheckboxStyles}.
    */
   public final CheckboxStyles getCheckboxStyles( )
   {
      return this.checkboxStyles ;
   }

   /**
    * Returns the {@link TooltipStyles}.
    */
   public final TooltipStyles getTooltipStyles( )
   {
      return this.tooltipStyles ;
   }

   /**
    * Returns the {@link InputStyles}.
    */
   public final InputStyles getInputStyles( )
   {
      return this.inputStyles ;
   }

   /**
    * Returns the {@link ListStyles}.
    */
   public final ListStyles getListStyles( )
   {
      return this.listStyles ;
   }

   /**
    * Returns the {@link TabStyles}.
    */
   public final TabStyles getTabStyles( )
   {
      return this.tabStyles ;
   }

   /**
    * Returns the {@link TableStyles}.
    */
   public final TableStyles getTableStyles( )
   {
      return this.tableStyles ;
   }

   /**
    * Returns the {@link MenuStyles}.
    */
   public final MenuStyles getMenuStyles( )
   {
      return this.menuStyles ;
   }

   /**
    * Returns the {@link BadgeStyles}.
    */
   public final BadgeStyles getBadgeStyles( )
   {
      return this.badgeStyles ;
   }

   /**
    * Returns the {@link ToolbarStyles}.
    */
   public final ToolbarStyles getToolbarStyles( )
   {
      return this.toolbarStyles ;
   }

   /**
    * Returns the {@link DialogStyles}.
    */
   public final DialogStyles getDialogStyles( )
   {
      return this.dialogStyles ;
   }

   /**
    * Returns the {@link HeaderStyles}.
    */
   public final HeaderStyles getHeaderStyles( )
   {
      return this.headerStyles ;
   }

   /**
    * Returns the {@link TabBarStyles}.
    */
   public final TabBarStyles getTabBarStyles( )
   {
      return this.tabBarStyles ;
   }

   /**
    * Returns the {@link SeparatorStyles}.
    */
   public final SeparatorStyles getSeparatorStyles( )
   {
      return this.separatorStyles ;
   }

   /**
    * Returns the {@link CursorStyles}.
    */
   public final CursorStyles getCursorStyles( )
   {
      return this.cursorStyles ;
   }

   /**
    * Returns the {@link OverlayStyles}.
    */
   public final OverlayStyles getOverlayStyles( )
   {
      return this.overlayStyles ;
   }

   /**
    * Returns the {@link LinkStyles}.
    */
   public final LinkStyles getLinkStyles( )
   {
      return this.linkStyles ;
   }

   /**
    * Returns the {@link ChipStyles}.
    */
   public final ChipStyles getChipStyles( )
   {
      return this.chipStyles ;
   }

   /**
    * Returns the {@link MenuBarStyles}.
    */
   public final MenuBarStyles getMenuBarStyles( )
   {
      return this.menuBarStyles ;
   }

   /**
    * Returns the {@link SheetStyles}.
    */
   public final SheetStyles getSheetStyles( )
   {
      return this.sheetStyles ;
   }

   /**
    * Returns the {@link GridStyles}.
    */
   public final GridStyles getGridStyles( )
   {
      return this.gridStyles ;
   }

   /**
    * Returns the {@link ListItemStyles}.
    */
   public final ListItemStyles getListItemStyles( )
   {
      return this.listItemStyles ;
   }

   /**
    * Returns the {@link HeadingStyles}.
    */
   public final HeadingStyles getHeadingStyles( )
   {
      return this.headingStyles ;
   }

   /**
    * Returns the {@link InputFieldStyles}.
    */
   public final InputFieldStyles getInputFieldStyles( )
   {
      return this.inputFieldStyles ;
   }

   /**
    * Returns the {@link DividerStyles}.
    */
   public final DividerStyles getDividerStyles( )
   {
      return this.dividerStyles ;
   }

   /**
    * Returns the {@link ProgressStyles}.
    */
   public final ProgressStyles getProgressStyles( )
   {
      return this.progressStyles ;
   }

   /**
    * Returns the {@link ToggleStyles}.
    */
   public final ToggleStyles getToggleStyles( )
   {
      return this.toggleStyles ;
   }

   /**
    * Returns the {@link TagStyles}.
    */
   public final TagStyles getTagStyles( )
   {
      return this.tagStyles ;
   }

   /**
    * Returns the {@link AvatarStyles}.
    */
   public final AvatarStyles getAvatarStyles( )
   {
      return this.avatarStyles ;
   }

   /**
    * Returns the {@link ScrollBarStyles}.
    */
   public final ScrollBarStyles getScrollBarStyles( )
   {
      return this.scrollBarStyles ;
   }

   /**
    * Returns the {@link ActivityIndicatorStyle}.
    */
   public final ActivityIndicatorStyle getActivityIndicatorStyles( )
   {
      return this.activityIndicatorStyles ;
   }

   /**
    * Returns the {@link SpinnerStyles}.
    */
   public final SpinnerStyles getSpinnerStyles( )
   {
      return this.spinnerStyles ;
   }

   /**
    * Returns the {@link BackgroundTasksIndicatorStyle}.
    */
   public final BackgroundTasksIndicatorStyle getBackgroundTasksIndicatorStyles( )
   {
      return this.backgroundTasksIndicatorStyles ;
   }

   /**
    * Returns the {@link BackgroundTaskListStyle}.
    */
   public final BackgroundTaskListStyle getBackgroundTaskListStyles( )
   {
      return this.backgroundTaskListStyles ;
   }

   /**
    * Returns the {@link BackgroundTaskStyle}.
    */
   public final BackgroundTaskStyle getBackgroundTaskStyles( )
   {
      return this.backgroundTaskStyles ;
   }

   /**
    * Returns the {@link PopupStyles}.
    */
   public final PopupStyles getPopupStyles( )
   {
      return this.popupStyles ;
   }

   /**
    * Returns the {@link NotificationStyles}.
    */
   public final NotificationStyles getNotificationStyles( )
   {
      return this.notificationStyles ;
   }

   /**
    * Returns the {@link KeyStyles}.
    */
   public final KeyStyles getKeyStyles( )
   {
      return this.keyStyles ;
   }

   /**
    * Creates {@link ColorStyles}.
    */
   protected ColorStyles createColorStyles( )
   {
      // Each factory returns a new instance on every call. Build calls each one once, and a
      // subclass overrides one to put its own subtype in place of that style.
      return new ColorStyles();
   }

   /**
    * Creates {@link FontStyles}.
    */
   protected FontStyles createFontStyles( )
   {
      return new FontStyles();
   }

   /**
    * Creates {@link BorderStyles}.
    */
   protected BorderStyles createBorderStyles( )
   {
      return new BorderStyles();
   }

   /**
    * Creates {@link PaddingStyles}.
    */
   protected PaddingStyles createPaddingStyles( )
   {
      return new PaddingStyles();
   }

   /**
    * Creates {@link ShadowStyles}.
    */
   protected ShadowStyles createShadowStyles( )
   {
      return new ShadowStyles();
   }

   /**
    * Creates {@link IconStyles}.
    */
   protected IconStyles createIconStyles( )
   {
      return new IconStyles();
   }

   /**
    * Creates {@link PanelStyles}.
    */
   protected PanelStyles createPanelStyles( )
   {
      return new PanelStyles();
   }

   /**
    * Creates {@link ScrollStyles}.
    */
   protected ScrollStyles createScrollStyles( )
   {
      return new ScrollStyles();
   }

   /**
    * Creates {@link TextStyles}.
    */
   protected TextStyles createTextStyles( )
   {
      return new TextStyles();
   }

   /**
    * Creates {@link AccordionStyle}.
    */
   protected AccordionStyle createAccordionStyles( )
   {
      return new AccordionStyle();
   }

   /**
    * Creates {@link LabelStyles}.
    */
   protected LabelStyles createLabelStyles( )
   {
      return new LabelStyles();
   }

   /**
    * Creates {@link SliderStyles}.
    */
   protected SliderStyles createSliderStyles( )
   {
      return new SliderStyles();
   }

   /**
    * Creates {@link ButtonStyles}.
    */
   protected ButtonStyles createButtonStyles( )
   {
      return new ButtonStyles();
   }

   /**
    * Creates {@link CheckboxStyles}.
    */
   protected CheckboxStyles createCheckboxStyles( )
   {
      return new CheckboxStyles();
   }

   /**
    * Creates {@link TooltipStyles}.
    */
   protected TooltipStyles createTooltipStyles( )
   {
      return new TooltipStyles();
   }

   /**
    * Creates {@link InputStyles}.
    */
   protected InputStyles createInputStyles( )
   {
      return new InputStyles();
   }

   /**
    * Creates {@link ListStyles}.
    */
   protected ListStyles createListStyles( )
   {
      return new ListStyles();
   }

   /**
    * Creates {@link TabStyles}.
    */
   protected TabStyles createTabStyles( )
   {
      return new TabStyles();
   }

   /**
    * Creates {@link TableStyles}.
    */
   protected TableStyles createTableStyles( )
   {
      return new TableStyles();
   }

   /**
    * Creates {@link MenuStyles}.
    */
   protected MenuStyles createMenuStyles( )
   {
      return new MenuStyles();
   }

   /**
    * Creates {@link BadgeStyles}.
    */
   protected BadgeStyles createBadgeStyles( )
   {
      return new BadgeStyles();
   }

   /**
    * Creates {@link ToolbarStyles}.
    */
   protected ToolbarStyles createToolbarStyles( )
   {
      return new ToolbarStyles();
   }

   /**
    * Creates {@link DialogStyles}.
    */
   protected DialogStyles createDialogStyles( )
   {
      return new DialogStyles();
   }

   /**
    * Creates {@link HeaderStyles}.
    */
   protected HeaderStyles createHeaderStyles( )
   {
      return new HeaderStyles();
   }

   /**
    * Creates {@link TabBarStyles}.
    */
   protected TabBarStyles createTabBarStyles( )
   {
      return new TabBarStyles();
   }

   /**
    * Creates {@link SeparatorStyles}.
    */
   protected SeparatorStyles createSeparatorStyles( )
   {
      return new SeparatorStyles();
   }

   /**
    * Creates {@link CursorStyles}.
    */
   protected CursorStyles createCursorStyles( )
   {
      return new CursorStyles();
   }

   /**
    * Creates {@link OverlayStyles}.
    */
   protected OverlayStyles createOverlayStyles( )
   {
      return new OverlayStyles();
   }

   /**
    * Creates {@link LinkStyles}.
    */
   protected LinkStyles createLinkStyles( )
   {
      return new LinkStyles();
   }

   /**
    * Creates {@link ChipStyles}.
    */
   protected ChipStyles createChipStyles( )
   {
      return new ChipStyles();
   }

   /**
    * Creates {@link MenuBarStyles}.
    */
   protected MenuBarStyles createMenuBarStyles( )
   {
      return new MenuBarStyles();
   }

   /**
    * Creates {@link SheetStyles}.
    */
   protected SheetStyles createSheetStyles( )
   {
      return new SheetStyles();
   }

   /**
    * Creates {@link GridStyles}.
    */
   protected GridStyles createGridStyles( )
   {
      return new GridStyles();
   }

   /**
    * Creates {@link ListItemStyles}.
    */
   protected ListItemStyles createListItemStyles( )
   {
      return new ListItemStyles();
   }

   /**
    * Creates {@link HeadingStyles}.
    */
   protected HeadingStyles createHeadingStyles( )
   {
      return new HeadingStyles();
   }

   /**
    * Creates {@link InputFieldStyles}.
    */
   protected InputFieldStyles createInputFieldStyles( )
   {
      return new InputFieldStyles();
   }

   /**
    * Creates {@link DividerStyles}.
    */
   protected DividerStyles createDividerStyles( )
   {
      return new DividerStyles();
   }

   /**
    * Creates {@link ProgressStyles}.
    */
   protected ProgressStyles createProgressStyles( )
   {
      return new ProgressStyles();
   }

   /**
    * Creates {@link ToggleStyles}.
    */
   protected ToggleStyles createToggleStyles( )
   {
      return new ToggleStyles();
   }

   /**
    * Creates {@link TagStyles}.
    */
   protected TagStyles createTagStyles( )
   {
      return new TagStyles();
   }

   /**
    * Creates {@link AvatarStyles}.
    */
   protected AvatarStyles createAvatarStyles( )
   {
      return new AvatarStyles();
   }

   /**
    * Creates {@link ScrollBarStyles}.
    */
   protected ScrollBarStyles createScrollBarStyles( )
   {
      return new ScrollBarStyles();
   }

   /**
    * Creates {@link ActivityIndicatorStyle}.
    */
   protected ActivityIndicatorStyle createActivityIndicatorStyles( )
   {
      return new ActivityIndicatorStyle();
   }

   /**
    * Creates {@link SpinnerStyles}.
    */
   protected SpinnerStyles createSpinnerStyles( )
   {
      return new SpinnerStyles();
   }

   /**
    * Creates {@link BackgroundTasksIndicatorStyle}.
    */
   protected BackgroundTasksIndicatorStyle createBackgroundTasksIndicatorStyles( )
   {
      return new BackgroundTasksIndicatorStyle();
   }

   /**
    * Creates {@link BackgroundTaskListStyle}.
    */
   protected BackgroundTaskListStyle createBackgroundTaskListStyles( )
   {
      return new BackgroundTaskListStyle();
   }

   /**
    * Creates {@link BackgroundTaskStyle}.
    */
   protected BackgroundTaskStyle createBackgroundTaskStyles( )
   {
      return new BackgroundTaskStyle();
   }

   /**
    * Creates {@link PopupStyles}.
    */
   protected PopupStyles createPopupStyles( )
   {
      return new PopupStyles();
   }

   /**
    * Creates {@link NotificationStyles}.
    */
   protected NotificationStyles createNotificationStyles( )
   {
      return new NotificationStyles();
   }

   /**
    * Creates {@link KeyStyles}.
    */
   protected KeyStyles createKeyStyles( )
   {
      return new KeyStyles();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ChangeContext createContext( )
   {
      // createContext and createDefaultContext take different paths: this one goes through
      // getDefaultStyle, the other through createWidgetState.
      return getDefaultStyle();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected ChangeContext createDefaultContext( )
   {
      // Returns whatever createWidgetState yields, so a subclass override of that hook shows up
      // here.
      return createWidgetState();
   }

   /** Field for {@link ColorStyles} */
   private ColorStyles colorStyles;
   
   /** Field for {@link FontStyles} */
   private FontStyles fontStyles;
   
   /** Field for {@link BorderStyles} */
   private BorderStyles borderStyles;
   
   /** Field for {@link PaddingStyles} */
   private PaddingStyles paddingStyles;
   
   /** Field for {@link ShadowStyles} */
   private ShadowStyles shadowStyles;
   
   /** Field for {@link IconStyles} */
   private IconStyles iconStyles;
   
   /** Field for {@link PanelStyles} */
   private PanelStyles panelStyles;
   
   /** Field for {@link ScrollStyles} */
   private ScrollStyles scrollStyles;
   
   /** Field for {@link TextStyles} */
   private TextStyles textStyles;
   
   /** Field for {@link AccordionStyle} */
   private AccordionStyle accordionStyles;
   
   /** Field for {@link LabelStyles} */
   private LabelStyles labelStyles;
   
   /** Field for {@link SliderStyles} */
   private SliderStyles sliderStyles;
   
   /** Field for {@link ButtonStyles} */
   private ButtonStyles buttonStyles;
   
   /** Field for {@link CheckboxStyles} */
   private CheckboxStyles checkboxStyles;
   
   /** Field for {@link TooltipStyles} */
   private TooltipStyles tooltipStyles;
   
   /** Field for {@link InputStyles} */
   private InputStyles inputStyles;
   
   /** Field for {@link ListStyles} */
   private ListStyles listStyles;
   
   /** Field for {@link TabStyles} */
   private TabStyles tabStyles;
   
   /** Field for {@link TableStyles} */
   private TableStyles tableStyles;
   
   /** Field for {@link MenuStyles} */
   private MenuStyles menuStyles;
   
   /** Field for {@link BadgeStyles} */
   private BadgeStyles badgeStyles;
   
   /** Field for {@link ToolbarStyles} */
   private ToolbarStyles toolbarStyles;
   
   /** Field for {@link DialogStyles} */
   private DialogStyles dialogStyles;
   
   /** Field for {@link HeaderStyles} */
   private HeaderStyles headerStyles;
   
   /** Field for {@link TabBarStyles} */
   private TabBarStyles tabBarStyles;
   
   /** Field for {@link SeparatorStyles} */
   private SeparatorStyles separatorStyles;
   
   /** Field for {@link CursorStyles} */
   private CursorStyles cursorStyles;
   
   /** Field for {@link OverlayStyles} */
   private OverlayStyles overlayStyles;
   
   /** Field for {@link LinkStyles} */
   private LinkStyles linkStyles;
   
   /** Field for {@link ChipStyles} */
   private ChipStyles chipStyles;
   
   /** Field for {@link MenuBarStyles} */
   private MenuBarStyles menuBarStyles;
   
   /** Field for {@link SheetStyles} */
   private SheetStyles sheetStyles;
   
   /** Field for {@link GridStyles} */
   private GridStyles gridStyles;
   
   /** Field for {@link ListItemStyles} */
   private ListItemStyles listItemStyles;
   
   /** Field for {@link HeadingStyles} */
   private HeadingStyles headingStyles;
   
   /** Field for {@link InputFieldStyles} */
   private InputFieldStyles inputFieldStyles;
   
   /** Field for {@link DividerStyles} */
   private DividerStyles dividerStyles;
   
   /** Field for {@link ProgressStyles} */
   private ProgressStyles progressStyles;
   
   /** Field for {@link ToggleStyles} */
   private ToggleStyles toggleStyles;
   
   /** Field for {@link TagStyles} */
   private TagStyles tagStyles;
   
   /** Field for {@link AvatarStyles} */
   private AvatarStyles avatarStyles;
   
   /** Field for {@link ScrollBarStyles} */
   private ScrollBarStyles scrollBarStyles;
   
   /** Field for {@link ActivityIndicatorStyle} */
   private ActivityIndicatorStyle activityIndicatorStyles;
   
   /** Field for {@link SpinnerStyles} */
   private SpinnerStyles spinnerStyles;
   
   /** Field for {@link BackgroundTasksIndicatorStyle} */
   private BackgroundTasksIndicatorStyle backgroundTasksIndicatorStyles;
   
   /** Field for {@link BackgroundTaskListStyle} */
   private BackgroundTaskListStyle backgroundTaskListStyles;
   
   /** Field for {@link BackgroundTaskStyle} */
   private BackgroundTaskStyle backgroundTaskStyles;
   
   /** Field for {@link PopupStyles} */
   private PopupStyles popupStyles;
   
   /** Field for {@link NotificationStyles} */
   private NotificationStyles notificationStyles;
   
   /** Field for {@link KeyStyles} */
   private KeyStyles keyStyles;
   
}
