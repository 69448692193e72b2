/*
 * Holds an immutable pair of beats per bar and beat note value, with 4/4 as the default. Both
 * values are stored exactly as given, without any check.
 */
package unnamed;

/**
 * A time signature: the beats of a bar over the note value of a beat.
 */
public class TimeSignature {
    private final int numerator;
    private final int denominator;

    public TimeSignature() {
        this(4, 4);
    }

    public TimeSignature(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    /**
     * The signature as it is shown, such as "4/4".
     */
    public String getValue() {
        // Joins the two numbers with a slash, so a signature built with 6 and 8 gives the text
        // 6/8.
        return numerator + "/" + denominator;
    }
}
