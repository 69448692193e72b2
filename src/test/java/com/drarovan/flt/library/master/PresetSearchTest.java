package com.drarovan.flt.library.master;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

import unnamed.MatchRanges;

@ExtendWith(ForgetApplication.class)
class PresetSearchTest {

    @Test
    void theLibrarySearchFindsThePresetsOfTheLibraryFromItsIndex(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        Application application = Application.start();
        File presets = new File(application.getPreferences().getLibrarySettings().getLibraryLocation(), "Presets");
        new File(presets, "Poly").mkdirs();
        new File(presets, "Pan").mkdirs();
        Files.writeString(new File(presets, "Poly/Warm Pad.fltpreset").toPath(), "{\"class\":\"Poly\",\"creator\":\"Ann\"}");
        Files.writeString(new File(presets, "Poly/Bass.fltpreset").toPath(), "{\"class\":\"Poly\"}");
        Files.writeString(new File(presets, "Pan/Pad Spread.fltpreset").toPath(), "{\"class\":\"Pan\",\"CONTENTS/Pan\":0.75}");
        Files.writeString(new File(presets, "Poly/pad notes.txt").toPath(), "no preset");

        MatchRanges ranges = new MatchRanges();
        List<?> found = FloatLibrary.getPresetLibrary().getQueryFunction().query(null, "pad", 0, ranges).getItems();
        assertEquals(List.of(new File(presets, "Pan/Pad Spread.fltpreset"), new File(presets, "Poly/Warm Pad.fltpreset")), found);
        assertEquals(5, ranges.getRanges().get(1).getStart());
    }
}
