/*
 * Component type that, on initialization, builds four members (label, knob, toggle and meter)
 * through overridable factory methods and keeps them in fields for the getters. Instance creation
 * has two routes: allocateInstance and createDelayHandle build a new ProcessingDelayPlaceholder,
 * while getDelayView and getDefaultInstance return the shared
 * ProcessingDelayPlaceholder.getDefault().
 */
package unnamed;

public class ProcessingDelayPlaceholderComponent extends ComponentType
{
    public ProcessingDelayPlaceholderComponent()
    {
        super( "user_configurable_processing_delay_placeholder_component", 1438 );
    }

    @Override
    public void initSuperClass()
    {
        setSuperClass( CommonAtoms.getComponentType() );
    }

    @Override
    public void onInitialize()
    {
        super.onInitialize();
        // Each member is created, added to this type and only then initialized; the four are
        // registered in the order label, knob, toggle, meter.
        delayLabel = createDelayLabelWidget();
        addMember( delayLabel );
        delayLabel.initialize();
        delayKnob = createDelayKnobWidget();
        addMember( delayKnob );
        delayKnob.initialize();
        delayToggle = createDelayToggleWidget();
        addMember( delayToggle );
        delayToggle.initialize();
        delayMeter = createDelayMeterWidget();
        addMember( delayMeter );
        delayMeter.initialize();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    protected ProcessingDelayPlaceholder createDelayModel()
    {
        return new ProcessingDelayPlaceholder();
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    public ProcessingDelayPlaceholder getDelayModel()
    {
        return ProcessingDelayPlaceholder.getDefault();
    }

    @Override
    public String getResourcePath()
    {
        return "delay";
    }

    /**
     * These getters return null until onInitialize has run.
     */
    public final DelayLabelMember getDelayLabel()
    {
        return delayLabel;
    }

    public final DelayKnobMember getDelayKnob()
    {
        return delayKnob;
    }

    public final DelayToggleMember getDelayToggle()
    {
        return delayToggle;
    }

    public final DelayMeterMember getDelayMeter()
    {
        return delayMeter;
    }

    /**
     * Subclasses can override these factories to substitute member objects, since onInitialize
     * obtains every member through them.
     */
    protected DelayLabelMember createDelayLabelWidget()
    {
        return new DelayLabelMember();
    }

    protected DelayKnobMember createDelayKnobWidget()
    {
        return new DelayKnobMember();
    }

    protected DelayToggleMember createDelayToggleWidget()
    {
        return new DelayToggleMember();
    }

    protected DelayMeterMember createDelayMeterWidget()
    {
        return new DelayMeterMember();
    }

    @Override
    public SampleLatencyDevice getDelayView()
    {
        return getDelayModel();
    }

    @Override
    protected SampleLatencyDevice createDelayHandle()
    {
        // Returns a fresh instance on every call, unlike getDelayView.
        return createDelayModel();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getDefaultInstance()
    {
        return getDelayModel();
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext allocateInstance()
    {
        return createDelayModel();
    }

    /**
     * Assigned only in onInitialize.
     */
    private DelayLabelMember delayLabel;
    private DelayKnobMember delayKnob;
    private DelayToggleMember delayToggle;
    private DelayMeterMember delayMeter;
}
