/*
 * Keeps one mute state reference and exposes it as an object reference property, which reads and
 * writes the field through the shared MUTE accessor.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectReferenceProperty;

/** An object with a mute state, which it owns. */
public class MuteHolder extends ChangeContext {
    private static final ValueAccess MUTE = access(MuteHolder::getMute, (MuteHolder h, MuteState m) -> h.mute = m);

    MuteState mute;

    public MuteState getMute() {
        return mute;
    }

    public ObjectReferenceProperty getMuteProperty() {
        return new ObjectReferenceProperty(this, MUTE);
    }
}
