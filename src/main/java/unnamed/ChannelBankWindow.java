/*
 * Maps a fixed-size window of positions onto the channels of a source and keeps each position's
 * assignment in an array. Every move, and every change in the source, goes through update. update
 * clamps the start, reassigns each position and refreshes the count and the scroll flags. assign
 * calls the listener only for positions whose channel actually changes. dispose detaches from the
 * source and clears every position.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * A window of a fixed number of positions over the channels of a source. Scrolling moves it; each
 * position whose channel changes is told to the assign listener, the old channel then the new one.
 * It stays within the channels, and its position, the channel count and whether it can scroll
 * either way are observable.
 */
public class ChannelBankWindow {
    private final int size;
    private final ChannelSource source;
    private final AssignListener<StyleValue> listener;
    /**
     * What each position was last told it holds; null for an empty position. Entries are compared
     * by identity to skip positions whose channel is unchanged.
     */
    private final StyleValue[] assigned;
    private final IntAttribute position = new IntAttribute(0);
    private final IntAttribute count = new IntAttribute(0);
    private final BooleanValue canScrollUp = new BooleanValue(false);
    private final BooleanValue canScrollDown = new BooleanValue(false);
    /**
     * Any change in the source reapplies the current position, so the window is clamped again if
     * channels disappear.
     */
    private final ChangeListener sourceListener = event -> update(position.get());
    private int pageAlignment;

    public ChannelBankWindow(int size, ChannelSource source, AssignListener<StyleValue> listener) {
        this.size = size;
        this.source = source;
        this.listener = listener;
        assigned = new StyleValue[size];
        source.addListener(sourceListener);
        // Assigns the first channels right away. Empty positions are not reported here, because
        // the array starts with nulls.
        update(0);
    }

    /** Pages start at this channel, and every page size channels from it. */
    public void setPageAlignment(int pageAlignment) {
        this.pageAlignment = pageAlignment;
    }

    public void scroll(int delta) {
        scrollTo(position.get() + delta);
    }

    /** Moves by whole pages, to the start of a page. */
    public void scrollPages(int pages) {
        // floorMod keeps the offset non-negative. Example: with size 8, alignment 2 and position
        // 13, (13 - 2) mod 8 = 3, so the page starts at 10 and scrollPages(1) asks for 18.
        int start = position.get() - Math.floorMod(position.get() - pageAlignment, size);
        scrollTo(start + pages * size);
    }

    public void scrollTo(int newPosition) {
        update(newPosition);
    }

    /** Gives up the channels: each position is told it has none. */
    public void dispose() {
        source.removeListener(sourceListener);
        for (int i = 0; i < size; i++) {
            // Reports each held channel as going to null; positions that are already empty are not
            // reported.
            assign(i, null);
        }
    }

    /** Moves to the position, kept within the channels, and assigns each window position its channel. */
    private void update(int wanted) {
        int channels = source.size();
        count.set(channels);
        // Example: with 20 channels, size 8 and 15 wanted, the position becomes 12, the last full
        // window. With fewer channels than positions, channels - size is negative and the position
        // becomes 0.
        position.set(Math.max(0, Math.min(wanted, channels - size)));
        int first = position.get();
        for (int i = 0; i < size; i++) {
            assign(i, first + i < channels ? source.getChannel(first + i) : null);
        }
        canScrollUp.set(first > 0);
        // Scrolling down is possible only while channels remain after the last position.
        canScrollDown.set(first + size < channels);
    }

    private void assign(int windowPosition, StyleValue channel) {
        StyleValue old = assigned[windowPosition];
        if (old != channel) {
            assigned[windowPosition] = channel;
            listener.onAssign(windowPosition, old, channel);
        }
    }

    public IntAttribute getPositionAttribute() {
        return position;
    }

    public IntAttribute getCountAttribute() {
        return count;
    }

    public Attribute getCanScrollUpAttribute() {
        return canScrollUp;
    }

    public Attribute getCanScrollDownAttribute() {
        return canScrollDown;
    }
}
