/*
 * Checks that InsertClipAutomationDevice copies a clip's automation points for one parameter into
 * the arranger's automation, shifted by the given time and ordered by position among the points
 * already there.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.AutomatableParameter;

class InsertClipAutomationDeviceTest {

    @Test
    void theClipsAutomationGoesInAtTheTimeInPositionOrder() {
        // An anonymous parameter serves as the key both automations are looked up by.
        AutomatableParameter parameter = new AutomatableParameter() {};
        ClipModel clip = new ClipModel();
        clip.getAutomation(parameter).add(EnvelopePoint.of(0, 0.2));
        clip.getAutomation(parameter).add(EnvelopePoint.of(2, 0.8));
        ArrangerModel arranger = new ArrangerModel();
        arranger.getAutomation(parameter).add(EnvelopePoint.of(5, 0.5));

        // Arguments in order: insert time 4.0, the clip, the parameter and a selection.
        new InsertClipAutomationDevice().executeCommand(arranger,
                Arrays.asList(4.0, clip, parameter, new Selection()));

        List<Double> positions = new ArrayList<>();
        for (Object point : arranger.getAutomation(parameter).getPoints()) {
            positions.add(((EnvelopePoint) point).getPosition());
        }
        // Clip points at 0 and 2, shifted by 4, land at 4 and 6, with the arranger's 5 between
        // them.
        assertEquals(List.of(4.0, 5.0, 6.0), positions);
    }
}
