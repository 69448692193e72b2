/*
 * Three sample formats for rendered audio, with no fields or methods.
 */
package unnamed;

/** The sample format of rendered audio: 16 or 24 bit integers, or 32 bit floating point. */
public enum SampleFormat {
    INT16, INT24, FLOAT32
}
