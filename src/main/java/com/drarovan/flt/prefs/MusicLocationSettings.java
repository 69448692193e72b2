/*
 * Edits go through setMusicLocation, removeMusicLocation and resetMusicLocations, each calling a
 * ChangeContext record method before it changes the list. keep works differently: it adds saved
 * folders straight to the list, so loading leaves no undo step, and only then installs the
 * listener that writes the list back to the shared Properties and runs the store callback.
 * MUSIC_LOCATIONS is the key every record call and getMusicLocationsValue use.
 * getMusicLocationsValue builds a new MutableListValue on each call.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.MutableListValue;
import com.drarovan.ramona.core.PropertyOwner;

import unnamed.ListChangeHandler;
import unnamed.ListListener;
import unnamed.LocationItem;
import unnamed.ObservableList;

/**
 * The folders the user keeps music in. Each insertion, removal and reset is recorded as an edit
 * that can be undone; list listeners are told of each change.
 */
public class MusicLocationSettings extends ChangeContext implements PropertyOwner {
    /** The setting of the locations, as the preferences window edits them. */
    public static final MusicLocationsPref MUSIC_LOCATIONS = new MusicLocationsPref();
    /**
     * Declared as a raw List but built as an ObservableList; the listener methods cast it back, so
     * another List type here would break them.
     */
    List musicLocations = new ObservableList<MusicLocation>();

    public int getMusicLocationCount() {
        return musicLocations.size();
    }

    public MusicLocation getMusicLocation(int index) {
        return (MusicLocation) musicLocations.get(index);
    }

    public int indexOfMusicLocation(LocationItem location) {
        return musicLocations.indexOf(location);
    }

    public List getMusicLocations() {
        return musicLocations;
    }

    public MutableListValue getMusicLocationsValue() {
        return new MutableListValue(this, MUSIC_LOCATIONS);
    }

    /** Inserts the location at the index. */
    public void setMusicLocation(MusicLocation location, int index) {
        // Records the insertion with its index before the list changes. The index must lie in
        // 0..size, as List.add requires, and any location is accepted, even a duplicate.
        recordInsertion(MUSIC_LOCATIONS, this, location, index);
        musicLocations.add(index, location);
    }

    /** Inserts the location at the index, unless unique is set and the list holds it already. */
    public void setMusicLocationFlagged(MusicLocation location, int index, boolean unique) {
        // indexOf compares by folder path, so with unique set a second MusicLocation of the same
        // folder is skipped; with unique false it is inserted again.
        if (!unique || indexOfMusicLocation(location) < 0) {
            setMusicLocation(location, index);
        }
    }

    public void removeMusicLocation(int index) {
        // The removed element and its index are handed to the record while both can still be read
        // from the list.
        recordRemoval(MUSIC_LOCATIONS, this, musicLocations.get(index), index, false);
        musicLocations.remove(index);
    }

    public void resetMusicLocations() {
        // An empty list records nothing, so resetting twice leaves one undo step, not an empty
        // one.
        if (!musicLocations.isEmpty()) {
            recordClear(MUSIC_LOCATIONS, this);
            musicLocations.clear();
        }
    }

    public void addMusicLocationsListener(ListListener listener) {
        ((ObservableList) musicLocations).addListListener(listener);
    }

    public void removeMusicLocationsListener(ListListener listener) {
        ((ObservableList) musicLocations).removeListListener(listener);
    }

    /**
     * Adds the locations kept under "musicLocationSettings.musicLocations" (their folders), and
     * keeps them there again at each change.
     */
    @SuppressWarnings("unchecked")
    void keep(java.util.Properties kept, Runnable store) {
        String key = "musicLocationSettings.musicLocations";
        // Splits on the platform path separator, a colon on Unix and a semicolon on Windows; an
        // absent key yields one empty piece, which the isEmpty check drops.
        for (String path : kept.getProperty(key, "").split(java.io.File.pathSeparator)) {
            if (!path.isEmpty()) {
                // Added straight to the list, not through setMusicLocation, so loading records no
                // edit; the listener below is attached only afterwards, so these adds do not
                // rewrite the property.
                musicLocations.add(new MusicLocation(new java.io.File(path)));
            }
        }
        addMusicLocationsListener(new ListChangeHandler() {
            @Override
            protected void onListChanged(ObservableList list) {
                // Rebuilds the whole property from the list each time, joining with the same
                // separator keep splits on; for example, folders /a and /b become /a:/b on Unix.
                java.util.StringJoiner paths = new java.util.StringJoiner(java.io.File.pathSeparator);
                for (Object location : list) {
                    paths.add(location.toString());
                }
                kept.setProperty(key, paths.toString());
                store.run();
            }

            // Removals rewrite the property the same way as other changes.
            @Override
            public void removedItems(ObservableList list, int index, int count) {
                onListChanged(list);
            }
        });
    }
}
