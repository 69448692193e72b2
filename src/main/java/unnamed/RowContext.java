/*
 * Holds what one result row shows, fixed at construction except for the two marks, whose on/off
 * properties are its only changing state. The three lists are kept as passed, not copied, so a
 * caller's later changes to them show in the row. The heading getters do not depend on the row:
 * each call looks up a fixed localization key, beside the list getters that return the values.
 */
package unnamed;

import java.util.List;

/**
 * What one result row of the insert browser shows (InsertBrowserPanel.buildRow): the result's title
 * and description, its icon, its categories, creators and tags, and its two marks.
 */
public class RowContext {
    private final String title;
    private final String description;
    private final Icon icon;
    private final List<String> categories;
    private final List<String> creators;
    private final List<String> tags;
    private final RowSource favorite = new RowSource();
    private final RowSource other = new RowSource();

    public RowContext(String title, String description, String iconPath, List<String> categories, List<String> creators,
            List<String> tags) {
        this.title = title;
        this.description = description;
        // The icon is made once here from the path, so every call to getIcon returns the same
        // Icon.
        this.icon = Icon.create(iconPath);
        this.categories = categories;
        this.creators = creators;
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Icon getIcon() {
        return icon;
    }

    /** The row's favourite mark. */
    public RowSource getSource() {
        return favorite;
    }

    /** The row's other mark, the one for comparing results. */
    public RowSource getOther() {
        return other;
    }

    public String getCategory() {
        return Localization.get("popup_browser.category");
    }

    public List<String> getCategoryList() {
        return categories;
    }

    public String getCreator() {
        return Localization.get("popup_browser.creator");
    }

    public List<String> getCreatorList() {
        return creators;
    }

    /**
     * Returns the localized tags heading, not a list; the tags themselves come from getTagList.
     */
    public String getFieldList() {
        return Localization.get("popup_browser.tags");
    }

    public List<String> getTagList() {
        return tags;
    }
}
