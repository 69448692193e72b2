/*
 * Ignores each event's contents and only calls EventOwner.notifyOwner for its stored owner.
 */
package unnamed;

class ListenerAdapter implements EventHandler
{
final EventOwner owner;
ListenerAdapter(final EventOwner owner) {
super();
this.owner = owner;
}
@Override
public void handle(final Event event) {
EventOwner.notifyOwner(this.owner);
}
}
