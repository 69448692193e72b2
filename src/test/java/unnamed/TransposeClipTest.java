/*
 * Runs the transpose command twice on a clip, +3 and then -5. It checks that the amounts add up to
 * -2 and that one undo takes back only the last run, leaving 3.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class TransposeClipTest {

    @Test
    void runningTheCommandTransposesTheClipAndCanBeUndone() {
        ClipModel clip = new ClipModel();
        TransposeClip command = new TransposeClip();
        command.executeCommand(clip, List.of(3));
        command.executeCommand(clip, List.of(-5));
        assertEquals(-2, clip.getTranspose());

        ChangeContext.undoLast();
        assertEquals(3, clip.getTranspose());
    }
}
