/*
 * Checks that GroupLayersCommand, given a group and an argument list, hands the list's first
 * element to the group's setLayers.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class GroupLayersCommandTest {
    static class Group extends ChangeContext implements GroupContext {
        List layers;

        @Override
        public void setLayers(List layers) {
            this.layers = layers;
        }
    }

    @Test
    void setsTheGroupsLayersFromItsArgument() {
        Group group = new Group();
        List layers = List.of(new Object(), new Object());
        new GroupLayersCommand().execute(group, List.of(layers));
        // assertSame requires the very list that was passed in, not an equal copy.
        assertSame(layers, group.layers);
    }
}
