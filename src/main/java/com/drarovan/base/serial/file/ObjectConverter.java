/*
 * Adapts FileUpgrader for subclasses that work on SerialObject records and may throw the property
 * exceptions. upgrade calls normalizeTitle, and the subclass pulls properties through getElement,
 * which checks that each is present and of the right kind before handing back an element it can
 * read or change.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassRef;
import com.drarovan.base.serial.PropertyId;

import unnamed.SerialObject;
import unnamed.SerialRecord;
import unnamed.ValueElement;

/**
 * Converts the records of the classes it names when a file older than its version wrote them; the
 * subclass reads and changes the record's properties through getElement.
 */
public abstract class ObjectConverter extends FileUpgrader {

    /**
     * The cast narrows the version to int, keeping only its low 32 bits.
     */
    protected ObjectConverter(long version, ClassRef[] classes) {
        super((int) version, classes);
    }

    /** Converts doc, a record of an older file; defaults holds the class's defaults. */
    protected abstract void normalizeTitle(SerialObject defaults, SerialObject doc)
            throws IncorrectPropertyElementTypeException, MissingPropertyElementException;

    /**
     * FileUpgrader.upgrade declares no checked exceptions, so conversion failures are rethrown as
     * IllegalStateException with the original as the cause.
     */
    @Override
    protected void upgrade(SerialRecord defaults, SerialRecord dst) {
        try {
            normalizeTitle(defaults, dst);
        } catch (IncorrectPropertyElementTypeException | MissingPropertyElementException e) {
            throw new IllegalStateException("Cannot convert the record: " + e.getMessage(), e);
        }
    }

    /**
     * The property of doc as an element of the given kind: a ValueElement for a plain value, the
     * record itself for a nested object. A missing property is null, or an error when required.
     */
    protected Object getElement(SerialObject doc, PropertyId property, Class<?> kind, boolean required)
            throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        SerialRecord record = (SerialRecord) doc;
        Object value = record.getField(property.getName());
        // A null from getField counts as missing; it is an error only when required is set.
        if (value == null) {
            if (required) {
                throw new MissingPropertyElementException("Missing property " + property.getName());
            }
            return null;
        }
        // Example: asking for ValueElement.class on a plain value passes, while asking for
        // SerialRecord.class on that value throws IncorrectPropertyElementTypeException.
        Object element = value instanceof SerialRecord ? value : new ValueElement(record, property.getName());
        if (!kind.isInstance(element)) {
            throw new IncorrectPropertyElementTypeException("Property " + property.getName() + " is not a " + kind.getSimpleName());
        }
        return element;
    }
}
