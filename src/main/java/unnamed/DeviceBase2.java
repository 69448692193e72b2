/*
 * Answers each context-style accessor of its interface through one of two routes. getContext
 * returns GlobalContext.current() at call time; asDevice asks that current context to look up this
 * object as a Plugin. Nothing is cached, so every getter reflects whichever context is current
 * when it runs. clone also goes through asDevice.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleValue;

public abstract class DeviceBase2 extends Device5 implements Device2 {

    protected final void reserve() {
    }

    public Plugin asDevice() {
        // Casting this to Plugin throws ClassCastException if a subclass is not a Plugin. The
        // lookup result is cast back to Plugin as well.
        return (Plugin) GlobalContext.current().lookup((StyleValue) (Plugin) this);
    }

    public Context6 getContext() {
        // Called afresh on every accessor, so switching the current context changes what all the
        // context getters below return.
        return GlobalContext.current();
    }

    protected DeviceBase2() {
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public Context getContextBase() {
        return getContext();
    }

    @Override
    public Device5 getDeviceBase() {
        return asDevice();
    }

    @Override
    public HostContext getHostContext() {
        return getContext();
    }

    @Override
    public StyleValue getStyleValue() {
        return asDevice();
    }

    @Override
    public Mixer getMixerContext() {
        return getContext();
    }

    @Override
    public Clips getClipsObject() {
        return asDevice();
    }

    @Override
    public Keyboard2 getKeyboardContext() {
        return getContext();
    }

    @Override
    public NoteHandle getNoteHandle() {
        return asDevice();
    }

    @Override
    public MidiMapper getMidiMapperContext() {
        return getContext();
    }

    @Override
    public SourceItem getSourceItem() {
        return asDevice();
    }

    @Override
    public ClipContext getClipContext() {
        return getContext();
    }

    @Override
    public BaseItem2 getBaseItem() {
        return asDevice();
    }

    @Override
    public ChangeContext getChangeContext() {
        return asDevice();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getContext();
    }

    @Override
    public Object clone() {
        // Returns the asDevice lookup result for this object rather than going through
        // Object.clone.
        return asDevice();
    }
}
