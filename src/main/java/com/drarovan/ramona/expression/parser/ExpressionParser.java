/*
 * Turns a source string into an Expression tree in two passes. The constructor first tokenizes the
 * whole text into three parallel lists (kind, text, source offset). The recursive-descent methods
 * then walk those lists with the shared cursor pos. The chain runs statements, statement,
 * expression, binary by precedence level, unary, postfix, primary, and each step calls the next
 * tighter one. Every syntax error comes back as an ExpressionException that names the token found
 * and its character offset.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.AssignmentExpression;
import com.drarovan.ramona.expression.BlockExpression;
import com.drarovan.ramona.expression.BooleanLiteral;
import com.drarovan.ramona.expression.BreakExpression;
import com.drarovan.ramona.expression.CastExpression;
import com.drarovan.ramona.expression.CharacterLiteral;
import com.drarovan.ramona.expression.ConditionalExpression;
import com.drarovan.ramona.expression.ContinueExpression;
import com.drarovan.ramona.expression.EmptyExpression;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionException;
import com.drarovan.ramona.expression.ExpressionScope;
import com.drarovan.ramona.expression.ExpressionSequence;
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
import com.drarovan.ramona.expression.VariableDeclaration;
import com.drarovan.ramona.expression.WhileExpression;

import unnamed.AddAssignment;
import unnamed.BinaryExpressionEqual;
import unnamed.BinaryExpressionGreater;
import unnamed.BinaryExpressionGreaterOrEqual;
import unnamed.BinaryExpressionLess;
import unnamed.BinaryExpressionLessOrEqual;
import unnamed.BinaryExpressionNotEqual;
import unnamed.BinaryOperandNodeAdd;
import unnamed.BinaryOperandNodeBitwiseAnd;
import unnamed.BinaryOperandNodeBitwiseOr;
import unnamed.BinaryOperandNodeBitwiseXor;
import unnamed.BinaryOperandNodeDivide;
import unnamed.BinaryOperandNodeModulo;
import unnamed.BinaryOperandNodeMultiply;
import unnamed.BinaryOperandNodePower;
import unnamed.BinaryOperandNodeShiftLeft;
import unnamed.BinaryOperandNodeSubtract;
import unnamed.BitwiseAndAssignment;
import unnamed.BitwiseNot;
import unnamed.BitwiseOrAssignment;
import unnamed.BitwiseXorAssignment;
import unnamed.ComparisonExpression;
import unnamed.DivideAssignment;
import unnamed.ExpressionNodeDelete;
import unnamed.ExpressionNodeNew;
import unnamed.ExpressionNodePreDecrement;
import unnamed.ExpressionNodeSlice;
import unnamed.ExpressionNodeTypeOf;
import unnamed.LogicalAnd;
import unnamed.LogicalNot;
import unnamed.LogicalOr;
import unnamed.ModuloAssignment;
import unnamed.MultiplyAssignment;
import unnamed.PostDecrement;
import unnamed.PostIncrement;
import unnamed.PowerAssignment;
import unnamed.PreIncrement;
import unnamed.ShiftLeftAssignment;
import unnamed.ShiftRightAssignment;
import unnamed.StrictEqualExpression;
import unnamed.StrictNotEqualExpression;
import unnamed.SubtractAssignment;
import unnamed.TypeReference;
import unnamed.UnaryMinus;
import unnamed.UnaryPlus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Parses the source text of an expression: statements separated by ";" (var, const, function, if,
 * while, for-in, return, break, continue, blocks) and expressions with the operators of C-like
 * languages except a binary ">>", plus "**", "??", "..", "<=>", "is" and "as" with a type name,
 * lambdas "(a) => body", lists "[...]", maps "{key: value}", tuples "(a, b)", slices "x[from:to]"
 * and templates "`a ${b}`".
 */
public class ExpressionParser {

    /**
     * Token kinds are compared by identity (==) in at, name and primary, so each entry in kinds
     * must be one of these constant instances, never an equal string built elsewhere.
     */
    private static final String NAME = "name", NUMBER = "number", HEX = "hex", FLOAT = "float", STRING = "string",
        CHARACTER = "character", TEMPLATE = "template", SYMBOL = "symbol", END = "end";
    /**
     * The tokenizer takes the first entry that matches, so each longer symbol must come before its
     * own prefix. For example "**=" must precede "**" and "<=>" must precede "<=", or "a <=> b"
     * would split into "<=" and ">".
     */
    private static final List<String> SYMBOLS = Arrays.asList("**=", "<<=", ">>=", "===", "!==", "<=>", "**", "<<", "<=",
        ">=", "==", "!=", "&&", "||", "??", "++", "--", "+=", "-=", "*=", "/=", "%=", "&=", "|=", "^=", "=>", "..");
    /**
     * name() rejects these words, so none of them can be used as a variable, parameter, member or
     * map-key name.
     */
    private static final List<String> KEYWORDS = Arrays.asList("var", "const", "function", "if", "else", "while", "for",
        "in", "return", "break", "continue", "true", "false", "null", "this", "new", "typeof", "delete", "is", "as");
    /**
     * expression() treats any symbol token in this list as a right-associative assignment, and
     * operator() has a case for every entry.
     */
    private static final List<String> ASSIGNMENTS = Arrays.asList("=", "+=", "-=", "*=", "/=", "%=", "**=", "&=", "|=",
        "^=", "<<=", ">>=");
    /** Binary operators from the loosest to the tightest binding; each level is left-associative. */
    private static final String[][] LEVELS = {{"??"}, {"||"}, {"&&"}, {"|"}, {"^"}, {"&"}, {"==", "!=", "===", "!=="},
        {"<", "<=", ">", ">=", "<=>", "is", "as"}, {".."}, {"<<"}, {"+", "-"}, {"*", "/", "%"}};
    /**
     * Type names that resolve to Java classes before the inherited resolution is tried. Both "int"
     * and "float" map to boxed 64-bit types.
     */
    private static final Map<String, Class<?>> BUILT_IN_TYPES = Map.of("boolean", Boolean.class, "number", Number.class,
        "int", Long.class, "float", Double.class, "string", String.class, "character", Character.class,
        "list", List.class, "map", Map.class);

    private final String source;
    /**
     * kinds, texts and offsets are parallel: index n in each describes the same token.
     */
    private final List<String> kinds = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private final List<Integer> offsets = new ArrayList<>();
    /**
     * Index of the current token in the parallel lists. Only parsing methods move it forward,
     * except the single step back in primary's number error path.
     */
    private int pos;

    /**
     * Tokenizes eagerly, so an unterminated string or an unknown character fails here before any
     * grammar rule runs.
     */
    private ExpressionParser(String source) throws ExpressionException {
        this.source = source;
        tokenize();
    }

    /**
     * Zero statements give EmptyExpression and one gives that statement itself. For example ""
     * yields EmptyExpression, "a" yields the identifier, and "a; b" yields a two-element
     * ExpressionSequence.
     */
    public static Expression parse(String source) throws ExpressionException {
        ExpressionParser parser = new ExpressionParser(source);
        List<Expression> statements = parser.statements(END);
        return statements.isEmpty() ? new EmptyExpression()
            : statements.size() == 1 ? statements.get(0) : new ExpressionSequence(statements);
    }

    // TOKENS

    private void tokenize() throws ExpressionException {
        // Scans one token per loop pass and skips whitespace. The first matching branch picks the
        // token kind, so a leading "0x" is read as hex before the plain-digit branch sees the 0.
        int i = 0;
        while (i < source.length()) {
            char c = source.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            } else if (Character.isJavaIdentifierStart(c) || c == '#' && i + 1 < source.length()
                && Character.isJavaIdentifierStart(source.charAt(i + 1))) {
                // a name marked with '#' (#float_preferences) names a schema of types, bound under that name
                for (i++; i < source.length() && Character.isJavaIdentifierPart(source.charAt(i)); i++) {
                }
                add(NAME, source.substring(start, i), start);
            } else if (source.startsWith("0x", i) || source.startsWith("0X", i)) {
                // Stores only the hex digits, without the "0x" prefix. A bare "0x" gives an empty
                // text, which primary then rejects as "Expected a number".
                for (i += 2; i < source.length() && Character.digit(source.charAt(i), 16) >= 0; i++) {
                }
                add(HEX, source.substring(start + 2, i), start);
            } else if (Character.isDigit(c)) {
                String kind = NUMBER;
                while (i < source.length() && Character.isDigit(source.charAt(i))) {
                    i++;
                }
                // A fraction is taken only when a digit follows the dot. So "1.5" is one FLOAT,
                // while "1..3" is NUMBER "1", symbol "..", NUMBER "3", and "1.foo" stays a member
                // access on 1.
                if (i + 1 < source.length() && source.charAt(i) == '.' && Character.isDigit(source.charAt(i + 1))) {
                    kind = FLOAT;
                    for (i++; i < source.length() && Character.isDigit(source.charAt(i)); i++) {
                    }
                }
                // The exponent loop accepts a sign only right after the 'e'. For "1.5e-3", the '-'
                // is taken because the previous char is 'e', giving FLOAT "1.5e-3". In "2e3-1",
                // the '-' follows '3', so it ends the token.
                if (i < source.length() && (source.charAt(i) == 'e' || source.charAt(i) == 'E')) {
                    kind = FLOAT;
                    for (i++; i < source.length() && (Character.isDigit(source.charAt(i)) || "+-".indexOf(source.charAt(i)) >= 0
                        && "eE".indexOf(source.charAt(i - 1)) >= 0); i++) {
                    }
                }
                add(kind, source.substring(start, i), start);
            } else if (c == '"' || c == '\'' || c == '`') {
                StringBuilder text = new StringBuilder();
                // Reads up to the matching quote. Backtick text keeps its backslashes untouched,
                // so a template cannot contain a '`'.
                for (i++; i < source.length() && source.charAt(i) != c; i++) {
                    char d = source.charAt(i);
                    // Only \n, \t and \r are translated. Any other escaped char stands for itself,
                    // so \" gives " and \\ gives \.
                    if (d == '\\' && c != '`' && ++i < source.length()) {
                        d = source.charAt(i);
                        d = d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d;
                    }
                    text.append(d);
                }
                // If the loop ran off the end, no closing quote was seen. This includes a trailing
                // backslash, whose ++i already reached the length.
                if (i++ >= source.length()) {
                    throw new ExpressionException("Unterminated string at " + start + " in: " + source);
                }
                // A single-quoted text of exactly one char becomes CHARACTER. 'ab' and '' are
                // ordinary STRING tokens.
                add(c == '`' ? TEMPLATE : c == '\'' && text.length() == 1 ? CHARACTER : STRING, text.toString(), start);
            } else {
                String symbol = String.valueOf(c);
                // Longest-match lookup over SYMBOLS, falling back to the single char when no
                // multi-char symbol starts here.
                for (String s : SYMBOLS) {
                    if (source.startsWith(s, i)) {
                        symbol = s;
                        break;
                    }
                }
                // A single char not in this set (for example '@') is rejected. Its position is
                // reported as i, which still points at that char.
                if (symbol.length() == 1 && "+-*/%&|^~!<>=?:.,;()[]{}".indexOf(c) < 0) {
                    throw new ExpressionException("Unexpected character '" + c + "' at " + i + " in: " + source);
                }
                i += symbol.length();
                add(SYMBOL, symbol, start);
            }
        }
        // Two END tokens let lookahead such as texts.get(pos + 1) or texts.get(pos + 2) just past
        // the last real token read "" instead of running off the lists.
        add(END, "", source.length());
        add(END, "", source.length());
    }

    private void add(String kind, String text, int offset) {
        kinds.add(kind);
        texts.add(text);
        offsets.add(offset);
    }

    /**
     * An END token matches only the END constant. Otherwise only SYMBOL and NAME tokens compare by
     * text, so a string literal "if" never matches the keyword if.
     */
    private boolean at(String text) {
        String kind = kinds.get(pos);
        return kind == END ? text == END : text != END && (kind == SYMBOL || kind == NAME) && texts.get(pos).equals(text);
    }

    private boolean accept(String text) {
        if (at(text)) {
            pos++;
            return true;
        }
        return false;
    }

    /**
     * Consumes the token or throws; pos is unchanged on failure.
     */
    private void expect(String text) throws ExpressionException {
        if (!accept(text)) {
            throw error("Expected '" + text + "'");
        }
    }

    /**
     * Builds the exception without throwing it, so callers write "throw error(...)". It reports
     * the current token and its offset, and shows END as "the end".
     */
    private ExpressionException error(String message) {
        String found = kinds.get(pos) == END ? "the end" : "'" + texts.get(pos) + "'";
        return new ExpressionException(message + " but found " + found + " at " + offsets.get(pos) + " in: " + source);
    }

    /**
     * Accepts any NAME token that is not a keyword, including '#'-marked names, and advances past
     * it.
     */
    private String name() throws ExpressionException {
        if (kinds.get(pos) != NAME || KEYWORDS.contains(texts.get(pos))) {
            throw error("Expected a name");
        }
        return texts.get(pos++);
    }

    // STATEMENTS

    private List<Expression> statements(String end) throws ExpressionException {
        // Stray ";" tokens are skipped, so ";;a;;" yields one statement.
        List<Expression> statements = new ArrayList<>();
        while (!at(end)) {
            if (accept(";")) {
                continue;
            }
            statements.add(statement());
            // A statement must be followed by ";" or the closing token unless its last token was
            // "}". So "if (a) { b } c" parses as two statements without a separator.
            if (!accept(";") && !at(end) && !texts.get(pos - 1).equals("}")) {
                throw error("Expected ';'");
            }
        }
        return statements;
    }

    private Expression statement() throws ExpressionException {
        // The initializer is optional: "var x" passes a null value expression.
        if (at("var") || at("const")) {
            boolean constant = texts.get(pos++).equals("const");
            String name = name();
            return new VariableDeclaration(name, accept("=") ? expression() : null, constant);
        } else if (accept("function")) {
            String name = name();
            List<String> parameters = parameters();
            return new FunctionDefinition(name, parameters, block());
        } else if (accept("if")) {
            Expression condition = condition();
            Expression then = statement();
            // Skips one ";" before else, so "if (a) b; else c" attaches the else to this if. An
            // else always binds to the nearest unfinished if.
            if (at(";") && texts.get(pos + 1).equals("else")) {
                pos++;
            }
            return new IfExpression(condition, then, accept("else") ? statement() : null);
        } else if (accept("while")) {
            return new WhileExpression(condition(), statement());
        } else if (accept("for")) {
            // Only the "for (name in expr) body" form is parsed; any other header fails at name()
            // or expect("in").
            expect("(");
            String variable = name();
            expect("in");
            Expression values = expression();
            expect(")");
            return new ForExpression(variable, values, statement());
        } else if (accept("return")) {
            // A bare return is recognized by the following ";", "}" or end, and carries null as
            // its value.
            return new ReturnExpression(at(";") || at("}") || at(END) ? null : expression());
        } else if (accept("break")) {
            return new BreakExpression();
        } else if (accept("continue")) {
            return new ContinueExpression();
        }
        // A brace opens a block unless it opens a map literal, "{key: ...".
        return at("{") && !texts.get(pos + 2).equals(":") ? block() : expression();
    }

    /**
     * Statements inside stop at "}", so the same separator rules as the top level apply within the
     * braces.
     */
    private Expression block() throws ExpressionException {
        expect("{");
        BlockExpression block = new BlockExpression(statements("}"));
        expect("}");
        return block;
    }

    private Expression condition() throws ExpressionException {
        expect("(");
        Expression condition = expression();
        expect(")");
        return condition;
    }

    /**
     * Commas are required between names, and a trailing comma fails: "(a,)" reaches name() at ")"
     * and throws.
     */
    private List<String> parameters() throws ExpressionException {
        List<String> names = new ArrayList<>();
        expect("(");
        while (!accept(")")) {
            if (!names.isEmpty()) {
                expect(",");
            }
            names.add(name());
        }
        return names;
    }

    // EXPRESSIONS

    private Expression expression() throws ExpressionException {
        // The ternary check comes before the assignment check. In "a ? b : c = 1", the else branch
        // is the recursive expression() and so takes the whole "c = 1".
        Expression left = binary(0);
        // Both branches recurse into expression(), so "a ? b : c ? d : e" nests to the right as a
        // ? b : (c ? d : e).
        if (accept("?")) {
            Expression then = expression();
            expect(":");
            return new ConditionalExpression(left, then, expression());
        }
        String operator = texts.get(pos);
        // Recursing on the right makes assignment right-associative: "a = b = 1" builds a = (b =
        // 1).
        if (kinds.get(pos) == SYMBOL && ASSIGNMENTS.contains(operator)) {
            pos++;
            return operator(operator, left, expression());
        }
        return left;
    }

    private Expression binary(int level) throws ExpressionException {
        // One recursion level per LEVELS row. Operands at a level come from the next tighter
        // level, so "1 + 2 * 3" builds Add(1, Multiply(2, 3)).
        if (level == LEVELS.length) {
            return unary();
        }
        Expression left = binary(level + 1);
        // The loop folds to the left, so "a - b - c" becomes Subtract(Subtract(a, b), c).
        for (String operator = match(LEVELS[level]); operator != null; operator = match(LEVELS[level])) {
            // The right side of "is" and "as" is a type name, not an expression. "x is int" gives
            // InstanceOfExpression(x, int), and "x as int is int" chains on the left.
            if (operator.equals("is") || operator.equals("as")) {
                TypeReference type = type();
                left = operator.equals("is") ? new InstanceOfExpression(left, type) : new CastExpression(left, type);
            } else {
                left = operator(operator, left, binary(level + 1));
            }
        }
        return left;
    }

    /**
     * Returns the first operator of the row that matches the current token, and consumes it. The
     * tokenizer already formed "<=" as one token, so "<" cannot match only part of it.
     */
    private String match(String[] operators) {
        for (String operator : operators) {
            if (accept(operator)) {
                return operator;
            }
        }
        return null;
    }

    /**
     * Maps operator text to its node. Its callers pass only LEVELS operators other than "is"/"as",
     * or entries of ASSIGNMENTS.
     */
    private static Expression operator(String operator, Expression left, Expression right) {
        switch (operator) {
        case "=": return new AssignmentExpression(left, right);
        case "+=": return new AddAssignment(left, right);
        case "-=": return new SubtractAssignment(left, right);
        case "*=": return new MultiplyAssignment(left, right);
        case "/=": return new DivideAssignment(left, right);
        case "%=": return new ModuloAssignment(left, right);
        case "**=": return new PowerAssignment(left, right);
        case "&=": return new BitwiseAndAssignment(left, right);
        case "|=": return new BitwiseOrAssignment(left, right);
        case "^=": return new BitwiseXorAssignment(left, right);
        case "<<=": return new ShiftLeftAssignment(left, right);
        case ">>=": return new ShiftRightAssignment(left, right);
        case "??": return new NullCoalescing(left, right);
        case "||": return new LogicalOr(left, right);
        case "&&": return new LogicalAnd(left, right);
        case "|": return new BinaryOperandNodeBitwiseOr(left, right);
        case "^": return new BinaryOperandNodeBitwiseXor(left, right);
        case "&": return new BinaryOperandNodeBitwiseAnd(left, right);
        case "==": return new BinaryExpressionEqual(left, right);
        case "!=": return new BinaryExpressionNotEqual(left, right);
        case "===": return new StrictEqualExpression(left, right);
        case "!==": return new StrictNotEqualExpression(left, right);
        case "<": return new BinaryExpressionLess(left, right);
        case "<=": return new BinaryExpressionLessOrEqual(left, right);
        case ">": return new BinaryExpressionGreater(left, right);
        case ">=": return new BinaryExpressionGreaterOrEqual(left, right);
        case "<=>": return new ComparisonExpression(left, right);
        case "..": return new RangeExpression(left, right);
        case "<<": return new BinaryOperandNodeShiftLeft(left, right);
        case "+": return new BinaryOperandNodeAdd(left, right);
        case "-": return new BinaryOperandNodeSubtract(left, right);
        case "*": return new BinaryOperandNodeMultiply(left, right);
        case "/": return new BinaryOperandNodeDivide(left, right);
        // Of the texts callers pass, only "%" has no case above and reaches this default.
        default: return new BinaryOperandNodeModulo(left, right);
        }
    }

    /**
     * Prefix operators recurse into unary, so "- -x" nests two UnaryMinus nodes. "**" sits below
     * the prefix operators, so "-2 ** 2" is UnaryMinus(2 ** 2).
     */
    private Expression unary() throws ExpressionException {
        if (accept("-")) {
            return new UnaryMinus(unary());
        } else if (accept("+")) {
            return new UnaryPlus(unary());
        } else if (accept("!")) {
            return new LogicalNot(unary());
        } else if (accept("~")) {
            return new BitwiseNot(unary());
        } else if (accept("++")) {
            return new PreIncrement(unary());
        } else if (accept("--")) {
            return new ExpressionNodePreDecrement(unary());
        } else if (accept("typeof")) {
            return new ExpressionNodeTypeOf(unary(), null);
        } else if (accept("delete")) {
            return new ExpressionNodeDelete(unary());
        }
        Expression base = postfix();
        // The right operand is a full unary(), which makes "**" right-associative: "2 ** 3 ** 2"
        // is 2 ** 9 = 512.
        return accept("**") ? new BinaryOperandNodePower(base, unary()) : base;
    }

    private Expression postfix() throws ExpressionException {
        // Applies postfix forms left to right until none matches, so "a.b[0](x)++" wraps in that
        // order.
        Expression expression = primary();
        while (true) {
            if (accept(".")) {
                String name = name();
                // A member followed by "(" becomes a method call on the target; otherwise it is a
                // plain member read.
                expression = at("(") ? new MethodCall(expression, name, arguments("(", ")"))
                    : new MemberAccess(expression, name);
            } else if (accept("[")) {
                // Either bound of a slice may be omitted: "x[:2]" has a null from, and "x[1:]" has
                // a null to. Without a ":" the single expression is an index.
                Expression from = at(":") ? null : expression();
                if (accept(":")) {
                    Expression to = at("]") ? null : expression();
                    expression = new ExpressionNodeSlice(expression, from, to);
                } else {
                    expression = new IndexedAccess(expression, from);
                }
                expect("]");
            } else if (at("(")) {
                // Calling the result of any expression, as in "f(1)(2)": primary builds
                // FunctionCall f(1), and this applies (2) to it.
                expression = new LambdaCall(expression, arguments("(", ")"));
            } else if (accept("++")) {
                expression = new PostIncrement(expression);
            } else if (accept("--")) {
                expression = new PostDecrement(expression);
            } else {
                return expression;
            }
        }
    }

    private Expression primary() throws ExpressionException {
        // Kind and text are read before any accept, so later branches can still use the original
        // token text after pos has moved.
        String kind = kinds.get(pos), text = texts.get(pos);
        try {
            switch (kind) {
            case NUMBER:
                pos++;
                // Values above Long.MAX_VALUE fail here; a leading minus is parsed separately as
                // UnaryMinus, not as part of the literal.
                return new IntegerLiteral(Long.parseLong(text));
            case HEX:
                pos++;
                // Parsed as unsigned, so sixteen hex digits fit: "0xFFFFFFFFFFFFFFFF" yields the
                // long -1.
                return new HexLiteral(Long.parseUnsignedLong(text, 16));
            case FLOAT:
                pos++;
                return new FloatLiteral(Double.parseDouble(text));
            default:
            }
        } catch (NumberFormatException e) {
            // Steps back onto the number token so the error names it and its offset.
            pos--;
            throw error("Expected a number");
        }
        if (kind == STRING || kind == CHARACTER) {
            pos++;
            return kind == STRING ? new StringLiteral(text) : new CharacterLiteral(text.charAt(0));
        } else if (kind == TEMPLATE) {
            pos++;
            return template(text);
        } else if (accept("true") || accept("false")) {
            // text still holds the token consumed by accept, so this compares the keyword just
            // read.
            return new BooleanLiteral(text.equals("true"));
        } else if (accept("null")) {
            return new NullLiteral();
        } else if (accept("this")) {
            return new ThisExpression();
        } else if (accept("new")) {
            TypeReference type = type();
            // The type name must be followed by a parenthesized argument list, which is passed on
            // as a tuple.
            return new ExpressionNodeNew(new TupleLiteral(arguments("(", ")")), type);
        } else if (kind == NAME && texts.get(pos + 1).equals("=>")) {
            String parameter = name();
            pos++;
            return new LambdaExpression(List.of(parameter), lambdaBody());
        } else if (kind == NAME) {
            String name = name();
            // A name followed by "(" is a call by name; otherwise it is a plain identifier.
            return at("(") ? new FunctionCall(name, arguments("(", ")")) : new IdentifierExpression(name);
        } else if (at("(") && isLambda()) {
            List<String> parameters = parameters();
            expect("=>");
            return new LambdaExpression(parameters, lambdaBody());
        } else if (at("(")) {
            List<Expression> elements = arguments("(", ")");
            // One element is grouping, while zero or several make a tuple: "()" is an empty tuple
            // and "(a, b)" a pair.
            return elements.size() == 1 ? new ParenthesizedExpression(elements.get(0)) : new TupleLiteral(elements);
        } else if (at("[")) {
            return new ListLiteral(arguments("[", "]"));
        } else if (accept("{")) {
            List<Expression> entries = new ArrayList<>();
            while (!accept("}")) {
                if (!entries.isEmpty()) {
                    expect(",");
                }
                // A bare name before ":" is a string key, so "{a: 1}" uses "a" and not the
                // variable a; any other key is evaluated as an expression.
                Expression key = kinds.get(pos) == NAME && texts.get(pos + 1).equals(":") ? new StringLiteral(name())
                    : expression();
                expect(":");
                entries.add(new MapEntryExpression(key, expression()));
            }
            return new MapLiteral(entries);
        }
        throw error("Expected an expression");
    }

    private boolean isLambda() {
        // Skips "name ," pairs, then an optional last name, and succeeds only on ") =>". "() =>"
        // and "(a, b) =>" pass, and "(a, b)" alone fails. Nothing is consumed.
        int i = pos + 1;
        while (kinds.get(i) == NAME && texts.get(i + 1).equals(",")) {
            i += 2;
        }
        i += kinds.get(i) == NAME ? 1 : 0;
        return texts.get(i).equals(")") && texts.get(i + 1).equals("=>");
    }

    private Expression lambdaBody() throws ExpressionException {
        // A brace body is a statement block; anything else is a single expression. So "x => {a:
        // 1}" has a block body, not a map.
        return at("{") ? block() : expression();
    }

    /**
     * Consumes the open token, comma-separated expressions and the close token. An empty list is
     * allowed, and a trailing comma fails at expression().
     */
    private List<Expression> arguments(String open, String close) throws ExpressionException {
        List<Expression> arguments = new ArrayList<>();
        expect(open);
        while (!accept(close)) {
            if (!arguments.isEmpty()) {
                expect(",");
            }
            arguments.add(expression());
        }
        return arguments;
    }

    /** A qualified type name; the built-in names stand for the classes of the values. */
    private TypeReference type() throws ExpressionException {
        // Joins dotted names, so "java.util.List" becomes one qualified name.
        StringBuilder name = new StringBuilder(name());
        while (accept(".")) {
            name.append('.').append(name());
        }
        return new TypeReference(name.toString()) {
            @Override
            public Object resolveType(ExpressionScope scope) {
                // Looks up the reference's string form among the built-in names, and falls back to
                // the inherited resolution when it is absent.
                Class<?> type = BUILT_IN_TYPES.get(toString());
                return type != null ? type : super.resolveType(scope);
            }
        };
    }

    private Expression template(String text) throws ExpressionException {
        List<Expression> parts = new ArrayList<>();
        int i = 0;
        // Splits the text into literal and embedded parts. "a ${b} c" gives "a ", b, " c", and
        // "${x}" gives "", x, "", so literal parts may be empty.
        for (int start = text.indexOf("${"); start >= 0; start = text.indexOf("${", i)) {
            parts.add(new StringLiteral(text.substring(i, start)));
            int end = start + 2;
            // Counts braces so that nested "{...}" inside the placeholder do not close it early.
            // end stops one past the matching "}".
            for (int depth = 1; depth > 0; end++) {
                if (end >= text.length()) {
                    throw new ExpressionException("Unclosed ${ in template: " + text);
                }
                depth += text.charAt(end) == '{' ? 1 : text.charAt(end) == '}' ? -1 : 0;
            }
            // Each placeholder is parsed by a fresh parser through parse, so it may hold several
            // statements and report its own errors.
            parts.add(parse(text.substring(start + 2, end - 1)));
            i = end;
        }
        // The text after the last placeholder, or the whole text when there is none, is the final
        // literal part.
        parts.add(new StringLiteral(text.substring(i)));
        return new StringTemplate(parts);
    }
}
