/*
 * Declares a component type named "proxy_in_port_component" whose koV returns "device". Its
 * contexts are fresh ZMM instances from createComponent, so a subclass can supply another context
 * by overriding that factory. Smw always reports false.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ServiceRegistry2;

public class ProxyInPortComponent extends Ubs
{
   protected ZMM createComponent()
   {
      return new ZMM();
   }

   @Override
   protected ChangeContext KD3()
   {
      return createComponent();
   }

   @Override
   public boolean Smw()
   {
      return false;
   }

   @Override
   public void Ew2()
   {
      Ew2( ServiceRegistry2.jgK() );
   }

   @Override
   public void OId()
   {
      super.OId();
   }

   @Override
   public void hvX()
   {
      super.hvX();
   }

   @Override
   public String koV()
   {
      return "device";
   }

   public ProxyInPortComponent()
   {
      super("proxy_in_port_component", 154);
   }
}
