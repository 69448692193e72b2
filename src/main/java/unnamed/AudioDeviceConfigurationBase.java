/*
 * Base panel for an audio device configuration view that holds one AudioSettings object and ties
 * its lifetime to the node lifecycle. setPreferences stores the settings, createActions then hands
 * them to subclasses through onPreferencesAssigned, and disposeListeners calls
 * onPreferencesRemoved before clearing the field, so the two hooks pair up around the active
 * period. The node also exposes itself to expressions: a scope is built on first request, gets an
 * audio_device_configuration entry pointing at this node's configuration property, and is dropped
 * when the document is detached.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioSettings;
import com.drarovan.ramona.core.ExpressionValue;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectPropertyReference;
import com.drarovan.ramona.expression.eval.ExpressionScope;

public abstract class AudioDeviceConfigurationBase
        extends Panel
        implements ScopedNode
{
    /**
     * Null until setPreferences runs and again after disposeListeners;
     * AudioDeviceConfigurationType also writes this field directly.
     */
    protected AudioSettings preferences;
    private ExpressionScope expressionScope;

    protected AudioDeviceConfigurationBase()
    {

    }

    protected final void setPreferences(final AudioSettings prefs)
    {
        assert prefs != null;
        preferences = prefs;
    }

    @Override
    public void createActions()
    {
        super.createActions();
        // Without preferences no assign hook fires, and disposeListeners then skips the matching
        // remove hook as well.
        if (preferences != null)
        {
            onPreferencesAssigned(preferences);
        }
    }

    @Override
    public AudioDeviceConfigurationEditor asEditor()
    {
        // The copy comes from the shared widget type; the cast throws if that copy is not an
        // editor.
        return (AudioDeviceConfigurationEditor) ServiceRegistry.getAudioDeviceConfigurationWidget().copy(this);
    }

    @Override
    public AudioDeviceConfigurationWidget getDeviceType()
    {
        return ServiceRegistry.getAudioDeviceConfigurationWidget();
    }

    @Override
    public ExpressionValue getReference()
    {
        return createDeviceHandle();
    }

    protected void onPreferencesAssigned(final AudioSettings preferences)
    {
        assert preferences != null;
    }

    protected void onPreferencesRemoved(final AudioSettings preferences)
    {
        assert preferences != null;
    }

    public AudioSettings getPreferences()
    {
        return preferences;
    }

    public ObjectPropertyReference createDeviceHandle()
    {
        assert isInitialized();
        // Each call builds a new reference object pairing this node with the widget type's
        // configuration property.
        return new ObjectPropertyReference(this, getDeviceType().getConfiguration());
    }

    @Override
    public void disposeListeners()
    {
        if (preferences != null)
        {
            onPreferencesRemoved(preferences);
            // Cleared after the hook, so a second dispose does not run onPreferencesRemoved again.
            preferences = null;
        }
        super.disposeListeners();
    }

    @Override
    public boolean hasExpressionScope()
    {
        return true;
    }

    @Override
    public ExpressionScope getExpressionScope()
    {
        assert isDocumentAttached();
        assert hasExpressionScope();

        // Created lazily and dropped again when the document is detached
        if (expressionScope == null)
        {
            expressionScope = createExpressionScope();
        }
        return expressionScope;
    }

    @Override
    protected void detachDocument()
    {
        assert hasExpressionScope();
        super.detachDocument();
        // Cleared after the superclass detach, so the next getExpressionScope builds a fresh scope
        // for whatever document is attached then.
        expressionScope = null;
    }

    @Override
    protected void populateExpressionScope(final ExpressionScope scope)
    {
        super.populateExpressionScope(scope);

        scope.define("audio_device_configuration", createDeviceHandle());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
        // An active node must hold preferences; an inactive one may have none.
        assert !isActive() || getPreferences() != null;
    }
}
