/*
 * Declares a visitor contract over expression tree nodes: one overloaded visit method per node
 * class, each taking that node and returning an untyped Object result. Node classes used without
 * an import resolve in this package. Many operator, assignment, comparison and ExpressionNode
 * classes are imported from package unnamed, and both sets share the single visit name. Most
 * overloads declare the same six exceptions from the eval package; some declare none, the
 * MemberAccess overload declares one, and the CastExpression overload adds
 * UnknownTypeNameException. The interface holds no state and fixes no call order, so any state or
 * ordering belongs to its implementations.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.LogicalNot;
import unnamed.ComparisonExpression;
import unnamed.LogicalAnd;
import unnamed.AddExpression;
import unnamed.ModuloExpression;
import unnamed.BitwiseOrExpression;
import unnamed.BitwiseAndExpression;
import unnamed.ShiftLeftExpression;
import unnamed.BitwiseXorExpression;
import unnamed.DivideExpression;
import unnamed.SubtractExpression;
import unnamed.PowerExpression;
import unnamed.MultiplyExpression;
import unnamed.UnaryPlus;
import unnamed.BitwiseNot;
import unnamed.PreIncrement;
import unnamed.LogicalOr;
import unnamed.BinaryOperandNodeAdd;
import unnamed.BinaryOperandNodeModulo;
import unnamed.BinaryOperandNodeBitwiseOr;
import unnamed.BinaryOperandNodeBitwiseAnd;
import unnamed.BinaryOperandNodeShiftLeft;
import unnamed.BinaryOperandNodeBitwiseXor;
import unnamed.BinaryOperandNodeDivide;
import unnamed.BinaryOperandNodeSubtract;
import unnamed.BinaryOperandNodePower;
import unnamed.BinaryOperandNodeMultiply;
import unnamed.BinaryOperandNodeSum;
import unnamed.BinaryOperandNodeRemainder;
import unnamed.BinaryOperandNodeDisjunction;
import unnamed.BinaryOperandNodeConjunction;
import unnamed.BinaryOperandNodeLeftShift;
import unnamed.BinaryOperandNodeExclusiveOr;
import unnamed.BinaryOperandNodeQuotient;
import unnamed.BinaryOperandNodeDifference;
import unnamed.BinaryOperandNodeExponent;
import unnamed.BinaryOperandNodeProduct;
import unnamed.UnaryMinus;
import unnamed.StrictEqualExpression;
import unnamed.StrictNotEqualExpression;
import unnamed.AddAssignment;
import unnamed.ModuloAssignment;
import unnamed.BitwiseOrAssignment;
import unnamed.BitwiseAndAssignment;
import unnamed.ShiftLeftAssignment;
import unnamed.BitwiseXorAssignment;
import unnamed.DivideAssignment;
import unnamed.SubtractAssignment;
import unnamed.PowerAssignment;
import unnamed.MultiplyAssignment;
import unnamed.PostIncrement;
import unnamed.PostDecrement;
import unnamed.ShiftRightAssignment;
import unnamed.ElementAccess;
import unnamed.ExpressionNodeTypeOf;
import unnamed.ExpressionNodeDelete;
import unnamed.ExpressionNodeAssign;
import unnamed.ExpressionNodeNew;
import unnamed.BinaryExpressionMin;
import unnamed.BinaryExpressionMax;
import unnamed.ExpressionNodePreDecrement;
import unnamed.ExpressionNodeSlice;
import unnamed.BinaryExpressionSequence;
import unnamed.BinaryExpressionEqual;
import unnamed.BinaryExpressionLessOrEqual;
import unnamed.BinaryExpressionLess;
import unnamed.BinaryExpressionGreaterOrEqual;
import unnamed.BinaryExpressionGreater;
import unnamed.BinaryExpressionNotEqual;

/**
 * Every method is abstract with no default body, so each implementer must supply every overload,
 * and adding a node class here breaks every implementation until it adds the matching visit. Java
 * picks the overload from the argument's static type at compile time, not from its runtime class.
 * For a variable AddExpression e, v.visit(e) binds to visit(AddExpression), and a call whose
 * argument's static type matches no parameter here does not compile.
 */
public interface ExpressionVisitor {

	/**
	 * Declares no exceptions, so an implementation of this overload cannot throw any checked
	 * exception; it can only return a value or throw an unchecked one. The Object return type also
	 * admits null, which the interface gives no special meaning.
	 */
	Object visit(EmptyExpression node);

	/**
	 * These six exceptions recur on most overloads. For any that are checked, a caller must catch
	 * or declare them, and an implementation may declare a subset or none but no other checked
	 * exception. ExpressionSequence resolves in this package and is a different parameter type
	 * from BinaryExpressionSequence imported from unnamed, so each gets its own overload.
	 */
	Object visit(ExpressionSequence node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * If an implementation of this overload itself calls visit with a CastExpression,
	 * UnknownTypeNameException can arise there but is not in this list, so where it is checked it
	 * must be caught inside rather than passed on.
	 */
	Object visit(BlockExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Since every result arrives as Object, nothing here forces a nested result to be a Boolean or
	 * a number. An implementation that needs a particular type must test it at runtime, and
	 * BadTypeCastException is among the exceptions this overload may throw when such a test fails.
	 */
	Object visit(IfExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Whatever this overload learns from visits of BreakExpression or ContinueExpression nodes can
	 * reach it only as a returned Object or an unchecked exception, because those two overloads
	 * declare no exceptions at all.
	 */
	Object visit(WhileExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ForExpression has an overload separate from WhileExpression, so the two node classes can be
	 * handled differently even if they share a supertype. Nothing in this interface routes one
	 * through the other.
	 */
	Object visit(ForExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BreakExpression node);

	/**
	 * Unlike the BreakExpression and ContinueExpression overloads, this one carries the full
	 * six-exception list, so an implementation may propagate those exceptions from nested visit
	 * calls instead of catching them.
	 */
	Object visit(ReturnExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ContinueExpression node);

	/**
	 * ValueCannotBeChangedException is declared here as on most overloads. The throws list does
	 * not show which overloads actually raise it, so callers cannot narrow their handling by node
	 * type from the signatures alone.
	 */
	Object visit(VariableDeclaration node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Declares no exceptions, so unlike the CastExpression overload it cannot throw
	 * UnknownTypeNameException as a checked exception. An implementation that fails here must
	 * report it through the returned Object or an unchecked exception.
	 */
	Object visit(TypeNameExpression node);

	Object visit(FunctionDefinition node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * FunctionCall, MethodCall, ConstructorCall, LambdaCall and ExpressionNodeNew are separate
	 * parameter types, so each reaches its own overload. An implementation that wants shared
	 * handling across them must delegate between them itself.
	 */
	Object visit(FunctionCall node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MethodCall node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ConstructorCall node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * No exceptions are declared, so callers of this overload need no handler, and an
	 * implementation cannot signal failure here with any checked exception from the eval package.
	 */
	Object visit(IdentifierExpression node);

	/**
	 * AssignmentExpression, resolved in this package, and ExpressionNodeAssign, imported from
	 * unnamed, are different parameter types with separate overloads. A change to the handling of
	 * one does not reach nodes of the other class.
	 */
	Object visit(AssignmentExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ConditionalExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Because the result type is Object, a null returned here cannot be told apart by type from a
	 * null returned by any other overload. Callers that must distinguish them have to look at the
	 * node, not the result.
	 */
	Object visit(NullLiteral node);

	/**
	 * ArrayLiteral, ListLiteral, MapLiteral, MapEntryExpression and TupleLiteral each have their
	 * own overload. The shape and Java type of the Object each returns is left to the
	 * implementation; the interface fixes none of them.
	 */
	Object visit(ArrayLiteral node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ListLiteral node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MapLiteral node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MapEntryExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(TupleLiteral node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LambdaExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LambdaCall node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * StringLiteral and BooleanLiteral declare nothing, while StringTemplate just below carries
	 * the full list. Of these three, only the template overload can propagate exceptions from
	 * nested visits.
	 */
	Object visit(StringLiteral node);

	Object visit(BooleanLiteral node);

	Object visit(StringTemplate node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * IndexedMemberAccessOutOfRangeException is declared here as on most overloads. IndexedAccess,
	 * ElementAccess from unnamed and ExpressionNodeSlice are distinct parameter types, each
	 * dispatched to its own overload.
	 */
	Object visit(IndexedAccess node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(RangeExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ExpressionNodeSlice node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Declares only MemberAccessOnNullObjectException. Any other checked exception raised inside
	 * an implementation must be caught here rather than propagated, including one from a nested
	 * visit whose overload lists more exceptions. Callers of this overload need to handle only the
	 * one.
	 */
	Object visit(MemberAccess node) throws MemberAccessOnNullObjectException;

	/**
	 * Declares nothing, as do ThisExpression and the IntegerLiteral, FloatLiteral,
	 * CharacterLiteral and HexLiteral overloads further down, so callers can invoke it without any
	 * exception handler.
	 */
	Object visit(ConstantReference node);

	/**
	 * LogicalAnd and LogicalOr come from unnamed and are distinct types from
	 * BinaryOperandNodeConjunction and BinaryOperandNodeDisjunction. Nothing here ties these
	 * paired overloads together, so a change to one does not carry over to the other.
	 */
	Object visit(LogicalAnd node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LogicalOr node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(NullCoalescing node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(InstanceOfExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LogicalNot node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ExpectedNumericValueInUnarayMinusException is declared on this overload but equally on most
	 * others. Its presence in a throws clause therefore does not tie it to this node class.
	 */
	Object visit(UnaryMinus node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(UnaryPlus node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseNot node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * PreIncrement, ExpressionNodePreDecrement, PostIncrement and PostDecrement are four separate
	 * overloads with no shared entry point. Any common logic between them must live in the
	 * implementation.
	 */
	Object visit(PreIncrement node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ExpressionNodePreDecrement node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(PostIncrement node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(PostDecrement node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ParenthesizedExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryExpressionSequence node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * AddExpression here, and BinaryOperandNodeAdd and BinaryOperandNodeSum further down, are
	 * three distinct parameter types. A node built as one of these classes reaches only that
	 * class's overload.
	 */
	Object visit(AddExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(SubtractExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MultiplyExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DivideExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ModuloExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(PowerExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseAndExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseOrExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseXorExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ShiftLeftExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeAdd node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeSubtract node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeMultiply node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeDivide node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeModulo node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodePower node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeBitwiseAnd node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeBitwiseOr node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeBitwiseXor node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeShiftLeft node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ExpressionNodeAssign node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Each compound assignment overload, including ShiftRightAssignment alongside
	 * ShiftLeftAssignment, declares the same six exceptions as the plain operator overloads.
	 * Callers therefore handle them no differently.
	 */
	Object visit(AddAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(SubtractAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MultiplyAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DivideAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ModuloAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(PowerAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseAndAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseOrAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseXorAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ShiftLeftAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ShiftRightAssignment node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeSum node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeDifference node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeProduct node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeQuotient node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeRemainder node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeExponent node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeConjunction node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeDisjunction node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeExclusiveOr node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryOperandNodeLeftShift node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * BinaryExpressionEqual, BinaryExpressionNotEqual, the strict variants and
	 * ComparisonExpression each reach their own overload and return Object. The type of a
	 * comparison result is therefore up to the implementation.
	 */
	Object visit(BinaryExpressionEqual node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryExpressionNotEqual node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryExpressionLess node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryExpressionLessOrEqual node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryExpressionGreater node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryExpressionGreaterOrEqual node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(StrictEqualExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(StrictNotEqualExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ComparisonExpression node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * This is the only overload whose throws clause names UnknownTypeNameException. That class is
	 * not imported, so it resolves in this package. Where it is checked, callers of this overload
	 * must handle it in addition to the six shared exceptions.
	 */
	Object visit(CastExpression node) throws UnknownTypeNameException,
			BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ThisExpression node);

	/**
	 * BinaryExpressionMin and BinaryExpressionMax have their own overloads carrying the full list,
	 * so an implementation may propagate exceptions from its nested visits rather than catch them
	 * here.
	 */
	Object visit(BinaryExpressionMin node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BinaryExpressionMax node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * IntegerLiteral, FloatLiteral, CharacterLiteral and HexLiteral are separate overloads, so the
	 * Java type returned for each literal kind is chosen by the implementation and not fixed here.
	 */
	Object visit(IntegerLiteral node);

	Object visit(FloatLiteral node);

	Object visit(CharacterLiteral node);

	Object visit(HexLiteral node);

	Object visit(ElementAccess node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ExpressionNodeNew from unnamed and ConstructorCall from this package are distinct parameter
	 * types, each with its own overload. Handling one does not cover the other.
	 */
	Object visit(ExpressionNodeNew node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ExpressionNodeDelete and ExpressionNodeTypeOf carry the full six-exception list, including
	 * ValueCannotBeChangedException, and return plain Object like every other overload.
	 */
	Object visit(ExpressionNodeDelete node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ExpressionNodeTypeOf node) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Declares nothing, so callers can visit this node without any handler. What it returns is
	 * left entirely to the implementation.
	 */
	Object visit(ErrorExpression node);
}
