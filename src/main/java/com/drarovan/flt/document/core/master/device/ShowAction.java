package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ObjectType;
import unnamed.InsertAction;
import unnamed.Icon;
import unnamed.Icons;
import unnamed.ServiceRegistry2;

public class ShowAction extends InsertAction
{
   /**
    * Calls gdg() on the context, which must be a UQk or the cast throws. Always returns null, and
    * the tree argument is not read.
    */
   @Override
   public Object Ew2( final ChangeContext context, final List tree )
   {
      assert context != null;
      final UQk x = ( UQk )context;
      x.gdg();
      return null;
   }

   protected void OId()
   {
      // Sets the "not_engine" flag to TRUE for this action.
      Ew2( "not_engine", Boolean.TRUE );
   }

   @Override
   public Icon hvX()
   {
      return Icons.OId();
   }

   @Override
   public ObjectType Ew2()
   {
      return ServiceRegistry2.MHE();
   }

   public ShowAction()
   {
      super("show", 2284);
   }
}
