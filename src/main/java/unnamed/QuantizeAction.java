/*
 * Builds the inspector panel for quantizing. The panel has a grid section that picks the grid mode
 * and a custom grid value and subdivision, an amount section with four sliders, and an apply
 * button below both. Controls are bound to the values held by the QuantizeSettings model, and the
 * apply button gets a QuantizeApplyButtonListener holding this panel and the onApply handler.
 * Instances come from create, which runs init and then complete.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValue;

public class QuantizeAction
    extends InspectorActionPanel
{
    /**
     * Factory: the constructor is protected, and init needs a non-null model.
     */
    public static QuantizeAction create(QuantizeSettings model,ActionHandler onApply)
    {
        QuantizeAction result = new QuantizeAction();
        result.init(model,onApply);
        result.complete();
        assert result.isComplete();
        return result;
    }

    protected QuantizeAction()
    {
        // not public
    }

    protected final void init(QuantizeSettings model,ActionHandler onApply)
    {
        assert model != null;
        // State is cleared and reset before any field is set or any content is built.
        super.clearState();
        reset();
        // model must be stored before buildContent runs, because buildGridSection reads this.model
        // for the grid mode selector.
        this.model = model;
        this.onApply = onApply;
        // Grid resolution and variant feed the two grid choosers; start and end amounts, humanize
        // and swing feed the four sliders.
        Component content = buildContent(model.getGridResolution(),model.getGridVariant(),model.getStartAmount(),model.getEndAmount(),model.getHumanize(),model.getSwing());
        String applyKeyPath = "inspector.actions.quantize.apply";
        // Label and tooltip share one key path and differ only in the suffix.
        TextButton applyButton = TextButton.create(Localization.translate(applyKeyPath + ".label"));
        applyButton.setTooltip(Localization.translate(applyKeyPath + ".tooltip"));
        applyButton.setAction(new QuantizeApplyButtonListener(this,onApply));
        FlexBox column = FlexBox.column();
        // The column stretches its children, with spacing 10 between the content and the button.
        column.setVerticalAlignment(Alignment.stretch());
        column.setSpacing(10);
        column.add(content);
        column.add(applyButton);
        setContent((PanelContent) column);
    }

    private Component buildContent(
        ObjectValue from,
        ObjectValue to,
        NumberValue amountFrom,
        NumberValue amountTo,
        NumberValue humanize,
        NumberValue swing
    )
    {
        // The grid section is added to the row before the amount section; the outer column holds
        // only that row.
        Component gridSelectSection = buildGridSection(from,to);
        Component amoutSection = buildAmountSection(amountFrom,amountTo,humanize,swing);
        FlexBox contentRow = FlexBox.row();
        contentRow.setSpacing(10);
        contentRow.add(gridSelectSection);
        contentRow.add(amoutSection);
        FlexBox column = FlexBox.column();
        column.setSpacing(5);
        column.add(contentRow);
        return column;
    }

    protected Component buildGridSection(ObjectValue from,ObjectValue to)
    {
        final UiContext context = getContext();
        Font smallFont = context.getFonts().getSmall();
        FlexBox quantizeDesc = FlexBox.column();
        quantizeDesc.setSpacing(3);
        FlexBox customDesc = FlexBox.column();
        customDesc.setSpacing(3);
        String quantizeGridLabelKeyPath = "inspector.actions.quantize.grid_mode";
        Label quantizeDescLabel = Label.create(Localization.translate(quantizeGridLabelKeyPath + ".title.label"));
        quantizeDescLabel.setFont(smallFont);
        String customGridLabelKeyPath = "inspector.actions.quantize.custom_grid";
        Label customGridLabel = Label.create(Localization.translate(customGridLabelKeyPath + ".label"));
        customGridLabel.setFont(smallFont);
        // Offers exactly two options, TRUE and FALSE, for the model's grid mode, shown through the
        // Boolean option formatter.
        ArrayOptions options = new ArrayOptions(new Boolean[] { Boolean.TRUE,Boolean.FALSE });
        OptionSelector quantizeModeSelection = OptionSelector.create((SelectableValue) model.getGridMode(),(Options) options);
        quantizeModeSelection.setTooltip(Localization.translate(quantizeGridLabelKeyPath + ".title.tooltip"));
        quantizeModeSelection.setFillWidth(true);
        quantizeModeSelection.setBorder(Border.none());
        quantizeModeSelection.setOptionFormatter(BooleanOptionFormatter.instance());
        quantizeModeSelection.addSelectionListener(new QuantizeGridModeListener(this));
        quantizeDesc.add(quantizeDescLabel);
        quantizeDesc.add(quantizeModeSelection);
        quantizeDesc.addSpace(10);

        // The custom grid column's enabled state follows a condition on the grid mode, so both of
        // its choosers are switched together by the mode selector.
        bind(customDesc.getEnabledProperty(), new BooleanCondition(model.getGridMode()));

        ChooserButton fromWidget = ChooserButton.create();
        fromWidget.setTooltip(Localization.translate(customGridLabelKeyPath + ".tooltip"));
        // Both choosers look up the same named style and show the same custom grid tooltip.
        Style menu = (Style) context.getStyles().get("View Button Group Chooser");
        fromWidget.setStyle(menu);
        fromWidget.setItemFormatter(new QuantizeResolutionFormatter(this));
        fromWidget.addItemListener(new QuantizeResolutionListener(this));
        // Offers every GridValue constant. The chooser selection is bound to the from value.
        fromWidget.setItems(GridValue.values());
        bind(fromWidget.getSelectionProperty(),from);

        ChooserButton toWidget = ChooserButton.create();
        toWidget.setTooltip(Localization.translate(customGridLabelKeyPath + ".tooltip"));
        Style menu2 = (Style) context.getStyles().get("View Button Group Chooser");
        toWidget.setStyle(menu2);
        toWidget.setItemFormatter(new QuantizeVariantFormatter(this));
        toWidget.addItemListener(new QuantizeVariantListener(this));
        // Offers every GridSubdivision constant. The chooser selection is bound to the to value.
        toWidget.setItems(GridSubdivision.values());
        bind(toWidget.getSelectionProperty(),to);

        customDesc.add(customGridLabel);
        customDesc.add(fromWidget);
        customDesc.addSpace(10);
        customDesc.add(toWidget);

        quantizeDesc.add(customDesc);

        UiMetrics rackSpecs = getContext().getMetrics();
        // The grid column is wrapped in a frame with a margin of 5, the panel padding and
        // background, and no outer border.
        Frame container = Frame.wrap(quantizeDesc,5);
        container.setPadding(rackSpecs.getPanel().getPadding());
        container.setBackground(getContext().getTheme().getPanelColors().getBackground());
        container.setOuterBorder(Border.none());
        return container;
    }

    /**
     * Builds four rows with one helper, but shows them in a different order: swing, humanize, a
     * gap of 32, then start and end amount.
     */
    private Component buildAmountSection(
        NumberValue amountFrom,
        NumberValue amountTo,
        NumberValue humanize,
        NumberValue swing
    )
    {
        String humanizeKeyPath = "inspector.actions.quantize.humanize";
        String swingKeyPath = "inspector.actions.quantize.swing";
        String fromKeyPath = "inspector.actions.quantize.start_amount";
        String toKeyPath = "inspector.actions.quantize.end_amount";

        FlexBox humanizeRow = buildAmountControl(humanize,humanizeKeyPath);
        FlexBox swingRow = buildAmountControl(swing,swingKeyPath);
        FlexBox fromRow = buildAmountControl(amountFrom,fromKeyPath);
        FlexBox toRow = buildAmountControl(amountTo,toKeyPath);

        FlexBox amountSection = FlexBox.column();
        // Uniform widths and stretching give the four rows the same width in the column.
        amountSection.setUniformWidths(true);
        amountSection.setFlexibility(1);
        amountSection.setHorizontalAlignment(Alignment.stretch());
        amountSection.setVerticalAlignment(Alignment.stretch());
        amountSection.setSpacing(5);
        amountSection.add(swingRow);
        amountSection.add(humanizeRow);
        amountSection.addSpace(32);
        amountSection.add(fromRow);
        amountSection.add(toRow);
        return amountSection;
    }

    /**
     * Called once for each amount value, with the value in humanize and its key path in
     * humanizeKeyPath; e.g. for swing the label reads "inspector.actions.quantize.swing" +
     * ".label" and the tooltip the same path + ".tooltip".
     */
    private FlexBox buildAmountControl(NumberValue humanize,String humanizeKeyPath)
    {
        final UiContext context = getContext();
        Font smallFont = context.getFonts().getSmall();

        final float flexibility = 1.0f;
        // Each slider is at least 80 wide and shares flexibility 1 with its label and row.
        FixedSize minWidth = new FixedSize(80);
        Label humanizeLabel = Label.create(Localization.translate(humanizeKeyPath + ".label"));
        humanizeLabel.setFlexibility(flexibility);
        humanizeLabel.setFont(smallFont);
        Slider humanizeSlider = Slider.create(humanize);
        humanizeSlider.setTooltip(Localization.translate(humanizeKeyPath + ".tooltip"));
        humanizeSlider.setMinimumWidth(minWidth);
        humanizeSlider.setFlexibility(flexibility);
        // The slider's own label and value text are hidden; the Label above it names the value.
        humanizeSlider.setLabelVisible(false);
        humanizeSlider.setValueVisible(false);
        humanizeSlider.setColor(context.getColors().getAccent());
        ValueFormat amountFormat = new ValueFormat(
            ScaleType.LINEAR,Unit.PERCENT,"amount"
        );
        humanizeSlider.setValueFormat(amountFormat);
        FlexBox humanizeRow = FlexBox.column();
        humanizeRow.setFlexibility(flexibility);
        humanizeRow.setSpacing(3);
        humanizeRow.add(humanizeLabel);
        humanizeRow.add(humanizeSlider);
        return humanizeRow;
    }

    /**
     * Set once in init and read by buildGridSection for the grid mode.
     */
    private QuantizeSettings model;
    /**
     * Handler given at creation; init also passes it straight to the apply button's listener.
     */
    private ActionHandler onApply;
}
