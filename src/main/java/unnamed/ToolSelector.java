/*
 * Builds a horizontal button group from a map of actions to the attributes that say whether each
 * one is current. It makes one icon-only toggle button per entry, in the map's iteration order.
 */
package unnamed;

import java.util.Map;

/**
 * A row of buttons that pick the tools, one for each tool's action: pressing one runs its action,
 * and each button is selected while its tool is the current one, however it was picked.
 */
public class ToolSelector extends ButtonGroup {

    public static ToolSelector create(Map<Action, Attribute<Boolean>> tools) {
        ToolSelector selector = new ToolSelector();
        selector.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        tools.forEach((tool, current) -> {
            ToggleButton button = ToggleButton.create();
            // With toggling off and an action set, a press never flips the state by itself; only
            // the bound attribute decides whether the button shows as selected.
            button.setToggle(false);
            button.setDisplayMode(DisplayMode.ICONS_ONLY);
            button.setTooltip(tool.getLabel());
            button.setAction(tool::trigger);
            button.selectedProperty().bind(current);
            selector.add(button);
        });
        return selector;
    }
}
