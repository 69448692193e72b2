/*
 * Describes an integer property keyed "device_contents_delay" whose value lives in a context
 * object cast to DmP. Every read, write and listener call here is a one-line delegation to that
 * object. The Number, StyleLayout and StyleBinding views all return the same IntControl from
 * OId(context), so they share one underlying control.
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

public class DeviceContentsDelay extends ValueType
{
   /**
    * Adds no options, while PluginProcessingDelay uses this same hook to set "not_engine".
    */
   protected void koV()
   {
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
      // The assert only runs with assertions enabled. Otherwise a null context reaches the call
      // and throws NullPointerException, and a context that is not a DmP throws
      // ClassCastException.
      assert context != null;

      return ( ( DmP )context ).x1E();
   }

   /**
    * Stores straight into the Mse field, unlike the two int overloads below, which go through the
    * hvX and Smw methods of DmP.
    */
   @Override
   public void Ew2( final ChangeContext context, final int i )
   {
      assert context != null;

      ( ( DmP )context ).Mse = i;
   }

   @Override
   public void OId( final ChangeContext context, final int i )
   {
      assert context != null;

      ( ( DmP )context ).hvX( i );
   }

   @Override
   public void hvX( final ChangeContext context, final int i )
   {
      assert context != null;

      ( ( DmP )context ).Smw( i );
   }

   public IntControl OId( final ChangeContext context )
   {
      assert context != null;

      return ( ( DmP )context ).Pq();
   }

   @Override
   public ObjectType Ew2()
   {
      return ServiceRegistry2.kUE();
   }

   @Override
   public void Ew2( final ChangeContext context, final ChangeListener listener )
   {
      assert context != null;

      ( ( DmP )context ).agN( listener );
   }

   @Override
   public void OId( final ChangeContext context, final ChangeListener listener )
   {
      assert context != null;

      ( ( DmP )context ).Mse( listener );
   }

   public DeviceContentsDelay()
   {
      super("device_contents_delay", 3358, true, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
   }
}
