/*
 * Declares how an envelope's breakpoints are read and edited: by index when appending or
 * inserting, and by position for ranges and single points. Implementations choose the storage and
 * the ordering.
 */
package unnamed;

import java.util.List;

/**
 * An envelope of breakpoints over time, such as a tempo or automation envelope.
 */
public interface Envelope {

    int size();

    List getPoints();

    void clear();

    /** Adds the breakpoint after the last one. */
    void add(EnvelopePoint point);

    /** Puts the breakpoint at the index of the list of breakpoints. */
    void insert(EnvelopePoint point, int index);

    /**
     * Drops the breakpoints of the list, between the two positions, that the curve does not need.
     */
    void simplify(List points, double from, double to);

    /**
     * Thins out the breakpoints between the two positions.
     */
    void thin(double from, double to);

    /**
     * Moves the breakpoint at the position to the value.
     */
    void moveBreakpoint(double position, double value);

    /**
     * Puts the breakpoint at the position back to the value it had.
     */
    void restoreBreakpoint(double position, double value);
}
