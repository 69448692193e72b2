/*
 * Parses the JSON document form with a hand-written tokenizer and a small lookahead queue. scan()
 * turns characters into tokens with their line and column, and peek and next feed the ahead list,
 * so readValueType can look up to four tokens ahead without consuming any. The value methods never
 * read commas: each finished value marks its container through done(), and the next isAtEnd,
 * isObjectListEnd or isStringToObjectMapEnd call consumes the comma. Callers must therefore ask
 * about the end before every entry or item. Property ids always come back as names, and only a
 * class may be given by number.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Identifier;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.ValueType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Reads the JSON form of a document. An object is {"class": name or id, "property": value, ...}, an
 * object list is [object or null, ...] and a string to object map is {"key": object, ...}.
 */
public class JsonReader extends SerialReader {
    /**
     * JSON number grammar: no leading zeros or plus sign, with an optional fraction and exponent.
     * Example: -12.5e3 matches, while 01, +1 and .5 do not.
     */
    private static final Pattern NUMBER = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    /**
     * The canonical 8-4-4-4-12 hex form, in either case; strings of this shape are reported as
     * UUID values.
     */
    private static final Pattern UUID_TEXT = Pattern.compile("\\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}");

    /**
     * One lexical token; line and column mark its first character and are used in error messages.
     */
    private static final class Token {
        final char kind; // { } [ ] : , " (string) # (number) t f n (null) $ (end of input)
        final String text;
        final int line;
        final int column;

        Token(char kind, String text, int line, int column) {
            this.kind = kind;
            this.text = text;
            this.line = line;
            this.column = column;
        }

        /**
         * Quotes string tokens, so an empty or spaced string is visible in messages.
         */
        @Override
        public String toString() {
            return (kind == '"' ? '"' + text + '"' : text) + " at line " + line + ", column " + column;
        }
    }

    private final Reader in;
    /**
     * A character seen by peekChar but not yet consumed; -2 means none, since -1 already means end
     * of input.
     */
    private int nextChar = -2;
    /**
     * Lines are 1-based, and column counts the characters consumed on the current line, so a
     * line's first character is column 1.
     */
    private int line = 1;
    private int column;
    /**
     * Tokens scanned but not yet consumed, in order; no call looks more than four ahead.
     */
    private final ArrayList<Token> ahead = new ArrayList<>();
    // one flag per open container: a comma must come before its next item
    private boolean[] comma = new boolean[16];
    /**
     * Index into comma of the innermost open container; 0 is the top level, outside any container.
     */
    private int depth;

    public JsonReader(InputStream in) {
        this.in = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /**
     * Consumes the object's opening brace and its mandatory first entry, "class". A non-empty
     * string gives a name. A number of one to nine digits with no leading zero gives an id, which
     * always fits an int. Example: {"class": 42 gives id 42, while 0, -3 or 1234567890 are
     * rejected. The class entry counts as the first entry, so done() requires a comma before the
     * next one.
     */
    @Override
    public ClassId readClassId() throws InvalidClassIdentifierException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException, IOException
    {
        expect('{', "{ at the start of an object");
        open();
        Token key = next();
        if (key.kind != '"') {
            throw new UnexpectedTokenException("Expected \"class\" but found " + key);
        }
        if (!key.text.equals("class")) {
            throw new UnexpectedIdentifierException("Expected \"class\" but found " + key);
        }
        expect(':', ":");
        Token value = next();
        ClassId id = null;
        if (value.kind == '"' && !value.text.isEmpty()) {
            id = new ClassId(0, value.text);
        } else if (value.kind == '#' && value.text.matches("[1-9][0-9]{0,8}")) {
            id = new ClassId(Integer.parseInt(value.text), null);
        }
        if (id == null) {
            throw new InvalidClassIdentifierException("Expected a class name or id but found " + value);
        }
        done();
        return id;
    }

    @Override
    public boolean isAtEnd() throws ScannerException, UnexpectedTokenException, IOException {
        return isEnd('}');
    }

    /**
     * Relies on isAtEnd having consumed any pending comma. A property name must be a non-empty
     * string and always yields id 0.
     */
    @Override
    public Identifier readIdentifier() throws InvalidPropertyIdentifierException, ScannerException,
        UnexpectedTokenException, IOException
    {
        Token key = next();
        if (key.kind != '"') {
            throw new UnexpectedTokenException("Expected a property name but found " + key);
        }
        if (key.text.isEmpty()) {
            throw new InvalidPropertyIdentifierException("Empty property name" + " at line " + key.line
                + ", column " + key.column);
        }
        expect(':', ":");
        return new Identifier(0, key.text);
    }

    /**
     * Looks at tokens without consuming any, so the value is still there for the read call that
     * follows.
     */
    @Override
    public ValueType readValueType() throws ScannerException, UnknownTypeIdentifierException, IOException {
        Token t = peek(0);
        switch (t.kind) {
            case 'n':
                return ValueType.NULL;
            case 't':
            case 'f':
                return ValueType.BOOLEAN;
            case '"':
                // a UUID is written as a string in its canonical form, as are the doubles with no JSON literal
                return UUID_TEXT.matcher(t.text).matches() ? ValueType.UUID
                    : t.text.matches("NaN|-?Infinity") ? ValueType.DOUBLE : ValueType.STRING;
            case '[':
                return ValueType.OBJECT_LIST;
            case '{':
                // an object starts with its class; anything else is a map
                Token key = peek(1);
                // Example: {"class": "Point", ... is an OBJECT. {} and {"class": {"class": ...}}
                // are maps, the latter holding an object under the key "class".
                return key.kind == '"' && key.text.equals("class") && peek(2).kind == ':' && peek(3).kind != '{'
                    ? ValueType.OBJECT : ValueType.STRING_TO_OBJECT_MAP;
            case '#':
                // Integer text gives INT when it fits 32 bits and LONG otherwise; text too big
                // even for a long still reports LONG, and readLong then fails on it. Any fraction
                // or exponent gives DOUBLE, so 1e3 is a DOUBLE. Example: 3000000000 is a LONG.
                if (t.text.matches("-?[0-9]+")) {
                    try {
                        long value = Long.parseLong(t.text);
                        return value == (int) value ? ValueType.INT : ValueType.LONG;
                    } catch (NumberFormatException tooLarge) {
                        return ValueType.LONG;
                    }
                }
                return ValueType.DOUBLE;
            default:
                throw new UnknownTypeIdentifierException("Expected a value but found " + t);
        }
    }

    /**
     * Peeks only; a comma found here is consumed later by isAtEnd.
     */
    @Override
    public void nextEntry() throws ScannerException, UnexpectedTokenException, IOException {
        Token t = peek(0);
        if (t.kind != ',' && t.kind != '}') {
            throw new UnexpectedTokenException("Expected , or } but found " + t);
        }
    }

    @Override
    public void endObject() throws ScannerException, UnexpectedTokenException, IOException {
        close('}');
    }

    @Override
    public void beginObjectList() throws ScannerException, UnexpectedTokenException, IOException {
        expect('[', "[ at the start of an object list");
        open();
    }

    @Override
    public boolean isObjectListEnd() throws ScannerException, UnexpectedTokenException, IOException {
        return isEnd(']');
    }

    /**
     * Peeks only, so isObjectListEnd must run first to consume a pending comma; otherwise the
     * comma itself is reported as an invalid item.
     */
    @Override
    public TokenType nextListItemType() throws InvalidItemFoundInObjectListException, ScannerException,
        IOException
    {
        Token t = peek(0);
        if (t.kind == '{') {
            return TokenType.OBJECT;
        }
        if (t.kind == 'n') {
            return TokenType.NULL_OBJECT;
        }
        throw new InvalidItemFoundInObjectListException("Expected an object or null in the list but found " + t);
    }

    @Override
    public void endObjectList() throws ScannerException, UnexpectedTokenException, IOException {
        close(']');
    }

    @Override
    public void beginStringToObjectMap() throws ScannerException, UnexpectedTokenException, IOException {
        expect('{', "{ at the start of a map");
        open();
    }

    @Override
    public boolean isStringToObjectMapEnd() throws ScannerException, UnexpectedTokenException, IOException {
        return isEnd('}');
    }

    /**
     * Unlike readIdentifier, an empty key is accepted.
     */
    @Override
    public String readMapKey() throws ScannerException, UnexpectedTokenException, IOException {
        Token key = expect('"', "a map key");
        expect(':', ":");
        return key.text;
    }

    @Override
    public void endStringToObjectMap() throws ScannerException, UnexpectedTokenException, IOException {
        close('}');
    }

    /**
     * readValueType first rejects a token that cannot start a value, such as } or a comma. Tokens
     * are then consumed while opening and closing brackets and braces are counted: a scalar is one
     * token, and a container runs until the count returns to 0. Nested commas and colons go by as
     * plain tokens and depth never changes, so only the current container's comma flag is set at
     * the end. Example: [{"class":1},null] consumes nine tokens.
     */
    @Override
    public void skipValue() throws ScannerException, UnexpectedTokenException, UnknownTypeIdentifierException,
        IOException
    {
        readValueType();
        int nesting = 0;
        do {
            Token t = next();
            if (t.kind == '{' || t.kind == '[') {
                nesting++;
            } else if (t.kind == '}' || t.kind == ']') {
                nesting--;
            } else if (t.kind == '$') {
                throw new UnexpectedTokenException("Unexpected " + t);
            }
        } while (nesting > 0);
        done();
    }

    @Override
    public void readNull() throws CannotConvertTypeException, ScannerException, UnexpectedTokenException,
        IOException
    {
        value('n', "null");
    }

    /**
     * value() lets 'f' stand in for the 't' kind, so either literal passes, and the token's kind
     * gives the result.
     */
    @Override
    public boolean readBoolean() throws CannotConvertTypeException, ScannerException, UnexpectedTokenException,
        IOException
    {
        Token t = value('t', "a boolean");
        return t.kind == 't';
    }

    /**
     * Reads a long, then checks that the narrowing cast keeps the value. Example: 2147483648 casts
     * to -2147483648 and is rejected; by then the token is already consumed.
     */
    @Override
    public int readInt() throws CannotConvertTypeException, ValueOutOfRangeException, ScannerException,
        UnexpectedTokenException, IOException
    {
        long value = readLong();
        if (value != (int) value) {
            throw new ValueOutOfRangeException(value + " does not fit a 32-bit integer");
        }
        return (int) value;
    }

    /**
     * value() also lets the NaN and Infinity strings through for '#', so the integer check here
     * turns them, along with fractions such as 1.5, into CannotConvertTypeException. Text beyond
     * the long range throws ValueOutOfRangeException.
     */
    @Override
    public long readLong() throws CannotConvertTypeException, ValueOutOfRangeException, ScannerException,
        UnexpectedTokenException, IOException
    {
        Token t = value('#', "an integer");
        if (!t.text.matches("-?[0-9]+")) {
            throw new CannotConvertTypeException("Expected an integer but found " + t);
        }
        try {
            return Long.parseLong(t.text);
        } catch (NumberFormatException e) {
            throw new ValueOutOfRangeException(t + " does not fit a 64-bit integer");
        }
    }

    /**
     * Double.parseDouble accepts both JSON number text and the strings NaN, Infinity and -Infinity
     * that value() lets through.
     */
    @Override
    public double readDouble() throws CannotConvertTypeException, ScannerException, UnexpectedTokenException,
        IOException
    {
        Token t = value('#', "a number");
        return Double.parseDouble(t.text);
    }

    @Override
    public String readString() throws CannotConvertTypeException, ScannerException, UnexpectedTokenException,
        IOException
    {
        return value('"', "a string").text;
    }

    /**
     * A string that does not have the canonical shape is rejected before UUID.fromString sees it.
     */
    @Override
    public UUID readUUID() throws CannotConvertTypeException, InvalidUUIDException, ScannerException,
        UnexpectedTokenException, IOException
    {
        Token t = value('"', "a UUID");
        if (!UUID_TEXT.matcher(t.text).matches()) {
            throw new InvalidUUIDException("Invalid UUID " + t);
        }
        return UUID.fromString(t.text);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    /**
     * Consumes the next token whatever it is, then checks it. Structural tokens and end of input
     * give UnexpectedTokenException, and a scalar of the wrong kind gives
     * CannotConvertTypeException. The 't' kind also accepts 'f', and '#' also accepts the NaN and
     * infinity strings. On success the container is marked as needing a comma.
     */
    private Token value(char kind, String what) throws CannotConvertTypeException, ScannerException,
        UnexpectedTokenException, IOException
    {
        Token t = next();
        if ("{}[]:,$".indexOf(t.kind) >= 0) {
            throw new UnexpectedTokenException("Expected " + what + " but found " + t);
        }
        // Not-a-number and the infinities have no JSON literal and stand as strings
        boolean special = kind == '#' && t.kind == '"' && t.text.matches("NaN|-?Infinity");
        if (t.kind != kind && !(kind == 't' && t.kind == 'f') && !special) {
            throw new CannotConvertTypeException("Expected " + what + " but found " + t);
        }
        done();
        return t;
    }

    /**
     * Peeks for the closing token without consuming it, leaving it for the end method. Otherwise,
     * if an item was already read at this depth, the separating comma is required and consumed
     * now; a second call is harmless because the flag is cleared. Example: {"class":1,} passes the
     * comma here and then readIdentifier fails on }; {"class":1 "a":2} fails here for lack of a
     * comma.
     */
    private boolean isEnd(char close) throws ScannerException, UnexpectedTokenException, IOException {
        if (peek(0).kind == close) {
            return true;
        }
        if (comma[depth]) {
            expect(',', ", or " + close);
            comma[depth] = false;
        }
        return false;
    }

    /**
     * Enters a container with no item read yet; the flag array doubles when depth reaches its
     * length, from 16 to 32 for example.
     */
    private void open() {
        if (++depth == comma.length) {
            comma = Arrays.copyOf(comma, depth * 2);
        }
        comma[depth] = false;
    }

    /**
     * After the closing token the container counts as a finished value of the enclosing one, so
     * done() runs after depth steps back.
     */
    private void close(char kind) throws ScannerException, UnexpectedTokenException, IOException {
        expect(kind, String.valueOf(kind));
        depth--;
        done();
    }

    /**
     * Records that the current container has an item, so the next end check demands a comma.
     */
    private void done() {
        comma[depth] = true;
    }

    /**
     * The token is consumed even when it does not match.
     */
    private Token expect(char kind, String what) throws ScannerException, UnexpectedTokenException, IOException {
        Token t = next();
        if (t.kind != kind) {
            throw new UnexpectedTokenException("Expected " + what + " but found " + t);
        }
        return t;
    }

    /**
     * peek(0) makes sure a token is queued before it is removed.
     */
    private Token next() throws ScannerException, IOException {
        peek(0);
        return ahead.remove(0);
    }

    /**
     * Scans until index + 1 tokens are queued. At end of input scan keeps returning '$' tokens, so
     * looking past the end does not fail.
     */
    private Token peek(int index) throws ScannerException, IOException {
        while (ahead.size() <= index) {
            ahead.add(scan());
        }
        return ahead.get(index);
    }

    /**
     * A character held by peekChar is taken first. Line and column advance only here, so a peeked
     * character is counted once it is consumed.
     */
    private int read() throws IOException {
        int c = nextChar != -2 ? nextChar : in.read();
        nextChar = -2;
        if (c == '\n') {
            line++;
            column = 0;
        } else {
            column++;
        }
        return c;
    }

    private int peekChar() throws IOException {
        if (nextChar == -2) {
            nextChar = in.read();
        }
        return nextChar;
    }

    /**
     * Skips JSON whitespace and records where the token starts, then returns one token: '$' at end
     * of input, a structural character, a string with its escapes resolved, or a bare word that
     * must be true, false, null or a number.
     */
    private Token scan() throws ScannerException, IOException {
        int c = read();
        while (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
            c = read();
        }
        int l = line;
        int col = column;
        if (c == -1) {
            return new Token('$', "end of input", l, col);
        }
        if ("{}[]:,".indexOf(c) >= 0) {
            return new Token((char) c, String.valueOf((char) c), l, col);
        }
        StringBuilder text = new StringBuilder();
        if (c == '"') {
            for (c = read(); c != '"'; c = read()) {
                // End of input, or a raw control character below 0x20 inside a string, is reported
                // as an unterminated string.
                if (c == -1 || c < 0x20) {
                    throw new ScannerException("Unterminated string at line " + l + ", column " + col);
                }
                if (c == '\\') {
                    c = read();
                    // The escape letter's index picks its value from the parallel table below,
                    // with u (index 8) handled apart. Example: \n is at index 5, which gives the
                    // newline character.
                    int at = "\"\\/bfnrtu".indexOf(c);
                    if (at < 0) {
                        throw new ScannerException("Invalid escape \\" + (char) c + " at line " + line + ", column "
                            + column);
                    }
                    if (c == 'u') {
                        String hex = "" + (char) read() + (char) read() + (char) read() + (char) read();
                        if (!hex.matches("[0-9a-fA-F]{4}")) {
                            throw new ScannerException("Invalid escape \\u" + hex + " at line " + line
                                + ", column " + column);
                        }
                        c = Integer.parseInt(hex, 16);
                    } else {
                        c = "\"\\/\b\f\n\r\t".charAt(at);
                    }
                }
                text.append((char) c);
            }
            return new Token('"', text.toString(), l, col);
        }
        text.append((char) c);
        // A bare word runs on while letters, digits, +, - or . follow, so 12abc is read as one
        // word and rejected below instead of being split.
        while (Character.isLetterOrDigit(peekChar()) || "+-.".indexOf(peekChar()) >= 0) {
            text.append((char) read());
        }
        String word = text.toString();
        // A literal's kind is its first letter: t, f or n.
        if (word.equals("true") || word.equals("false") || word.equals("null")) {
            return new Token(word.charAt(0), word, l, col);
        }
        // Example: 01 or NaN as bare words match nothing here and give ScannerException.
        if (NUMBER.matcher(word).matches()) {
            return new Token('#', word, l, col);
        }
        throw new ScannerException("Unexpected '" + word + "' at line " + l + ", column " + col);
    }
}
