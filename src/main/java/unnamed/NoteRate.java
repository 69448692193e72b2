/*
 * Lists the note values a rate setting can take, each shown by its fraction label.
 */
package unnamed;

/**
 * A note value that a rate setting, such as the shuffle rate, is given in.
 */
public enum NoteRate {
    RATE_1_8("1/8"), RATE_1_16("1/16");

    private final String label;

    NoteRate(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // The label, such as "1/16", is what string conversion of the constant shows.
        return label;
    }
}
