/*
 * Defines the "show" action: it casts the context to UQk, calls gdg() on it and always returns
 * null, ignoring the tree argument. declareArguments sets "not_engine" to TRUE.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.InsertAction;
import unnamed.Icon;
import unnamed.Icons;

public class ShowAction extends InsertAction
{
   @Override
   public Object Ew2( final ChangeContext context, final List tree )
   {
      assert context != null;
      final UQk x = ( UQk )context;
      x.gdg();
      return null;
   }

   protected void declareArguments()
   {
      setOption( "not_engine", Boolean.TRUE );
   }

   @Override
   public Icon hvX()
   {
      return Icons.OId();
   }

   public ShowAction()
   {
      super("show", 2284);
   }
}
