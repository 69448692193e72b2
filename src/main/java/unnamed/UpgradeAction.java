/*
 * When run, opens UpgradeTarget.UPGRADE through Localizer.instance().
 */
package unnamed;

class UpgradeAction implements Runnable {
  final LimitationsPanel owner;

  UpgradeAction(LimitationsPanel owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    Localizer.instance().open(null, UpgradeTarget.UPGRADE);
  }
}
