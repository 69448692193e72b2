/*
 * Builds inspector section widgets: buildSection assembles a vertical layout holding a padded,
 * rounded section pane with a header, optional extras and grouped content, plus an expand button
 * when a section action exists. Subclasses shape the result by overriding the hooks addExtras,
 * addFooter, getSectionAction and isCollapsible, and use the remaining factory methods to make
 * labeled rows, buttons, info boxes, choice fields, sliders and faders styled from the inspector
 * theme. The compact flag stored by buildSection is read later by createContentPanel, which
 * SectionViewFactory calls when the expand button builds its content. Many of these widgets pass
 * through addGroup, which wraps controls in a rounded, padded frame.
 */
package unnamed;

import java.util.EnumSet;

public abstract class InspectorSectionWidget extends InspectorWidgetBase {
    /**
     * Shared fixed width of 86 given to labeled fields, parameter sliders and faders; it is static
     * and not final, so reassigning it affects every section built afterwards.
     */
    protected static SizeSpec sectionBorder = new FixedSize(86L);
    /**
     * Stored by buildSection and passed to SectionContent.create whenever createContentPanel runs.
     */
    protected boolean compact;
    /**
     * Gates the null checks in this class: when assertions are disabled for it, a null argument is
     * not caught by an AssertionError.
     */
    static final boolean assertionsDisabled = !InspectorSectionWidget.class.desiredAssertionStatus();

    protected InspectorSectionWidget() {
    }

    /**
     * Stores compact first because createContentPanel reads it, runs base initialization before
     * bindSection, and fills the pane in the order header, extras, content, so extras always sit
     * between the header and the grouped content.
     */
    protected final void buildSection(SectionState propertyState, SectionLabel label, boolean compact) {
        this.compact = compact;
        super.initializeWidget();
        bindSection(propertyState, label);
        LayoutBox layoutBox = LayoutBox.vertical();
        // Only collapsible sections look at the state: an uncollapsed state expands the outer box,
        // while a non-collapsible section (the default) never expands it here.
        if (isCollapsible()) {
            boolean openByDefault = !propertyState.isCollapsed();
            if (openByDefault) {
                layoutBox.expand();
            }
        }
        LayoutBox contentPane = createSectionContainer();
        contentPane.add(createSectionHeader());
        addExtras(contentPane);
        addContent(contentPane);
        Frame padder = Frame.withPadding(contentPane, 3);
        padder.setBackground((Paint) getPalette().getSectionBackground());
        padder.setBorder(getBorderStyles().defaultStyle().forAllSides());
        padder.setRounded(true);
        layoutBox.add(padder);
        ViewComponent action = getSectionAction();
        // With no section action, the default, no expand button or spacing is added; otherwise the
        // button is placed 3 units after the pane, its factory builds content through
        // createContentPanel, and the action is attached to its content slot.
        if (action != null) {
            ExpandButton buttonPane = ExpandButton.create();
            buttonPane.setFactory(new SectionViewFactory(this));
            layoutBox.addSpacing(3L);
            layoutBox.add(buttonPane);
            ExpandButton.attach(buttonPane.getContentSlot(), action);
        }
        setWidth(FillSize.instance());
        setContent((ContentWidget) layoutBox);
    }

    /**
     * Lays out a section-view icon and a bold, middle-aligned title in a horizontal box, both
     * tinted with the theme text color, and wraps the box in small insets.
     */
    public Widget createSectionHeader() {
        Color textColor = getInspectorTheme().getColors().getTextColor();
        IconWidget icon = IconWidget.fromPath("icons/inspector_section_view.svg");
        icon.setColor((Paint) textColor);
        // getThemeSettings returns the model title, so the label text comes from that source.
        LabelWidget label = LabelWidget.create(new BoundText(getThemeSettings()));
        label.setAlignment(Alignment.MIDDLE);
        label.setFont(getInspectorTheme().getFonts().get("Bold"));
        label.setTextColor(textColor);
        LayoutBox header = LayoutBox.horizontal();
        header.setCrossAlignment(0.0f);
        header.add(icon);
        header.add(label);
        header.expand();
        return Frame.withInsets(header, 0, 0, 1, 1);
    }

    public com.drarovan.ramona.core.TextSource getThemeSettings() {
        return getModel().getTitle();
    }

    /**
     * Casts the base style sheet to InspectorTheme; if the sheet is any other type the cast throws
     * ClassCastException, and every themed widget below goes through this call.
     */
    public com.drarovan.flt.widget.theme.InspectorTheme getInspectorTheme() {
        return (com.drarovan.flt.widget.theme.InspectorTheme) super.getStyleSheet();
    }

    protected void addExtras(LayoutBox container) {
    }

    // Fills a grid through addFooter and only adds it as a group when something was put into it.
    protected void addContent(LayoutBox container) {
        GridBox content = createGrid();
        addFooter(content);
        if (content.getChildCount() > 0) {
            addGroup(container, content);
        }
    }

    /**
     * Reached through SectionViewFactory when the expand button builds content; it uses the
     * compact flag saved by buildSection, so calling it before buildSection sees false.
     */
    protected Widget createContentPanel(SectionState propertyState) {
        return SectionContent.create(propertyState, getContext(), false, this.compact);
    }

    /**
     * Returning null makes buildSection skip the expand button; a subclass returns a component to
     * get one.
     */
    protected ViewComponent getSectionAction() {
        return null;
    }

    /**
     * Returning false makes buildSection ignore the collapsed state of the section.
     */
    protected boolean isCollapsible() {
        return false;
    }

    protected void addFooter(LayoutBox container) {
    }

    protected Widget createEmptyPlaceholder() {
        return Frame.withInsets(Spacer.create(), 0, 0, 3, 3);
    }

    /**
     * Right-aligns the label inside a clip wrapper with a minimum width of 59 so labels line up,
     * gives the field the shared section width, and sets the tooltip on the whole row so it covers
     * both label and field.
     */
    protected Widget createLabeledRow(String label, String tooltip, Widget field) {
        LayoutBox row = LayoutBox.horizontal();
        row.setCrossAlignment(0.5f);
        row.setSpacing(5);
        TextLabel labelText = TextLabel.create(label);
        ClipWrapper labelWrapper = ClipWrapper.wrap(labelText, true, false);
        labelText.setHorizontalAlignment(1.0f);
        int labelWidth = 59;
        labelWrapper.setWidth(new MinimumSize(59L));
        field.setWidth(sectionBorder);
        row.add(labelWrapper);
        row.add(field);
        row.setTooltip(tooltip);
        return row;
    }

    protected Widget createLabel(String label) {
        Text labelText = new StaticText(label);
        return createRightAligned(labelText);
    }

    /**
     * Wraps the text in a right-aligned label tinted with the theme text color and a 1-unit inset.
     */
    protected Widget createRightAligned(Text labelText) {
        LabelWidget labelWrapper = LabelWidget.create(labelText);
        labelWrapper.setAlignment(Alignment.RIGHT);
        labelWrapper.setTextColor(getInspectorTheme().getColors().getTextColor());
        return Frame.withInsets(labelWrapper, 1, 0, 0, 0);
    }

    /**
     * When assertions are enabled a null source throws AssertionError; the returned 15-high widget
     * has its text property bound to the given source.
     */
    protected PropertyTextWidget createPropertyRow(com.drarovan.ramona.core.TextSource propertyState) {
        if (assertionsDisabled || propertyState != null) {
            PropertyTextWidget propertyRow = PropertyTextWidget.create();
            propertyRow.setTextStyle(getInspectorTheme().getTextStyles().getDefault());
            propertyRow.setHeight(new FixedSize(15L));
            propertyRow.bind(propertyRow.textProperty(), propertyState);
            return propertyRow;
        }
        throw new AssertionError();
    }

    /**
     * A null title or message leaves that part unset; each of the three boxes receives one group
     * made from the style's matching actions, so a null style throws NullPointerException.
     */
    protected InfoBox createInfoBox(String title, String msg, InfoStyle style) {
        InfoBox infoBox = InfoBox.create();
        infoBox.setWidth(ExpandSize.instance());
        if (title != null) {
            infoBox.setTitle(title);
        }
        if (msg != null) {
            infoBox.setMessage(msg);
        }
        addGroup(infoBox.getTitleBox(), style.getTitleActions());
        addGroup(infoBox.getMessageBox(), style.getMessageActions());
        addGroup(infoBox.getActionBox(), style.getActions());
        return infoBox;
    }

    /**
     * Stacks the controls vertically 3 apart inside a frame with padding 4, the group background,
     * rounded corners and the Inspector Section border for an empty side set, then adds the frame
     * to the box; with no controls an empty frame is still added, unlike addContent which skips an
     * empty grid.
     */
    protected void addGroup(LayoutBox grid, Widget... controls) {
        LayoutBox group = LayoutBox.verticalWithSpacing(3);
        for (Widget c : controls) {
            group.add(c);
        }
        Frame border = Frame.withPadding(group, 4);
        border.setBackground((Paint) getPalette().getGroupBackground());
        border.setBorder(getBorderStyles().named("Inspector Section").forSides(EnumSet.noneOf(com.drarovan.base.geom.Side.class)));
        border.setRounded(true);
        grid.add(border);
    }

    /**
     * Builds an unframed choice field that shows (mixed) as its mixed text and gets the property's
     * actions as a group in its action box.
     */
    protected Widget createMixedField(ChoiceProperty property) {
        ChoiceField field = ChoiceField.create(property.getValue(), property.getChoices());
        field.setMixedText("(mixed)");
        field.setFramed(false);
        addGroup(field.getActionBox(), property.getActions());
        return field;
    }

    /**
     * Without an icon set the field keeps its default display mode; with one it shows only icons.
     */
    protected Widget createIconField(ChoiceProperty property, IconSet icon) {
        IconChoiceField field = IconChoiceField.create(property.getValue(), property.getChoices());
        field.setFramed(false);
        if (icon != null) {
            field.setIcons(icon);
            field.setDisplayMode(DisplayMode.ICONS_ONLY);
        }
        addGroup(field.getActionBox(), property.getActions());
        return field;
    }

    /**
     * The parameter is cast to EditableParameter, so any other implementation throws
     * ClassCastException; the compact slider hides its label and takes a formatter only when one
     * is given.
     */
    protected SliderWidget createParameterRow(com.drarovan.ramona.core.ParameterValue parameter, ValueFormatter valueFormatter) {
        if (assertionsDisabled || parameter != null) {
            SliderWidget sliderEdit = SliderWidget.create((EditableParameter) parameter);
            sliderEdit.setStyle(getInspectorTheme().getSliderStyles().getCompact());
            sliderEdit.setLabelVisible(false);
            if (valueFormatter != null) {
                sliderEdit.setFormatter(valueFormatter);
            }
            return sliderEdit;
        }
        throw new AssertionError();
    }

    /**
     * Unlike createParameterRow this slider shows its label, takes minimum, maximum, unit and
     * precision from the property metadata, is centered only when the origin is CENTER, and gets
     * touch and reset handlers bound to the property.
     */
    protected SliderWidget createParameterSection(ParameterProperty property) {
        if (assertionsDisabled || property != null) {
            SliderWidget sliderEdit = SliderWidget.create((EditableParameter) property.getParameter());
            sliderEdit.setStyle(getInspectorTheme().getSliderStyles().getCompact());
            sliderEdit.setLabelVisible(true);
            ParameterMetadata pm = property.getMetadata();
            sliderEdit.setMinimum(pm.getMinimum());
            sliderEdit.setMaximum(pm.getMaximum());
            sliderEdit.setCentered(pm.getOrigin() == Origin.CENTER);
            sliderEdit.setWidth(sectionBorder);
            sliderEdit.setTextProvider(new SliderTextProvider(this, property, pm));
            sliderEdit.setFormatter(new UnitFormatter(pm.getUnit(), pm.getPrecision(), ""));
            sliderEdit.setOnTouch(new SliderTouchHandler(this, property));
            sliderEdit.setOnReset(new SliderResetHandler(this, property));
            addGroup(sliderEdit.getActionBox(), property.getActions());
            return sliderEdit;
        }
        throw new AssertionError();
    }

    /**
     * Configured like createParameterSection plus the metadata step size, but with a linked text
     * provider and an edit listener instead of touch and reset handlers.
     */
    protected Widget createLinkedParameter(ParameterProperty parameter) {
        if (assertionsDisabled || parameter != null) {
            SliderWidget sliderEdit = SliderWidget.create((EditableParameter) parameter.getParameter());
            sliderEdit.setStyle(getInspectorTheme().getSliderStyles().getCompact());
            sliderEdit.setLabelVisible(true);
            sliderEdit.setWidth(sectionBorder);
            addGroup(sliderEdit.getActionBox(), parameter.getActions());
            ParameterMetadata pm = parameter.getMetadata();
            sliderEdit.setMinimum(pm.getMinimum());
            sliderEdit.setMaximum(pm.getMaximum());
            sliderEdit.setStepSize(pm.getStepSize());
            sliderEdit.setCentered(pm.getOrigin() == Origin.CENTER);
            sliderEdit.setFormatter(new UnitFormatter(pm.getUnit(), pm.getPrecision(), ""));
            sliderEdit.setTextProvider(new LinkedSliderTextProvider(this, parameter, pm));
            sliderEdit.setEditListener(new LinkedSliderEditListener(this, parameter));
            // Reaching this point means parameter is non-null, so the branch is taken: the
            // slider's width switches from the section width to fill, and a 14-wide drag handle
            // carrying the model's drag actions is stacked with it in a box that fits its height.
            if (parameter != null) {
                DragHandle dragHandle = DragHandles.create(getModel(), parameter);
                dragHandle.getButton().setStyle((ButtonStyle) getInspectorTheme().getButtonStyles().getSmall());
                sliderEdit.setWidth(FillSize.instance());
                dragHandle.setHeight(FillSize.instance());
                dragHandle.setWidth(new FixedSize(14L));
                addGroup(dragHandle.getMenuBox(), getModel().getDragActions());
                StackBox box = StackBox.create();
                box.add(sliderEdit);
                box.add(dragHandle);
                box.setHeight(FitSize.instance());
                box.setWidth(FillSize.instance());
                return box;
            }
            return sliderEdit;
        }
        throw new AssertionError();
    }

    /**
     * The non-small case of createSizedPanel; neither passes touch or reset handlers.
     */
    protected final FaderWidget createParameterPanel(ParameterProperty property) {
        return createSizedPanel(property, false);
    }

    protected final FaderWidget createSizedPanel(ParameterProperty property, boolean small) {
        if (assertionsDisabled || property != null) {
            return createFaderPanel(property.getParameter(), small, null, null);
        }
        throw new AssertionError();
    }

    /**
     * Handlers are installed only when non-null; the fader gets the shared section width, a
     * REMAINDER-mode layout policy that also receives the small flag, and its value property bound
     * to the source.
     */
    protected FaderWidget createFaderPanel(com.drarovan.ramona.core.DoubleSource sizeSource, boolean small, Callback touchHandler, Callback resetHandler) {
        if (assertionsDisabled || sizeSource != null) {
            FaderWidget editingWidget = FaderWidget.create();
            editingWidget.setMaximumSize(9999.0d);
            editingWidget.setContext(getContext());
            editingWidget.setStyle(getInspectorTheme().getSliderStyles().getCompact());
            if (touchHandler != null) {
                editingWidget.setOnTouch(touchHandler);
            }
            if (resetHandler != null) {
                editingWidget.setOnReset(resetHandler);
            }
            editingWidget.setSmall(small);
            editingWidget.setWidth(sectionBorder);
            editingWidget.setLayout(new FaderLayoutPolicy(this, LayoutMode.REMAINDER, 2, small));
            editingWidget.bind(editingWidget.valueProperty(), sizeSource);
            return editingWidget;
        }
        throw new AssertionError();
    }

    /**
     * Default pane is a stack with spacing 3; subclasses may override it to change how header,
     * extras and content are arranged.
     */
    protected LayoutBox createSectionContainer() {
        return StackBox.withSpacing(3);
    }

    protected GridBox createGrid() {
        GridBox grid = GridBox.create();
        grid.setSpacing(3);
        return grid;
    }

    /**
     * Keys are the id plus a suffix: an id of gain looks up gain.label for the label text and
     * gain.tooltip for the row tooltip.
     */
    protected void addLabeledRow(LayoutBox container, String id, Widget field) {
        container.add(createLabeledRow(Localization.get(id + ".label"), Localization.get(id + ".tooltip"), field));
    }

    // Falls back to the ".name" entry when no ".label" entry exists.
    protected Button createButton(String id, String classStyle, Runnable handler) {
        // For an id of reset this tries reset.label and, when that is missing, reset.name.
        String label = Localization.find(id + ".label", false);
        if (label == null) {
            label = Localization.find(id + ".name", true);
        }
        Button button = Button.withLabel(label);
        button.setStyle((ButtonStyle) getInspectorTheme().getButtonStyles().getSmall());
        button.setWidth(FillSize.instance());
        button.setHeight(new FixedSize(21L));
        button.setAction(handler);
        String tooltip = Localization.find(id + ".tooltip", false);
        // The tooltip is set only when a .tooltip entry exists, so buttons without one get none.
        if (tooltip != null) {
            button.setTooltip(tooltip);
        }
        // A non-empty icon name makes the button icon-only by clearing its text; a null or empty
        // name keeps the localized label.
        if (!(classStyle == null || classStyle.isEmpty())) {
            button.setIconName(classStyle);
            button.setText("");
        }
        return button;
    }

    protected Widget createRow(Widget... widgets) {
        LayoutBox row = LayoutBox.horizontalWithSpacing(3);
        for (Widget widget : widgets) {
            row.add(widget);
        }
        return row;
    }

    /**
     * Unlike addLabeledRow, the id is used as the localization key as is, with no suffix added.
     */
    protected void addLabel(LayoutBox grid, String id) {
        grid.add(createLabel(Localization.get(id)));
    }

    /**
     * Narrows the inherited style sheet to the inspector theme; getInspectorTheme calls
     * super.getStyleSheet, so this override does not call itself.
     */
    @Override
    public StyleSheet getStyleSheet() {
        return getInspectorTheme();
    }
}
