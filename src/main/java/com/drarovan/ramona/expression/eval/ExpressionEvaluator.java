/*
 * Evaluates an expression tree by walking it: each visit overload handles one node kind and
 * reaches its children through eval, which turns Integer, Short and Byte results into Longs and
 * Float results into Doubles. The mutable scope field holds the current EvalContext. Blocks, loop
 * passes and closure calls swap in a child context and put the old one back in a finally block.
 * Break, continue, return, and errors that a visit's throws clause cannot carry travel as the
 * unchecked Escape, which is caught by pass for loops, by call for functions and by evaluate at
 * the top. Members, methods and constructors of host objects are reached by reflection, with
 * arguments fitted by coerce and convert, while operators go through arithmetic, compare and
 * equal.
 */
package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.expression.ArrayLiteral;
import com.drarovan.ramona.expression.AssignmentExpression;
import com.drarovan.ramona.expression.BlockExpression;
import com.drarovan.ramona.expression.BooleanLiteral;
import com.drarovan.ramona.expression.BreakExpression;
import com.drarovan.ramona.expression.CastExpression;
import com.drarovan.ramona.expression.CharacterLiteral;
import com.drarovan.ramona.expression.ConditionalExpression;
import com.drarovan.ramona.expression.ConstantReference;
import com.drarovan.ramona.expression.ConstructorCall;
import com.drarovan.ramona.expression.ContinueExpression;
import com.drarovan.ramona.expression.EmptyExpression;
import com.drarovan.ramona.expression.ErrorExpression;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionNode;
import com.drarovan.ramona.expression.ExpressionSequence;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.FloatLiteral;
import com.drarovan.ramona.expression.ForExpression;
import com.drarovan.ramona.expression.FunctionCall;
import com.drarovan.ramona.expression.FunctionDefinition;
import com.drarovan.ramona.expression.HexLiteral;
import com.drarovan.ramona.expression.IdentifierExpression;
import com.drarovan.ramona.expression.IfExpression;
import com.drarovan.ramona.expression.IndexedAccess;
import com.drarovan.ramona.expression.InstanceOfExpression;
import com.drarovan.ramona.expression.IntegerLiteral;
import com.drarovan.ramona.expression.LambdaCall;
import com.drarovan.ramona.expression.LambdaExpression;
import com.drarovan.ramona.expression.ListLiteral;
import com.drarovan.ramona.expression.MapEntryExpression;
import com.drarovan.ramona.expression.MapLiteral;
import com.drarovan.ramona.expression.MemberAccess;
import com.drarovan.ramona.expression.MethodCall;
import com.drarovan.ramona.expression.NullCoalescing;
import com.drarovan.ramona.expression.NullLiteral;
import com.drarovan.ramona.expression.ParenthesizedExpression;
import com.drarovan.ramona.expression.RangeExpression;
import com.drarovan.ramona.expression.ReturnExpression;
import com.drarovan.ramona.expression.StringLiteral;
import com.drarovan.ramona.expression.StringTemplate;
import com.drarovan.ramona.expression.ThisExpression;
import com.drarovan.ramona.expression.TupleLiteral;
import com.drarovan.ramona.expression.TypeNameExpression;
import com.drarovan.ramona.expression.UnknownTypeNameException;
import com.drarovan.ramona.expression.VariableDeclaration;
import com.drarovan.ramona.expression.WhileExpression;

import unnamed.AddAssignment;
import unnamed.AddExpression;
import unnamed.BinaryExpressionEqual;
import unnamed.BinaryExpressionGreater;
import unnamed.BinaryExpressionGreaterOrEqual;
import unnamed.BinaryExpressionLess;
import unnamed.BinaryExpressionLessOrEqual;
import unnamed.BinaryExpressionMax;
import unnamed.BinaryExpressionMin;
import unnamed.BinaryExpressionNotEqual;
import unnamed.BinaryExpressionSequence;
import unnamed.BinaryOperandNodeAdd;
import unnamed.BinaryOperandNodeBitwiseAnd;
import unnamed.BinaryOperandNodeBitwiseOr;
import unnamed.BinaryOperandNodeBitwiseXor;
import unnamed.BinaryOperandNodeConjunction;
import unnamed.BinaryOperandNodeDifference;
import unnamed.BinaryOperandNodeDisjunction;
import unnamed.BinaryOperandNodeDivide;
import unnamed.BinaryOperandNodeExclusiveOr;
import unnamed.BinaryOperandNodeExponent;
import unnamed.BinaryOperandNodeLeftShift;
import unnamed.BinaryOperandNodeModulo;
import unnamed.BinaryOperandNodeMultiply;
import unnamed.BinaryOperandNodePower;
import unnamed.BinaryOperandNodeProduct;
import unnamed.BinaryOperandNodeQuotient;
import unnamed.BinaryOperandNodeRemainder;
import unnamed.BinaryOperandNodeShiftLeft;
import unnamed.BinaryOperandNodeSubtract;
import unnamed.BinaryOperandNodeSum;
import unnamed.BinaryOperationO;
import unnamed.BitwiseAndAssignment;
import unnamed.BitwiseAndExpression;
import unnamed.BitwiseNot;
import unnamed.BitwiseOrAssignment;
import unnamed.BitwiseOrExpression;
import unnamed.BitwiseXorAssignment;
import unnamed.BitwiseXorExpression;
import unnamed.ComparisonExpression;
import unnamed.DivideAssignment;
import unnamed.DivideExpression;
import unnamed.ElementAccess;
import unnamed.ExpressionNodeAssign;
import unnamed.ExpressionNodeDelete;
import unnamed.ExpressionNodeNew;
import unnamed.ExpressionNodePreDecrement;
import unnamed.ExpressionNodeSlice;
import unnamed.ExpressionNodeTypeOf;
import unnamed.InsertAction;
import unnamed.LogicalAnd;
import unnamed.LogicalNot;
import unnamed.LogicalOr;
import unnamed.ModuloAssignment;
import unnamed.ModuloExpression;
import unnamed.MultiplyAssignment;
import unnamed.MultiplyExpression;
import unnamed.PostDecrement;
import unnamed.PostIncrement;
import unnamed.PowerAssignment;
import unnamed.PowerExpression;
import unnamed.PreIncrement;
import unnamed.ShiftLeftAssignment;
import unnamed.ShiftLeftExpression;
import unnamed.ShiftRightAssignment;
import unnamed.StrictEqualExpression;
import unnamed.StrictNotEqualExpression;
import unnamed.SubtractAssignment;
import unnamed.SubtractExpression;
import unnamed.TypeReference;
import unnamed.UnaryMinus;
import unnamed.UnaryPlus;

import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Evaluates expressions against an EvalContext. "this" is the change context the evaluator was made
 * for, and registered function entries are called with it. Whole numbers are Longs and other
 * numbers Doubles; conditions must be Booleans (null counts as false).
 */
public class ExpressionEvaluator implements ExpressionVisitor {

    /**
     * Every Escape is built with one of these constants as its kind, so kinds are compared with ==
     * throughout.
     */
    private static final String BREAK = "break", CONTINUE = "continue", RETURN = "return", ERROR = "error";
    /**
     * A marker distinct from null, because null is itself a valid result of a conversion; convert
     * returns it when a value cannot take a type, and delete uses it for a target that has no
     * owner.
     */
    private static final Object NONE = new Object();
    /**
     * Matches an underscore followed by a lowercase letter or digit, so that member names such as
     * first_name can be turned into firstName.
     */
    private static final java.util.regex.Pattern SNAKE_CASE = java.util.regex.Pattern.compile("_([a-z0-9])");

    /**
     * What a "this" expression evaluates to; it is also handed to each InsertAction when one is
     * called.
     */
    private final ChangeContext changes;
    /**
     * The context that names are defined in and looked up from right now; every method that
     * replaces it restores it in a finally block, so an Escape never leaves a nested context
     * behind.
     */
    private EvalContext scope;

    public ExpressionEvaluator(ChangeContext changes) {
        this(changes, new EvalContext());
    }

    public ExpressionEvaluator(ChangeContext changes, EvalContext context) {
        this.changes = changes;
        this.scope = context;
    }

    public EvalContext getContext() {
        return scope;
    }

    public void setVariable(String name, Object value) {
        // Defines the name in the current context. Each swap of scope is undone before evaluate
        // returns, so values set here stay visible to later evaluate calls.
        scope.define(name, value);
    }

    public Object evaluate(Expression expression) throws ExpressionEvaluationException {
        // Escapes are caught here at the top: an error is rethrown as the checked exception, a
        // return ends evaluation with its value, and a break or continue that no loop consumed
        // becomes an error.
        try {
            return expression.accept(this);
        } catch (Escape e) {
            if (e.error != null) {
                throw e.error;
            }
            if (e.kind == RETURN) {
                return e.value;
            }
            throw new RuntimeSemanticException(e.kind + " outside of a loop");
        }
    }

    /** Leaves nested evaluation: break, continue, return, or an error its overload may not declare. */
    private static final class Escape extends RuntimeException {
        final String kind;
        final Object value;
        final RuntimeSemanticException error;

        Escape(String kind, Object value, RuntimeSemanticException error) {
            // The cause is the error, if any, and the stack trace is not written, so throwing an
            // Escape for ordinary control flow stays cheap.
            super(kind, error, false, false);
            this.kind = kind;
            this.value = value;
            this.error = error;
        }
    }

    /** A function value: a lambda or function definition with the scope it was made in. */
    private static final class Closure {
        final LambdaExpression code;
        final EvalContext scope;

        /**
         * The call's parameters are defined in a child of this captured context, so the body sees
         * the variables of the place where the function was made, not those of the caller.
         */
        Closure(LambdaExpression code, EvalContext scope) {
            this.code = code;
            this.scope = scope;
        }
    }

    // STRUCTURE

    public Object visit(EmptyExpression node) {
        return null;
    }

    public Object visit(ExpressionSequence node) throws RuntimeSemanticException {
        // Runs in the current context, so its declarations stay visible afterwards; the value is
        // that of the last expression, and null when there are none.
        return run(node.getExpressions(), false);
    }

    public Object visit(BlockExpression node) throws RuntimeSemanticException {
        // Runs in a child context, so declarations made inside the block disappear once it ends.
        return run(node.getExpressions(), true);
    }

    public Object visit(BinaryExpressionSequence node) throws RuntimeSemanticException {
        // The left side is evaluated only for its effects, and its value is dropped.
        eval(node.getLeft());
        return eval(node.getRight());
    }

    public Object visit(ParenthesizedExpression node) throws RuntimeSemanticException {
        return eval(node.getExpression());
    }

    public Object visit(IfExpression node) throws RuntimeSemanticException {
        // A null condition counts as false, and a missing branch evaluates to null through eval;
        // for example, an if without an else whose condition is false yields null.
        return truth(eval(node.getCondition())) ? eval(node.getThenBranch()) : eval(node.getElseBranch());
    }

    public Object visit(ConditionalExpression node) throws RuntimeSemanticException {
        // Handled exactly as an if expression.
        return visit((IfExpression) node);
    }

    public Object visit(WhileExpression node) throws RuntimeSemanticException {
        // The condition is checked before every pass. The loop ends when the condition is false or
        // when pass reports a break, and a continue simply goes back to the check. The loop itself
        // always yields null.
        while (truth(eval(node.getCondition())) && !pass(node.getBody())) {
        }
        return null;
    }

    public Object visit(ForExpression node) throws RuntimeSemanticException {
        EvalContext saved = scope;
        try {
            // The collection is evaluated once, before the first pass. items accepts iterables,
            // the keys of a map, the characters of a string and the elements of an array.
            for (Object item : items(eval(node.getValues()))) {
                // Each item gets a fresh child of the outer context, so a closure made in one pass
                // keeps that pass's item rather than the last one.
                scope = new EvalContext(saved);
                scope.define(node.getVariable(), item);
                if (pass(node.getBody())) {
                    break;
                }
            }
        } finally {
            // Restored even when a return or an error escapes from the body.
            scope = saved;
        }
        return null;
    }

    public Object visit(BreakExpression node) {
        // Consumed by the nearest enclosing pass; when there is no loop, call or evaluate turns it
        // into an error.
        throw new Escape(BREAK, null, null);
    }

    public Object visit(ContinueExpression node) {
        throw new Escape(CONTINUE, null, null);
    }

    public Object visit(ReturnExpression node) throws RuntimeSemanticException {
        // The value is computed before throwing, and a return without a value carries null because
        // eval of a missing node is null.
        throw new Escape(RETURN, eval(node.getValue()), null);
    }

    public Object visit(ErrorExpression node) {
        // This overload declares no checked exception, so the error rides inside an Escape until
        // evaluate or the caller of evaluate unwraps it.
        throw new Escape(ERROR, null, new RuntimeSemanticException(node.getMessage()));
    }

    // NAMES, FUNCTIONS AND OBJECTS

    public Object visit(VariableDeclaration node) throws RuntimeSemanticException {
        // A missing initializer yields null through eval.
        Object value = eval(node.getInitializer());
        if (node.isConstant()) {
            scope.defineConstant(node.getName(), value);
        } else {
            scope.define(node.getName(), value);
        }
        // The stored value is returned, so a declaration can also be used as an expression.
        return value;
    }

    public Object visit(IdentifierExpression node) {
        return scope.lookup(node.getName());
    }

    public Object visit(ConstantReference node) {
        return node.getValue();
    }

    public Object visit(ThisExpression node) {
        // "this" is the change context given to the constructor, not the evaluator.
        return changes;
    }

    public Object visit(FunctionDefinition node) throws RuntimeSemanticException {
        // The closure is defined in the very context it captures, so its body can call itself by
        // name.
        Closure function = new Closure(node, scope);
        scope.define(node.getName(), function);
        return function;
    }

    public Object visit(LambdaExpression node) throws RuntimeSemanticException {
        // Captures the current context without binding a name; it becomes callable through
        // LambdaCall or through a variable that holds it.
        return new Closure(node, scope);
    }

    public Object visit(FunctionCall node) throws RuntimeSemanticException {
        // The current context is searched first, so a user function or variable of the same name
        // hides the one found through FunctionDefinition.forName.
        Object function = scope.lookup(node.getName());
        if (function == null) {
            function = unnamed.FunctionDefinition.forName(node.getName());
        }
        if (function == null) {
            throw new RuntimeSemanticException("Unknown function " + node.getName());
        }
        // Arguments are evaluated left to right before the call is made.
        return call(function, node.getName(), evalAll(node.getArguments()));
    }

    public Object visit(LambdaCall node) throws RuntimeSemanticException {
        // The callee is evaluated before its arguments, and the text passed in is used only in the
        // "is not a function" message.
        return call(eval(node.getCallee()), "The called value", evalAll(node.getArguments()));
    }

    public Object visit(MethodCall node) throws RuntimeSemanticException {
        // The null check comes before the arguments are evaluated, so their effects do not run
        // when the target is null.
        Object target = eval(node.getTarget());
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Method " + node.getName() + " called on null");
        }
        return invoke(target, node.getName(), evalAll(node.getArguments()));
    }

    public Object visit(MemberAccess node) throws MemberAccessOnNullObjectException {
        // This overload may declare only MemberAccessOnNullObjectException, so that exception is
        // rethrown as it is. Any other failure travels as an error Escape and is unwrapped by
        // evaluate.
        try {
            return member(eval(node.getTarget()), node.getName());
        } catch (MemberAccessOnNullObjectException e) {
            throw e;
        } catch (RuntimeSemanticException e) {
            throw new Escape(ERROR, null, e);
        }
    }

    public Object visit(IndexedAccess node) throws RuntimeSemanticException {
        // The left side is evaluated before the right. A map is read by key, and a list, string or
        // array is read by a whole-number index.
        return index(eval(node.getLeft()), eval(node.getRight()));
    }

    public Object visit(ElementAccess node) throws RuntimeSemanticException {
        // Handled exactly as an indexed access.
        return visit((IndexedAccess) node);
    }

    public Object visit(ExpressionNodeSlice node) throws RuntimeSemanticException {
        Object target = eval(node.getTarget());
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Slice of null");
        }
        // size throws for anything that is not a list, string or array, before any bound is
        // evaluated.
        int size = size(target);
        // A missing bound defaults to 0 or to the size, and a bound may equal the size. For
        // "hello", [1:3] gives "el", and a slice from 2 with no end gives "llo".
        int from = node.getFrom() == null ? 0 : position(eval(node.getFrom()), size, true);
        int to = node.getTo() == null ? size : position(eval(node.getTo()), size, true);
        // Equal bounds are allowed and give an empty result; only a start after the end is
        // rejected.
        if (from > to) {
            throw new IndexedMemberAccessOutOfRangeException("Slice " + from + ":" + to + " ends before it starts");
        }
        if (target instanceof String) {
            return ((String) target).substring(from, to);
        }
        // A list or array slice is a new list, so changing it leaves the source as it was.
        List<Object> part = new ArrayList<>();
        for (int i = from; i < to; i++) {
            part.add(target instanceof List ? ((List<?>) target).get(i) : Array.get(target, i));
        }
        return part;
    }

    // TYPES

    public Object visit(TypeNameExpression node) {
        try {
            // This overload declares no checked exception, so an unknown type name is carried out
            // inside an error Escape.
            return resolve(node.getType());
        } catch (UnknownTypeNameException e) {
            throw new Escape(ERROR, null, e);
        }
    }

    public Object visit(CastExpression node) throws RuntimeSemanticException {
        Object value = eval(node.getOperand());
        // The type is resolved even when the value is null, so an unknown type name fails for null
        // operands as well.
        Object type = resolve(node.getType());
        if (value == null) {
            return null;
        }
        // For a Class, convert returns the value itself when it is already an instance and
        // converts numbers between classes, so casting 2.9 to Long gives 2. Any other resolved
        // type goes to isInstance, which throws because it is not a Class.
        Object result = type instanceof Class ? convert(value, (Class<?>) type) : isInstance(type, value) ? value : NONE;
        if (result == NONE) {
            throw new BadTypeCastException("Cannot cast " + typeOf(value) + " to " + type);
        }
        // When the cast sits inside another expression, the result passes through eval's
        // normalize, so a cast to Integer reads back as a Long there.
        return result;
    }

    public Object visit(InstanceOfExpression node) throws RuntimeSemanticException {
        Object value = eval(node.getOperand()), type = resolve(node.getType());
        // Because of the short-circuit, a null value gives false without isInstance being called,
        // even when the resolved type is not a Class.
        return value != null && isInstance(type, value);
    }

    public Object visit(ExpressionNodeTypeOf node) throws RuntimeSemanticException {
        return typeOf(eval(node.getOperand()));
    }

    public Object visit(ExpressionNodeNew node) throws RuntimeSemanticException {
        // A list operand supplies the constructor arguments, any other single value becomes one
        // argument, and null means no arguments.
        Object arguments = eval(node.getOperand());
        return construct(node.getType(), arguments == null ? Collections.emptyList()
            : arguments instanceof List ? (List<?>) arguments : Collections.singletonList(arguments));
    }

    public Object visit(ConstructorCall node) throws RuntimeSemanticException {
        return construct(node.getType(), evalAll(node.getArguments()));
    }

    // ASSIGNMENT

    public Object visit(AssignmentExpression node) throws RuntimeSemanticException {
        // The right side is evaluated first; assign evaluates the target's owner and index only
        // after that.
        return assign(node.getLeft(), eval(node.getRight()));
    }

    public Object visit(ExpressionNodeAssign node) throws RuntimeSemanticException {
        return visit((AssignmentExpression) node);
    }

    public Object visit(AddAssignment node) throws RuntimeSemanticException {
        // Every compound assignment goes through compound with the matching arithmetic operator,
        // so the owner and index of the target are evaluated only once.
        return compound("+", node);
    }

    public Object visit(SubtractAssignment node) throws RuntimeSemanticException {
        return compound("-", node);
    }

    public Object visit(MultiplyAssignment node) throws RuntimeSemanticException {
        return compound("*", node);
    }

    public Object visit(DivideAssignment node) throws RuntimeSemanticException {
        return compound("/", node);
    }

    public Object visit(ModuloAssignment node) throws RuntimeSemanticException {
        return compound("%", node);
    }

    public Object visit(PowerAssignment node) throws RuntimeSemanticException {
        return compound("**", node);
    }

    public Object visit(BitwiseAndAssignment node) throws RuntimeSemanticException {
        return compound("&", node);
    }

    public Object visit(BitwiseOrAssignment node) throws RuntimeSemanticException {
        return compound("|", node);
    }

    public Object visit(BitwiseXorAssignment node) throws RuntimeSemanticException {
        return compound("^", node);
    }

    public Object visit(ShiftLeftAssignment node) throws RuntimeSemanticException {
        return compound("<<", node);
    }

    public Object visit(ShiftRightAssignment node) throws RuntimeSemanticException {
        return compound(">>", node);
    }

    public Object visit(PreIncrement node) throws RuntimeSemanticException {
        // once keeps a target such as a[f()] from calling f twice, once to read and once to write.
        // The result is the new value.
        ExpressionNode target = once(node.getOperand());
        return assign(target, arithmetic("+", eval(target), 1L));
    }

    public Object visit(ExpressionNodePreDecrement node) throws RuntimeSemanticException {
        ExpressionNode target = once(node.getOperand());
        return assign(target, arithmetic("-", eval(target), 1L));
    }

    public Object visit(PostIncrement node) throws RuntimeSemanticException {
        ExpressionNode target = once(node.getOperand());
        // The result is the old value: with x = 5, x++ yields 5 and leaves x at 6.
        Object old = eval(target);
        assign(target, arithmetic("+", old, 1L));
        return old;
    }

    public Object visit(PostDecrement node) throws RuntimeSemanticException {
        ExpressionNode target = once(node.getOperand());
        Object old = eval(target);
        assign(target, arithmetic("-", old, 1L));
        return old;
    }

    public Object visit(ExpressionNodeDelete node) throws RuntimeSemanticException {
        ExpressionNode target = node.getOperand();
        // A plain name is removed from the context, and that call's result is returned.
        if (target instanceof IdentifierExpression) {
            return scope.remove(((IdentifierExpression) target).getName());
        }
        // For a member or an indexed target the owner is evaluated; for any other node kind the
        // owner is NONE, so the error below names the node's type.
        Object owner = target instanceof MemberAccess ? eval(((MemberAccess) target).getTarget())
            : target instanceof IndexedAccess ? eval(((IndexedAccess) target).getLeft()) : NONE;
        if (owner == null) {
            throw new MemberAccessOnNullObjectException("Delete from null");
        }
        // The key is the member's name as a string, or else the evaluated index.
        Object key = target instanceof MemberAccess ? ((MemberAccess) target).getName()
            : target instanceof IndexedAccess ? eval(((IndexedAccess) target).getRight()) : null;
        try {
            if (owner instanceof Map) {
                // A map loses the key and returns its old value, or null when the key was absent.
                return ((Map<?, ?>) owner).remove(key);
            }
            if (owner instanceof List && target instanceof IndexedAccess) {
                // position returns an int, so List.remove removes by index and returns the removed
                // element; the index must be below the size.
                return ((List<?>) owner).remove(position(key, size(owner), false));
            }
        } catch (UnsupportedOperationException e) {
            // falls through: the collection cannot be changed
        }
        // Reached for unmodifiable collections, for a list reached by member name, and for any
        // other owner; for example, deleting a.b where a is a list ends here.
        throw new ValueCannotBeChangedException("Cannot delete " + typeOf(owner == NONE ? target : owner) + " element");
    }

    // LITERALS

    public Object visit(NullLiteral node) {
        return null;
    }

    public Object visit(StringLiteral node) {
        return node.getValue();
    }

    public Object visit(BooleanLiteral node) {
        return node.isValue();
    }

    public Object visit(IntegerLiteral node) {
        // Returned as stored; eval turns an Integer value into a Long.
        return node.getValue();
    }

    public Object visit(HexLiteral node) {
        return node.getValue();
    }

    public Object visit(FloatLiteral node) {
        return node.getValue();
    }

    public Object visit(CharacterLiteral node) {
        return node.getValue();
    }

    public Object visit(StringTemplate node) throws RuntimeSemanticException {
        // Parts are evaluated in order, and a null part is written as "null".
        StringBuilder text = new StringBuilder();
        for (Object part : evalAll(node.getExpressions())) {
            text.append(part);
        }
        return text.toString();
    }

    public Object visit(ArrayLiteral node) throws RuntimeSemanticException {
        // An array literal becomes an Object[] whose elements are the normalized values.
        return evalAll(node.getElements()).toArray();
    }

    public Object visit(ListLiteral node) throws RuntimeSemanticException {
        // A list literal becomes a new ArrayList, so indexed writes and deletes work on it.
        return evalAll(node.getElements());
    }

    public Object visit(TupleLiteral node) throws RuntimeSemanticException {
        // A tuple is unmodifiable, so writing to or deleting from one ends in
        // ValueCannotBeChangedException.
        return Collections.unmodifiableList(evalAll(node.getElements()));
    }

    public Object visit(MapLiteral node) throws RuntimeSemanticException {
        // LinkedHashMap keeps the source order. When a key repeats, the later value wins and stays
        // in the first key's position.
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Object entry : evalAll(node.getElements())) {
            // Only MapEntryExpression produces entries, so each element must be written as key:
            // value.
            if (!(entry instanceof Map.Entry)) {
                throw new BadTypeCastException("A map literal holds key: value entries, not " + typeOf(entry));
            }
            map.put(((Map.Entry<?, ?>) entry).getKey(), ((Map.Entry<?, ?>) entry).getValue());
        }
        return map;
    }

    public Object visit(MapEntryExpression node) throws RuntimeSemanticException {
        return new AbstractMap.SimpleEntry<>(eval(node.getLeft()), eval(node.getRight()));
    }

    public Object visit(RangeExpression node) throws RuntimeSemanticException {
        List<Object> range = new ArrayList<>();
        // Both ends are included and must be whole numbers, with characters counted as their
        // codes: 1..3 gives [1, 2, 3], 3..1 gives [], and 'a'..'c' gives [97, 98, 99] as Longs.
        for (long i = whole(eval(node.getLeft()), ".."), to = whole(eval(node.getRight()), ".."); i <= to; i++) {
            range.add(i);
        }
        return range;
    }

    // LOGIC AND COMPARISON

    public Object visit(LogicalAnd node) throws RuntimeSemanticException {
        // Short-circuit: the right side is not evaluated when the left is false. Both sides must
        // be Booleans or null.
        return truth(eval(node.getLeft())) && truth(eval(node.getRight()));
    }

    public Object visit(LogicalOr node) throws RuntimeSemanticException {
        return truth(eval(node.getLeft())) || truth(eval(node.getRight()));
    }

    public Object visit(LogicalNot node) throws RuntimeSemanticException {
        return !truth(eval(node.getOperand()));
    }

    public Object visit(NullCoalescing node) throws RuntimeSemanticException {
        Object value = eval(node.getLeft());
        // Only null selects the right side; false, 0 and empty strings are kept.
        return value != null ? value : eval(node.getRight());
    }

    public Object visit(BinaryExpressionEqual node) throws RuntimeSemanticException {
        // Numbers and characters are compared by value across classes, so 1 == 1.0 is true.
        return equal(eval(node.getLeft()), eval(node.getRight()));
    }

    public Object visit(BinaryExpressionNotEqual node) throws RuntimeSemanticException {
        return !equal(eval(node.getLeft()), eval(node.getRight()));
    }

    public Object visit(StrictEqualExpression node) throws RuntimeSemanticException {
        // Unlike ==, this requires the same class, so 1 === 1.0 is false.
        return strictlyEqual(eval(node.getLeft()), eval(node.getRight()));
    }

    public Object visit(StrictNotEqualExpression node) throws RuntimeSemanticException {
        return !strictlyEqual(eval(node.getLeft()), eval(node.getRight()));
    }

    public Object visit(BinaryExpressionLess node) throws RuntimeSemanticException {
        // compare throws for values that cannot be ordered, such as a string and a number.
        return compare(node) < 0;
    }

    public Object visit(BinaryExpressionLessOrEqual node) throws RuntimeSemanticException {
        return compare(node) <= 0;
    }

    public Object visit(BinaryExpressionGreater node) throws RuntimeSemanticException {
        return compare(node) > 0;
    }

    public Object visit(BinaryExpressionGreaterOrEqual node) throws RuntimeSemanticException {
        return compare(node) >= 0;
    }

    public Object visit(ComparisonExpression node) throws RuntimeSemanticException {
        // The sign becomes a Long: -1, 0 or 1.
        return (long) Integer.signum(compare(node));
    }

    public Object visit(BinaryExpressionMin node) throws RuntimeSemanticException {
        Object left = eval(node.getLeft()), right = eval(node.getRight());
        // On a tie the left value is returned; max does the same.
        return compare(left, right) <= 0 ? left : right;
    }

    public Object visit(BinaryExpressionMax node) throws RuntimeSemanticException {
        Object left = eval(node.getLeft()), right = eval(node.getRight());
        return compare(left, right) >= 0 ? left : right;
    }

    // ARITHMETIC: one overload per node family, each computed by arithmetic()

    public Object visit(UnaryMinus node) throws RuntimeSemanticException {
        Object value = eval(node.getOperand());
        // Characters are accepted and negated by their code, so -'A' gives -65.
        if (!(value instanceof Number || value instanceof Character)) {
            throw new ExpectedNumericValueInUnarayMinusException("Unary minus expects a number, not " + typeOf(value));
        }
        // A whole number stays a Long, and anything else becomes a negated Double.
        return integral(value) ? (Object) (-number(value, "-").longValue()) : (Object) (-number(value, "-").doubleValue());
    }

    public Object visit(UnaryPlus node) throws RuntimeSemanticException {
        return arithmetic("*", 1L, number(eval(node.getOperand()), "+")); // 1 * x, unlike 0 + x, keeps -0.0
    }

    public Object visit(BitwiseNot node) throws RuntimeSemanticException {
        // The operand must be a whole number; for example, ~5 gives -6.
        return ~whole(eval(node.getOperand()), "~");
    }

    public Object visit(AddExpression node) throws RuntimeSemanticException {
        // Each operator node family below maps to one operator string and goes through binary.
        return binary("+", node);
    }

    public Object visit(SubtractExpression node) throws RuntimeSemanticException {
        return binary("-", node);
    }

    public Object visit(MultiplyExpression node) throws RuntimeSemanticException {
        return binary("*", node);
    }

    public Object visit(DivideExpression node) throws RuntimeSemanticException {
        return binary("/", node);
    }

    public Object visit(ModuloExpression node) throws RuntimeSemanticException {
        return binary("%", node);
    }

    public Object visit(PowerExpression node) throws RuntimeSemanticException {
        return binary("**", node);
    }

    public Object visit(BitwiseAndExpression node) throws RuntimeSemanticException {
        return binary("&", node);
    }

    public Object visit(BitwiseOrExpression node) throws RuntimeSemanticException {
        return binary("|", node);
    }

    public Object visit(BitwiseXorExpression node) throws RuntimeSemanticException {
        return binary("^", node);
    }

    public Object visit(ShiftLeftExpression node) throws RuntimeSemanticException {
        return binary("<<", node);
    }

    public Object visit(BinaryOperandNodeAdd node) throws RuntimeSemanticException {
        return binary("+", node);
    }

    public Object visit(BinaryOperandNodeSubtract node) throws RuntimeSemanticException {
        return binary("-", node);
    }

    public Object visit(BinaryOperandNodeMultiply node) throws RuntimeSemanticException {
        return binary("*", node);
    }

    public Object visit(BinaryOperandNodeDivide node) throws RuntimeSemanticException {
        return binary("/", node);
    }

    public Object visit(BinaryOperandNodeModulo node) throws RuntimeSemanticException {
        return binary("%", node);
    }

    public Object visit(BinaryOperandNodePower node) throws RuntimeSemanticException {
        return binary("**", node);
    }

    public Object visit(BinaryOperandNodeBitwiseAnd node) throws RuntimeSemanticException {
        return binary("&", node);
    }

    public Object visit(BinaryOperandNodeBitwiseOr node) throws RuntimeSemanticException {
        return binary("|", node);
    }

    public Object visit(BinaryOperandNodeBitwiseXor node) throws RuntimeSemanticException {
        return binary("^", node);
    }

    public Object visit(BinaryOperandNodeShiftLeft node) throws RuntimeSemanticException {
        return binary("<<", node);
    }

    public Object visit(BinaryOperandNodeSum node) throws RuntimeSemanticException {
        return binary("+", node);
    }

    public Object visit(BinaryOperandNodeDifference node) throws RuntimeSemanticException {
        return binary("-", node);
    }

    public Object visit(BinaryOperandNodeProduct node) throws RuntimeSemanticException {
        return binary("*", node);
    }

    public Object visit(BinaryOperandNodeQuotient node) throws RuntimeSemanticException {
        return binary("/", node);
    }

    public Object visit(BinaryOperandNodeRemainder node) throws RuntimeSemanticException {
        return binary("%", node);
    }

    public Object visit(BinaryOperandNodeExponent node) throws RuntimeSemanticException {
        return binary("**", node);
    }

    public Object visit(BinaryOperandNodeConjunction node) throws RuntimeSemanticException {
        return binary("&", node);
    }

    public Object visit(BinaryOperandNodeDisjunction node) throws RuntimeSemanticException {
        return binary("|", node);
    }

    public Object visit(BinaryOperandNodeExclusiveOr node) throws RuntimeSemanticException {
        return binary("^", node);
    }

    public Object visit(BinaryOperandNodeLeftShift node) throws RuntimeSemanticException {
        return binary("<<", node);
    }

    // HELPERS

    /** A node's value; a number read from a map, list or the scope becomes a Long or Double as the literals are. */
    private Object eval(ExpressionNode node) throws RuntimeSemanticException {
        // A missing child node evaluates to null, which is what gives absent else branches,
        // initializers and return values their null.
        return node == null ? null : normalize(node.visit(this));
    }

    private List<Object> evalAll(List<Expression> nodes) throws RuntimeSemanticException {
        // Evaluated left to right; the list is a new, changeable ArrayList.
        List<Object> values = new ArrayList<>();
        for (Expression node : nodes) {
            values.add(eval(node));
        }
        return values;
    }

    private Object run(List<Expression> expressions, boolean ownScope) throws RuntimeSemanticException {
        EvalContext saved = scope;
        if (ownScope) {
            // Only blocks get a child context; sequences share the caller's.
            scope = new EvalContext(saved);
        }
        try {
            Object value = null;
            for (Expression expression : expressions) {
                value = eval(expression);
            }
            return value;
        } finally {
            scope = saved;
        }
    }

    /** Runs one pass of a loop body; true when the body broke out of the loop. */
    private boolean pass(Expression body) throws RuntimeSemanticException {
        try {
            eval(body);
            return false;
        } catch (Escape e) {
            // Only break and continue are consumed here; return and error escapes go on to call or
            // evaluate.
            if (e.kind != BREAK && e.kind != CONTINUE) {
                throw e;
            }
            return e.kind == BREAK;
        }
    }

    private Object call(Object function, String name, List<?> arguments) throws RuntimeSemanticException {
        if (function instanceof InsertAction) {
            // Built-in actions get the change context and the evaluated arguments, and the current
            // context is left as it is.
            return ((InsertAction) function).evaluate(changes, arguments);
        }
        if (!(function instanceof Closure)) {
            throw new RuntimeSemanticException(name + " is not a function");
        }
        Closure closure = (Closure) function;
        EvalContext saved = scope;
        // A child of the captured context, not of the caller's, gives closures lexical scoping.
        scope = new EvalContext(closure.scope);
        try {
            List<String> parameters = closure.code.getParameters();
            for (int i = 0; i < parameters.size(); i++) {
                // Missing arguments become null and extra ones are ignored; f(a, b) called with
                // only 1 runs with b as null.
                scope.define(parameters.get(i), i < arguments.size() ? arguments.get(i) : null);
            }
            return eval(closure.code.getBody());
        } catch (Escape e) {
            if (e.kind != RETURN) {
                // A break or continue that reaches the function body's edge becomes an error
                // Escape; an error passes through unchanged.
                throw e.kind == ERROR ? e : new Escape(ERROR, null, new RuntimeSemanticException(e.kind + " outside of a loop"));
            }
            // A return gives the call's value; without one, the body's own value is returned from
            // the line above.
            return e.value;
        } finally {
            scope = saved;
        }
    }

    private Object binary(String operator, BinaryOperationO node) throws RuntimeSemanticException {
        // The left operand is evaluated before the right.
        return arithmetic(operator, eval(node.getLeft()), eval(node.getRight()));
    }

    private Object compound(String operator, AssignmentExpression node) throws RuntimeSemanticException {
        ExpressionNode target = once(node.getLeft());
        // The target is read and then written; once makes sure its owner and index run only a
        // single time between the two.
        return assign(target, arithmetic(operator, eval(target), eval(node.getRight())));
    }

    /** The target with its owner and index evaluated, so that reading and then writing it runs them once. */
    private ExpressionNode once(ExpressionNode target) throws RuntimeSemanticException {
        // For example, a[i++] += 2 evaluates a and i++ once and then reads and writes that same
        // element. Names and other nodes are returned unchanged.
        if (target instanceof ParenthesizedExpression) {
            return once(((ParenthesizedExpression) target).getExpression());
        } else if (target instanceof MemberAccess) {
            // The owner's computed value is wrapped as a constant node, so evaluating the new node
            // again does not repeat the original's effects.
            return new MemberAccess(new ConstantReference(null, eval(((MemberAccess) target).getTarget())), ((MemberAccess) target).getName());
        } else if (target instanceof IndexedAccess) {
            IndexedAccess access = (IndexedAccess) target;
            return new IndexedAccess(new ConstantReference(null, eval(access.getLeft())), new ConstantReference(null, eval(access.getRight())));
        }
        return target;
    }

    private int compare(BinaryOperationO node) throws RuntimeSemanticException {
        return compare(eval(node.getLeft()), eval(node.getRight()));
    }

    private Object assign(ExpressionNode target, Object value) throws RuntimeSemanticException {
        if (target instanceof ParenthesizedExpression) {
            // Parentheses around a target are unwrapped.
            return assign(((ParenthesizedExpression) target).getExpression(), value);
        } else if (target instanceof IdentifierExpression) {
            scope.assign(((IdentifierExpression) target).getName(), value);
        } else if (target instanceof MemberAccess) {
            // The owner is evaluated here; after once it is a constant, so this evaluation has no
            // further effects.
            setMember(eval(((MemberAccess) target).getTarget()), ((MemberAccess) target).getName(), value);
        } else if (target instanceof IndexedAccess) {
            setIndex(eval(((IndexedAccess) target).getLeft()), eval(((IndexedAccess) target).getRight()), value);
        } else {
            // Literals, calls and other nodes cannot be assignment targets.
            throw new ValueCannotBeChangedException("Cannot assign to " + target.getClass().getSimpleName());
        }
        return value;
    }

    private Object resolve(TypeReference reference) throws UnknownTypeNameException {
        // Names are resolved against the current context, and a null result means the name is
        // unknown.
        Object type = reference.resolveType(scope);
        if (type == null) {
            throw new UnknownTypeNameException(String.valueOf(reference));
        }
        return type;
    }

    private static boolean isInstance(Object type, Object value) throws RuntimeSemanticException {
        if (type instanceof Class) {
            // Class.isInstance returns false for null.
            return ((Class<?>) type).isInstance(value);
        }
        throw new RuntimeSemanticException(type + " is not a type");
    }

    private Object construct(TypeReference reference, List<?> arguments) throws RuntimeSemanticException {
        Object type = resolve(reference);
        if (type instanceof Class) {
            // The public constructors are tried in turn, and the first whose parameter count and
            // types accept the arguments through coerce is used.
            for (Constructor<?> constructor : ((Class<?>) type).getConstructors()) {
                Object[] values = coerce(constructor.getParameterTypes(), arguments);
                try {
                    if (values != null) {
                        return constructor.newInstance(values);
                    }
                } catch (InvocationTargetException e) {
                    // An exception thrown by the constructor itself is reported with its cause.
                    throw new RuntimeSemanticException("Creating " + type + " failed: " + e.getCause());
                } catch (ReflectiveOperationException e) {
                    // Any other reflective failure, such as an abstract class, ends the search and
                    // is reported by the throw below.
                    break;
                }
            }
        }
        // Also reached when the resolved type is not a Class at all.
        throw new RuntimeSemanticException("Cannot create " + type + " from " + arguments.size() + " arguments");
    }

    /**
     * Lookup order: map key, expression scope, array length, collection count, field handle,
     * zero-argument getter, and finally a public field.
     */
    private static Object member(Object target, String name) throws RuntimeSemanticException {
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Member " + name + " of null");
        } else if (target instanceof Map) {
            // A map is read by the member's name, and a missing key gives null.
            return ((Map<?, ?>) target).get(name);
        } else if (target instanceof com.drarovan.ramona.expression.ExpressionScope) {
            return ((com.drarovan.ramona.expression.ExpressionScope) target).lookup(name);
        } else if (target.getClass().isArray() && name.equals("length")) {
            // Arrays expose length and collections expose count, both as Longs.
            return (long) Array.getLength(target);
        } else if (target instanceof java.util.Collection && name.equals("count")) {
            return (long) ((java.util.Collection<?>) target).size();
        } else if (target instanceof FieldReference && ((FieldReference) target).getField() instanceof ChangeContext.ValueAccess
                && ((FieldReference) target).getOwner() instanceof ChangeContext) {
            // a handle in the scope stands for the value of the field it names
            FieldReference handle = (FieldReference) target;
            // The field's current value is read from the change context, and the member is then
            // looked up on that value.
            return member(((ChangeContext.ValueAccess) handle.getField()).read((ChangeContext) handle.getOwner()), name);
        }
        // a model property's name (snake_case) is read through its getter
        String property = SNAKE_CASE.matcher(name).replaceAll(m -> m.group(1).toUpperCase());
        String capitalized = Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (String method : new String[] {"get" + capitalized, "is" + capitalized, property}) {
            // Only public methods that take no arguments count as getters.
            if (publicMethod(target.getClass(), method, new Class<?>[0]) != null) {
                return invoke(target, method, Collections.emptyList());
            }
        }
        try {
            // Last resort: a public field of the camel-case name, with its value normalized.
            return normalize(target.getClass().getField(property).get(target));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeSemanticException("No member " + name + " in " + typeOf(target));
        }
    }

    private static void setMember(Object target, String name, Object value) throws RuntimeSemanticException {
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Member " + name + " of null");
        } else if (target instanceof Map) {
            // On a map, the member's name becomes the key.
            put(target, name, value);
            return;
        } else if (target instanceof com.drarovan.ramona.expression.ExpressionScope) {
            ((com.drarovan.ramona.expression.ExpressionScope) target).assign(name, value);
            return;
        }
        String property = SNAKE_CASE.matcher(name).replaceAll(m -> m.group(1).toUpperCase());
        try {
            // A one-argument setter is called through invoke, which converts the value to the
            // parameter type; a Long 3 passed to a setter taking int arrives as 3.
            invoke(target, "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1), Collections.singletonList(value));
        } catch (RuntimeSemanticException e) {
            try {
                // The fallback is a public field, with the value converted to the field's type. A
                // NONE result makes Field.set throw IllegalArgumentException, which is caught
                // below.
                target.getClass().getField(property).set(target, convert(value, target.getClass().getField(property).getType()));
            } catch (ReflectiveOperationException | IllegalArgumentException f) {
                throw new ValueCannotBeChangedException("Member " + name + " of " + typeOf(target) + " cannot be changed");
            }
        }
    }

    /** Calls the public method of that name whose parameters take the arguments. */
    private static Object invoke(Object target, String name, List<?> arguments) throws RuntimeSemanticException {
        // getMethods includes inherited public methods. Static methods are skipped, and a method
        // qualifies only when its name matches and coerce accepts the arguments.
        for (Method method : target.getClass().getMethods()) {
            Object[] values = method.getName().equals(name) && !Modifier.isStatic(method.getModifiers())
                ? coerce(method.getParameterTypes(), arguments) : null;
            // The method is looked up again on a public class or interface, because invoking a
            // method through a non-public class can fail with IllegalAccessException.
            Method callable = values == null ? null : publicMethod(target.getClass(), name, method.getParameterTypes());
            if (callable != null) {
                try {
                    // The result is normalized, so an int return value reaches expressions as a
                    // Long.
                    return normalize(callable.invoke(target, values));
                } catch (InvocationTargetException e) {
                    throw new RuntimeSemanticException(name + " failed: " + e.getCause());
                } catch (IllegalAccessException e) {
                    // A method that still cannot be accessed ends the search and leads to the "No
                    // method" error.
                    break;
                }
            }
        }
        throw new RuntimeSemanticException("No method " + name + " taking " + arguments.size() + " arguments in " + typeOf(target));
    }

    /** The method as declared by a public class or interface, which may be called from here. */
    private static Method publicMethod(Class<?> type, String name, Class<?>[] parameters) {
        // null once the walk goes past Object or reaches the superclass of an interface.
        if (type == null) {
            return null;
        } else if (Modifier.isPublic(type.getModifiers())) {
            try {
                // For a public type, getMethod finds inherited public methods as well.
                return type.getMethod(name, parameters);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
        // For a non-public type, the superclass is searched first and then each interface in turn,
        // keeping the first match.
        Method method = publicMethod(type.getSuperclass(), name, parameters);
        for (Class<?> face : type.getInterfaces()) {
            method = method != null ? method : publicMethod(face, name, parameters);
        }
        return method;
    }

    private static Object[] coerce(Class<?>[] types, List<?> arguments) {
        // The argument count must match exactly, or the candidate is rejected.
        if (types.length != arguments.size()) {
            return null;
        }
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // NONE means this argument cannot take the parameter's type, so the whole candidate is
            // rejected.
            values[i] = convert(arguments.get(i), types[i]);
            if (values[i] == NONE) {
                return null;
            }
        }
        return values;
    }

    /** The value as an instance of the type, numbers converted between their classes; NONE if it is none. */
    private static Object convert(Object value, Class<?> type) {
        // wrap maps a primitive to its box, such as int to Integer, and leaves a reference type
        // unchanged.
        Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        if (value == null) {
            // null fits any reference type but no primitive one.
            return type.isPrimitive() ? NONE : null;
        } else if (boxed.isInstance(value)) {
            return value;
        } else if (!(value instanceof Number)) {
            return NONE;
        }
        Number number = (Number) value;
        // Numbers are converted with the Number methods, so a Double 2.9 to int gives 2 and a Long
        // 300 to byte gives 44. Non-numeric targets such as Character or String give NONE.
        return boxed == Long.class ? (Object) number.longValue() : boxed == Integer.class ? (Object) number.intValue()
            : boxed == Double.class ? (Object) number.doubleValue() : boxed == Float.class ? (Object) number.floatValue()
            : boxed == Short.class ? (Object) number.shortValue() : boxed == Byte.class ? (Object) number.byteValue() : NONE;
    }

    /** Whole numbers read from objects become Longs and other numbers Doubles, as the literals are. */
    private static Object normalize(Object value) {
        // Longs, Doubles, Characters and non-numbers are returned unchanged.
        return value instanceof Integer || value instanceof Short || value instanceof Byte ? (Object) ((Number) value).longValue()
            : value instanceof Float ? (Object) ((Float) value).doubleValue() : value;
    }

    private static Object index(Object target, Object key) throws RuntimeSemanticException {
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Index of null");
        } else if (target instanceof Map) {
            // A map is read by any key, and a missing key gives null.
            return ((Map<?, ?>) target).get(key);
        }
        int i = position(key, size(target), false);
        // A string index yields a Character, and an array element is normalized.
        return target instanceof List ? ((List<?>) target).get(i)
            : target instanceof String ? ((String) target).charAt(i) : normalize(Array.get(target, i));
    }

    private static void setIndex(Object target, Object key, Object value) throws RuntimeSemanticException {
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Index of null");
        } else if (target instanceof Map) {
            put(target, key, value);
            return;
        }
        // The index must be below the size, since a write cannot append.
        int i = position(key, size(target), false);
        try {
            if (target instanceof List) {
                ((List<Object>) target).set(i, value);
                return;
            } else if (target.getClass().isArray()) {
                // The value is converted to the array's component type. A NONE or mismatched value
                // makes Array.set throw IllegalArgumentException, which is caught below.
                Array.set(target, i, convert(value, target.getClass().getComponentType()));
                return;
            }
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            // falls through: the element cannot take the value
        }
        // Reached for strings, unmodifiable lists and arrays that cannot hold the value.
        throw new ValueCannotBeChangedException("Elements of " + typeOf(target) + " cannot be changed");
    }

    private static void put(Object map, Object key, Object value) throws ValueCannotBeChangedException {
        try {
            ((Map<Object, Object>) map).put(key, value);
        } catch (UnsupportedOperationException e) {
            // Happens for unmodifiable maps, such as one returned from a host object.
            throw new ValueCannotBeChangedException("The map cannot be changed");
        }
    }

    private static int size(Object target) throws BadTypeCastException {
        if (target instanceof List) {
            return ((List<?>) target).size();
        } else if (target instanceof String) {
            return ((String) target).length();
        } else if (target != null && target.getClass().isArray()) {
            return Array.getLength(target);
        }
        // Anything else, null included, cannot be indexed.
        throw new BadTypeCastException("Cannot index " + typeOf(target));
    }

    /** Checks an index against a size; a slice bound may also equal the size. */
    private static int position(Object key, int size, boolean bound) throws RuntimeSemanticException {
        // Negative indexes do not count from the end; -1 is always out of range. With size 3,
        // index 3 is rejected but a slice bound of 3 is allowed.
        long i = whole(key, "[]");
        if (i < 0 || i > size || i == size && !bound) {
            throw new IndexedMemberAccessOutOfRangeException("Index " + i + " is outside 0.." + (size - 1));
        }
        // The cast cannot lose digits, because i has been checked to lie between 0 and an int
        // size.
        return (int) i;
    }

    private static Iterable<?> items(Object values) throws BadTypeCastException {
        if (values instanceof Iterable) {
            return (Iterable<?>) values;
        } else if (values instanceof Map) {
            // Looping over a map visits its keys.
            return ((Map<?, ?>) values).keySet();
        } else if (values instanceof String || values != null && values.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            for (int i = 0, n = size(values); i < n; i++) {
                // A string gives Characters and an array gives its raw elements; reading the loop
                // variable through eval normalizes them.
                items.add(values instanceof String ? ((String) values).charAt(i) : Array.get(values, i));
            }
            return items;
        }
        throw new BadTypeCastException("Cannot loop over " + typeOf(values));
    }

    private static boolean truth(Object value) throws BadTypeCastException {
        if (value == null || value instanceof Boolean) {
            // null counts as false, and any other non-Boolean throws.
            return value != null && (Boolean) value;
        }
        throw new BadTypeCastException("Expected a boolean, not " + typeOf(value));
    }

    private static boolean integral(Object value) {
        // Characters count as whole numbers everywhere, including ranges, indexes and bit
        // operators.
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte
            || value instanceof Character;
    }

    private static Number number(Object value, String operator) throws BadTypeCastException {
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof Character) {
            // A character becomes its code as a Long.
            return (long) (Character) value;
        }
        throw new BadTypeCastException(operator + " expects a number, not " + typeOf(value));
    }

    private static long whole(Object value, String operator) throws BadTypeCastException {
        // A Double such as 2.0 is rejected even when its value is whole.
        if (!integral(value)) {
            throw new BadTypeCastException(operator + " expects a whole number, not " + typeOf(value));
        }
        return number(value, operator).longValue();
    }

    /** Applies a binary operator: + also joins strings and lists; & | ^ also take two Booleans. */
    private static Object arithmetic(String operator, Object left, Object right) throws RuntimeSemanticException {
        switch (operator) {
        case "+":
            // When either side is a string, the other is joined as String.valueOf gives it: "n=" +
            // 3 gives "n=3" and null + "x" gives "nullx".
            if (left instanceof String || right instanceof String) {
                return String.valueOf(left) + right;
            } else if (left instanceof List && right instanceof List) {
                // The result is a new list, and neither operand is changed.
                List<Object> joined = new ArrayList<>((List<?>) left);
                joined.addAll((List<?>) right);
                return joined;
            }
            // + with any other operand types falls through to numeric addition below.
            break;
        case "&":
        case "|":
        case "^":
            if (left instanceof Boolean && right instanceof Boolean) {
                boolean a = (Boolean) left, b = (Boolean) right;
                return operator.equals("&") ? a & b : operator.equals("|") ? a | b : a ^ b;
            }
            // Without two Booleans both sides must be whole numbers, so mixing a Boolean with a
            // number throws.
            long a = whole(left, operator), b = whole(right, operator);
            return operator.equals("&") ? a & b : operator.equals("|") ? a | b : a ^ b;
        case "<<":
            // Java's long shift uses only the low six bits of the distance, so 1 << 64 gives 1.
            return whole(left, operator) << whole(right, operator);
        case ">>":
            // Sign-extending shift: -8 >> 1 gives -4.
            return whole(left, operator) >> whole(right, operator);
        default:
        }
        // number throws for non-numeric operands, such as a list minus a list.
        Number x = number(left, operator), y = number(right, operator);
        if (integral(left) && integral(right)) {
            // Long arithmetic wraps on overflow just as Java's does.
            long a = x.longValue(), b = y.longValue();
            switch (operator) {
            case "+":
                return a + b;
            case "-":
                return a - b;
            case "*":
                return a * b;
            case "**":
                if (b >= 0) {
                    long power = 1;
                    // Exponentiation by squaring. For 3 ** 5: e=5 makes power 3 and base 9; e=2
                    // makes base 81; e=1 makes power 243.
                    for (long base = a, e = b; e > 0; e >>= 1, base *= base) {
                        power *= (e & 1) == 1 ? base : 1;
                    }
                    return power;
                }
                // A negative exponent falls through to the double path, so 2 ** -1 gives 0.5.
                break;
            default:
                // Only / and % reach this branch. Whole division truncates toward zero, so -7 / 2
                // gives -3 and -7 % 2 gives -1.
                if (b == 0) {
                    throw new RuntimeSemanticException("Division by zero");
                }
                return operator.equals("/") ? a / b : a % b;
            }
        }
        // If either operand is not whole, double arithmetic is used, and dividing by zero gives
        // Infinity or NaN instead of an error.
        double a = x.doubleValue(), b = y.doubleValue();
        switch (operator) {
        case "+":
            return a + b;
        case "-":
            return a - b;
        case "*":
            return a * b;
        case "/":
            return a / b;
        case "%":
            return a % b;
        default:
            // Only ** reaches this branch.
            return Math.pow(a, b);
        }
    }

    private static int compare(Object left, Object right) throws BadTypeCastException {
        if ((left instanceof Number || left instanceof Character) && (right instanceof Number || right instanceof Character)) {
            // Both values whole means a long comparison, and otherwise a double one.
            // Double.compare puts NaN above every number and -0.0 below 0.0.
            return integral(left) && integral(right)
                ? Long.compare(number(left, "<").longValue(), number(right, "<").longValue())
                : Double.compare(number(left, "<").doubleValue(), number(right, "<").doubleValue());
        } else if (left instanceof Comparable && right != null && left.getClass() == right.getClass()) {
            // Two values of one Comparable class compare by their own order, for example strings
            // by text. null, or values of different classes, throw.
            return ((Comparable<Object>) left).compareTo(right);
        }
        throw new BadTypeCastException("Cannot compare " + typeOf(left) + " with " + typeOf(right));
    }

    private static boolean equal(Object left, Object right) throws BadTypeCastException {
        if ((left instanceof Number || left instanceof Character) && (right instanceof Number || right instanceof Character)) {
            // Numbers and characters compare by value, so 'a' == 97 is true, and NaN is never
            // equal to itself here.
            return integral(left) && integral(right) ? number(left, "==").longValue() == number(right, "==").longValue()
                : number(left, "==").doubleValue() == number(right, "==").doubleValue();
        }
        // Everything else uses equals, so lists are equal when their elements are.
        return Objects.equals(left, right);
    }

    private static boolean strictlyEqual(Object left, Object right) {
        // The classes must match, so 1 and 1.0 are not strictly equal although == holds.
        return left == null ? right == null : right != null && left.getClass() == right.getClass() && left.equals(right);
    }

    private static String typeOf(Object value) {
        // Gives the short type names used in error messages; closures and insert actions both
        // count as "function", and other objects use their simple class name.
        return value == null ? "null" : value instanceof Boolean ? "boolean" : value instanceof Number ? "number"
            : value instanceof String ? "string" : value instanceof Character ? "character"
            : value instanceof List || value.getClass().isArray() ? "list" : value instanceof Map ? "map"
            : value instanceof Closure || value instanceof InsertAction ? "function"
            : value.getClass().getSimpleName();
    }
}
