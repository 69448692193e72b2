package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class EffectiveCueMarkerTimelineTest {
    @Test
    void anAssignedTimelineIsToldAndCanBeUndoneWhileADirectWriteIsNot() {
        EffectiveCueMarkerTimeline property = new EffectiveCueMarkerTimeline();
        CueMarkerTimelineOwner owner = new CueMarkerTimelineOwner();
        List<Object> told = new ArrayList<>();
        property.addListener(owner, (ChangeListener<Object>) told::add);

        ConcreteCueMarkerTimeline timeline = new ConcreteCueMarkerTimeline();
        property.assignTimeline(owner, timeline);
        assertSame(timeline, property.getEffectiveTimeline(owner));
        ChangeContext.undoLast();
        assertNull(property.getEffectiveTimeline(owner));
        assertEquals(2, told.size());

        property.setEffectiveTimeline(owner, timeline);
        assertSame(timeline, owner.getEffectiveCueMarkerTimeline());
        assertEquals(2, told.size());
    }
}
