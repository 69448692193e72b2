package unnamed;

class ListenerAdapter extends EventHandler
{
final EventOwner owner;
ListenerAdapter(final EventOwner owner) {
super();
this.owner = owner;
}
@Override
protected void handle(final Event event) {
EventOwner.notifyOwner(this.owner);
}
}
