/*
 * String property named title, with the default Untitled, that reads and writes through its owner
 * cast to TitleHolder. Each typed accessor asserts a non-null owner when assertions are enabled
 * for PropertyOwner. The Object-typed entry points route to the typed ones: setValueObject calls
 * setCachedValue, setCachedValueObject calls setDisplayValue, getValueObject calls getValue, and
 * getMetadataObject, getSettings and getTextSettings all call getMetadata.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.Metadata;
import com.drarovan.ramona.core.ObjectMetadata;
import com.drarovan.ramona.core.StringMetadata;
import com.drarovan.ramona.core.TextMetadata;

public class TitleProperty extends BaseStringProperty
{
	/**
	 * Captured once at class load from PropertyOwner's assertion status, so the null-owner checks
	 * follow that class's assertion setting.
	 */
	static final boolean assertionsDisabled = !PropertyOwner.class.desiredAssertionStatus();

	public TitleProperty()
	{
		// The name title and the default text Untitled are the same for every instance.
		super("title", 566, false, "Untitled", null, 0, Integer.MAX_VALUE);
	}

	/**
	 * Writes the holder's title field directly instead of calling setTitle as setCachedValue does;
	 * an owner that is not a TitleHolder throws ClassCastException.
	 */
	@Override
	public void setValue(CoreObject owner, String value)
	{
		if (!assertionsDisabled && owner == null)
			throw new AssertionError();
		((TitleHolder)owner).title = value;
	}
		
	public String getValue(CoreObject owner)
	{
		if (!assertionsDisabled && owner == null)
			throw new AssertionError();
		return ((TitleHolder)owner).getTitle();
	}
	
	@Override
	public void setCachedValue(CoreObject owner, String value)
	{
		if (!assertionsDisabled && owner == null)
			throw new AssertionError();
		((TitleHolder)owner).setTitle(value);
	}
	
	@Override
	public void setDisplayValue(CoreObject owner, String value)
	{
		if (!assertionsDisabled && owner == null)
			throw new AssertionError();
		((TitleHolder)owner).setDisplayTitle(value);
	}

	public StringMetadata getMetadata(CoreObject owner)
	{
		if (!assertionsDisabled && owner == null)
			throw new AssertionError();
		return ((TitleHolder)owner).getMetadata();
	}

	/**
	 * The default source comes from FloatCore and does not depend on any owner.
	 */
	@Override
	public PropertyDefault getDefaultSource()
	{
		return FloatCore.getDefault();
	}

	@Override
	public void setMarker(CoreObject owner, MarkerValue marker)
	{
		if (!assertionsDisabled && owner == null)
			throw new AssertionError();
		((TitleHolder)owner).setMarker(marker);
	}
	
	@Override
	public void setMarkerCached(CoreObject owner, MarkerValue marker)
	{
		if (!assertionsDisabled && owner == null)
			throw new AssertionError();
		((TitleHolder)owner).setMarkerCached(marker);
	}

	protected void initialize()
	{
	}

	/**
	 * Goes through setCachedValue, so the value reaches the holder through setTitle; the String
	 * cast fails for any other type.
	 */
	@Override
	public void setValueObject(CoreObject owner, Object object)
	{
		setCachedValue(owner, (String)object);
	}

	@Override
	public Object getValueObject(CoreObject owner)
	{
		return getValue(owner);
	}

	@Override
	public Metadata getMetadataObject(CoreObject owner)
	{
		return getMetadata(owner);
	}

	/**
	 * Goes through setDisplayValue, so the value reaches the holder through setDisplayTitle.
	 */
	@Override
	public void setCachedValueObject(CoreObject owner, Object object)
	{
		setDisplayValue(owner, (String)object);
	}

	@Override
	public ObjectMetadata getSettings(CoreObject owner)
	{
		return getMetadata(owner);
	}

	@Override
	public TextMetadata getTextSettings(CoreObject owner)
	{
		return getMetadata(owner);
	}
}
