package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The model of a clip as the inspector and the clip actions see it.
 */
public class ClipModel extends ChangeContext implements Copyable {
}
