/*
 * The controller script's window onto the document's channels. The window moves by page or by
 * single steps, and the same moves apply to sends. The script passes Rhino Callables to the
 * observer methods, and the bank calls them back with positions, counts and whether each scroll
 * direction is still possible.
 */
package com.drarovan.base.control_surface.iface;

import org.mozilla.javascript.Callable;

/**
 * A bank of channels that a controller script scrolls over the channels of the document.
 */
public interface ChannelBank {

    /**
     * The index is a slot within the bank, not an absolute channel position.
     */
    Channel getChannel(int index);

    /**
     * Sets how many channels a single scroll step moves.
     */
    void setChannelScrollStepSize(int count);

    void scrollChannelsPageUp();

    void scrollChannelsPageDown();

    void scrollChannelsUp();

    void scrollChannelsDown();

    void scrollToChannel(int position);

    void scrollSendsPageUp();

    void scrollSendsPageDown();

    void scrollSendsUp();

    void scrollSendsDown();

    /**
     * The second argument is the number the callback gets while the bank has no position.
     */
    void addChannelScrollPositionObserver(Callable callback, int valueWhenUnassigned);

    void addCanScrollChannelsUpObserver(Callable callback);

    void addCanScrollChannelsDownObserver(Callable callback);

    void addCanScrollSendsUpObserver(Callable callback);

    void addCanScrollSendsDownObserver(Callable callback);

    void addChannelCountObserver(Callable callback);

    void addSendCountObserver(Callable callback);
}
