package com.selrabex.models

import com.selrabex.models.definitions.Model

data class ScannedCode(
    val raw: String,
    val manuallyTyped: Boolean
) : Model {

    companion object {
        fun from(scannedCode: String?, fallbackCode: String?) =
            scannedCode?.scanned() ?: fallbackCode?.typed() ?: "".typed()

        private fun String.scanned(): ScannedCode = ScannedCode(this, false)

        private fun String.typed(): ScannedCode = ScannedCode(this, true)
    }

    /**
     * The last "/"-separated segment of the raw code, or an empty string
     */
    val label: String
        get() = raw.split("/").lastOrNull() ?: ""
}
