package br.com.caldador.model

data class Vitals(
    val batteryPercent: Int,
    val estimatedRangeMeters: Int,
    val firmwareSemVersion: String?,
    val instrumentPanelFirmwareSemVersion: String?,
)
