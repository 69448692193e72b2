/*
 * Registers the "complex_widgets" package, holding one type object for each complex widget kind,
 * and exposes them through static getters on a singleton. install first installs whichever
 * prerequisite packages are missing, then constructs the package, whose constructor sets the
 * singleton and adds all its classes, adds it to the registry, and runs initWidgets. initWidgets
 * records the dependencies and then defines the classes in three full passes: supertypes,
 * features, finishing. The singleton must be set before those passes, since
 * ColorValuesEditorWidget looks up the color widget type through getColorWidget while defining its
 * supertypes.
 */
package unnamed;

public class ComplexWidgets extends ModelPackage {
  /**
   * Set by the first constructor call and never reset; every static getter reads through it.
   */
  private static ComplexWidgets instance;

  private final ColorSwatchesClass colorSwatches = new ColorSwatchesClass();
  private final ColorSlidersClass colorSliders = new ColorSlidersClass();
  private final ColorEditor colorEditor = new ColorEditor();
  private final ColorPickersClass colorPickers = new ColorPickersClass();
  private final ColorFieldsClass colorFields = new ColorFieldsClass();
  private final ColorBarsClass colorBars = new ColorBarsClass();
  private final ColorLabelsClass colorLabels = new ColorLabelsClass();
  private final ColorChipsClass colorChips = new ColorChipsClass();
  private final ColorWheelsClass colorWheels = new ColorWheelsClass();
  private final ColorMixersClass colorMixers = new ColorMixersClass();
  private final ColorTabsClass colorTabs = new ColorTabsClass();
  private final ColorGridsClass colorGrids = new ColorGridsClass();
  private final ColorCurvesClass colorCurves = new ColorCurvesClass();
  private final ColorPresetsClass colorPresets = new ColorPresetsClass();
  private final ColorValuesEditorWidget colorValuesEditor = new ColorValuesEditorWidget();
  private final ComplexWidgetClass colorWidget = new ComplexWidgetClass();
  private final ColorBoxesClass colorBoxes = new ColorBoxesClass();
  private final FileChooserWidget fileChooser = new FileChooserWidget();
  /**
   * The knob type is a plain InputWidgetType built here with the name "knob_widget" and flags 0
   * rather than a class of its own.
   */
  private final InputWidgetType knobWidget = new InputWidgetType("knob_widget", 0);
  private final VerticalPropertiesEditorWidget propertiesEditor = new VerticalPropertiesEditorWidget();
  private final HorizontalPropertiesEditorWidget rowPropertiesEditor = new HorizontalPropertiesEditorWidget();

  public static boolean isInstalled() {
    return instance != null;
  }

  /**
   * The assertion rejects a second install into the same registry. Prerequisites are installed
   * only when absent; the "widget_theme" package comes from ContextRegistry.install.
   */
  public static void install(PackageRegistry a_registry) {
    assert a_registry != null;
    assert a_registry.findPackage("complex_widgets") == null;

    if (a_registry.findPackage("base_widgets") == null) {
      BaseWidgets.install(a_registry);
    }
    if (a_registry.findPackage("button_widgets") == null) {
      ButtonWidgets.install(a_registry);
    }
    if (a_registry.findPackage("display_widgets") == null) {
      DisplayWidgets.install(a_registry);
    }
    if (a_registry.findPackage("toolbar_widgets") == null) {
      ToolbarWidgets.install(a_registry);
    }
    if (a_registry.findPackage("widget_theme") == null) {
      ContextRegistry.install(a_registry);
    }

    // addPackage comes before initWidgets, which reads the sibling packages back through
    // getRegistry().
    ComplexWidgets widgets = new ComplexWidgets();
    a_registry.addPackage(widgets);

    widgets.initWidgets();
  }

  public static final ComplexWidgets getInstance() {
    // With assertions off, a call before install returns null and every getter below then throws
    // NullPointerException.
    assert isInstalled();
    assert instance != null;
    return instance;
  }

  private ComplexWidgets() {
    super("complex_widgets");

    // Only the first instance becomes the singleton: installing into a second registry builds and
    // registers a new package there, but the static getters still return the first one's classes.
    if (instance == null) {
      instance = this;
    }

    // The three definition passes in initWidgets follow this same order.
    addClass(colorSwatches);
    addClass(colorSliders);
    addClass(colorEditor);
    addClass(colorPickers);
    addClass(colorFields);
    addClass(colorBars);
    addClass(colorLabels);
    addClass(colorChips);
    addClass(colorWheels);
    addClass(colorMixers);
    addClass(colorTabs);
    addClass(colorGrids);
    addClass(colorCurves);
    addClass(colorPresets);
    addClass(colorValuesEditor);
    addClass(colorWidget);
    addClass(colorBoxes);
    addClass(fileChooser);
    addClass(knobWidget);
    addClass(propertiesEditor);
    addClass(rowPropertiesEditor);
  }

  /**
   * Dependencies on all five prerequisite packages are recorded before any class is defined.
   */
  private void initWidgets() {
    addDependency(getRegistry().findPackage("base_widgets"));
    addDependency(getRegistry().findPackage("button_widgets"));
    addDependency(getRegistry().findPackage("display_widgets"));
    addDependency(getRegistry().findPackage("toolbar_widgets"));
    addDependency(getRegistry().findPackage("widget_theme"));

    // Each pass covers all 21 classes, so a class's features are defined only after every class in
    // the package has its supertypes, whatever its place in this list.
    colorSwatches.defineSupertypes();
    colorSliders.defineSupertypes();
    colorEditor.defineSupertypes();
    colorPickers.defineSupertypes();
    colorFields.defineSupertypes();
    colorBars.defineSupertypes();
    colorLabels.defineSupertypes();
    colorChips.defineSupertypes();
    colorWheels.defineSupertypes();
    colorMixers.defineSupertypes();
    colorTabs.defineSupertypes();
    colorGrids.defineSupertypes();
    colorCurves.defineSupertypes();
    colorPresets.defineSupertypes();
    colorValuesEditor.defineSupertypes();
    colorWidget.defineSupertypes();
    colorBoxes.defineSupertypes();
    fileChooser.defineSupertypes();
    knobWidget.defineSupertypes();
    propertiesEditor.defineSupertypes();
    rowPropertiesEditor.defineSupertypes();

    // ColorEditor creates and completes its panel references in this pass; its panel getters
    // return null before it.
    colorSwatches.defineFeatures();
    colorSliders.defineFeatures();
    colorEditor.defineFeatures();
    colorPickers.defineFeatures();
    colorFields.defineFeatures();
    colorBars.defineFeatures();
    colorLabels.defineFeatures();
    colorChips.defineFeatures();
    colorWheels.defineFeatures();
    colorMixers.defineFeatures();
    colorTabs.defineFeatures();
    colorGrids.defineFeatures();
    colorCurves.defineFeatures();
    colorPresets.defineFeatures();
    colorValuesEditor.defineFeatures();
    colorWidget.defineFeatures();
    colorBoxes.defineFeatures();
    fileChooser.defineFeatures();
    knobWidget.defineFeatures();
    propertiesEditor.defineFeatures();
    rowPropertiesEditor.defineFeatures();

    // Finishing starts only once every class has its features.
    colorSwatches.finishDefinition();
    colorSliders.finishDefinition();
    colorEditor.finishDefinition();
    colorPickers.finishDefinition();
    colorFields.finishDefinition();
    colorBars.finishDefinition();
    colorLabels.finishDefinition();
    colorChips.finishDefinition();
    colorWheels.finishDefinition();
    colorMixers.finishDefinition();
    colorTabs.finishDefinition();
    colorGrids.finishDefinition();
    colorCurves.finishDefinition();
    colorPresets.finishDefinition();
    colorValuesEditor.finishDefinition();
    colorWidget.finishDefinition();
    colorBoxes.finishDefinition();
    fileChooser.finishDefinition();
    knobWidget.finishDefinition();
    propertiesEditor.finishDefinition();
    rowPropertiesEditor.finishDefinition();
  }

  /**
   * Each getter returns the field of the installed singleton, so all callers share one type object
   * per widget kind.
   */
  public static ColorSwatchesClass getColorSwatches() {
    return getInstance().colorSwatches;
  }

  public static ColorSlidersClass getColorSliders() {
    return getInstance().colorSliders;
  }

  public static ColorEditor getColorEditor() {
    return getInstance().colorEditor;
  }

  public static ColorPickersClass getColorPickers() {
    return getInstance().colorPickers;
  }

  public static ColorFieldsClass getColorFields() {
    return getInstance().colorFields;
  }

  public static ColorBarsClass getColorBars() {
    return getInstance().colorBars;
  }

  public static ColorLabelsClass getColorLabels() {
    return getInstance().colorLabels;
  }

  public static ColorChipsClass getColorChips() {
    return getInstance().colorChips;
  }

  public static ColorWheelsClass getColorWheels() {
    return getInstance().colorWheels;
  }

  public static ColorMixersClass getColorMixers() {
    return getInstance().colorMixers;
  }

  public static ColorTabsClass getColorTabs() {
    return getInstance().colorTabs;
  }

  public static ColorGridsClass getColorGrids() {
    return getInstance().colorGrids;
  }

  public static ColorCurvesClass getColorCurves() {
    return getInstance().colorCurves;
  }

  public static ColorPresetsClass getColorPresets() {
    return getInstance().colorPresets;
  }

  public static ColorValuesEditorWidget getColorValuesEditor() {
    return getInstance().colorValuesEditor;
  }

  public static ComplexWidgetClass getColorWidget() {
    return getInstance().colorWidget;
  }


  public static ColorBoxesClass getColorBoxes() {
    return getInstance().colorBoxes;
  }

  /** The type of the knobs, the super type of the properties editors. */
  public static InputWidgetType getKnobWidget() {
    return getInstance().knobWidget;
  }

  /** The type of the properties editors that group the properties by category. */
  public static VerticalPropertiesEditorWidget getPropertiesEditor() {
    return getInstance().propertiesEditor;
  }

  /** The type of the properties editors that show one row per property, its icon before its editor. */
  public static HorizontalPropertiesEditorWidget getToggleWidget() {
    return getInstance().rowPropertiesEditor;
  }

  /** The file chooser widget type, the owner of the file chooser properties. */
  public static FileChooserWidget getSliderWidget() {
    return getInstance().fileChooser;
  }
  
}
