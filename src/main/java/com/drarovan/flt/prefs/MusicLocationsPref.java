/*
 * Defines a list preference whose items are music locations held by a MusicLocationSettings owner.
 * Each owner-taking method casts the owner to MusicLocationSettings and forwards to it. The
 * generic ListProperty overrides (getItem, setItem, indexOfItem, setItemFlagged) cast the ListItem
 * to MusicLocation and call the location-specific methods. The observable, property-value and
 * list-value views all return the same MutableListValue from getLocationSet. The list default and
 * the per-item default both come from PropertyDefaults.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ListItem;
import com.drarovan.ramona.core.ListValue;
import com.drarovan.ramona.core.MutableListValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyValue;

import unnamed.ListListener;
import unnamed.ListProperty;
import unnamed.LocationItem;
import unnamed.PropertyDefault;
import unnamed.PropertyDefaultBase;
import unnamed.ReferenceStrength;

public class MusicLocationsPref extends ListProperty {

	public MusicLocationsPref() {
		super("music_locations", 5067, ReferenceStrength.STRONG, "music_location", false, 0, null);
	}

	/**
	 * Sets the "not_engine" attribute to true whenever defaults are applied.
	 */
	protected void applyDefaults() {
		setAttribute("not_engine", true);
	}

	@Override
	public PropertyDefault getItemDefault() {
		return PropertyDefaults.musicLocationItemDefault();
	}

	@Override
	public PropertyDefault getPropertyDefault() {
		return PropertyDefaults.musicLocationsDefault();
	}

	@Override
	public int getItemCount(final PropertyOwner owner) {
		return ((MusicLocationSettings) owner).getMusicLocationCount();
	}

	/**
	 * Index checking is left to the owner's getMusicLocation.
	 */
	public MusicLocation getLocation(final PropertyOwner owner, final int index) {
		return ((MusicLocationSettings) owner).getMusicLocation(index);
	}

	public int indexOfLocation(final PropertyOwner owner, final MusicLocation location) {
		// The location is cast to LocationItem for the owner's lookup, so a MusicLocation that is
		// not also a LocationItem fails with a ClassCastException.
		return ((MusicLocationSettings) owner).indexOfMusicLocation((LocationItem) location);
	}

	/**
	 * Replaces the owner's list reference with the given list, without calling an owner method and
	 * without copying here.
	 */
	@Override
	public void assignItems(final PropertyOwner owner, final List locations) {
		((MusicLocationSettings) owner).musicLocations = locations;
	}

	@Override
	public List getItems(final PropertyOwner owner) {
		return ((MusicLocationSettings) owner).getMusicLocations();
	}

	/**
	 * The single MutableListValue behind getObservable, getPropertyValue and getListValue.
	 */
	public MutableListValue getLocationSet(final PropertyOwner owner) {
		return ((MusicLocationSettings) owner).getMusicLocationsValue();
	}

	public void setLocation(final PropertyOwner owner, final MusicLocation location,
			final int index) {
		((MusicLocationSettings) owner).setMusicLocation(location, index);
	}

	/**
	 * Forwards the flag together with the index, so the owner decides how the flag and the
	 * position are applied.
	 */
	public void setLocationFlagged(final PropertyOwner owner, final MusicLocation location,
			final int index, final boolean isFlagged) {
		((MusicLocationSettings) owner).setMusicLocationFlagged(location, index, isFlagged);
	}

	/**
	 * Resetting is delegated entirely to the owner's resetMusicLocations.
	 */
	@Override
	public void resetItems(final PropertyOwner owner) {
		((MusicLocationSettings) owner).resetMusicLocations();
	}

	/**
	 * Listeners are registered on the owner's music-location list, so they follow that owner only.
	 */
	@Override
	public void addListListener(final PropertyOwner owner,
			final ListListener listListener) {
		((MusicLocationSettings) owner).addMusicLocationsListener(listListener);
	}

	@Override
	public void removeListListener(final PropertyOwner owner,
			final ListListener listListener) {
		((MusicLocationSettings) owner).removeMusicLocationsListener(listListener);
	}

	@Override
	public ObservableValue getObservable(PropertyOwner owner) {
		return getLocationSet(owner);
	}

	/**
	 * The raw value is the plain list from getItems, not the observable wrapper returned by
	 * getLocationSet.
	 */
	@Override
	public Object getRawValue(PropertyOwner owner2) {
		return getItems(owner2);
	}

	@Override
	public PropertyValue getPropertyValue(PropertyOwner owner) {
		return getLocationSet(owner);
	}

	/**
	 * An item that is not a MusicLocation fails with a ClassCastException here, as in setItem,
	 * indexOfItem and getItem.
	 */
	@Override
	public void setItemFlagged(PropertyOwner owner, ListItem item, int index, boolean isFlagged) {
		setLocationFlagged(owner, (MusicLocation) item, index, isFlagged);
	}

	@Override
	public void setItem(PropertyOwner owner, ListItem item, int index) {
		setLocation(owner, (MusicLocation) item, index);
	}

	@Override
	public int indexOfItem(PropertyOwner owner, ListItem item) {
		return indexOfLocation(owner, (MusicLocation) item);
	}

	@Override
	public ListItem getItem(PropertyOwner owner, int index) {
		return getLocation(owner, index);
	}

	@Override
	public ListValue getListValue(PropertyOwner owner) {
		return getLocationSet(owner);
	}

	/**
	 * The component default is the per-item default, not the whole-list default from
	 * getPropertyDefault.
	 */
	@Override
	public PropertyDefaultBase getComponentDefault() {
		return getItemDefault();
	}

}
