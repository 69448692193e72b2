/*
 * Ordered, required one-to-many relationship "mappings" with strong references, whose accessors
 * cast the ChangeContext to MappingsContext and read or change its mapping list. The typed methods
 * work with MappingItem, and the generic ModelObject overrides near the end cast their argument to
 * MappingItem and forward to them. The list source, layout style and binding style all return the
 * same ListParamRef from getMappingHolder.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.ListSource;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableRef;
import com.drarovan.ramona.core.ParamRef;

import unnamed.ChildListener;
import unnamed.ObjectType;
import unnamed.OneToManyRelationship;
import unnamed.StateHolder;
import unnamed.ReferenceStrength;
import unnamed.MappingEntry;
import unnamed.ServiceRegistry2;

public class MappingsProperty extends OneToManyRelationship {
    public MappingsProperty() {
        super("mappings", 3616, ReferenceStrength.STRONG, "mapping", true, 0, null);
    }

    @Override
    public ObjectType getOwnerType() {
        return ServiceRegistry2.mappingsOwnerType();
    }

    @Override
    public ObjectType getItemType() {
        return ServiceRegistry2.mappingItemType();
    }

    @Override
    public int getMappingCount(ChangeContext ci) {
        // There is no null check: a null ci throws NullPointerException, and a context of another
        // type throws ClassCastException.
        return ((MappingsContext)ci).mappingCount();
    }

    public MappingItem getMappingAt(ChangeContext ci, int i) {
        return ((MappingsContext)ci).getMapping(i);
    }

    public int indexOfMapping(ChangeContext ci, MappingItem mapping) {
        // Callers pass a MappingItem, but the context looks it up as a MappingEntry, so an item
        // that is not a MappingEntry raises ClassCastException.
        return ((MappingsContext)ci).indexOf((MappingEntry)mapping);
    }

    /**
     * Replaces the context's list reference with the given list as it is, whereas resetMappings
     * clears the list through the context.
     */
    @Override
    public void setMappings(ChangeContext ci, List mappings) {
        ((MappingsContext)ci).mappings = mappings;
    }

    @Override
    public List getMappings(ChangeContext ci) {
        return ((MappingsContext)ci).getMappingList();
    }

    public ListParamRef getMappingHolder(ChangeContext ci) {
        return ((MappingsContext)ci).getMappingsParam();
    }

    public void setMappingAt(ChangeContext ci, MappingItem mapping, int i) {
        ((MappingsContext)ci).setMapping(mapping, i);
    }

    /**
     * The flag is handed to the context unchanged; its meaning is decided in setMappingWithFlag.
     */
    public void setMappingAtWithFlag(ChangeContext ci, MappingItem mapping, int i, boolean flag) {
        ((MappingsContext)ci).setMappingWithFlag(mapping, i, flag);
    }

    @Override
    public void resetMappings(ChangeContext ci) {
        ((MappingsContext)ci).clearMappings();
    }

    @Override
    public void addChildListener(ChangeContext ci, ChildListener listener) {
        ((MappingsContext)ci).addMappingsListener(listener);
    }

    @Override
    public void removeChildListener(ChangeContext ci, ChildListener listener) {
        ((MappingsContext)ci).removeMappingsListener(listener);
    }

    /**
     * Empty hook with no effect in this class.
     */
    protected void initMappings() {
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public boolean isOrdered() {
        return true;
    }

    /**
     * Generic entry point; a ModelObject that is not a MappingItem raises ClassCastException
     * before the context is reached.
     */
    @Override
    public void setItemAtWithFlag(ChangeContext ci, ModelObject item, int i, boolean flag) {
        setMappingAtWithFlag(ci, (MappingItem)item, i, flag);
    }

    @Override
    public void setItemAt(ChangeContext ci, ModelObject item, int i) {
        setMappingAt(ci, (MappingItem)item, i);
    }

    @Override
    public int indexOfItem(ChangeContext ci, ModelObject item) {
        return indexOfMapping(ci, (MappingItem)item);
    }

    @Override
    public ModelObject getItemAt(ChangeContext ci, int i) {
        return getMappingAt(ci, i);
    }

    @Override
    public ListSource getListSource(ChangeContext ci) {
        return getMappingHolder(ci);
    }

    @Override
    public StateHolder getOwner() {
        // Returns the owner type, which also serves as the StateHolder.
        return getOwnerType();
    }

    @Override
    public ObservableRef getLayoutStyle(ChangeContext ci) {
        return getMappingHolder(ci);
    }

    @Override
    public Object getObjectValue(ChangeContext ci) {
        // The object value is the same list that getMappings returns.
        return getMappings(ci);
    }

    @Override
    public ParamRef getBindingStyle(ChangeContext ci) {
        return getMappingHolder(ci);
    }
}
