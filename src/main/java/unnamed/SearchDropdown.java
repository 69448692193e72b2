/*
 * Search field widget that places the base dropdown content between a search icon on the left and
 * a clear icon on the right. Text changes, value changes and provider changes all feed
 * refreshResults, which asks the search provider for results and passes them to the dropdown
 * model. Non-empty texts set through setText are also recorded in a bounded history stack, which
 * SearchHistoryMenuAction lists when the search icon is clicked. buildContent must run before
 * layoutChildren or setDropdownListener, because both dereference the icon fields it assigns.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Size;
import java.util.Iterator;
import java.util.Stack;

public class SearchDropdown extends SearchDropdownBase {
  IconButton searchIcon;
  private IconButton clearIcon;
  private SearchProvider searchProvider;
  DropdownListener dropdownListener;
  /**
   * Holds Strings, with the oldest at index 0 and the newest on top.
   */
  Stack searchHistory = new Stack();
  static final boolean assertionsDisabled = !SearchDropdown.class.desiredAssertionStatus();

  public static SearchDropdown create(WidgetHost peer) {
    SearchDropdown model = new SearchDropdown();
    model.initSearchDropdown(peer);
    model.initWidget();
    if(!assertionsDisabled && !model.isValid()) {
      throw new AssertionError();
    } else {
      return model;
    }
  }

  /**
   * Wraps the properties host in an adapter and builds through the WidgetHost factory.
   */
  public static SearchDropdown create(PropertiesHost host) {
    return create(new PropertiesHostAdapter(host));
  }

  public static SearchDropdown createDefault() {
    return create(new DefaultHost());
  }

  protected SearchDropdown() {
  }

  protected final void initSearchDropdown(WidgetHost peer) {
    super.setPeer(peer);
    this.initDropdown();
    this.initialized = true;
  }

  @Override
  protected Widget buildContent() {
    // Children are added left to right: the search icon, the superclass content, then the clear
    // icon, with spacing 0.5 between them.
    ContentLayout layout = ContentLayout.create();
    layout.setSpacing(0.5F);
    this.searchIcon = IconButton.create();
    this.searchIcon.setIcon("icons/search_dropdown.svg");
    this.searchIcon.setStyle((IconStyle) this.getContext().getStyles().find("Icon button"));
    this.searchIcon.setTheme((Theme) this.getContext().getThemes().getDefault());
    this.searchIcon.setFill(SizePolicy.defaultPolicy());
    this.searchIcon.setSize(SizePolicy.defaultPolicy());
    this.searchIcon.setMinSize(0.5F);
    this.searchIcon.setClickHandler(new SearchHistoryMenuAction(this));
    layout.addChild(this.searchIcon);
    layout.addChild(super.buildContent());
    this.clearIcon = IconButton.create();
    this.clearIcon.setStyle((IconStyle) this.getContext().getStyles().find("Icon button"));
    this.clearIcon.setIcon("icons/close.svg");
    this.clearIcon.setFill(SizePolicy.defaultPolicy());
    this.clearIcon.setSize(SizePolicy.defaultPolicy());
    this.clearIcon.setMinSize(0.5F);
    this.clearIcon.setClickHandler(new ClearAction(this));
    layout.addChild(this.clearIcon);
    return layout;
  }

  @Override
  protected void layoutChildren() {
    super.layoutChildren();
    Size searchIconSize = this.searchIcon.getSize();
    int xMin = this.getBounds().getPadding().getLeft();
    int xMax = xMin + (int) searchIconSize.getWidth();
    // The search icon spans from the left padding to its own width past it. Both icons are placed
    // over the widget's full height.
    Layouts.place(this.searchIcon, xMin, xMax, Alignment.HORIZONTAL);
    Layouts.place(this.searchIcon, 0L, (int) this.getHeight(), Alignment.VERTICAL);
    Size clearIconSize = this.clearIcon.getSize();
    // The clear icon ends at the right padding. For example, a width of 200, right padding of 4
    // and icon width of 16 place it from 180 to 196.
    int clearXMax = (int) this.getWidth() - this.getBounds().getPadding().getRight();
    int clearXMin = clearXMax - (int) clearIconSize.getWidth();
    Layouts.place(this.clearIcon, clearXMin, clearXMax, Alignment.HORIZONTAL);
    Layouts.place(this.clearIcon, 0L, (int) this.getHeight(), Alignment.VERTICAL);
  }

  public SearchDropdownModel getSearchDropdownModel() {
    return (SearchDropdownModel) super.getModel();
  }

  public void setSearchProvider(SearchProvider provider) {
    // Refreshes only when Objects.equalsValue reports a different provider; setting an equal
    // provider does nothing.
    if(!Objects.equalsValue(this.searchProvider, provider)) {
      this.searchProvider = provider;
      this.refreshResults();
    }

  }

  @Override
  public void setText(String text) {
    // refreshResults and updateSearchHistory both read currentText, and both run only after the
    // superclass has handled the new text.
    super.setText(text);
    this.refreshResults();
    this.updateSearchHistory();
  }

  // Keeps the last 15 distinct search texts; a text that extends the latest entry replaces it.
  private void updateSearchHistory() {
    // Null or empty text is never recorded. Text already present anywhere in the history returns
    // early, without reordering. If the latest entry is "cat", then "cats" replaces it, "ca"
    // records nothing because it is a prefix of "cat", and "dog" is pushed.
    if(this.currentText != null && !this.currentText.isEmpty()) {
      if(this.searchHistory.empty()) {
        this.searchHistory.push(this.currentText);
      } else {
        Iterator iterator = this.searchHistory.iterator();

        while(iterator.hasNext()) {
          String prev = (String) iterator.next();
          if(prev.equals(this.currentText)) {
            return;
          }
        }

        String latest = (String) this.searchHistory.peek();
        if(!latest.startsWith(this.currentText)) {
          if(this.currentText.startsWith(latest)) {
            this.searchHistory.pop();
            this.searchHistory.push(this.currentText);
          } else {
            this.searchHistory.push(this.currentText);
          }
        }

        // Each call adds at most one entry, so removing index 0, the oldest, keeps the size at no
        // more than 15.
        if(this.searchHistory.size() > 15) {
          this.searchHistory.remove(0);
        }

      }
    }
  }

  @Override
  protected void onValueChanged(Object object) {
    super.onValueChanged(object);
    this.refreshResults();
  }

  public void setDropdownListener(DropdownListener listener) {
    this.dropdownListener = listener;
    this.searchIcon.setIcon("icons/search_dropdown.svg");
  }

  private void refreshResults() {
    SearchDropdownModel searchDropdownModel = this.getSearchDropdownModel();
    // Without a model nothing happens. Without a provider, the model receives null as its results.
    if(searchDropdownModel != null) {
      searchDropdownModel.setResults(this.findResults(this.currentText));
    }

  }

  protected SearchResults findResults(String text) {
    return this.searchProvider != null?this.searchProvider.search(text):null;
  }

  @Override
  public Object getModel() {
    // This goes through super.getModel, so the override does not call itself.
    return this.getSearchDropdownModel();
  }
}
