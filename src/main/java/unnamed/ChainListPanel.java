/*
 * Runs a content request for a fixed list of items on behalf of a SlotPanel owner. fetchItems puts
 * the owner into a loading state, then sends the items' ids to the ContentService with a callback
 * tied to this task.
 */
package unnamed;

import java.util.List;

public class ChainListPanel extends ServiceTask {
  final SlotPanel owner;
  private final List items;

  boolean selectAllFlag;


  public ChainListPanel(SlotPanel owner, List items) {
    // The base task is bound to the ContentService found through the owner, and fetchItems reads
    // it back with getService.
    super((ContentService)owner.getService(ContentService.class));
    this.owner = owner;
    this.items = items;
  }

  public SlotPanel owner() {
    return owner;
  }

  public List getItems() {
    return items;
  }

  @Override
  public void fetchItems() {
    List nodes = NodeLists.collect(items);

    owner.startLoading(nodes, this);
    String[] tags = NodeIds.of(items);

    ContentService service = getService();
    service.request(tags, new ContentRequestCallback(this, service, true));
  }

  @Override
  public void selectAll() {
    selectAllFlag = true;
    for (SlotPanel panel : (List<SlotPanel>) owner.getChildPanels().toList()) {
      panel.setLoading(false);
    }
  }
}
