/*
 * Integer setting "preferred_char_width" bound to a TextState context, with 20 and the full int
 * range passed to the base type. Reads go through readPreferredCharWidth. Writes take one of three
 * routes: a direct field store in setRawValue, adjustPreferredCharWidth in setValue, or
 * reducePreferredCharWidth in updateValue. Listeners are registered on the TextState itself. A
 * context that is not a TextState makes each context-taking method throw ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class PreferredCharWidthSetting extends ValueType {
  /**
   * True when assertions are disabled for TextSettings; the guards below throw only when this is
   * false.
   */
  static final boolean assertionsDisabled = !TextSettings.class.desiredAssertionStatus();

  public PreferredCharWidthSetting() {
    super("preferred_char_width", 0, false, 20, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }

  @Override
  public int getValue(ChangeContext ci) {
    // With assertions off, a null context skips this check and fails with NullPointerException on
    // the member access.
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      return ((TextState)ci).readPreferredCharWidth();
    }
  }

  /**
   * Writes the field directly and calls neither adjustPreferredCharWidth nor
   * reducePreferredCharWidth.
   */
  @Override
  public void setRawValue(ChangeContext ci, int value) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).preferredCharWidth = value;
    }
  }

  @Override
  public void setValue(ChangeContext ci, int i) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).adjustPreferredCharWidth(i);
    }
  }

  @Override
  public void updateValue(ChangeContext ci, int i) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).reducePreferredCharWidth(i);
    }
  }

  public IntControl getParamRef(ChangeContext ci) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      return ((TextState)ci).preferredCharWidthControl();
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
      ((TextState)ci).addPreferredCharWidthListener(listener);
    }
  }

  @Override
  public void removeListener(ChangeContext ci, ChangeListener listener) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).removePreferredCharWidthListener(listener);
    }
  }

  protected void initSetting() {
  }

  @Override
  public StyleNumber getStyleNumber(ChangeContext ci) {
    // The three style views come from preferredCharWidthControl, so IntControl implements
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
