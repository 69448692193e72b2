/*
 * Integer field "note_id" whose value lives in a NoteObject. Reads come from getNoteId, and writes
 * assign the byte-typed noteId field directly. The field is neither undoable nor saved and reports
 * a byte value type. Its reference, readable and observable views all come from the note
 * expression.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.ReadableValue;
import com.drarovan.ramona.core.ReferenceValue;

public class NoteIdParameter extends IntField
{
   public NoteIdParameter()
   {
      super("note_id", 5711, false, null, 0, 127);
   }

   @Override
   public int getIntValue(DataObject tree)
   {
      assert tree != null;
      return ((NoteObject)tree).getNoteId();
   }

   @Override
   public void setIntValue(DataObject tree, int value)
   {
      // The narrowing cast keeps only the low eight bits: 127 is stored as 127, while 200 would be
      // stored as -56.
      assert tree != null;
      ((NoteObject)tree).noteId = (byte)value;
   }

   @Override
   public boolean isUndoable()
   {
      return false;
   }

   @Override
   public boolean isSaved()
   {
      return false;
   }

   /**
    * This expression object backs all three value views returned below.
    */
   public ObjectRef getNoteExpression(DataObject tree)
   {
      assert tree != null;
      return ((NoteObject)tree).getNoteExpression();
   }

   @Override
   public ValueType getValueType()
   {
      return BasicTypes.byteType();
   }

   protected void onSetup()
   {
   }

   @Override
   public ReferenceValue getReferenceValue(DataObject tree)
   {
      return getNoteExpression(tree);
   }

   @Override
   public ReadableValue getReadableValue(DataObject tree)
   {
      return getNoteExpression(tree);
   }

   @Override
   public ObservableValue getObservableValue(DataObject tree)
   {
      return getNoteExpression(tree);
   }
}
