package unnamed;

import java.util.List;

/**
 * A row of buttons that pick the tools, one for each tool's action: pressing one runs its action,
 * and the button of the tool picked last is selected (at first the first tool's).
 */
public class ToolSelector extends ButtonGroup {

    public static ToolSelector create(List<Action> tools) {
        ToolSelector selector = new ToolSelector();
        selector.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        for (Action tool : tools) {
            ToggleButton button = ToggleButton.create();
            button.setToggle(false);
            button.setDisplayMode(DisplayMode.ICONS_ONLY);
            button.setTooltip(tool.getLabel());
            button.setAction(() -> {
                tool.trigger();
                button.setSelected(true);
            });
            selector.add(button);
        }
        ((ToggleButton) selector.getChild(0)).setSelected(true);
        return selector;
    }
}
