/*
 * Checks that a description property pushes each change of an object's description to an observing
 * script callback, the undo included, and stops once the observer is removed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DocumentObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.mozilla.javascript.Callable;

class DescriptionPropertyTest {

    @Test
    void aScriptObservingTheDescriptionIsSentEachChangeUntilItStops() {
        List<Object> sent = new ArrayList<>();
        Callable callback = (context, scope, self, args) -> sent.add(args[0]);
        // Built with a host, a callback that records its first argument, 5 and "none". Only the
        // callback path is used here, so the other members return minimal values.
        ValueObserver<DescribedObject> observer = new ValueObserver<>(new ControlSurfaceHost(), callback, 5, "none") {
            protected ObservableValue getValueToObserve(DescribedObject object) {
                return null;
            }

            public Class getObjectClass() {
                return DescribedObject.class;
            }
        };
        DescriptionProperty description = new DescriptionProperty();
        DocumentObject clip = new DescribedObject();

        description.addObserver(clip, observer);
        description.setValue(clip, "Verse one");
        ChangeContext.undoLast();
        // "Verse one" arrives as its first five characters, and the undo sends the "none" given to
        // the observer.
        assertEquals(List.of("Verse", "none"), sent);

        description.removeObserver(clip, observer);
        description.setValue(clip, "Chorus");
        assertEquals("Chorus", description.getValueObject(clip));
        assertEquals(2, sent.size());
    }
}
