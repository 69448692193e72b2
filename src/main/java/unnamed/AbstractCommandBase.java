/*
 * Abstract subclass of CommandBase that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractCommandBase extends CommandBase {
}
