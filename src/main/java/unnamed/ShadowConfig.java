/*
 * Passes the offset and blur straight to ShadowStyle and adds no state of its own.
 */
package unnamed;

/** A shadow style as a panel takes it. */
public class ShadowConfig extends ShadowStyle {

    public ShadowConfig(int offset, int blur) {
        super(offset, blur);
    }
}
