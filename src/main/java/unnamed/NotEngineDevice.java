/*
 * A DeviceDefinition that adds the property not_engine set to true and takes its class info from
 * FloatCore.notEngineDeviceType().
 */
package unnamed;

public class NotEngineDevice extends DeviceDefinition {
   @Override
   protected void initProperties() {
      super.initProperties();
      setProperty("not_engine", Boolean.TRUE);
   }

   @Override
   public ClassInfo getClassInfo() {
      return FloatCore.notEngineDeviceType().toClassInfo();
   }
}
