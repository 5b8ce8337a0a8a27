/*
 * Holds fixed ASCII command payloads and a two-byte header as shared companion constants, plus one
 * builder that formats a rotation command at call time.
 */
package unnamed

class CommandBytes {

    class Header {
        companion object {
            /**
             * One array instance is shared, so writing into it changes the header for every
             * caller.
             */
            val header = byteArrayOf(0x2, 0xaa.toByte())
        }

    }

    class CommandTable {

        companion object {
            val empty = "".toByteArray()

            val command101 = "101".toByteArray()
            private val command106 = "106".toByteArray()

            val command161 = "16,1".toByteArray()
            val command160 = "16,0".toByteArray()

            private val command171 = "17,1".toByteArray()
            val command11 = "1,1".toByteArray()
            val command10 = "1,0".toByteArray()

            val command202 = "202".toByteArray()
            val command203 = "203".toByteArray()

            val command211 = "211".toByteArray()
            val command213 = "213".toByteArray()

            val command214 = "214".toByteArray()
            val command215 = "215".toByteArray()
            val command216 = "216".toByteArray()

            fun buildCommand(rotationDegrees: Short): ByteArray {
                // Degrees are scaled by ten as an Int, so 90 gives "27,900" and -15 gives
                // "27,-150".
                val command = "27," + (rotationDegrees * 10)
                return command.toByteArray()
            }
        }
    }

}
