/*
 * Two-operand expression node on BinaryOperationS, a base also extended by
 * BinaryOperandNodeRemainder. It adds only visit. The rest comes from BinaryOperationO, including
 * a getPropertyDescriptor that returns null for this node.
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

/**
 * Two-child expression node. Both children go unchanged, left then right, to BinaryOperationS.
 */
public class BinaryOperandNodeModulo extends BinaryOperationS {

   /**
    * The operands are fixed in BinaryOperationO's final fields from construction on; no null check
    * happens on the way.
    */
   public BinaryOperandNodeModulo(final ExpressionNode left, final ExpressionNode right) {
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
      // The visitor's answer and any exception it raises pass straight back, whether the call came
      // through visit or accept.
      return visitor.visit(this);
   }

}
