/*
 * Observer that casts each event to ModelEvent and then calls its receiver's onEvent without
 * passing the event on.
 */
package unnamed;

class ModelEventForwarder implements EventObserver {
    final EventReceiver target;

    ModelEventForwarder(EventReceiver target2) {
        this.target = target2;
    }

    public void forwardEvent(ModelEvent event) {
        this.target.onEvent();
    }

    @Override
    public void eventOccurred(Object event) {
        this.forwardEvent((ModelEvent)event);
    }
}
