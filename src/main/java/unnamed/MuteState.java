package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ReferenceTarget;

/** The mute state an object is given: what a mute holder refers to. */
public class MuteState extends ChangeContext implements ReferenceTarget {
}
