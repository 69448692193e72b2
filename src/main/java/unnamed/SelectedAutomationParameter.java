/*
 * Describes the shared, selectable selected-automation-parameter property and routes every access
 * to an automation editor state. Typed methods cast the peer to AutomationEditorState and call its
 * field or method. The untyped overrides cast the value to AutomationParameter and call the typed
 * ones, so a value of another type throws ClassCastException. The observable value, value source
 * and value reference all come from getParameterValue.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTarget;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.Peer;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.core.ValueSource;

public class SelectedAutomationParameter
	extends PropertyDescriptor
{

    /**
	 * Constructs the property descriptor. 
	 */
	public SelectedAutomationParameter()
	{
        super("selected_automation_parameter", 2162, Sharing.SHARED,
                "selected_automation_parameter", true, true);

	}
	

    @Override
	public TypeDescriptor getValueType()
	{
		return FloatCore.automationParameterType();
	}


	/**
	 * Writes the state's field directly, bypassing the selectParameter and changeSelectedParameter
	 * calls that set and change use.
	 */
	public void assign(Peer source, AutomationParameter item)
	{
		assert source != null;
        ((AutomationEditorState)source).selectedParameter = item;
	}
	

	public AutomationParameter get(Peer source)
	{
		assert source != null;
        return ((AutomationEditorState)source).getSelectedParameter();
	}


	public void set(Peer target, AutomationParameter item)
	{
		// The parameter is cast again to AutomationTarget, so it must also implement that
		// interface.
		assert target != null;
        ((AutomationEditorState)target).selectParameter((AutomationTarget)item);
	}


	public void change(Peer target, AutomationParameter item)
	{
		assert target != null;
        ((AutomationEditorState)target).changeSelectedParameter(item);
	}


	@Override
	public void undo(Peer target, UndoData token)
	{
		// Undo and redo hand the token straight to the state's selection undo and redo.
		assert target != null;
        ((AutomationEditorState)target).undoSelection(token);
	}


	@Override
	public void redo(Peer target, UndoData token)
	{
		assert target != null;
        ((AutomationEditorState)target).redoSelection(token);
	}
	
	
	/**
	 * The observable value, value source and value reference accessors below all return what this
	 * returns.
	 */
	public ValueModel getParameterValue(Peer target)
    {
		assert target != null;
        return ((AutomationEditorState)target).getSelectedParameterValue();
    }

    @Override
	public TypeDescriptor getCategory()
	{
		return FloatCore.automationCategory();
	}

    @Override
	public boolean isSelectable()
	{
		return true;
	}

	protected void markNotEngine()
	{
		setProperty("not_engine", Boolean.TRUE);
	}


	@Override
	public void changeObject(Peer target, DataObject item)
	{
		// Both change overrides, typed by DataObject or by Object, end in the same
		// changeSelectedParameter call.
		change(target, (AutomationParameter)item);
	}


	@Override
	public void setObject(Peer target, DataObject item)
	{
		set(target, (AutomationParameter)item);
	}


	@Override
	public void assignObject(Peer source, DataObject item)
	{
		assign(source, (AutomationParameter)item);
	}


	@Override
	public DataObject getObject(Peer source)
	{
		return get(source);
	}


	@Override
	public ObservableValue getObservableValue(Peer target)
	{
		return getParameterValue(target);
	}


    @Override
    public AbstractTypeDescriptor getCategoryType()
    {
        return getCategory();
    }


	@Override
	public void changeValue(Peer target, Object item)
	{
		change(target, (AutomationParameter)item);
	}


	@Override
	public void setValue(Peer target, Object item)
	{
		set(target, (AutomationParameter)item);
	}


	@Override
	public ValueSource getValueSource(Peer target)
	{
		return getParameterValue(target);
	}


	@Override
	public Object getValue(Peer source)
	{
		return get(source);
	}


	@Override
	public ValueReference getValueReference(Peer target)
	{
		return getParameterValue(target);
	}

}
