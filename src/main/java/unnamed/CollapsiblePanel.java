/*
 * A box that holds one content widget whose visibility follows the expanded property, which starts
 * true; the direction only picks the box's orientation, horizontal for horizontal directions.
 */
package unnamed;

import com.drarovan.base.geom.Direction;
import com.drarovan.base.geom.Orientation;

/** Shows its content while it is expanded; collapsed, the content is hidden towards a side. */
public class CollapsiblePanel extends Box {
    /**
     * Each change calls showContent, which reads content, so the panel must come from create
     * before the value changes.
     */
    private final Property<Boolean> expanded = new Property<>(true, this::showContent);
    private Widget content;

    public static CollapsiblePanel create(Widget content, Direction direction) {
        CollapsiblePanel panel = new CollapsiblePanel();
        panel.setOrientation(direction.isHorizontal() ? Orientation.HORIZONTAL : Orientation.VERTICAL);
        panel.content = content;
        panel.add(content);
        return panel;
    }

    public Property<Boolean> getExpandedSetting() {
        return expanded;
    }

    private void showContent(boolean shown) {
        content.setVisible(shown);
        // Invalidates so the box lays out again without the hidden content, or with it back.
        invalidate();
    }
}
