/*
 * Describes an integer property keyed "plugin_processing_delay", built like DeviceContentsDelay
 * but backed by a context cast to tHY and reporting ServiceRegistry2.cV() as its object type.
 * Reads, writes and listener calls each delegate in one line to that tHY. The Number, StyleLayout
 * and StyleBinding views all return the one IntControl given by sKu().
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.Number;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;

import unnamed.ChangeListener;
import unnamed.ObjectType;
import unnamed.ValueType;
import unnamed.ServiceRegistry2;

public class PluginProcessingDelay extends ValueType
{
   /**
    * Sets the "not_engine" option to TRUE, the same option ShowAction sets in declareArguments,
    * whereas DeviceContentsDelay leaves this hook empty.
    */
   protected void koV()
   {
      Ew2( "not_engine", Boolean.TRUE );
   }

   @Override
   public Number hvX( final ChangeContext context )
   {
      return OId( context );
   }

   @Override
   public StyleLayout nag( final ChangeContext context )
   {
      return OId( context );
   }

   @Override
   public StyleBinding Smw( final ChangeContext context )
   {
      return OId( context );
   }

   @Override
   public int Ew2( final ChangeContext context )
   {
      assert context != null;

      return ( ( tHY )context ).boS();
   }

   /**
    * Writes the neA field directly, while OId and hvX with an int go through the Nhy and PsN
    * methods of tHY.
    */
   @Override
   public void Ew2( final ChangeContext context, final int value )
   {
      assert context != null;

      ( ( tHY )context ).neA = value;
   }

   @Override
   public void OId( final ChangeContext context, final int i )
   {
      assert context != null;

      ( ( tHY )context ).Nhy( i );
   }

   @Override
   public void hvX( final ChangeContext context, final int i )
   {
      assert context != null;

      ( ( tHY )context ).PsN( i );
   }

   public IntControl OId( final ChangeContext context )
   {
      assert context != null;

      return ( ( tHY )context ).sKu();
   }

   @Override
   public ObjectType Ew2()
   {
      return ServiceRegistry2.cV();
   }

   @Override
   public void Ew2( final ChangeContext context, final ChangeListener listener )
   {
      assert context != null;

      ( ( tHY )context ).ejx( listener );
   }

   @Override
   public void OId( final ChangeContext context, final ChangeListener listener )
   {
      assert context != null;

      ( ( tHY )context ).nEq( listener );
   }

   public PluginProcessingDelay()
   {
      super("plugin_processing_delay", 3368, true, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
   }
}
