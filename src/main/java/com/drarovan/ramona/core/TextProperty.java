/*
 * Reads and writes one text field through the owner's ChangeContext. getValue asks the field's
 * ValueAccess to read the owner, and setValue writes through it and then records the change. Both
 * need the owner to be a ChangeContext and the field a ChangeContext.ValueAccess; otherwise reads
 * give null and writes do nothing.
 */
package com.drarovan.ramona.core;

/**
 * The address of one free-text field of one object, such as a song's title or comments.
 */
public class TextProperty extends StringValue {

    public TextProperty(Object owner, Object field) {
        super(owner, field);
    }

    /** The text the owner holds in the field; null when the field can't be read. */
    public Object getValue() {
        return getField() instanceof ChangeContext.ValueAccess && getOwner() instanceof ChangeContext
                ? ((ChangeContext.ValueAccess) getField()).read((ChangeContext) getOwner()) : null;
    }

    /** Sets the text as one change of the owner, so it can be undone; the undo listeners hear it once it is set. */
    public void setValue(Object text) {
        if (getField() instanceof ChangeContext.ValueAccess && getOwner() instanceof ChangeContext) {
            ChangeContext owner = (ChangeContext) getOwner();
            // Read before the write so that the recorded change keeps the previous text, which
            // undoing it needs.
            Object old = getValue();
            ((ChangeContext.ValueAccess) getField()).write(owner, text);
            owner.recordChange(getField(), owner, old, text);
        }
    }
}
