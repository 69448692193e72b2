/*
 * Keeps one automation envelope per parameter, each made on first use as an empty breakpoint
 * envelope, and copies a clip's automation into these envelopes shifted by a time offset.
 * initialize commits the change context, while connect and start do nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The core service component of the arranger: the model object its actions run on, holding the
 * arranger's automation.
 */
public class ArrangerModel extends ChangeContext {

    private final Map<Object, Envelope> automation = new HashMap<>();

    // The passes of the core registry, whose component the arranger model is.

    public void initialize() {
        commit();
    }

    public void connect() {
    }

    public void start() {
    }

    /** The arranger's automation of the parameter, made empty on first use. */
    public Envelope getAutomation(Object parameter) {
        // Keys are the parameter objects themselves, so parameters that are equal as map keys
        // share one envelope.
        return automation.computeIfAbsent(parameter, p -> new BreakpointEnvelope());
    }

    /**
     * Copies the clip's automation of the parameter into the arranger, its positions moved to start
     * at the time; each breakpoint goes in at its place in position order.
     */
    public void insertAutomationFromClip(double time, ClipModel clip,
            com.drarovan.flt.document.core.iface.AutomatableParameter parameter, Selection selection) {
        Envelope target = getAutomation(parameter);
        for (Object o : clip.getAutomation(parameter).getPoints()) {
            // Shifts the point by the insertion time while keeping its value; time 8 and a clip
            // point at 1.5 give position 9.5.
            EnvelopePoint point = EnvelopePoint.of(time + ((EnvelopePoint) o).getPosition(), ((EnvelopePoint) o).getValue());
            // Looks for the first point strictly later than the new one, so a new point goes after
            // any existing points at the same position; with positions 0, 2, 2, 5, a new point at
            // 2 goes in at index 3.
            int index = 0;
            while (index < target.size()
                    && ((EnvelopePoint) target.getPoints().get(index)).getPosition() <= point.getPosition()) {
                index++;
            }
            target.insert(point, index);
        }
    }
}
