/*
 * Value type named low_key whose accessors cast the change context to LowKeyState and delegate to
 * it. Reads go through getKey. Writes come in three forms: write stores straight into the key
 * field, writeScaled calls setKeyNumber, and writeRaw calls setKeyState. Listener registration
 * goes to the state, and the style number, layout and binding views all return the state's
 * IntControl.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class LowKeyParameter extends ValueType {
    public LowKeyParameter() {
        super("low_key", 1894, false, null, 0, 127);
    }

    @Override
    public int read(ChangeContext ci) {
        assert (ci != null);
        return ((LowKeyState) ci).getKey();
    }

    @Override
    public void write(ChangeContext ci, int value) {
        // The cast to byte keeps only the low 8 bits, so 100 stores as 100 but 300 stores as 44.
        assert (ci != null);
        ((LowKeyState) ci).key = (byte) value;
    }

    @Override
    public void writeScaled(ChangeContext ci, int value01) {
        assert (ci != null);
        ((LowKeyState) ci).setKeyNumber(value01);
    }

    @Override
    public void writeRaw(ChangeContext ci, int value) {
        assert (ci != null);
        ((LowKeyState) ci).setKeyState(value);
    }

    /**
     * Shared by the three style views below; each returns this same IntControl from the state.
     */
    public IntControl getControl(ChangeContext ci) {
        assert (ci != null);
        return ((LowKeyState) ci).getControl();
    }

    @Override
    public ObjectType getType() {
        return FloatCore.getIntType();
    }

    @Override
    public void addListener(ChangeContext ci, ChangeListener listener) {
        assert (ci != null);
        ((LowKeyState) ci).addListener(listener);
    }

    @Override
    public void removeListener(ChangeContext ci, ChangeListener listener) {
        assert (ci != null);
        ((LowKeyState) ci).removeListener(listener);
    }

    protected void onCreate() {
    }

    @Override
    public boolean isRangeLimited() {
        return true;
    }

    @Override
    public StyleNumber asStyleNumber(ChangeContext ci) {
        return this.getControl(ci);
    }

    @Override
    public StyleLayout asStyleLayout(ChangeContext ci) {
        return this.getControl(ci);
    }

    @Override
    public StyleBinding asStyleBinding(ChangeContext ci) {
        return this.getControl(ci);
    }
}
