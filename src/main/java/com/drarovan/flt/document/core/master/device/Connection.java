/*
 * An unchangeable record of one routing, each instance numbered from a counter that the whole
 * class shares.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * A macro connection: a source routed to a target with a gain, held in a layout.
 */
public class Connection {

    private static long nextId;

    /**
     * The first Connection gets id 1, the next 2, and so on; ids rise with each construction and
     * are not given out again.
     */
    private final long id = ++nextId;
    private final Object layout;
    private final Object source;
    private final Object target;
    private final double gain;

    public Connection(Object layout, Object source, Object target, double gain) {
        this.layout = layout;
        this.source = source;
        this.target = target;
        this.gain = gain;
    }

    /**
     * Same as the constructor and adds no checks, so a null layout, source or target is kept as
     * given.
     */
    public static Connection create(Object layout, Object source, Object target, double gain) {
        return new Connection(layout, source, target, gain);
    }

    public long getId() {
        return id;
    }

    public Object getLayout() {
        return layout;
    }

    public Object getSource() {
        return source;
    }

    public Object getTarget() {
        return target;
    }

    public double getGain() {
        return gain;
    }
}
