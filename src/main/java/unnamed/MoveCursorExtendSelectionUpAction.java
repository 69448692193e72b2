/*
 * Action "move_cursor_and_extend_selection_up" that ignores its argument list, calls
 * extendSelectionUp on the TextState context and returns null. The context must be a non-null
 * TextState; the null check runs only with assertions enabled.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

public class MoveCursorExtendSelectionUpAction extends InsertAction {
  static final boolean assertionsDisabled = !TextSettings.class.desiredAssertionStatus();

  protected void initAction() {
  }

  public MoveCursorExtendSelectionUpAction() {
    super("move_cursor_and_extend_selection_up", 0);
  }

  @Override
  public ObjectType getSchema() {
    return Types.defaultType();
  }

  @Override
  public Icon getIcon() {
    return Icons.defaultIcon();
  }

  @Override
  public Object executeOn(ChangeContext ci, List args) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).extendSelectionUp();
      return null;
    }
  }
}
