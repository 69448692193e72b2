/*
 * Command on a Selection that defines no parameters and marks itself not_engine. invoke calls
 * paste on the target cast to Selection and returns null, as its void return type requires.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public class PasteCommand extends BaseCommand {

  protected void defineParameters() {
    setAttribute("not_engine", Boolean.TRUE);
  }

  public PasteCommand() {
    super("paste", 2619);
  }

  @Override
  public PropertyDefault getOwnerType() {
    return FloatCore.getSelectionClass();
  }

  @Override
  public ValueType getReturnType() {
    return VoidType.instance();
  }

  @Override
  public Object invoke(DocumentObject target, List args) {
    assert target != null;
    ((Selection) target).paste();
    return null;
  }
}
