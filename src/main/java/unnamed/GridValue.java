package unnamed;

/** A grid resolution, as a fraction of a whole note. */
public enum GridValue {
    HALFS(2), QUARTERS(4), EIGHTH(8), SIXTEENTH(16), THIRTY_SECONDS(32), SIXTY_FOURTH(64), HUNDRED_TWENTY_EIGHTH(128), TWO_HUNDRED_FIFTY_SIXTH(256);

    private final int division;

    GridValue(int division) {
        this.division = division;
    }

    /** The parts a whole note is divided into. */
    public int getDivision() {
        return division;
    }
}
