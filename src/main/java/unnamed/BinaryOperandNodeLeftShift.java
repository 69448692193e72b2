/*
 * Expression-tree node with two operands on the BinaryOperationY base. accept in BinaryOperationO
 * calls visit, which picks the visitor's overload for this class. The node reports the value
 * property descriptor, whereas BinaryOperandNodeShiftLeft, also on BinaryOperationY, reports the
 * entry descriptor.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionNode;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

public class BinaryOperandNodeLeftShift extends BinaryOperationY {

   /**
    * Operands travel unchanged through BinaryOperationY to BinaryOperationO's final fields; a null
    * operand is accepted.
    */
   public BinaryOperandNodeLeftShift(final ExpressionNode left, final ExpressionNode right) {
      super(left, right);
   }

   /**
    * Overridden in each class because Java picks the visitor overload from the static type of
    * this. An inherited version would not reach this class's overload.
    */
   @Override
   public Object visit(final ExpressionVisitor visitor)
      throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
      ValueCannotBeChangedException
   {
      return visitor.visit(this);
   }

   /**
    * getPropertyDescriptor returns whatever this gives. Overriding this method alone changes the
    * descriptor the node reports.
    */
   public ValuePropertyDescriptor createDefaultValue() {
      return ValuePropertyDescriptor.getInstance();
   }

   /**
    * Overrides BinaryOperationO's null default with the value from createDefaultValue;
    * ValuePropertyDescriptor must be a PropertyDescriptor subtype.
    */
   @Override
   public PropertyDescriptor getPropertyDescriptor() {
      return createDefaultValue();
   }

}
