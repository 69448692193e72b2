/*
 * A ContextHolder named "clip_controller" whose one command, duplicateClips, copies clips through
 * their object type and hands the copies back in the order given.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ContextHolder;

/**
 * The core service component that runs clip commands.
 */
public class ClipController extends ContextHolder {

    public ClipController() {
        super("clip_controller");
    }

    /**
     * Copies each clip through its type, in order; a device that is a ChangeContext adopts the
     * copies. select is not used.
     */
    public List<StyleValue> duplicateClips(List clips, Device device, boolean select) {
        List<StyleValue> copies = new ArrayList<>();
        for (Object clip : clips) {
            // Every entry must be a StyleValue; any other entry raises ClassCastException, and no
            // later clips are copied.
            StyleValue original = (StyleValue) clip;
            StyleValue copy = original.getObjectType().copyObject(original);
            // A null device, or one that is not a ChangeContext, leaves the copies unadopted.
            if ((Object) device instanceof ChangeContext) {
                ((ChangeContext) (Object) device).adoptChild(copy.getChangeContext());
            }
            copies.add(copy);
        }
        // An empty clips list gives an empty result.
        return copies;
    }
}
