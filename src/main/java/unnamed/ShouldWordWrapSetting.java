/*
 * Boolean setting "should_word_wrap" bound to a TextState context, with true passed to the base
 * type. Reads go through isWordWrapOn. Writes take one of three routes: a direct field store in
 * setRawValue, setWordWrapFlag in setValue, or setWordWrapEnabled in updateValue. Listeners are
 * registered on the TextState. A context that is not a TextState makes each context-taking method
 * throw ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class ShouldWordWrapSetting extends BoolValueType {
  /**
   * True when assertions are disabled for TextSettings; the null guards below throw only when this
   * is false.
   */
  static final boolean assertionsDisabled = !TextSettings.class.desiredAssertionStatus();

  public ShouldWordWrapSetting() {
    super("should_word_wrap", 0, false, true);
  }

  /**
   * Stores into the wordWrap field directly and calls neither of the TextState methods used by
   * setValue and updateValue.
   */
  @Override
  public void setRawValue(ChangeContext ci, boolean value) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).wordWrap = value;
    }
  }

  @Override
  public boolean getValue(ChangeContext ci) {
    // With assertions off, a null context passes this check and fails with NullPointerException on
    // the call after the cast.
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      return ((TextState)ci).isWordWrapOn();
    }
  }

  @Override
  public void setValue(ChangeContext ci, boolean value) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).setWordWrapFlag(value);
    }
  }

  @Override
  public void updateValue(ChangeContext ci, boolean flag) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).setWordWrapEnabled(flag);
    }
  }

  public BoolParamRef getParamRef(ChangeContext ci) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      return ((TextState)ci).wordWrapControl();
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
      ((TextState)ci).addWordWrapListener(listener);
    }
  }

  @Override
  public void removeListener(ChangeContext ci, ChangeListener listener) {
    if(!assertionsDisabled && ci == null) {
      throw new AssertionError();
    } else {
      ((TextState)ci).removeWordWrapListener(listener);
    }
  }

  protected void initSetting() {
  }

  @Override
  public StyleNumber getStyleNumber(ChangeContext ci) {
    // The three style views come from wordWrapControl, so BoolParamRef implements StyleNumber,
    // StyleLayout and StyleBinding.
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
