/*
 * Builds the "device_style" context, which owns five child style settings and links itself to the
 * theme's default style. createSettings makes each child through a protected factory method, links
 * it to this context, then calls its initDefaults. Subclasses can therefore substitute a child by
 * overriding its factory, and the getters return whichever instance was made. The getters return
 * null until createSettings has run. createContext supplies a new DeviceState, the state type that
 * ChainListPanKnobStyle casts its contexts to.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.HostContext;

public class DeviceStyle extends HostContext {

   private DeviceBodyStyle deviceBodyStyle;
   private DeviceHeaderStyle deviceHeaderStyle;
   private DeviceFooterStyle deviceFooterStyle;
   private DevicePanelStyle devicePanelStyle;
   private ChainListPanKnobStyle chainListPanKnobStyle;

   /**
    * Package-private, so only classes in this package can construct it directly.
    */
   DeviceStyle() {
      super("device_style", 0);
   }

   @Override
   public void linkParent() {
      // Links to the default style taken from the theme, so getTheme() must already return a theme
      // with styles when this runs.
      this.link(this.getTheme().getStyles().getDefaultStyle());
   }

   @Override
   public void createSettings() {
      // Calls the superclass first so its own settings are set up before the device-specific
      // children are added.
      super.createSettings();

      // Each child follows the same create, link, initDefaults order, so a child is linked before
      // its defaults are applied.
      deviceBodyStyle = createDeviceBodyStyle();
      link(deviceBodyStyle);
      deviceBodyStyle.initDefaults();

      deviceHeaderStyle = createDeviceHeaderStyle();
      link(deviceHeaderStyle);
      deviceHeaderStyle.initDefaults();

      deviceFooterStyle = createDeviceFooterStyle();
      link(deviceFooterStyle);
      deviceFooterStyle.initDefaults();

      devicePanelStyle = createDevicePanelStyle();
      link(devicePanelStyle);
      devicePanelStyle.initDefaults();

      chainListPanKnobStyle = createChainListPanKnobStyle();
      link(chainListPanKnobStyle);
      chainListPanKnobStyle.initDefaults();
   }

   @Override
   public void finishSettings() {
      super.finishSettings();
   }

   protected DeviceState createDeviceState() {
      return new DeviceState();
   }

   @Override
   public boolean isRoot() {
      // Returning false marks this context as not a root, which is consistent with linkParent
      // attaching it to the default style.
      return false;
   }

   public final DeviceBodyStyle getDeviceBodyStyle() {
      return deviceBodyStyle;
   }

   public final DeviceHeaderStyle getDeviceHeaderStyle() {
      return deviceHeaderStyle;
   }

   public final DeviceFooterStyle getDeviceFooterStyle() {
      return deviceFooterStyle;
   }

   public final DevicePanelStyle getDevicePanelStyle() {
      return devicePanelStyle;
   }

   public final ChainListPanKnobStyle getChainListPanKnobStyle() {
      return chainListPanKnobStyle;
   }

   protected DeviceBodyStyle createDeviceBodyStyle() {
      return new DeviceBodyStyle();
   }

   protected DeviceHeaderStyle createDeviceHeaderStyle() {
      return new DeviceHeaderStyle();
   }

   protected DeviceFooterStyle createDeviceFooterStyle() {
      return new DeviceFooterStyle();
   }

   protected DevicePanelStyle createDevicePanelStyle() {
      return new DevicePanelStyle();
   }

   protected ChainListPanKnobStyle createChainListPanKnobStyle() {
      return new ChainListPanKnobStyle();
   }

   @Override
   protected ChangeContext createContext() {
      // Each context created for this style is a new, separate DeviceState.
      return this.createDeviceState();
   }
}
