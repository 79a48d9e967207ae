package json

object JsonEscaper {

    /**
     * Unescaped runs are copied in bulk; end marks where the next pending run starts, so a string
     * needing no escapes is appended whole.
     */
    fun appendQuoted(builder: StringBuilder, value: String) {
        builder.append('"')
        var end = 0
        for (index in value.indices) {
            val char = value[index]
            // Only codes below the table size (93, just past backslash at 92) can be escaped; all
            // higher characters pass through unchanged.
            if(char.code < ESCAPES.size && ESCAPES[char.code] != null) {
                val start = end
                end = index + 1
                builder.append(value, start, index)
                builder.append(ESCAPES[char.code])
            }
        }
        if(end == 0)
            builder.append(value)
        else
            builder.append(value, end, value.length)
        builder.append('"')
    }

    fun hexDigit(i:Int) : Char {
        val digit = (i and 0xf)
        // Maps the low four bits to a lowercase hex digit, e.g. 11 gives 'b'.
        return ((if(digit < 10) '0' + digit else 'a' + digit -10)).code.toChar()
    }

    val ESCAPES :Array<String?> = Array<String?>(93) { i ->
        if(i <= 0x1f)
            "\\u" + hexDigit(i shr 12) + hexDigit(i shr 8) + hexDigit(i shr 4) + hexDigit(i)
        else
            null
    }.also {
        // These overwrite the defaults with the short forms.
        it['\"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b"
        it['\n'.code] = "\\n"
        it['\r'.code] = "\\r"
        it[0x0c] = "\\f"
    }

    private val ESCAPE_CHARS :BooleanArray = BooleanArray(93)
    {
        it <= 0x1f
    }
}
