/*
 * Node type for the max math atom. It takes its superclass from MathAtomClasses, builds each
 * target as a new MaxAtomObject, and reports MaxAtomObject.getDefault() as its default target. It
 * appears in lists under the math path but is not selectable.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public class MaxAtom extends BaseMathAtom {

  public MaxAtom() {
    super("max_atom", 352);
  }

  @Override
  public void setupDefaults() {
    setSuperClass(MathAtomClasses.getBaseClass());
  }

  @Override
  public void onPrepare() {
    super.onPrepare();
  }

  @Override
  public void onRelease() {
    super.onRelease();
  }

  protected MaxAtomObject createAtom() {
    return new MaxAtomObject();
  }

  @Override
  public boolean isVisibleInList() {
    return true;
  }

  public MaxAtomObject getAtom() {
    return MaxAtomObject.getDefault();
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public String getPath() {
    return "math";
  }

  @Override
  public DocumentObject getDefaultTarget() {
    return getAtom();
  }

  @Override
  protected DocumentObject createTarget() {
    return createAtom();
  }
}
