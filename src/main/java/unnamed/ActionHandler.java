package unnamed;

/** What a button's action runs: the work of a panel's action, given by the panel's owner. */
public interface ActionHandler extends Runnable {
}
