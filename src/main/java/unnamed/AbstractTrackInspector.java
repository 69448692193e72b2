/*
 * Builds a track inspector panel: a header with the track's row, a compact slider and a
 * deactivation label, then a box whose content is rebuilt on each change event from the attached
 * context. With an empty selection the box shows the volume, pan, solo and mute rows. Otherwise it
 * shows the row the subclass builds for the first selected parameter handle. Parameter controls
 * are dropdowns over a handle's channel children. ClipItemFactory and DeviceItemFactory render
 * those entries by calling back into the private item builders through the static accessors at the
 * bottom.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ParameterHandle;

public abstract class AbstractTrackInspector extends InspectorPanel {

    /**
     * Inside this field lambda, this is the enclosing inspector, so every change event from the
     * context rebuilds this panel's content box.
     */
    private final ChangeListener listener = event -> rebuildContentOf(this);
    /**
     * Added to the layout once in buildLayout; later rebuilds only replace its content and never
     * add it again.
     */
    private Box subscriptions = Box.create();
    /**
     * Set by createHeader to the header row that the subclass's createRow returns.
     */
    protected HeaderView trackPanel;


    protected AbstractTrackInspector() {
    }

    /**
     * refresh is called only after the base initialization has received the track, the options and
     * the focus flag.
     */
    protected final void initialize(final TrackModel context, final InspectorOptions options,
            final boolean focused) {
        super.initialize(context, options, focused);
        refresh();
    }

    @Override
    protected void attach(final InspectorContext context) {
        super.attach(context);
        // The listener is registered after the base attach and removed in detach before the base
        // detach, so it is only registered between those two calls.
        context.addChangeListener(listener);
    }

    @Override
    protected void detach(final InspectorContext context) {
        context.removeChangeListener(listener);
        super.detach(context);
    }

    @Override
    protected void buildLayout(final LayoutBox layout) {
        // The header children go in before the content box, so the content always sits below the
        // header; rebuildContent then fills the box for the current selection.
        addChildren(layout, createHeader());
        layout.add(subscriptions);
        rebuildContent();
    }

    protected Widget createHeader() {
        final LayoutBox layout = createLayout();
        final TrackModel context = getTrack();

        // createRow is abstract; for the header parameter the subclass must return a HeaderView,
        // or this cast throws ClassCastException.
        trackPanel = (HeaderView) createRow(context.getHeaderParameter());
        trackPanel.setActive(true);

        // Gaps of 3 above and 5 below set the header row apart from the slider.
        layout.addGap(3L);
        layout.add((Widget) trackPanel);
        layout.addGap(5L);

        final Slider slider = Slider.create(SliderType.COMPACT);
        slider.setDefaultValue(0.0f);
        // The slider's menu box gets the dropdown for the track's slider parameter, and the
        // slider's default value is 0.0f.
        addParameterControl(slider.getMenuBox(), context.getSliderParameter());
        // A padding of 1, plus the inspector background and border, frames the slider.
        final PaddedBox volume = PaddedBox.wrap(slider, 1);
        volume.setBackground((Paint) getColors().getBackground());
        volume.setBorder(getDimensions().getInspector().getBorder());
        layout.add(volume);

        /* Deactivation label */
        final ToggleLabel deactivationToggle = ToggleLabel.create();
        deactivationToggle.setText(Localization.get("inspector.track.deactivated.label"));
        deactivationToggle
                        .setTooltip(Localization.get("inspector.track.deactivated.tooltip"));
        // The label's text box and its tooltip box each get their own dropdown, bound to the
        // activation's label parameter and tooltip parameter respectively.
        addParameterControl(deactivationToggle.getTextBox(), context.getActivation().getLabelParameter());
        addParameterControl(deactivationToggle.getTooltipBox(), context.getActivation().getTooltipParameter());
        layout.add(deactivationToggle);

        return layout;
    }

    protected Widget createControls() {
        final LayoutBox layout = createLayout();

        // Rows appear in this order: volume, pan, any rows the subclass adds in addExtraControls,
        // then solo and mute.
        addRow(layout, "inspector.track.volume", createParameterWidget(getTrack().getVolume()));
        addRow(layout, "inspector.track.pan", createParameterWidget(getTrack().getPan()));
        addExtraControls(layout);
        final ToggleButton solo = createToggle(null, "icons/solo.svg", getTrack()
                        .getSolo());
        // Solo takes the "Monitoring" button style, while mute keeps the style createToggle gives
        // it.
        solo.setStyle((ButtonStyle) getStyles().getButtonStyles()
                        .byName("Monitoring"));
        addRow(layout, "inspector.track.solo", solo);
        addRow(
                        layout,
                        "inspector.track.mute",
                        createToggle(null, "icons/mute.svg",
                                        getTrack().getMute()));

        // The finished rows are moved into a fresh layout through addChildren, and that outer
        // layout is what callers receive.
        final LayoutBox subLayout = createLayout();
        addChildren(subLayout, layout);
        return subLayout;
    }

    /**
     * Builds the widget for one parameter handle; it is called for the header parameter and for
     * the first selected handle.
     */
    protected abstract Widget createRow(final ParameterHandle host);

    /**
     * Each dropdown entry is one child of the handle's channel, turned into a widget by
     * ClipItemFactory. The button label is bound to the text from
     * TrackWidgetBase.buildChannelChain(handle).
     */
    protected void addParameterControl(final LayoutBox box,
            final ParameterHandle handle) {
        final MenuButton menuButton = MenuButton.create();
        menuButton.setItemFactory(new ClipItemFactory(this));
        menuButton.setItems((Object) handle.getChannel().getChildren());
        final DropdownButton dropdownButton = DropdownButton.create(menuButton,
                        DropdownIcons.arrow());
        bindText(dropdownButton.getLabelBox(), new TextBinding(
                        TrackWidgetBase.buildChannelChain(handle)));
        final ScrollPane dropDown = ScrollPane
                        .wrap(dropdownButton);
        // The scroll pane never scrolls sideways and scrolls vertically only when the dropdown
        // outgrows it.
        dropDown.setHorizontalPolicy(ScrollPolicy.NEVER);
        dropDown.setVerticalPolicy(ScrollPolicy.WHEN_NEEDED);
        addChildren(box, dropDown);
    }

    /**
     * Second menu level: each ClipEntry becomes a menu of its own items, indented by 6, which
     * DeviceItemFactory renders.
     */
    private Widget createClipItem(final ClipEntry clip) {
        final MenuButton menuButton = MenuButton.create();
        menuButton.setItemFactory(new DeviceItemFactory(this));
        menuButton.setItems((Object) clip.getItems());
        menuButton.setIndent(6);
        return menuButton;
    }

    /**
     * One send entry is a row holding the target selector and a delete button, stacked above the
     * send widget.
     */
    private Widget createDeviceItem(final SendEntry send) {
        final SendWidget sendWidget = SendWidget.create(send, false, true);
        final SelectorWidget sendSelector = SelectorWidget.create(
                        send.getTarget().getSelection());
        sendSelector.setTextColor(getColors().getTextColor());
        sendSelector.setTextAlignment(Alignment.RIGHT);
        sendSelector.setStyle((SelectorStyle) getStyles().getSelectorStyles()
                        .getDefault());

        // The delete button is created from the send's delete action, also receives that action
        // through setAction, and shows only its icon.
        final IconButton deletingButton = IconButton
                        .create(send.getDeleteAction());
        deletingButton.setFlat(true);
        deletingButton.setStyle((IconButtonStyle) getStyles().getIconButtonStyles()
                        .byName("Rounded flat narrow"));
        deletingButton.setDisplayMode(DisplayMode.ICONS_ONLY);
        deletingButton.setAction(send.getDeleteAction());

        final LayoutBox stack = LayoutBox.vertical();
        // The stack is centred at 0.5 and uses a gap of 4.
        stack.setAlignment(0.5f);
        final LayoutBox sendControlContainer = LayoutBox.horizontal();
        sendControlContainer.add(sendSelector);
        sendControlContainer.add(deletingButton);
        stack.add(sendControlContainer);
        stack.setGap(4L);
        stack.add(sendWidget);
        return stack;
    }

    /**
     * Wraps a knob for the parameter in padding of 2 on three sides and 0 on the fourth, over the
     * inspector background, and appends it to the layout.
     */
    protected void addParameterKnob(final LayoutBox layout,
            final ParameterHandle parameter) {
        final KnobWidget utility = KnobWidget.create(parameter, true,
                        getColors().getBackground());
        final PaddedBox knob = PaddedBox.withPadding(utility, 2, 2, 2, 0);
        knob.setBackground((Paint) getColors().getBackground());
        layout.add(knob);
    }

    /**
     * Hook for subclasses: createControls calls it after the pan row and before solo, and by
     * default it adds nothing.
     */
    protected void addExtraControls(final LayoutBox controls) {
    }

    /**
     * With no selection the content is the full control list; with one or more selected handles
     * only the one at index 0 gets a row. In both cases the widget fills the box and replaces its
     * previous content.
     */
    private void rebuildContent() {
        if (selection.isEmpty()) {
            final Widget content = createControls();
            content.setFill(true);
            subscriptions.setContent(content);
        } else {
            final Widget row = createRow((ParameterHandle) selection.get(0));
            row.setFill(true);
            subscriptions.setContent(row);
        }
    }

    /* Access to the private members for the factory and listener classes. */
    static Widget clipItemFor(final AbstractTrackInspector inspector, final ClipEntry clip) {
        return inspector.createClipItem(clip);
    }

    static Widget deviceItemFor(final AbstractTrackInspector inspector, final SendEntry send) {
        return inspector.createDeviceItem(send);
    }

    /**
     * Called from the listener field's lambda on every change event.
     */
    static void rebuildContentOf(final AbstractTrackInspector inspector) {
        inspector.rebuildContent();
    }

}
