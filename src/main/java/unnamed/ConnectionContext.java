package unnamed;

/**
 * What a control-surface section is connected to a document with: the state the controller shares
 * across its sections.
 */
public interface ConnectionContext {
}
