/*
 * Integer setting "min_char_width" bound to a TextState context, with 5 and the full int range
 * passed to the base type. Reads go through readMinCharWidth. Writes take one of three routes: a
 * direct field store in setRawValue, adjustMinCharWidth in setValue, or reduceMinCharWidth in
 * updateValue. Listeners are attached to and detached from the TextState itself. A context that is
 * not a TextState makes each context-taking method throw ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class MinCharWidthSetting extends ValueType {
  /**
   * True when assertions are disabled for TextSettings; the guards below throw only when this is
   * false.
   */
  static final boolean assertionsDisabled = !TextSettings.class.desiredAssertionStatus();

  public MinCharWidthSetting() {
    super("min_char_width", 0, false, 5, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }

  @Override
  public int getValue(ChangeContext ci) {
    // The null check fires only with assertions enabled; otherwise a null context passes the cast
    // and fails on the member access with NullPointerException.
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      return ((TextState)ci).readMinCharWidth();
    }
  }

  /**
   * Stores straight into the field and calls neither of the TextState methods that setValue and
   * updateValue use.
   */
  @Override
  public void setRawValue(ChangeContext ci, int value) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).minCharWidth = value;
    }
  }

  @Override
  public void setValue(ChangeContext ci, int i) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).adjustMinCharWidth(i);
    }
  }

  @Override
  public void updateValue(ChangeContext ci, int i) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).reduceMinCharWidth(i);
    }
  }

  public IntControl getParamRef(ChangeContext ci) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      return ((TextState)ci).minCharWidthControl();
    }
  }

  @Override
  public ObjectType getType() {
    return Types.defaultType();
  }

  @Override
  public void addListener(ChangeContext ci, ChangeListener listener) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).addMinCharWidthListener(listener);
    }
  }

  @Override
  public void removeListener(ChangeContext ci, ChangeListener listener) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).removeMinCharWidthListener(listener);
    }
  }

  protected void initSetting() {
  }

  @Override
  public StyleNumber getStyleNumber(ChangeContext ci) {
    // Each style view is whatever minCharWidthControl returns, so IntControl implements
    // StyleNumber, StyleLayout and StyleBinding.
    return this.getParamRef(ci);
  }

  @Override
  public StyleLayout getStyleLayout(ChangeContext ci) {
    return this.getParamRef(ci);
  }

  @Override
  public StyleBinding getStyleBinding(ChangeContext ci) {
    return this.getParamRef(ci);
  }
}
