/*
 * Checks the clip launcher of a started project view. Its type exposes an insert action that
 * previews arranger clips, with four arguments named in order. Executing the action answers true
 * for one clip with a reference clip, and false for an empty list with no reference clip.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class PreviewInsertClipsActionTest
{
    @Test
    void theClipLauncherOfTheStartPreviewsArrangerClipsToInsert(@TempDir Path home)
    {
        ClipLauncher launcher = ((ProjectDocument) DocumentViewTest.startView(home).getDocument()).getClipLauncher();
        InsertAction preview = (InsertAction) ((ObjectType) FloatCore.getClipLauncherType())
                .findMemberByName("preview_insert_arranger_clips_in_clip_launcher");
        // An empty anonymous subclass is enough to give an arranger clip to pass as both the clip
        // list entry and the reference.
        ArrangerClip clip = new ArrangerClip() {};

        assertEquals(Arrays.asList("clips", "reference_clip", "scene_index", "can_copy_devices"),
                preview.getArguments().stream().map(Argument::getName).toList());
        assertEquals(Boolean.TRUE, preview.executeCommand(launcher, Arrays.asList(List.of(clip), clip, 2, true)));
        // Arrays.asList is used for the arguments because List.of rejects the null reference clip.
        assertEquals(Boolean.FALSE, preview.executeCommand(launcher, Arrays.asList(List.of(), null, 0, false)));
    }
}
