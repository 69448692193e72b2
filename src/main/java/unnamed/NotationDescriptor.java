/*
 * A plain mutable holder for a position, which defaults to 0, and a sequence object, which
 * defaults to null. Neither is checked.
 */
package unnamed;

/** Where the notation of a note places it: its position and the onset sequence it is tied to. */
public class NotationDescriptor {
    private double position;
    private Object sequence;

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        this.position = position;
    }

    public Object getSequence() {
        return sequence;
    }

    public void setSequence(Object sequence) {
        this.sequence = sequence;
    }
}
