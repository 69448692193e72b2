/*
 * Bundles a property's name, its widget property and its metadata for an editor; all three are
 * fixed at construction, while the metadata's attributes stay open to additions through with.
 */
package com.drarovan.ramona.core;

import java.util.HashMap;
import java.util.Map;

import unnamed.Widget;

/**
 * A property of an object as an editor shows it: its name, its value and its metadata, the
 * attributes it is described by (such as its "category") and its place among the object's
 * properties.
 */
public class PropertyInfo implements DisplayValue {
    private final String name;
    private final Widget.Property<Object> value;
    private final Metadata metadata;

    public PropertyInfo(String name, Widget.Property<Object> value, Metadata metadata) {
        this.name = name;
        this.value = value;
        this.metadata = metadata;
    }

    public String getName() {
        return name;
    }

    public Widget.Property<Object> getValue() {
        return value;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    /** A property is shown by an icon of its own, named as the property is. */
    @Override
    public Object getType() {
        // Returning the name means two properties of one name share a type, and so an icon.
        return name;
    }

    /** The attributes of a property, by name, and its place among the object's properties. */
    public static final class Metadata {
        /**
         * Keyed by attribute name; a repeated name keeps the last value given.
         */
        private final Map<String, String> attributes = new HashMap<>();
        private final int order;

        public Metadata(int order) {
            this.order = order;
        }

        /**
         * Returns this for chaining: new Metadata(2).with("category", "Layout") then answers
         * "Layout" for getAttribute("category") and 2 for getOrder.
         */
        public Metadata with(String attribute, String value) {
            attributes.put(attribute, value);
            return this;
        }

        /** The attribute's value; null where the property has none. */
        public String getAttribute(String attribute) {
            return attributes.get(attribute);
        }

        public int getOrder() {
            return order;
        }
    }
}
