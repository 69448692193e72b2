/*
 * Three constants; TimeFormats.defaultFormat picks BEATS, the first of them.
 */
package unnamed;

/** The units a time is shown in. */
public enum TimeFormat {
    BEATS, SECONDS, SAMPLES
}
