/*
 * Declares the master metadata object type with nine properties, from title to gain. Each property
 * is registered with the type as its field is initialized, and each has a getter.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.DataSchema;
import unnamed.HostContext;
import unnamed.Member;
import unnamed.NodeSchema;
import unnamed.Property;

/**
 * The object type that holds the fields of master metadata.
 */
public class MasterMetadataSchema extends HostContext implements MetadataSchema, DataSchema, ObjectSchema, NodeSchema {
    /**
     * These initializers run after the HostContext constructor returns and in declaration order,
     * so title is registered first and gain last.
     */
    private final Property titleField = add(new Property("title", 0));
    private final Property authorField = add(new Property("author", 0));
    private final Property commentField = add(new Property("comment", 0));
    private final Property yearField = add(new Property("year", 0));
    private final Property trackCountField = add(new Property("track_count", 0));
    private final Property tempoField = add(new Property("tempo", 0));
    private final Property channelField = add(new Property("channel", 0));
    private final Property orderField = add(new Property("order", 0));
    private final Property gainField = add(new Property("gain", 0));

    public MasterMetadataSchema() {
        super("master_metadata", 0);
    }

    /**
     * Registers the member with addField and hands it back, so each field can be declared and
     * registered in one expression.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    public Property getTitleField() { return titleField; }
    public Property getAuthorField() { return authorField; }
    public Property getCommentField() { return commentField; }
    public Property getYearField() { return yearField; }
    public Property getTrackCountField() { return trackCountField; }
    public Property getTempoField() { return tempoField; }
    public Property getChannelField() { return channelField; }
    public Property getOrderField() { return orderField; }
    public Property getGainField() { return gainField; }
}
