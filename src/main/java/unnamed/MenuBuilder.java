/*
 * Abstract builder: build makes an empty MenuContent for the model, lets the subclass fill it
 * through buildMenu, and returns it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Builds the content of a menu model: buildMenu adds the items, each entry shown with the text the
 * model gives it and checked as isChecked says.
 */
abstract class MenuBuilder {
    final MenuModel model;

    MenuBuilder(MenuModel model) {
        this.model = model;
    }

    MenuContent build() {
        MenuContent menu = MenuContent.create(model);
        buildMenu(menu);
        return menu;
    }

    abstract void buildMenu(MenuContent menu);

    void addEntry(MenuContent menu, Object value) {
        // Only null or a ModelObject can be checked. Any other value is shown unchecked without
        // asking isChecked, and null is passed to isChecked as it is.
        boolean checked = (value == null || value instanceof ModelObject) && isChecked((ModelObject) value);
        // The text is the model's display value for this entry, turned into a string by
        // String.valueOf.
        menu.add(new MenuContent.Entry(value, String.valueOf(model.getDisplayValue(value).getValue()), checked, false));
    }

    void addHeader(MenuContent menu, String text) {
        // Headers carry no value and are never checked.
        menu.add(new MenuContent.Entry(null, text, false, true));
    }

    protected boolean isChecked(ModelObject item) {
        return false;
    }
}
