/*
 * Click handler for the search icon. It builds a results menu anchored on that icon, lists the
 * owner's search history in it with one HistoryItemAction per entry, and hands the menu to the
 * owner's executor.
 */
package unnamed;

import java.util.Stack;

class SearchHistoryMenuAction implements Runnable {
  final SearchDropdown owner;

  SearchHistoryMenuAction(SearchDropdown owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    ResultsMenu menu = ResultsMenu.create(this.owner.searchIcon);
    if(this.owner.dropdownListener != null) {
      this.owner.dropdownListener.onOpen(menu);
    }

    // This runs after the listener's onOpen, so any entries present at that point are cleared
    // before the history is added.
    if(menu.size() > 0) {
      menu.clear();
    }

    if(!this.owner.searchHistory.empty()) {
      menu.addHeader("Search history");

      // A Stack iterates from index 0, so the oldest entry is listed first.
      for(String entry : (Stack<String>) this.owner.searchHistory) {
        menu.addItem(entry, new HistoryItemAction(this, entry));
      }
    }

    ResultsInfo resultsInfo = new ResultsInfo(this.owner, ResultsOption.LEFT, ResultsOption.BOTTOM, 0L, 0L);
    this.owner.getExecutor().execute(menu, resultsInfo, true);
  }
}
