/*
 * Splits a parsed ResponseFrame's text at its first comma into a leading command and the remaining
 * result bytes; parse returns null when ResponseFrame.parse does.
 */
package unnamed

class ParsedResponse(
    private val responsePackage: ResponseFrame,
    private val commandBytes: ByteArray,
    val resultBytes: ByteArray
) {
    companion object {
        fun parse(response: ByteArray): ParsedResponse? {
            val parsedPackage = ResponseFrame.Companion.parse(response)

            if (parsedPackage != null) {
                val responseAsString = parsedPackage.data.toAsciiString()
                val responseElements = responseAsString.split(",")
                val command: String = responseElements.first()
                val commandBytes = command.toByteArray()
                // Data "211,5,7" gives command "211" and result "5,7"; data without a comma gives
                // an empty result.
                val result: String = responseElements
                    .drop(1)
                    .joinToString(",")
                val resultBytes = result.toByteArray()

                return ParsedResponse(parsedPackage, commandBytes, resultBytes)
            }
            return null
        }
    }
}
