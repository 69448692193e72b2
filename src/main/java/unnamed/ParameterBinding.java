/*
 * Indexed control that couples a NumericParameter to a ValueBinding. The binding exists only while
 * the control is attached to an AutomationAware feature. attachTo builds it from the feature's
 * modulation source and the parameter set earlier through setParameter, and detachFrom tears it
 * down. Enabled, index, count and target changes are forwarded to the binding, and clamped index
 * and value writes are limited to -8..16.
 */
package unnamed;

public class ParameterBinding extends IndexedControl
{
    public static ParameterBinding create()
    {
        ParameterBinding result = new ParameterBinding();
        result.initBinding();
        result.finishInit();
        assert result.isInitialized();
        return result;
    }

    protected ParameterBinding()
    {
    }

    protected final void initBinding()
    {
        initFields();
    }

    public void setParameter( final NumericParameter newParameter )
    {
        parameter = newParameter;
        // A null parameter throws here. Before attachment setValue does nothing, and attachTo
        // later seeds the binding from the parameter.
        setValue( parameter.getDoubleValue() );
    }

    public double getBoundValue()
    {
        return binding.getValueAt( index, target );
    }

    private void syncIndex()
    {
        // The binding's value is mapped to an index, truncated by the int cast and then clamped;
        // for example, 20.7 becomes 20 and then 16.
        setValueClamped( (int) binding.toIndex( binding.getValue() ) );
    }

    public void setValue( final double boundValue )
    {
        if( binding != null )
        {
            binding.setValue( boundValue );
        }
    }

    @Override
    protected void onEnabledChanged( boolean bindMode )
    {
        super.onEnabledChanged( bindMode );
        // Forwards the enabled field rather than the bindMode argument, and needs an attached
        // binding. When the control is enabled, the index is resynced from the binding's value.
        binding.setEnabled( enabled );
        if( enabled )
        {
            syncIndex();
        }
    }

    @Override
    protected void onIndexChanged( int index )
    {
        super.onIndexChanged( index );
        binding.setIndex( this.index );
    }

    @Override
    protected void onCountChanged( int count )
    {
        super.onCountChanged( count );
        binding.setCount( this.count );
    }

    @Override
    protected void onTargetChanged( ControlTarget newTarget )
    {
        super.onTargetChanged( newTarget );
        binding.setTarget( target );
    }

    @Override
    protected void attachTo( final com.drarovan.ramona.core.ModelObject feature )
    {
        super.attachTo( feature );
        if( feature instanceof AutomationAware )
        {
            final ModulationSource source = ((AutomationAware) feature).getAutomation().getModulationSource();
            assert binding == null;
            // setParameter must have run before attachment, and a second attach without a detach
            // trips the assertion.
            assert parameter != null;
            binding = new ValueBinding();
            binding.attach( this, source, parameter );
            binding.setValue( parameter.getDoubleValue() );
        }
    }

    @Override
    protected void detachFrom( final com.drarovan.ramona.core.ModelObject feature, boolean onlyWhileNotAttached )
    {
        if( feature instanceof AutomationAware )
        {
            assert binding != null;
            binding.detach();
            binding = null;
        }
        super.detachFrom( feature, onlyWhileNotAttached );
    }

    @Override
    protected void stepDown()
    {
        // When enabled, count - 1 is sent to the binding through setValue, which skips the -8..16
        // clamp, and the control is then disabled. Otherwise index - 1 is sent.
        if( enabled )
        {
            setValue( count - 1 );
            setEnabled( false );
        }
        else
        {
            setValue( index - 1 );
        }
    }

    @Override
    protected void stepUp()
    {
        if( enabled )
        {
            setValue( count + 1 );
            setEnabled( false );
        }
        else
        {
            setValue( index + 1 );
        }
    }

    @Override
    protected void setIndexClamped( int value )
    {
        super.setIndexClamped( MathUtil.clampInt( value, -8, 16 ) );
    }

    @Override
    protected void setValueClamped( int value )
    {
        super.setValueClamped( MathUtil.clampInt( value, -8, 16 ) );
    }

    @Override
    public final ValueBinding getBinding()
    {
        return binding;
    }

    private NumericParameter parameter;
    private ValueBinding binding;
}
