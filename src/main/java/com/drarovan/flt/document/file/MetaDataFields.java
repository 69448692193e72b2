/*
 * Static helpers that read and write entries of a raw, string-keyed metadata map; the class cannot
 * be instantiated. The readers throw the missing-value exception when a required key is absent and
 * the invalid-value exception when a value cannot be used.
 */
package com.drarovan.flt.document.file;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;

/** Reads and writes the metadata fields of the program's files: creator, length, tags and timing. */
public final class MetaDataFields {
    private MetaDataFields() {
    }

    /** Puts the timing's tempo and start offset under "tempo" and "start_offset". */
    public static void writeTiming(Map metaData, unnamed.ClipBase.Timing timing) {
        // Map.put replaces any tempo or start offset already stored in the map.
        metaData.put("tempo", timing.getTempo());
        metaData.put("start_offset", timing.getStartOffset());
    }

    public static String readCreator(Map metaData) throws MissingMetaDataValueException {
        Object creator = metaData.get("creator");
        if (creator == null) {
            throw new MissingMetaDataValueException("creator");
        }
        // A value that is not a string is turned into text, so an Integer 7 reads as "7".
        return String.valueOf(creator);
    }

    /** The length in beats, under "beat_length"; it must be a number above 0. */
    public static double readLength(Map metaData) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        Object length = metaData.get("beat_length");
        if (length == null) {
            throw new MissingMetaDataValueException("beat_length");
        }
        try {
            // A Number is used as it is; anything else is parsed from its text, so "4" gives 4.0
            // and "abc" throws NumberFormatException.
            double beats = length instanceof Number ? ((Number) length).doubleValue() : Double.parseDouble(String.valueOf(length));
            // Zero, negative numbers and NaN fail this test, so "0" or "NaN" fall through to the
            // invalid-value exception.
            if (beats > 0) {
                return beats;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new InvalidMetaDataValueException("beat_length", String.valueOf(length));
    }

    /** The tags, under "tags"; none where there are none. */
    public static Set readTags(Map metaData) {
        Object tags = metaData.get("tags");
        Set result = new LinkedHashSet();
        // A value that is not a collection is ignored; the linked set keeps first-seen order and
        // drops duplicates.
        if (tags instanceof Collection) {
            result.addAll((Collection) tags);
        }
        return result;
    }
}
