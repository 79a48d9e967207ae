/*
 * Checks JsonEscaper.appendQuoted, which appends a string to a StringBuilder as a double-quoted
 * JSON literal, escaping quotes, backslashes and control characters and copying all other text.
 */
package json

import org.junit.Assert.*
import org.junit.Test

class JsonEscaperTest {
    /**
     * The "x=" prefix checks that the literal is appended after existing content rather than
     * replacing it.
     */
    private fun quoted(value: String) = StringBuilder("x=").also { JsonEscaper.appendQuoted(it, value) }.toString()

    @Test
    fun escapesQuoteBackslashAndControlCharacters() {
        // Short forms where JSON has them, else \u00XX in lowercase hex; text between and after
        // the escapes (also non-ASCII, ']' just past the table, DEL) is copied unchanged.
        assertEquals(
            "x=\"\\\"a\\\\b\\t\\b\\n\\r\\f\\u0000\\u000b\\u001fé]\u007f\"",
            quoted("\"a\\b\t\b\n\r\u000c\u0000\u000b\u001fé]\u007f"),
        )
    }

    @Test
    fun copiesTextWithoutEscapesWhole() {
        assertEquals("x=\"Határozó €/\"", quoted("Határozó €/"))
    }
}
