/*
 * Describes integer identifier values kept in the int slot of a ChangeContext. getValue and
 * setValue read and write that slot, and each style factory method returns a new IntControl bound
 * to the context and this type. The type refuses null, and it resolves its object type on every
 * call through the owning schema's holder.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * This class models the type of the managed object ID values.
 */
public final class ManagedObjectIdType
   extends ValueType
{
   public ManagedObjectIdType()
   {
      super("managed_object_ID", 14, true, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
   }

   @Override
   public int getValue(ChangeContext ctx)
   {
      return ctx.getIntValue();
   }

   @Override
   public void setValue(ChangeContext ctx, int val)
   {
      ctx.setIntValue(val);
   }

   public com.drarovan.ramona.core.IntControl createControl(ChangeContext ctx)
   {
      return new com.drarovan.ramona.core.IntControl(ctx, this);
   }

   @Override
   public boolean allowsNull()
   {
      // Backed by a primitive int slot, so there is no null state to allow.
      return false;
   }

   /**
    * Function which returns the host context of the schema that owns this type.
    *
    * @return The host context
    */
   public HostContext getHostContext()
   {
      return getSchema().getHolder().getHostContext();
   }

   @Override
   public com.drarovan.ramona.core.StyleNumber createStyleNumber(final ChangeContext context)
   {
      // Like the other two style factories, this creates a separate IntControl on each call.
      return createControl(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleLayout createStyleLayout(final ChangeContext context)
   {
      return createControl(context);
   }

   @Override
   public com.drarovan.ramona.core.StyleBinding createStyleBinding(final ChangeContext context)
   {
      return createControl(context);
   }

   @Override
   public ObjectType getObjectType()
   {
      return getHostContext();
   }
}
