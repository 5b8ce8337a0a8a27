package grin.com.bleconnection.scooter

enum class FirmwareType{
    FIRMWARE_CUSTOM_INSECURE,
    FIRMWARE_CUSTOM_SECURE,
    FIRMWARE_NINEBOT_SECURE;
}
