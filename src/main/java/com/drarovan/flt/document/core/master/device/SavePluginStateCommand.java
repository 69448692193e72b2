/*
 * Defines the ask_engine_to_save_plugin_state command on plugin device contents. createValue
 * builds a PresetMessage from the PluginContext and the preset_filename argument, and applyValue
 * sends that message through the same context. Adding and removing listeners is passed straight to
 * the context.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.Argument;
import unnamed.ChangeListener;
import unnamed.CommandBase;
import unnamed.ObjectType;
import unnamed.PresetMessage;
import unnamed.SessionHolder;
import unnamed.ServiceRegistry;

public class SavePluginStateCommand extends CommandBase
{
   protected void declareParameters() {
      this.addArgument(new Argument("preset_filename", SessionHolder.getStringType()));
   }

   public SavePluginStateCommand() {
      super("ask_engine_to_save_plugin_state", 0x397);
   }

   @Override
   public ObjectType getType() {
      return ServiceRegistry.pluginDeviceContentsType();
   }

   public PresetMessage buildPresetMessage(ChangeContext changeContext, Object[] arguments) {
      // The file name is the first argument's toString, so a missing argument throws on the array
      // access and a null one throws NullPointerException.
      return new PresetMessage((PluginContext)changeContext, arguments[0].toString());
   }

   public void sendMessage(ChangeContext changeContext, PresetMessage presetMessage) {
      assert changeContext != null;
      ((PluginContext)changeContext).sendMessage(presetMessage);
   }

   /**
    * Unlike sendMessage, these forwarders do not assert that the context is non-null before
    * casting it.
    */
   @Override
   public void addListener(ChangeContext changeContext, ChangeListener changeListener) {
      ((PluginContext)changeContext).addSavePluginStateListener(changeListener);
   }

   @Override
   public void removeListener(ChangeContext changeContext, ChangeListener changeListener) {
      ((PluginContext)changeContext).removeSavePluginStateListener(changeListener);
   }

   @Override
   public void applyValue(ChangeContext changeContext, Object value) {
      this.sendMessage(changeContext, (PresetMessage)value);
   }

   @Override
   public Object createValue(ChangeContext changeContext, Object[] arguments) {
      return this.buildPresetMessage(changeContext, arguments);
   }
}
