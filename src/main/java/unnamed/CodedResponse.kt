/*
 * Splits a parsed ResponseFrame's text on commas into a command echo and a trailing CommandResult;
 * isSuccessful needs both the frame status and that result to be good.
 */
package unnamed

// Response whose last comma-separated element is the result code.
class CodedResponse(
    private val responsePackage: ResponseFrame,
    private val commandBytes: ByteArray,
    val errorCode: CommandResult
) {

    val status: StatusCode
        get() = StatusCode.Companion.fromCode(responsePackage.status)

    val isSuccessful: Boolean
        get() = status == StatusCode.Ok && errorCode == CommandResult.Success

    companion object {
        fun parse(response: ByteArray): CodedResponse? {
            val parsedPackage = ResponseFrame.Companion.parse(response)
            if (parsedPackage != null) {
                val responseAsString = parsedPackage.data.toAsciiString()
                // Data "16,1,0" gives command "16,1" and code "0"; with no comma the command is
                // empty and the whole text is the code.
                val responseElements = responseAsString.split(",")
                val command = responseElements
                    .dropLast(1)
                    .joinToString(",")
                    .toByteArray()

                val errorCodeString = responseElements.last()
                val errorCode =
                    CommandResult.Companion.parse(errorCodeString)

                return CodedResponse(
                    parsedPackage,
                    command,
                    errorCode
                )
            }
            // Reached when ResponseFrame.parse gives null.
            return null
        }
    }
}
