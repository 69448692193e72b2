package unnamed;

/**
 * Runnable that calls {@link UpdateTarget#update()} on its target.
 */
class UpdateRunnable implements Runnable {
  final UpdateTarget target;

  /**
   * The target is fixed at construction; each run() calls update() on it again.
   */
  UpdateRunnable( UpdateTarget target ) {
    this.target = target;
  }

  @Override
  public void run() {
    target.update();
  }
}
