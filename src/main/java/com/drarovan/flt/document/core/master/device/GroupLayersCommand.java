/*
 * Defines the group_layers insert action on the layers type, with one argument, layers, read
 * through a source expression over device chains; execute stores that argument as the
 * GroupContext's layer list.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;

import java.util.List;

import unnamed.Argument;
import unnamed.Icon;
import unnamed.Icons;
import unnamed.InsertAction;
import unnamed.ObjectType;
import unnamed.FloatCore;
import unnamed.ServiceRegistry;
import unnamed.SourceExpression;

public class GroupLayersCommand extends InsertAction
{
   protected void initParameters() {
      // A group's layers are device chains, so the source expression takes the device chain type's
      // context.
      this.addArgument(new Argument("layers", new SourceExpression(FloatCore.deviceChainType().getContext())));
      this.setDefault("not_engine", Boolean.TRUE);
   }

   public GroupLayersCommand() {
      super("group_layers", 0xb53);
   }

   @Override
   public ObjectType getType() {
      return ServiceRegistry.layersType();
   }

   @Override
   public Icon getIcon() {
      return Icons.layers();
   }

   @Override
   public Object execute(ChangeContext changeContext, List arguments) {
      assert changeContext != null;
      ((GroupContext)changeContext).setLayers((List)arguments.get(0));
      return null;
   }
}
