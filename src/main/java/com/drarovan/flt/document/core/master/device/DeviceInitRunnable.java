/*
 * Wraps an Mdt so that each run of this Runnable calls that Mdt's Fh2().
 */
package com.drarovan.flt.document.core.master.device;

class DeviceInitRunnable implements Runnable
{

   DeviceInitRunnable( final Mdt device )
   {
      this.device = device;
   }

   @Override
   public void run()
   {
      device.Fh2();
   }

   final Mdt       device;
}
