/*
 * Stores the expanded-in-mixer flag and sends every change down one path. setExpandedInMixer
 * brackets the change in an edit of the channel's recorder when there is one,
 * changeExpandedInMixer records the old and new values, and applyValue stores the flag and fires
 * the listeners. The BooleanProperty from getExpandedInMixerProperty is kept in step through a
 * listener.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;

/**
 * A channel of the mixer. It keeps whether it is expanded in the mixer: setExpandedInMixer is one
 * edit of the channel, and a change is recorded, so it can be undone, and told to its listeners.
 */
public abstract class MixerChannel extends ChangeContext {
    private static final String EXPANDED = "is_expanded_in_mixer";
    boolean expandedInMixer;
    private ListenerList expandedListeners;
    /**
     * Created on the first getExpandedInMixerProperty call; until then no listener mirrors the
     * flag.
     */
    private com.drarovan.ramona.core.BooleanProperty expandedValue;

    public boolean isExpandedInMixer() {
        return expandedInMixer;
    }

    /** The expanded flag as a value: it follows the channel, and setting it sets the channel. */
    public com.drarovan.ramona.core.BooleanProperty getExpandedInMixerProperty() {
        if (expandedValue == null) {
            expandedValue = new com.drarovan.ramona.core.BooleanProperty(expandedInMixer) {
                @Override
                public void set(boolean value) {
                    // When the listener mirrors a change, the flag already equals value, so the
                    // channel is not set again and no loop starts.
                    if (value != expandedInMixer)
                        setExpandedInMixer(value);
                    super.set(value);
                }
            };
            // The listener fires after applyValue has stored the new flag, so the property reads
            // the current state.
            addExpandedInMixerListener(event -> expandedValue.set(expandedInMixer));
        }
        return expandedValue;
    }

    public void setExpandedInMixer(boolean expanded) {
        EditRecorder recorder = EditRecorder.forObject(this);
        // Without a recorder the change still happens, only without an edit bracket.
        if (recorder != null)
            recorder.record(new BoolParamRef(this, EXPANDED), expanded);
        changeExpandedInMixer(expanded);
        if (recorder != null)
            recorder.end();
    }

    public void changeExpandedInMixer(boolean expanded) {
        // An unchanged value records nothing and fires no listener.
        if (expanded != expandedInMixer) {
            recordChange(EXPANDED, this, expandedInMixer, expanded);
            applyValue(EXPANDED, expanded);
        }
    }

    public void addExpandedInMixerListener(ChangeListener listener) {
        if (expandedListeners == null)
            expandedListeners = new ListenerList();
        expandedListeners.addListener(listener);
    }

    public void removeExpandedInMixerListener(ChangeListener listener) {
        if (expandedListeners != null)
            expandedListeners.removeListener(listener);
    }

    @Override
    protected void applyValue(Object feature, Object value) {
        // Features other than the expanded flag go to the superclass unchanged.
        if (!EXPANDED.equals(feature)) {
            super.applyValue(feature, value);
            return;
        }
        boolean old = expandedInMixer;
        // The value must be a non-null Boolean, since unboxing null throws NullPointerException.
        expandedInMixer = (Boolean) value;
        // Listeners get the new value before the old one; if no listener was ever added, nothing
        // is fired.
        if (expandedListeners != null)
            expandedListeners.fireValueChanged(new BoolParamRef(this, EXPANDED), value, old);
    }

    // the channel's properties, as the channel implementations name them

    public abstract NameParameter nameParameter();

    public abstract NameParameter titleParameter();

    public abstract NameParameter colorParameter();

    public abstract NameParameter commentParameter();

    public abstract NameParameter identifierParameter();

    public abstract BoolParamRef enabledParameter();

    public abstract BoolParamRef visibleParameter();

    public abstract BoolParamRef selectedParameter();

    public abstract BoolParamRef armedParameter();

    public abstract BoolParamRef mutedParameter();

    public abstract BoolParamRef soloParameter();

    public abstract BoolParamRef lockedParameter();

    public abstract String getIdentifier();

    public abstract ChangeContext asContext();

    public abstract HostContext hostContext();

    public abstract StyleValue asStyleValue();

    public abstract ContextHolder contextHolder();

    public abstract Lane assignedLane();

    public abstract Endpoint targetEndpoint();

    public abstract Endpoint sourceEndpoint();
}
