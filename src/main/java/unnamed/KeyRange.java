/*
 * Adds a high key to the low-key state. setHighKey announces a real change through notifyChanging
 * and then stores it with setHighKeyState. HIGH_KEY also writes through setHighKeyState, so values
 * written by the value model skip the announcement but still reach the listeners.
 */
package unnamed;

import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.Node;

/**
 * A range of note keys (0 to 127): the low key of LowKeyState and a high key, the "high_key"
 * property (RangeParameter). A set of the high key is recorded so it can be undone, and its
 * listeners are told, on an undo too.
 */
public class KeyRange extends LowKeyState implements Node {
    private static final ValueAccess HIGH_KEY = access(KeyRange::getHighKey, KeyRange::setHighKeyState);
    /**
     * Starts at 36, and the byte holds keys up to 127.
     */
    byte highKey = 36;
    private final ListenerList highKeyListeners = new ListenerList();

    public int getHighKey() {
        return highKey;
    }

    public void setHighKey(int key) {
        if (key != highKey) {
            notifyChanging(HIGH_KEY, this, key);
        }
        setHighKeyState(key);
    }

    private void setHighKeyState(int key) {
        int old = highKey;
        // The cast keeps the low eight bits, so keys from 0 to 127 are stored unchanged.
        highKey = (byte) key;
        if (old != key) {
            highKeyListeners.fireValueChanged(getHighKeyValue(), key, old);
        }
    }

    /**
     * Delegates to setHighKey, so a change made here is announced and recorded too.
     */
    public void changeHighKey(int key) {
        setHighKey(key);
    }

    public IntegerValue getHighKeyValue() {
        return new IntegerValue(this, HIGH_KEY);
    }

    public void addHighKeyListener(ChangeListener listener) {
        highKeyListeners.addListener(listener);
    }

    public void removeHighKeyListener(ChangeListener listener) {
        highKeyListeners.removeListener(listener);
    }
}
