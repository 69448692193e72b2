/*
 * Dismisses the panel's controller, then clears the panel shown by Dialogs.get(false).
 */
package unnamed;

class UnlockAction implements Runnable {
  final LimitationsPanel owner;

  UnlockAction(LimitationsPanel owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.getController().dismiss();
    Dialogs.get(false).setPanel((Element)null);
  }
}
