/*
 * Gathers the transport's action definitions under short names. Each constant is the very same
 * object as the document view's definition, so the two compare equal by identity. The private
 * constructor keeps the class from being made.
 */
package unnamed;

/** The transport's action definitions, as the document window declares them. */
public final class TransportCommands {
    public static final ActionDefinition PLAY = DocumentView.PlayTransportAction;
    public static final ActionDefinition PLAY_FROM_START = DocumentView.PlayTransportFromStartAction;
    public static final ActionDefinition CONTINUE = DocumentView.ContinuePlayTransportAction;
    public static final ActionDefinition TAP_TEMPO = DocumentView.TapTempoAction;
    public static final ActionDefinition STOP = DocumentView.StopTransportAction;

    private TransportCommands() {
    }
}
