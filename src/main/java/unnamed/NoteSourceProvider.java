/*
 * Supplies a NoteSource, which the default getDataValue returns as the generic data value.
 */
package unnamed;

import com.drarovan.ramona.core.DataValue;

public interface NoteSourceProvider extends ValueProvider
{
   NoteSource getNoteSource();

   @Override
   default DataValue getDataValue()
   {
      return getNoteSource();
   }
}
