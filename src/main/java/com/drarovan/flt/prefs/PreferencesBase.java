/*
 * Abstract base that lets subclasses store string settings under a key through the inherited
 * setEntry.
 */
package com.drarovan.flt.prefs;

public abstract class PreferencesBase extends PreferencesObject
{

   protected PreferencesBase()
   {
   }

   protected final void putSetting(final String key, final String value)
   {
      setEntry(key, value);
   }

}
