/*
 * Gives theme nodes two entry points into inherited behaviour. prepareReferenceChange forwards its
 * four arguments unchanged to beforeReferenceChange, and registerReference passes the target to
 * registerStrongLink.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.BaseNode;

/**
 * Base of the theme's model nodes that hold references to other nodes: a change of a reference is
 * recorded before it is made, and a strong reference takes its target into this node.
 */
public abstract class WidgetBase extends BaseNode {

    public void prepareReferenceChange(Object feature, ChangeContext object, Object newValue, boolean owned) {
        beforeReferenceChange(feature, object, newValue, owned);
    }

    public void registerReference(Object target) {
        registerStrongLink(target);
    }
}
