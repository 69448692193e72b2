/*
 * Gives ExpressionEventsSource the name ExpressionEventsHandler, adding no members.
 */
package unnamed;

public interface ExpressionEventsHandler extends ExpressionEventsSource {}
