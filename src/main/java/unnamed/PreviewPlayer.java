/*
 * Holds the playing state of the browser preview in a boolean field and mirrors it into a
 * BooleanValue that is created on first request. setPlaying tells listeners only when the state
 * changes, while setPlayingQuietly updates the field and the value without telling them. Setting
 * the value from outside goes through setPlaying, so listeners hear changes made either way.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/**
 * The model of the browser's play-preview overlay: whether the preview of the browsed item is
 * playing. Its listeners are told when that changes.
 */
public class PreviewPlayer extends DocumentObject {
    /**
     * The single record of the state; the BooleanValue only mirrors it.
     */
    boolean playing;
    private final ListenerList listeners = new ListenerList();
    /**
     * Null until playingValue is first called; until then only the field changes.
     */
    private BooleanValue value;

    public static PreviewPlayer create() {
        return new PreviewPlayer();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        boolean old = this.playing;
        // The old state is read before the set, so no event fires when the state stays the same.
        setPlayingQuietly(playing);
        if (old != playing) {
            listeners.fireValueChanged(this, playing, old);
        }
    }

    /** Sets the state without telling the listeners. */
    public void setPlayingQuietly(boolean playing) {
        this.playing = playing;
        // Keeps the observable value, if there is one, in step with the field.
        if (value != null) {
            value.set(playing);
        }
    }

    /** The state as an observable value: it follows the state, and setting it sets the state. */
    public BooleanValue playingValue() {
        if (value == null) {
            value = new BooleanValue(playing) {
                @Override
                public void set(boolean playing) {
                    super.set(playing);
                    // Prevents a loop: setPlaying assigns the field before calling value.set, so
                    // when that call comes back here the states already match and setPlaying is
                    // not called again. For example, value.set(true) while stopped calls
                    // setPlaying(true), whose value.set(true) finds playing already true and stops
                    // there.
                    if (PreviewPlayer.this.playing != playing) {
                        setPlaying(playing);
                    }
                }
            };
        }
        return value;
    }

    public void addPlayingListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removePlayingListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
