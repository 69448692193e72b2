/*
 * Two placements: lines on both sides, or a right line, the text, then a left line.
 */
package unnamed;

/** Where a level meter draws its scale lines and its level text. */
public enum MeterScaleStyle {
    LINE_LEFT_AND_RIGHT,
    LINE_RIGHT_AND_TEXT_AND_LINE_LEFT
}
