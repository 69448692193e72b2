/*
 * A control that names the key of its mouse hint text.
 */
package unnamed;

/** A control that has a mouse hint: the key of its hint text. */
public interface MouseHintSource {

    String getMouseHintKey();
}
