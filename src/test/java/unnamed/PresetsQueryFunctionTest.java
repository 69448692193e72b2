/*
 * Checks the preset query against an index of three preset files written to a temporary folder.
 * Matching is by part of the name and ignores case, so "PAD" finds both pads but not Bass, in
 * index order. The matched ranges are collected into the given target.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.library.master.PresetLibrary;

class PresetsQueryFunctionTest {

    @Test
    void findsPresetsByPartOfTheNameAndShiftsTheMatchedRanges(@TempDir Path dir) throws Exception {
        PresetLibrary library = new PresetLibrary();
        library.getPresetIndex().write(dir.resolve("presets.index").toFile(), List.of(
                new File("Warm Pad.fltpreset"), new File("Bass.fltpreset"), new File("Dark pad.fltpreset")));
        MatchRanges target = new MatchRanges();
        // The third argument, 10, moves every matched range. "Pad" spans characters 5 to 8 of
        // "Warm Pad.fltpreset" and is expected at 15 to 18.
        QueryResult result = new PresetsQueryFunction(library).query(null, "PAD", 10, target);
        assertEquals(List.of(new File("Warm Pad.fltpreset"), new File("Dark pad.fltpreset")), result.getItems());
        assertEquals("preset_library", result.getSource());
        assertEquals(15, target.getRanges().get(0).getStart());
        assertEquals(18, target.getRanges().get(0).getEnd());
        // "pad" in "Dark pad.fltpreset" also starts at character 5, so its range starts at 15 as
        // well.
        assertEquals(15, target.getRanges().get(1).getStart());
    }
}
