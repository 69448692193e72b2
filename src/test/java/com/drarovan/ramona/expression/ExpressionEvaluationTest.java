/*
 * Drives the expression language end to end: source text goes through ExpressionParser.parse into
 * a node tree, an ExpressionEvaluator walks that tree against an EvalContext of named values, and
 * the printed result is compared with the expected text. Further tests build node trees by hand,
 * pass a change context that a called function answers from, and check which exception each kind
 * of parse or runtime error raises.
 */
package com.drarovan.ramona.expression;

import com.drarovan.flt.document.core.iface.SampleReference;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import unnamed.AddExpression;
import unnamed.BinaryOperandNodeConjunction;
import unnamed.BinaryOperandNodeDisjunction;
import unnamed.BinaryOperandNodeExclusiveOr;
import unnamed.BinaryOperandNodeExponent;
import unnamed.BinaryOperandNodeLeftShift;
import unnamed.BinaryOperandNodeProduct;
import unnamed.BinaryOperandNodeQuotient;
import unnamed.BinaryOperandNodeRemainder;
import unnamed.BitwiseAndExpression;
import unnamed.BitwiseOrExpression;
import unnamed.MultiplyExpression;
import unnamed.SubtractExpression;
import unnamed.TypeReference;
import unnamed.SampleHolder;
import unnamed.SampleReferenceHandler;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ExpressionEvaluationTest {

    /**
     * Each call makes a fresh EvalContext, so variables declared by one source never carry over
     * into another.
     */
    private static Object run(String source) throws Exception {
        EvalContext context = new EvalContext();
        // item is built with Map.of and so cannot be changed, which is why assigning item.gain
        // fails below; a lookup of a key it lacks, such as missing, gives the null that the
        // member-access-on-null case needs.
        context.define("item", Map.of("name", "Kick", "gain", 3));
        // These names are bound to classes, not instances, so that new Builder(...) and new
        // Calendar() can construct objects and the source can call their methods.
        context.define("Builder", StringBuilder.class);
        context.define("Calendar", java.util.GregorianCalendar.class);
        // No change context is passed here, only the EvalContext.
        return new ExpressionEvaluator(null, context).evaluate(ExpressionParser.parse(source));
    }

    /** Parsed source reaches every node kind the parser builds, the repo's operator and type nodes among them. */
    @ParameterizedTest
    @CsvSource(delimiterString = " ==> ", quoteCharacter = '#', value = {
        "1 + 2 * 3 - 8 / 4 % 3 ==> 5",
        "2 ** 3 ** 2 ==> 512",
        "3 ** 35 ==> 50031545098999707",
        "(6 & 3) + (6 ^ 3) + (6 | 1) + (1 << 3) ==> 22",
        "7.0 / 2 ==> 3.5",
        "'a' + 1 ==> 98",
        "\"gain \" + item.gain * 2 + item.name.toUpperCase() ==> gain 6KICK",
        "1 < 2 && 2 <= 2 && 3 > 2 && 3 >= 4 ==> false",
        "1 == 1.0 && 1 != 2 ==> true",
        "'a' == 97 ==> true",
        "1 === 1.0 || 1 !== 1 ==> false",
        "[item.gain === 3, {3: 1}[item.gain]] ==> [true, 1]",
        "[3 <=> 5, null ?? 4, true ? -1 : 1, !true, ~0, +2, +-0.0] ==> [-1, 4, -1, false, -1, 2, -0.0]",
        "[5 is number, \"5\" is number, 3.9 as int, typeof 'c', typeof item] ==> [true, false, 3, character, map]",
        "new Builder(\"ab\").reverse().toString() ==> ba",
        "var c = new Calendar(); c.first_day_of_week = 3; c.first_day_of_week ==> 3",
        "[[1, 2, 3, 4][1:3], \"hello\"[1:], [1, 2][0], (1, 2), 1..3] ==> [[2, 3], ello, 1, [1, 2], [1, 2, 3]]",
        "{a: 1, \"b\": [2]}.b[0] + `${item.name}!`.length ==> 7",
        "var x = 5; x += 2; x *= 2; x -= 1; x /= 2; x %= 4; x **= 3; x <<= 2; x >>= 1; x |= 1; x &= 7; x ^= 2; x ==> 3",
        "var q = 1; [q++, q, ++q, --q] ==> [1, 2, 3, 2]",
        "var q = 1; [q--, q] ==> [1, 0]",
        "var l = [0, 0]; var i = 0; l[i++] += 5; l[i++]++; [l, i] ==> [[5, 1], 2]",
        "var m = {a: 1, b: 2}; var l = [1, 2]; l[0] = 9; m.b = 5; delete m.a; [m, l] ==> [{b=5}, [9, 2]]",
        "var i = 0; var s = 0; while (true) { i++; if (i == 3) continue; if (i > 5) break; s += i; } s ==> 12",
        "var s = 0; for (k in [1, 2, 3]) { s += k }; for (c in \"ab\") s += c; s ==> 201",
        "function f(n) { if (n <= 1) return 1; return n * f(n - 1); } f(5) ==> 120",
        "var k = 10; var add = (a, b) => a + b + k; [add(1, 2), (x => x * 2)(21)] ==> [13, 42]",
        "var t; t ==> ",
        "var end = 2; function f(end) { return end * 3 } end + f(end) ==> 8",
    })
    void evaluatesParsedExpressions(String source, String expected) throws Exception {
        // The cases are split on " ==> " and use # as the quote character, so single-quoted
        // character literals such as 'a' reach the parser intact; an empty unquoted expected
        // value, as for var t, arrives as null and is compared with the text "null". Traces: 2 **
        // 3 ** 2 groups to the right, giving 2 ** 9 = 512; x runs 5, 7, 14, 13, 6 (integer /=), 2,
        // 8, 32, 16, 17, 1, 3; the while loop adds 1, 2, 4 and 5 for 12; and the for loops add 1 +
        // 2 + 3, then 'a' and 'b' as 97 and 98, for 201.
        assertEquals(expected == null ? "null" : expected, String.valueOf(run(source)));
    }

    /** Node families that only code builds: the *Expression nodes, the second BinaryOperandNode family, type names. */
    @Test
    void evaluatesBuiltNodes() throws Exception {
        // Every node gets the same two literals, so each entry of the expected list is one
        // operator on 6 and 3: 6 & 3 = 2, 6 | 3 = 7, 6 ^ 3 = 5, 6 << 3 = 48 and 6 ** 3 = 216,
        // while the Conjunction and Disjunction nodes give 2 and 7 here.
        IntegerLiteral six = new IntegerLiteral(6), three = new IntegerLiteral(3);
        List<Expression> nodes = List.of(new AddExpression(six, three), new SubtractExpression(six, three),
            new MultiplyExpression(six, three), new BitwiseAndExpression(six, three), new BitwiseOrExpression(six, three),
            new BinaryOperandNodeProduct(six, three), new BinaryOperandNodeQuotient(six, three),
            new BinaryOperandNodeRemainder(six, three), new BinaryOperandNodeExponent(six, three),
            new BinaryOperandNodeConjunction(six, three), new BinaryOperandNodeDisjunction(six, three),
            new BinaryOperandNodeExclusiveOr(six, three), new BinaryOperandNodeLeftShift(six, three),
            new TypeNameExpression(null, new TypeReference("Text")));
        EvalContext context = new EvalContext();
        // TypeNameExpression resolves Text through this binding, so its entry prints as the String
        // class.
        context.define("Text", String.class);
        assertEquals("[9, 3, 18, 2, 7, 18, 2, 0, 216, 2, 7, 5, 48, class java.lang.String]",
            String.valueOf(new ExpressionEvaluator(null, context).evaluate(new ListLiteral(nodes))));
    }

    /**
     * A change context that also hands out a sample reference; the anonymous SampleReference is an
     * instance whose identity the test can check.
     */
    static class Sampler extends ChangeContext implements SampleHolder {
        final SampleReference sample = new SampleReference() {};

        public SampleReference getSampleReference() {
            return sample;
        }
    }

    @Test
    void callsRegisteredFunctionsWithTheChangeContext() throws Exception {
        // The instance is thrown away, and the test relies only on its construction happening
        // before get_sample_reference() is evaluated.
        new SampleReferenceHandler();
        Sampler sampler = new Sampler();
        // The Sampler is passed as the change context, and the call must return that Sampler's own
        // sample object.
        assertSame(sampler.sample, new ExpressionEvaluator(sampler, new EvalContext())
            .evaluate(ExpressionParser.parse("get_sample_reference()")));
    }

    @Test
    void reportsRuntimeErrors() {
        // Each check runs in a fresh context: a cast of text to number, a comparison of a number
        // with text and a non-boolean if condition all raise BadTypeCastException.
        assertThrows(BadTypeCastException.class, () -> run("\"x\" as number"));
        assertThrows(BadTypeCastException.class, () -> run("1 < \"a\""));
        assertThrows(BadTypeCastException.class, () -> run("if (1) 2"));
        assertThrows(UnknownTypeNameException.class, () -> run("null is Nothing"));
        assertThrows(ExpectedNumericValueInUnarayMinusException.class, () -> run("-\"s\""));
        // Index 2 is one past the end of a two-element list, and the slice [2:1] has its end
        // before its start.
        assertThrows(IndexedMemberAccessOutOfRangeException.class, () -> run("[1, 2][2]"));
        assertThrows(IndexedMemberAccessOutOfRangeException.class, () -> run("\"abc\"[2:1]"));
        assertThrows(MemberAccessOnNullObjectException.class, () -> run("item.missing.name"));
        assertThrows(MemberAccessOnNullObjectException.class, () -> run("null.size()"));
        assertThrows(ValueCannotBeChangedException.class, () -> run("const c = 1; c = 2"));
        assertThrows(ValueCannotBeChangedException.class, () -> run("1 = 2"));
        // A parenthesised pair is a tuple whose elements cannot be assigned.
        assertThrows(ValueCannotBeChangedException.class, () -> run("var t = (1, 2); t[0] = 3"));
        assertThrows(ValueCannotBeChangedException.class, () -> run("item.gain = 4"));
        assertThrows(RuntimeSemanticException.class, () -> run("nothing(1)"));
        assertThrows(RuntimeSemanticException.class, () -> run("7 % 0"));
        assertThrows(RuntimeSemanticException.class, () -> run("item.name.nothing"));
        // A break outside any loop fails, and so does a break inside a function called from a
        // loop, because the loop does not reach into the function body.
        assertThrows(RuntimeSemanticException.class, () -> run("break"));
        assertThrows(RuntimeSemanticException.class, () -> run("function f() { break; } for (k in [1]) f()"));
        assertThrows(ExpressionException.class, () -> run("1 +"));
    }
}
