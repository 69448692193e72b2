/*
 * Boolean setting "is_read_only" that reads and writes the read-only state of a TextEditor passed
 * in as the change context. The methods that take a context cast it to TextEditor and forward to
 * one of its members, so any other context type fails with ClassCastException. There are three
 * write paths: setRawValue stores the field directly, setValue calls setReadOnlyFlag and
 * updateValue calls updateReadOnly. The three style accessors all hand back whatever
 * readOnlyControl returns through getParamRef.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class IsReadOnlySetting extends BoolValueType {
  /**
   * True when assertions are off, taken from TextEditorFactory's assertion status rather than this
   * class's. The null checks below therefore throw AssertionError only when assertions are on for
   * that class.
   */
  static final boolean assertionsDisabled = !TextEditorFactory.class.desiredAssertionStatus();

  public IsReadOnlySetting() {
    super("is_read_only", 0, false, false);
  }

  @Override
  public void setRawValue(ChangeContext ctx, boolean enabled) {
    // With assertions off, a null context is not caught here, and the field write after the cast
    // throws NullPointerException instead.
    if(!assertionsDisabled && ctx == null) {
      throw new AssertionError();
    } else {
      ((TextEditor) ctx).readOnly = enabled;
    }
  }

  @Override
  public boolean getValue(ChangeContext ctx) {
    if(!assertionsDisabled && ctx == null) {
      throw new AssertionError();
    } else {
      return ((TextEditor) ctx).isReadOnlyFlag();
    }
  }

  @Override
  public void setValue(ChangeContext ctx, boolean flag) {
    if(!assertionsDisabled && ctx == null) {
      throw new AssertionError();
    } else {
      ((TextEditor) ctx).setReadOnlyFlag(flag);
    }
  }

  @Override
  public void updateValue(ChangeContext ctx, boolean value) {
    if(!assertionsDisabled && ctx == null) {
      throw new AssertionError();
    } else {
      ((TextEditor) ctx).updateReadOnly(value);
    }
  }

  public BoolParamRef getParamRef(ChangeContext ctx) {
    if(!assertionsDisabled && ctx == null) {
      throw new AssertionError();
    } else {
      // The returned control is also handed out as a StyleNumber, StyleLayout and StyleBinding
      // below, so its type implements all three.
      return ((TextEditor) ctx).readOnlyControl();
    }
  }

  @Override
  public ObjectType getType() {
    return Types.textEditorType();
  }

  @Override
  public void addListener(ChangeContext ctx, ChangeListener listener) {
    if(!assertionsDisabled && ctx == null) {
      throw new AssertionError();
    } else {
      ((TextEditor) ctx).addReadOnlyListener(listener);
    }
  }

  @Override
  public void removeListener(ChangeContext ctx, ChangeListener listener) {
    if(!assertionsDisabled && ctx == null) {
      throw new AssertionError();
    } else {
      ((TextEditor) ctx).removeReadOnlyListener(listener);
    }
  }

  protected void initSetting() {
  }

  @Override
  public StyleNumber getStyleNumber(ChangeContext ctx) {
    return this.getParamRef(ctx);
  }

  @Override
  public StyleLayout getStyleLayout(ChangeContext ctx) {
    return this.getParamRef(ctx);
  }

  @Override
  public StyleBinding getStyleBinding(ChangeContext ctx) {
    return this.getParamRef(ctx);
  }
}
