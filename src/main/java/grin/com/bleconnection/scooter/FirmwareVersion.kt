package grin.com.bleconnection.scooter

object FirmwareVersion{
    var firmwareVersion : String? = null

    fun getFirmwareType() : FirmwareType {
        return if (firmwareVersion.isNullOrEmpty()){
            FirmwareType.FIRMWARE_CUSTOM_INSECURE
        } else {

            val onlyDigits : Int = firmwareVersion?.replace("[^0-9]".toRegex(), "")?.toInt() ?: 0

            val customFirmwareMin = "0.9.5.0".replace(".", "")
            val ninebotFirmwareMin = "0.3.1.3".replace(".", "")
            val ninebotFirmwareMax = "0.5.0.0".replace(".", "")

            when {
                onlyDigits >= customFirmwareMin.toInt() -> FirmwareType.FIRMWARE_CUSTOM_SECURE
                onlyDigits >= ninebotFirmwareMin.toInt() && onlyDigits < ninebotFirmwareMax.toInt() -> FirmwareType.FIRMWARE_NINEBOT_SECURE
                else -> FirmwareType.FIRMWARE_CUSTOM_INSECURE
            }
        }
    }
}
