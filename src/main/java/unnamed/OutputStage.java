/*
 * Both outputs are returned as plain Object, so callers must cast them.
 */
package unnamed;

/**
 * The stage a chain's audio leaves through: its outputs before and after the fader.
 */
public interface OutputStage {

    Object getPreOutput();

    Object getPostOutput();
}
