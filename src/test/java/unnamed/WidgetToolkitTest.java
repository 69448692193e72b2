/*
 * Exercises the widget toolkit on its own, without a document: one-way and two-way property
 * bindings, the press rules for hidden and disabled buttons, toggle groups, row and grid layout
 * arithmetic, and the widget type life cycle.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WidgetToolkitTest {
    @Test
    void bindingFollowsItsValueUntilUnbound() {
        ToggleButton source = ToggleButton.create();
        Button target = Button.create("Record");
        // Bound one way, the enabled flag follows the toggle's selection until unbind, and after
        // that it keeps its last value.
        target.enabledProperty().bind(source.selectedProperty());
        assertFalse(target.isEnabled());
        source.press();
        assertTrue(target.isEnabled());
        target.enabledProperty().unbind();
        source.press();
        assertTrue(target.isEnabled());
    }

    @Test
    void aTwoWayBindingWritesBackOnlyUntilItIsReplaced() {
        BooleanValue first = new BooleanValue(false), second = new BooleanValue(false);
        ToggleButton toggle = ToggleButton.create();
        // bindBoth takes a value to read and a writer, and each press writes the new state back
        // through the writer.
        toggle.selectedProperty().bindBoth(first, first::set);
        toggle.press();
        assertTrue(first.getValue());
        // Rebinding replaces the first binding, so the next press writes only to the second value
        // and the first stays true.
        toggle.selectedProperty().bindBoth(second, second::set);
        assertTrue(first.getValue());
        toggle.press();
        assertTrue(second.getValue());
    }

    @Test
    void pressRunsTheActionOnlyWhenVisibleAndEnabled() {
        int[] runs = {0};
        Panel panel = Panel.create();
        // The counter sits in an array so that the lambda can change it.
        Button button = Button.create("Go", () -> runs[0]++);
        panel.add(button);
        button.press();
        // Disabling the parent panel blocks the press, and so does hiding the button itself, which
        // leaves exactly one run.
        panel.setEnabled(false);
        button.press();
        panel.setEnabled(true);
        button.setVisible(false);
        button.press();
        assertEquals(1, runs[0]);
    }

    @Test
    void toggleButtonsFlipAndAGroupKeepsOneSelected() {
        ButtonGroup group = ButtonGroup.create();
        ToggleButton a = ToggleButton.create(), b = ToggleButton.create();
        group.add(a);
        group.add(b);
        // In a group, selecting b deselects a. Pressing the selected b again clears it, so the
        // group can end with nothing selected.
        a.press();
        b.press();
        assertFalse(a.isSelected());
        assertSame(b, group.getSelected());
        b.press();
        assertNull(group.getSelected());
    }

    @Test
    void hiddenChildIsNotLaidOutAndStretchTakesTheFreeLength() {
        Box row = Box.row(5);
        Widget a = new Widget(), hidden = new Widget(), b = new Widget();
        a.setPreferredWidth(20);
        hidden.setPreferredWidth(50);
        b.setPreferredWidth(10);
        row.add(a);
        row.add(hidden);
        row.add(b);
        // The stretch is added after the three widgets and so becomes child 3.
        row.addStretch();
        hidden.setVisible(false);
        // In a width of 100 with spacing 5, a takes 0 to 20 and the hidden widget takes neither
        // width nor a gap, so b starts at 20 + 5 = 25. The stretch gets 100 - 30 - 2 * 5 = 60, and
        // every child fills the height of 30.
        row.setBounds(0, 0, 100, 30);
        row.layout();
        assertEquals(25.0, b.getX());
        assertEquals(0, hidden.getWidth());
        assertEquals(100 - 30 - 2 * 5, row.getChild(3).getWidth());
        assertEquals(30, b.getHeight());
    }

    @Test
    void gridPlacesCellsByTheWidestAndHighestChild() {
        GridPanel grid = GridPanel.create();
        grid.getColumns().setSpacing(3);
        Widget wide = new Widget(), tall = new Widget(), corner = new Widget();
        wide.setPreferredWidth(40);
        tall.setPreferredHeight(12);
        grid.add(wide, 0, 0);
        grid.add(tall, 1, 0);
        grid.add(corner, 1, 1);
        grid.setBounds(0, 0, 200, 100);
        // Column 0 is 40 wide because of wide, so column 1 starts at 40 + 3 = 43. Row 0 is 12 high
        // because of tall, and with no row spacing set, row 1 starts at 12.
        grid.layout();
        assertEquals(43.0, corner.getX());
        assertEquals(12.0, corner.getY());
    }

    @Test
    void widgetTypeRunsItsHooksInOrderOnceAndAbstractTypesMakeNoInstances() {
        StringBuilder order = new StringBuilder();
        WidgetType type = new WidgetType("probe", 0) {
            @Override
            public void initSuperType() {
                order.append("s");
                addSupertype(CoreWidgetTypes.widget());
            }

            @Override
            public void initFields() {
                order.append("m");
            }

            @Override
            public void postInit() {
                order.append("f");
            }

            @Override
            public void tearDown() {
                order.append("d");
            }
        };
        // The second define must not rerun the hooks: one define runs initSuperType, initFields
        // and postInit in that order, and dispose then runs tearDown, giving smfd.
        type.define();
        type.define();
        type.dispose();
        assertEquals("smfd", order.toString());
        assertTrue(type.isSubtypeOf(CoreWidgetTypes.widget()));
        // Subtyping runs one way only: widget is not a subtype of viewWidget.
        assertFalse(CoreWidgetTypes.widget().isSubtypeOf(CoreWidgetTypes.viewWidget()));
        // This type must refuse createModelObject by throwing UnsupportedOperationException.
        org.junit.jupiter.api.Assertions.assertThrows(UnsupportedOperationException.class, type::createModelObject);
    }
}
