/*
 * Lets a drop land on a document's root: getContent hands out the root's content, whose insert
 * takes the dropped objects together with copy and replace flags.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;

/**
 * The root of a document, onto which objects can be dropped.
 */
public interface DocumentRoot {

    /** The content of the root, which takes the dropped objects. */
    interface Content {
        /** Inserts the objects, as copies when copy is set, replacing the content when replace is set. */
        void insert(List objects, boolean copy, boolean replace);
    }

    Content getContent();
}
