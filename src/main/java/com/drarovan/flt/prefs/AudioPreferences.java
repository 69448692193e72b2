package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;

import unnamed.ObjectType;
import unnamed.StyleSetting;
import unnamed.ReferenceStrength;

public class AudioPreferences extends StyleSetting
{
    public AudioPreferences()
    {
        super("audio_preferences", 3462, ReferenceStrength.STRONG, "audio_preferences", false, false);
    }
    
    /**
     * Answer whether this instance is readOnly or not.
     * 
     */
    @Override
    public boolean isReadOnly()
    {
        return false;
    }
    
    /**
     * Answer whether this instance is abstract or not.
     * 
     */
    @Override
    public boolean isAbstract()
    {
        return false;
    }
    
    /**
     * Answer whether this instance is persistent or not.
     * 
     */
    @Override
    public boolean isPersistent()
    {
        return false;
    }
    
    /**
     * Get the object type this instance belongs to.
     * 
     */
    @Override
    public ObjectType getObjectType()
    {
        return FloatPreferences.getTempoMap();
    }
    
    /**
     * Get the parent type of this instance.
     * 
     */
    @Override
    public ObjectType getParentType()
    {
        return FloatPreferences.getTempo();
    }
    
    /**
     * Store the audio preferences on the given context.
     * 
     * @param value The audio settings.
     */
    public void setPreferences(ChangeContext ctx, AudioSettings value)
    {
        // The assertion only checks when assertions are enabled; without them a null context fails
        // here with a NullPointerException. The context must be a ChangeContextImpl, or the cast
        // throws ClassCastException.
        assert ctx != null;
        ((ChangeContextImpl)ctx).audioPreferences = value;
    }
    
    /**
     * Get the preferences.
     * 
     */
    public AudioSettings getPreferences(ChangeContext ctx)
    {
        assert ctx != null;
        // Same rule as the setter: a non-null ChangeContextImpl is required.
        return ((ChangeContextImpl)ctx).getAudioPreferences();
    }
    
    /**
     * Get the preference backing store.
     * 
     */
    public BindingParameter getPreferenceStore(ChangeContext ctx)
    {
        assert ctx != null;
        // This also requires a ChangeContextImpl. With assertions off, a null context is caught
        // only when it is dereferenced.
        return ((ChangeContextImpl)ctx).getParameter();
    }
    
    /**
     * Does nothing here.
     * 
     */
    protected void onInit()
    {
    }
}
