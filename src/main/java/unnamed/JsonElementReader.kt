/*
 * Chooses how to read the next JSON element from the token the lexer peeks. Token 1 or 0 reads a
 * value with true or false, 6 reads an object through the recursive scope, 8 reads an array, and
 * any other token goes to lexer.fail.
 */
package unnamed

import kotlin.Unit

suspend fun readElementFrom(reader: JsonTreeReader, source: DeepRecursiveScope<Unit, JsonElement>): JsonElement {
    val lexer = reader.lexer as AbstractJsonLexer;
    val token = lexer.peekNextToken();
    if (token == (1).toByte()) {
        return reader.readValue(true);
    } else {
        if (token == 0.toByte()) {
            return reader.readValue(false);
        } else {
            if (token != 6.toByte()) {
                if (token != 8.toByte()) {
                    lexer.fail("Can't begin reading element, unexpected token");
                }
                return reader.readArray();
            }
            return reader.readObject(source) as JsonElement;
        }
    }
}
