/*
 * Exposes the io_write_overrun boolean as a setting by routing every call to the AutomationAware
 * object that the given change context must be. Reads go through isIoWriteOverrun. Writes take one
 * of three routes: a direct field store, a source setter or a value setter. Listeners, the
 * BoolParamRef and its number, layout and binding views all come from that same context object.
 */
package unnamed;

public class IoWriteOverrunSetting extends SettingBase {
   /** This is true when assertions are off for this class; the null checks below run only when it is false. */
   static final boolean assertionsDisabled = !IoWriteOverrunSetting.class.desiredAssertionStatus();

   public IoWriteOverrunSetting() {
      // Passes the setting name and three further arguments to SettingBase unchanged; SettingBase
      // decides what they mean.
      super("io_write_overrun", 4545, true, false);
   }

   @Override
   public void setValue(com.drarovan.ramona.core.ChangeContext context, boolean value) {
      // A null context fails here only while assertions are on. With them off, the cast lets null
      // through and the field store throws NullPointerException. A context that is not an
      // AutomationAware throws ClassCastException instead.
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((AutomationAware)context).value = value;
      }
   }

   @Override
   public boolean getValue(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         // Reads through isIoWriteOverrun, not through the value field that setValue assigns
         // directly.
         return ((AutomationAware)context).isIoWriteOverrun();
      }
   }

   @Override
   public void setRawValue(com.drarovan.ramona.core.ChangeContext context, boolean value) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((AutomationAware)context).setIoWriteOverrunSource(value);
      }
   }

   @Override
   public void setWrappedValue(com.drarovan.ramona.core.ChangeContext context, boolean value) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((AutomationAware)context).setIoWriteOverrunValue(value);
      }
   }

   /**
    * It carries no override marker, yet getNumber, getLayout and getBinding below all return its
    * result, so those three views share the reference that getIoWriteOverrunRef gives for a
    * context.
    */
   public com.drarovan.ramona.core.BoolParamRef getParamRef(com.drarovan.ramona.core.ChangeContext context) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         return ((AutomationAware)context).getIoWriteOverrunRef();
      }
   }

   @Override
   public ObjectType getType() {
      return FloatCore.objectType();
   }

   @Override
   public void addListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((AutomationAware)context).addListener(listener);
      }
   }

   @Override
   public void removeListener(com.drarovan.ramona.core.ChangeContext context, ChangeListener listener) {
      if (!assertionsDisabled && context == null) {
         throw new AssertionError();
      } else {
         ((AutomationAware)context).removeListener(listener);
      }
   }

   protected void registerDefaults() {
      // Registers Boolean.TRUE under not_engine through the inherited setDefault.
      setDefault("not_engine", Boolean.TRUE);
   }

   // Typed views of the same parameter reference.
   @Override
   public com.drarovan.ramona.core.StyleNumber getNumber(com.drarovan.ramona.core.ChangeContext context) {
      return this.getParamRef(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleLayout getLayout(com.drarovan.ramona.core.ChangeContext context) {
      return this.getParamRef(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleBinding getBinding(com.drarovan.ramona.core.ChangeContext context) {
      return this.getParamRef(context);
   }
}
