/*
 * Abstract inspector panel for one clip: it stacks a name, type, loop, mute and groove section and
 * adds rows of action buttons, and each widget is bound to a value of the clip returned by
 * getClip. setClip hands the clip to the superclass and then rebuilds, so every builder reads the
 * current clip. The builders call methods on getClip without a null check, so a null clip would
 * throw. Subclasses supply only the clip-type section. Each action button wraps a small Runnable
 * that calls one operation on the clip.
 */
package unnamed;

public abstract class ClipInspectorBase extends InspectorPanel
{
    protected ClipInspectorBase()
    {
        super();
    }

    protected final void setClip(ClipModel currentClip, ClipSlot previousClipSlot, boolean clipChanged)
    {
        super.setClip(currentClip, previousClipSlot, clipChanged);



        // Rebuild only after the superclass has stored the new clip, so the section builders read
        // it and not the previous one.
        rebuild();



    }

    @Override
    public ClipModel getClip()
    {
        return super.getClip();
    }

    /**
     * One section per builder, each holding a single widget; the order of these calls is the order
     * of the sections on screen.
     */
    @Override
    protected void buildSections(WidgetGroup stack)
    {
        addSection(stack, new Widget[]{buildClipNameSection()});

        addSection(stack, new Widget[]{buildClipTypeSection()});

        addSection(stack, new Widget[]{buildLoopSection()});

        addSection(stack, new Widget[]{buildMuteSection()});

        addSection(stack, new Widget[]{buildGrooveSection()});

    }
    /**
     * Mute row: an icon-only toggle in compact style, bound to the clip's mute value and labelled
     * through a localization key.
     */
    protected Widget buildMuteSection() {

            ClipModel data = getClip();
            WidgetGroup layout = createGroup();

            ToggleButton muteButton = createToggle(null, "icons/mute.svg", data.muteValue());
            muteButton.applyStyle(compactStyle);
            addLabeled(layout, "inspector.actions.mute", muteButton);

            return layout;
    }

    /**
     * The context is taken from the current clip, so it follows whatever setClip last installed.
     */
    @Override
    protected InspectorContext getContext(){
        ClipModel clip = getClip();
        return clip.context();
    }



    /**
     * Name section: a localized title, an editable text field bound to the clip's name, a gap of
     * 5, then a title bar for the clip wrapped in a panel styled from the theme and inset with the
     * inspector header insets.
     */
    protected Widget buildClipNameSection() {
        ClipModel clip = getClip();
        WidgetGroup group      = createGroup();
        TextLabel      additionalTitle = TextLabel.title(Localization.text("inspector.clip.name.label"));
        group.add(additionalTitle);

        // clip name
        group.add(createTextField(clip.nameValue()));
        group.addSpacing(5L);


        final ClipTitleBar titlebar = ClipTitleBar.create(clip);
        titlebar.setInset(0.0F);
        final DecoratedPanel clipNameTextEntry = DecoratedPanel.wrap(titlebar, 1);
        clipNameTextEntry.setPanelStyle(getTheme().getPanelStyle());
        clipNameTextEntry.setInsets(getStyleSheet().inspector().headerInsets());
        group.add(clipNameTextEntry);

        return group;
    }

    protected abstract Widget buildClipTypeSection();


    protected Widget buildLoopSection() {

        ClipModel clip = getClip();
        WidgetGroup layout = createGroup();

        // toggles
        final Widget loopMode  = createToggle(null, "icons/loop_small.svg", clip.loopEnabledValue());
        loopMode.applyStyle(compactStyle);
        addLabeled(layout, "inspector.clip.loop.enable", loopMode);
        // pos values, enabled only while looping
        final TimeField loopStart  = createTimeField(clip.loopStartValue());
        // Start and length are bound to the loop-enabled value, so both fields are disabled while
        // looping is off and come back when the toggle is turned on.
        bindEnabled(loopStart.enabledState(), clip.loopEnabledValue().asObservable());
        addLabeled(layout, "inspector.clip.loop.start", loopStart);

        final TimeField loopLength = createDurationField(clip.loopLengthValue(), true);
        bindEnabled(loopLength.enabledState(), clip.loopEnabledValue().asObservable());
        addLabeled(layout, "inspector.clip.loop.length", loopLength);

        return layout;
    }
    protected Widget buildGrooveSection() {

        ClipModel clipSlot = getClip();
        WidgetGroup layout = createGroup();

        final ToggleButton  groove = createToggle(null, "icons/groove.svg", clipSlot.shuffleValue());
        final Slider accent =  createSlider(clipSlot.accentValue());
        // Bipolar with a range of -1 to 1, so 0 sits in the middle of the accent slider.
        accent.setBipolar(true);
        accent.setMinimum((double)(-1));
        accent.setMaximum((double)1);

        addLabeled(layout, "inspector.clip.shuffle", groove);
        addLabeled(layout, "inspector.clip.accent", accent);


        return layout;
    }


    /**
     * Superclass actions come first, then three rows of two buttons: duplicate with double
     * content, bounce with reverse, and half time with double time.
     */
    @Override
    protected void buildActions(WidgetGroup actions)
    {
        super.buildActions(actions);

        ClipModel clip = getClip();

        final Widget name = createActionButton("inspector.actions.duplicate", (String)null, (Runnable)new DuplicateClipAction(this, clip));
        // Duplicate, bounce and reverse are enabled through the clip's matching capability values,
        // so each button follows its capability.
        bindEnabled(name.enabledState(), clip.canDuplicate());
        final ActionButton bounce = createActionButton("inspector.actions.bounce", (String)null, (Runnable)new BounceClipAction(this, clip));
        bindEnabled(bounce.enabledState(), clip.canBounce());

        final ActionButton
            doubleContent    = createActionButton("inspector.actions.double_content", (String)null, (Runnable)new DoubleContentAction(this, clip)),
            reverse          = createActionButton("inspector.actions.reverse", (String)null, (Runnable)new ReverseClipAction(this, clip));


        bindEnabled(reverse.enabledState(), clip.canReverse());


        actions.add(createRow(new Widget[]{name, doubleContent}));
        actions.add(createRow(new Widget[]{bounce, reverse}));


        final ActionButton
            halfTime    = createActionButton("inspector.actions.half_time", (String)null, (Runnable)new HalfTimeAction(this, clip)),
            doubleTime = createActionButton("inspector.actions.double_time", (String)null, (Runnable)new DoubleTimeAction(this, clip));

        actions.add(createRow(new Widget[]{halfTime, doubleTime}));
    }
    /**
     * Model and inspectable are both the current clip, so they change together with setClip.
     */
    @Override
    public InspectorModel getModel() {
         return getClip();
    }

    @Override
    public Inspectable getInspectable() {
         return getClip();
    }
}
