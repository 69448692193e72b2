package com.drarovan.base.geom;

/** The axis along which a row, strip or split lays out its parts. */
public enum Orientation {
    HORIZONTAL, VERTICAL;

    public boolean isVertical() {
        return this == VERTICAL;
    }
}
