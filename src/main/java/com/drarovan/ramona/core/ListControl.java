/*
 * A subclass of ListParamRef adding nothing; equals treats the two as different classes.
 */
package com.drarovan.ramona.core;

/**
 * Names a list field of an object: another version's name for ListParamRef.
 */
public class ListControl extends ListParamRef {
    public ListControl(Object owner, Object field) {
        super(owner, field);
    }
}
