/*
 * Builds a note through EventModel with the note type, start, length and key, then sets its
 * velocity. Instances are made only through create.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A note of a clip: its start and length in beats, its velocity (0 to 1) and its key. It is the
 * event the inspector and the detail editor edit, and joins the clip's notes it is added to.
 */
public final class Note extends EventModel {

    private Note(double start, double duration, double velocity, int key) {
        super(NOTE, start, duration, key);
        // the values it is made with are no change of it
        ChangeContext.beginBatch();
        // For example, create(0, 1, 0.8, 60) gives a note one beat long on key 60 with velocity
        // 0.8.
        getVelocityModel().set(velocity);
        ChangeContext.endBatch();
    }

    public static Note create(double start, double duration, double velocity, int key) {
        return new Note(start, duration, velocity, key);
    }
}
