package unnamed;

/** An editor of a clip's notes on a time grid. */
public class NoteView extends Editor {

    /** The time on the snap grid nearest to it, unless the platform's snap key turns snapping off. */
    public double snap(double time, ModifierKeys modifiers) {
        if (modifiers.contains(com.drarovan.windowing_system.Platform.current().snapModifier())) {
            return time;
        }
        return Math.round(time / getSnapScale()) * getSnapScale();
    }
}
