package com.drarovan.flt.library.master;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ChangeListener;

class IsSelectedPropertyTest {

    @Test
    void aSelectionIsToldAndCanBeUndone() {
        IsSelectedProperty property = new IsSelectedProperty();
        SelectableItem item = new SelectableItem();
        List<Object> heard = new ArrayList<>();
        ChangeListener listener = heard::add;
        property.addListener((ChangeContext) item, listener);

        property.setSelected(item, true);
        assertTrue(property.getValue((ChangeContext) item));
        ChangeContext.undoLast();
        assertFalse(item.isSelected());
        assertEquals(2, heard.size());
    }
}
