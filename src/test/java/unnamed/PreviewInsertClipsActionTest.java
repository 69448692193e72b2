package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class PreviewInsertClipsActionTest
{
    @Test
    void aPreviewOfArrangerClipsSaysWhetherThereIsAnythingToInsert()
    {
        PreviewInsertClipsAction preview = new PreviewInsertClipsAction();
        ClipLauncher launcher = new ClipLauncher();
        ArrangerClip clip = new ArrangerClip() {};

        assertEquals(Boolean.TRUE, preview.executeCommand(launcher, Arrays.asList(List.of(clip), clip, 2, true)));
        assertEquals(Boolean.FALSE, preview.executeCommand(launcher, Arrays.asList(List.of(), null, 0, false)));
    }
}
