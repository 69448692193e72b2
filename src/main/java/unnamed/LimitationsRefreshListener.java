/*
 * Forwards every event to the panel's refreshAll; the event must be a Change, or the cast throws.
 */
package unnamed;

class LimitationsRefreshListener implements EventListener<Object> {
  final LimitationsPanel owner;

  LimitationsRefreshListener(LimitationsPanel owner) {
    this.owner = owner;
  }

  public void onChanged(Change change) {
    this.owner.refreshAll();
  }

  @Override
  public void eventOccurred(Object event) {
    this.onChanged((Change)event);
  }
}
