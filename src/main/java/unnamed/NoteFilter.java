/*
 * The base filter accepts every note and its setup does nothing; all() returns one shared
 * instance.
 */
package unnamed;

/**
 * Decides which notes a view or visit takes in. all() is the filter that takes every note.
 */
public class NoteFilter {
    private static final NoteFilter all = new NoteFilter();

    public static NoteFilter all() {
        return all;
    }

    public void setup() {
    }

    public boolean accepts(Object note) {
        return true;
    }
}
