package unnamed

// Kotlin form of ByteArrayUtils.toAsciiString for the response parsers.
fun ByteArray.toAsciiString(): String = ByteArrayUtils.toAsciiString(this)
