/*
 * Keeps breakpoints in a list in the order they were added. add appends and insert places a point
 * at an index, with no sorting, so callers keep the positions in order. getPoints returns the live
 * list, so changes made through it change the envelope. simplify works on whatever list it is
 * given, while thin, moveBreakpoint and restoreBreakpoint work on the envelope's own points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An envelope kept as its breakpoints in order of position; the curve runs straight between them. */
public class BreakpointEnvelope implements Envelope {
    private final List<EnvelopePoint> points = new ArrayList<>();

    @Override
    public int size() {
        return points.size();
    }

    @Override
    public List<EnvelopePoint> getPoints() {
        return points;
    }

    @Override
    public void clear() {
        points.clear();
    }

    @Override
    public void add(EnvelopePoint point) {
        points.add(point);
    }

    @Override
    public void insert(EnvelopePoint point, int index) {
        points.add(index, point);
    }

    /** Drops, between the positions, the breakpoints that lie on the line between their neighbours. */
    @Override
    public void simplify(List list, double from, double to) {
        // Walks from the second-last point down to the second, so a removal never shifts an index
        // still to be visited, and the first and last points are never removed. A list of fewer
        // than three points skips the loop.
        for (int i = list.size() - 2; i >= 1; i--) {
            EnvelopePoint a = (EnvelopePoint) list.get(i - 1);
            EnvelopePoint p = (EnvelopePoint) list.get(i);
            EnvelopePoint b = (EnvelopePoint) list.get(i + 1);
            // Points outside from..to are kept. A pair a, b at the same position is skipped so the
            // next line never divides by zero.
            if (p.getPosition() < from || p.getPosition() > to || b.getPosition() == a.getPosition()) {
                continue;
            }
            // t is p's fraction of the way from a to b: a at 0, p at 1 and b at 4 give t = 0.25.
            double t = (p.getPosition() - a.getPosition()) / (b.getPosition() - a.getPosition());
            // Removes p when the straight line from a to b meets it within 1e-9. With a value 0
            // and b value 8, t = 0.25 gives 2, so a p of value 2 is dropped.
            if (Math.abs(a.getValue() + t * (b.getValue() - a.getValue()) - p.getValue()) < 1e-9) {
                list.remove(i);
            }
        }
    }

    /** Keeps, between the positions, only the last of the breakpoints that share a position. */
    @Override
    public void thin(double from, double to) {
        // Goes backwards, comparing each point with the one after it, so of a run of equal
        // positions only the last stays: positions 1, 2, 2, 2, 3 become 1, 2, 3.
        for (int i = points.size() - 2; i >= 0; i--) {
            EnvelopePoint p = points.get(i);
            if (p.getPosition() >= from && p.getPosition() <= to
                    && p.getPosition() == points.get(i + 1).getPosition()) {
                points.remove(i);
            }
        }
    }

    @Override
    public void moveBreakpoint(double position, double value) {
        setAt(position, value);
    }

    @Override
    public void restoreBreakpoint(double position, double value) {
        setAt(position, value);
    }

    /** Gives the breakpoint at the position the value; a position with none gets no breakpoint. */
    private void setAt(double position, double value) {
        // Checks every point, so if several share the position, each one is replaced by a new
        // point with the value.
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getPosition() == position) {
                points.set(i, EnvelopePoint.of(position, value));
            }
        }
    }
}
