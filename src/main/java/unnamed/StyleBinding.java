/*
 * Binds a BindingTarget's style, typed by the style definition, as a shared object property named
 * "style". Each generic object and value entry point casts its argument to Style and forwards to a
 * typed helper: setStyle writes the field, setStyleValue and applyStyle call BindingTarget
 * methods, and getStyle and getStyleNode read. The entry points share helpers in pairs, so
 * changing one helper affects two entry points.
 */
package unnamed;

public class StyleBinding extends ObjectBinding
{
    public StyleBinding ()
    {
        // Same constructor shape as the document binding, but with the two flags reversed.
        super ("style", 0, ReferenceMode.SHARED, "style", false, true);
    }

    @Override
    public PropertyDefault getFromClass ()
    {
        return ServiceRegistry.getBindingTargetClass ();
    }

    public void setStyle (com.drarovan.ramona.core.ObjectInstance target, final com.drarovan.flt.widget.theme.Style style)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        // Assigns the field directly, without BindingTarget's setStyle or applyStyle.
        t.style = style;
    }

    public com.drarovan.flt.widget.theme.Style getStyle (com.drarovan.ramona.core.ObjectInstance target)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        return t.readStyle ();
    }

    public void applyStyle (com.drarovan.ramona.core.ObjectInstance target, final com.drarovan.flt.widget.theme.Style value)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        // Narrows to StyleImpl, so a Style from any other implementation fails with
        // ClassCastException.
        t.applyStyle ( (StyleImpl) value);
    }

    public void setStyleValue (com.drarovan.ramona.core.ObjectInstance target, final com.drarovan.flt.widget.theme.Style value)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        t.setStyle (value);
    }

    @Override
    public void setHandle (com.drarovan.ramona.core.ObjectInstance target, final ChangeHandler handle)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        // Handle setters route to the style handle slots of BindingTarget.
        t.setStyleHandle (handle);
    }

    @Override
    public void applyHandle (com.drarovan.ramona.core.ObjectInstance target, final ChangeHandler handle)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        t.applyStyleHandle (handle);
    }

    public com.drarovan.ramona.core.BoundObjectReference getStyleNode (com.drarovan.ramona.core.ObjectInstance target)
    {
        assert target != null;
        final BindingTarget t = (BindingTarget) target;
        return t.readStyleNode ();
    }

    @Override
    public PropertyDefault getToClass ()
    {
        // The target type comes from a static definition, and getValueType casts it to ValueType.
        return com.drarovan.flt.widget.theme.StyleDefinition.getDefinition ();
    }

    protected void clearState ()
    {
    }

    @Override
    public void applyObject (com.drarovan.ramona.core.ObjectInstance target, com.drarovan.ramona.core.DataObject value)
    {
    	// applyObject and applyValue both go through setStyleValue, while setObject and setValue
    	// both go through applyStyle.
    	setStyleValue (target, (com.drarovan.flt.widget.theme.Style) value);
    }

    @Override
    public void setObject (com.drarovan.ramona.core.ObjectInstance target, com.drarovan.ramona.core.DataObject value)
    {
    	// Reaches applyStyle, so the value must be a StyleImpl.
    	applyStyle (target, (com.drarovan.flt.widget.theme.Style) value);
    }

    @Override
    public void storeObject (com.drarovan.ramona.core.ObjectInstance target, com.drarovan.ramona.core.DataObject value)
    {
    	// Of the overrides, only storeObject reaches the raw field write in setStyle.
    	setStyle (target, (com.drarovan.flt.widget.theme.Style) value);
    }

    @Override
    public com.drarovan.ramona.core.DataObject getObject (com.drarovan.ramona.core.ObjectInstance target)
    {
    	return getStyle (target);
    }

    @Override
    public com.drarovan.ramona.core.ObjectReference getObjectReference (com.drarovan.ramona.core.ObjectInstance target)
    {
    	// getObjectReference, getReadableReference and getReference all return the node from
    	// readStyleNode.
    	return getStyleNode (target);
    }

    @Override
    public ValueType getValueType ()
    {
    	return (ValueType) getToClass ();
    }

    @Override
    public void applyValue (com.drarovan.ramona.core.ObjectInstance target, Object value)
    {
        setStyleValue (target, (com.drarovan.flt.widget.theme.Style) value);
    }

    @Override
    public void setValue (com.drarovan.ramona.core.ObjectInstance target, Object value)
    {
        applyStyle (target, (com.drarovan.flt.widget.theme.Style) value);
    }

    @Override
    public com.drarovan.ramona.core.ReadableReference getReadableReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getStyleNode (target);
    }

    @Override
    public Object getValue (com.drarovan.ramona.core.ObjectInstance target)
    {
        // getValue and getObject both read through readStyle.
        return getStyle (target);
    }

    @Override
    public com.drarovan.ramona.core.PropertyReference getReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getStyleNode (target);
    }
}
