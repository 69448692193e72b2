package unnamed;

import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.SerialWriter;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.SerialState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * List-valued relationship with a minimum and an optional maximum item count. Items can be read,
 * copied and stored, but every editing, setting and observing method throws.
 */
public abstract class OneToManyRelationship extends ParentRef
{
   private final int minCount;
   private final int maxCount;
   private final boolean hasMax;

   protected OneToManyRelationship(String name, int codeGenerated, ReferenceStrength strength, String doc, boolean abstractParam, int minCount, Integer maxCount)
   {
      super(name, codeGenerated, strength, doc, abstractParam);
      // These checks run only with assertions enabled. Otherwise a negative minimum or an inverted
      // range is accepted.
      assert minCount >= 0;
      assert maxCount == null || maxCount >= minCount;

      this.minCount = minCount;
      if (maxCount == null)
      {
         hasMax = false;
         // Without a maximum this value is meaningless. Callers must check hasMaxCount before
         // using getMaxCount.
         this.maxCount = 0;
      }
      else
      {
         hasMax = true;
         this.maxCount = maxCount;
      }
   }

   @Override
   public com.drarovan.ramona.core.StyleAccessor createAccessor(ChangeContext context)
   {
      return new com.drarovan.ramona.core.ListParamRef(context, this);
   }

   @Override
   public PropertyExpression getExpression()
   {
      return new PropertyExpression(new SourceExpression(getType().getContext()));
   }

   @Override
   public PropertyExpression getExpression(com.drarovan.ramona.expression.ExpressionSource source)
   {
      return new PropertyExpression(new SourceExpression(resolveType(source).getContext()));
   }

   @Override
   public int getMinCount()
   {
      return minCount;
   }

   @Override
   public boolean hasMaxCount()
   {
      return hasMax;
   }

   @Override
   public int getMaxCount()
   {
      // Without a maximum, this trips the assertion under -ea and returns 0 otherwise.
      assert hasMaxCount();
      return maxCount;
   }

   @Override
   public boolean isOptional()
   {
      return minCount == 0;
   }

   @Override
   public boolean isEmpty(ChangeContext context)
   {
      return count(context) == 0;
   }

   @Override
   public boolean isRequired()
   {
      // Always the opposite of isOptional.
      return minCount > 0;
   }

   /**
    * Get a list of the objects stored in this property.
    *
    * @param ctx the containing object
    * @return list of objects stored in this property
    */
   public abstract List getItems(ChangeContext ctx);

   /**
    * Get the object stored at a specific position
    *
    * @param ctx   the containing object
    * @param index the index
    * @return the object
    */
   @Override
   public abstract com.drarovan.ramona.core.StyleValue getItem(ChangeContext ctx, int index);

   /**
    * Setting a list of objects is not supported; always throws.
    *
    * @param ctx      the containing object
    * @param itemList list of objects
    */
   public final void setItems(ChangeContext ctx, List itemList)
   {
      throw new UnsupportedOperationException(getName() + " is not settable");
   }

   /**
    * Replacing the list is not supported; always throws.
    *
    * @param ctx      the containing object
    * @param itemList list of objects
    */
   public final void replaceItems(ChangeContext ctx, List itemList)
   {
      throw new UnsupportedOperationException(getName() + " is not settable");
   }

   /**
    * Add the objects stored in this relationship to a list.
    *
    * @param ctx   the containing object
    * @param value the list to add the items to
    */
   @Override
   public void addItems(ChangeContext ctx, List value, String rootAccessPathRepeatName)
   {
      @SuppressWarnings("unchecked") final List<com.drarovan.ramona.core.StyleValue> items = (List<com.drarovan.ramona.core.StyleValue>) getItems(ctx);
      value.addAll(items);
   }

   /**
    * Read the items of this property, either from an object list or as a single item.
    *
    * @param reader     the reader we are reading from
    * @param state      the serial state
    * @param context    the read context
    * @param nextTokenT the type of the next token
    * @param ctx        to store the relationship items in
    * @throws InvalidNumberOfObjectsInOneToManyRelationshipException if the number of items is out of range
    */
   @Override
   protected void readItems(SerialReader reader, SerialState state, ReadContext context, TokenType nextTokenT, ChangeContext ctx) throws InvalidItemFoundInObjectListException, IOException, ScannerException, UnexpectedTokenException, CouldNotReadRelationshipItemException, InvalidNumberOfObjectsInOneToManyRelationshipException
   {
      // A list token reads every entry and a null token yields an empty list. Any other token is
      // read as a single item. For example, with minCount 1 a null token gives count 0 and throws.
      List list = new ArrayList();
      if (nextTokenT == TokenType.OBJECT_LIST)
      {
         reader.beginObjectList();
         for (; ; )
         {
            if (reader.isObjectListEnd())
               break;
            readItem(reader, state, context, list, reader.nextListItemType());
         }
         reader.endObjectList();
      }
      else if (nextTokenT != TokenType.NULL_OBJECT)
         readItem(reader, state, context, list, nextTokenT);
      int count = list.size();
      // The range check comes before storing, so an out-of-range list is never stored.
      if (count < getMinCount() || (hasMaxCount() && count > getMaxCount()))
         throw new InvalidNumberOfObjectsInOneToManyRelationshipException(this, count);
      storeItems(ctx, list);
   }

   private void readItem(SerialReader reader, SerialState state, ReadContext context, List list, TokenType nextTokenT) throws CouldNotReadRelationshipItemException, IOException
   {
      final com.drarovan.ramona.core.StyleValue nodeValue = readElement(reader, state, context, nextTokenT);
      assert nodeValue != null;
      if (nextTokenT != null)
      {
         assert nodeValue != null;
         list.add(nodeValue);
      }
   }

   @Override
   protected void copyItems(ChangeContext target, ChangeContext source, com.drarovan.ramona.core.ItemFilter viewFilter, com.drarovan.ramona.core.CopyWriter callback, ChangeContext parent)
   {
      // Items rejected by the view filter are left out of the new list. The count limits are not
      // re-checked here, so the stored list can fall below the minimum.
      final List<com.drarovan.ramona.core.StyleValue> items = getItems(source);
      final List<com.drarovan.ramona.core.StyleValue> newList = new ArrayList<com.drarovan.ramona.core.StyleValue>(items.size());
      final com.drarovan.ramona.core.StyleAccessor accessor = getAccessor(source);
      for (final com.drarovan.ramona.core.StyleValue styleValue : items)
      {
         if (viewFilter.matches(accessor, styleValue))
         {
            final com.drarovan.ramona.core.StyleValue copy = copyItem(styleValue, target, source, viewFilter, callback, parent);
            newList.add(copy);
         }
      }
      storeItems(target, newList);
   }

   @Override
   protected void writeItems(ChangeContext ctx, com.drarovan.ramona.serial.WriteFilter filter, SerialWriter writer, com.drarovan.ramona.serial.ItemWriter itemWriter) throws IOException
   {
      final List<com.drarovan.ramona.core.StyleValue> items = getItems(ctx);

      // Always written as a list, even for zero or one item, which readItems accepts. Filtered-out
      // items are omitted.
      writer.beginList();

      final com.drarovan.ramona.core.StyleAccessor accessor = getAccessor(ctx);
      for (final com.drarovan.ramona.core.StyleValue item : items)
      {
         if (filter.accepts(accessor, item))
         {
            assert item != null;
            writeItem(ctx, item, filter, writer, itemWriter);
         }
      }

      writer.endList();
   }

   /**
    * Stores the items and, for strong references, registers this relationship as their owner.
    */
   public void storeItems(ChangeContext parent, List newItems)
   {
      // The list is replaced first. Only strong references then register this relationship and
      // parent as owner of each item. Weak ones register nothing.
      setItemList(parent, newItems);

      if (getReferenceStrength() == ReferenceStrength.STRONG)
      {
         for (final Object item1 : newItems)
         {
            com.drarovan.ramona.core.StyleValue item = (com.drarovan.ramona.core.StyleValue) item1;
            assert item != null;
            item.getOwnerRef().addOwner(this, parent);
         }
      }
   }

   protected abstract void setItemList(ChangeContext parent, List newItems);

   /**
    * Get the index of an object.
    *
    * @param context      the containing object
    * @param subordinated to get the index for
    * @return the index
    */
   public abstract int indexOf(ChangeContext context, com.drarovan.ramona.core.StyleValue subordinated);

    /**
     * Set an item to a position
     *
     * @param context    the containing object
     * @param subordinated to use
     * @param index      the index to set the item to
     */
    public void setItem(final ChangeContext context, final com.drarovan.ramona.core.StyleValue subordinated, final int index)
    {
        throw new UnsupportedOperationException("Cannot edit items");
    }

    /**
     * Set an item to a position
     *
     * @param context    the containing object
     * @param subordinated to use
     * @param index      the index to set the item to
     */
   public void setItem(final ChangeContext context, final com.drarovan.ramona.core.StyleValue subordinated, final int index, final boolean markDirty)
   {
      throw new UnsupportedOperationException("Cannot edit items");
   }

    /**
     * Removes all items.
     */
    public void clearItems(ChangeContext context)
    {
        throw new UnsupportedOperationException("Cannot edit items");
    }

    /**
     * Because this returns true, the assertions in the observer methods fail under -ea before the
     * throw is reached.
     */
    public boolean isUnobservable()
    {
        return true;
    }

   /**
    * add a child observer
    *
    * @param context          the containing object
    * @param childObserver to add
    */
   public void addItemObserver(ChangeContext context, ChildListener childObserver)
   {
      assert !isUnobservable();
      throw new UnsupportedOperationException(getName() + " is not observable");
   }

   /**
    * remove a child observer
    *
    * @param context          the containing object
    * @param childObserver to remove
    */
   public void removeItemObserver(ChangeContext context, ChildListener childObserver)
   {
      assert !isUnobservable();
      throw new UnsupportedOperationException(getName() + " is not observable");
   }

   /**
    * Check the invariants of this relationship.
    *
    * @param context the containing object
    * @throws InvariantFailedException if an invariant fails
    */
   @Override
   public void validate(ChangeContext context) throws InvariantFailedException
   {
      super.validate(context);
      int childCount = count(context);

      // Count bounds are enforced here only by assertions. With assertions off, only the super
      // validation runs.
      assert childCount >= getMinCount();
      assert !hasMaxCount() || childCount <= getMaxCount();

      final List<com.drarovan.ramona.core.StyleValue> items = getItems(context);

      if (getReferenceStrength() == ReferenceStrength.STRONG)
      {
         for (final com.drarovan.ramona.core.StyleValue styleValue : items)
         {
            assert styleValue != null;
            // A strongly held item must be owned by this context through this very relationship.
            assert styleValue.getOwner() == context;
            assert styleValue.getProperty().equals(this);
         }
      }
      else
      {
         for (final com.drarovan.ramona.core.StyleValue styleValue : items)
         {
            assert styleValue != null;
         }
      }
   }

   @Override
   public Icon getValue()
   {
      return getExpression();
   }

   @Override
   public void setValue(ChangeContext context, Object o)
   {
      // Both setValue and assignValue delegate to methods that always throw.
      replaceItems(context, (List) o);
   }

   @Override
   public void assignValue(ChangeContext context, Object o)
   {
      setItems(context, (List) o);
   }

   @Override
   public Object getValue(ChangeContext context)
   {
      return getItems(context);
   }
}
