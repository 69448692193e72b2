package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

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
        // the arguments are read by position: a short list is refused
        assertThrows(IndexOutOfBoundsException.class, () -> preview.executeCommand(launcher, List.of(List.of(clip))));
        assertEquals(ServiceRegistry.getBooleanType(), preview.createType());
    }
}
