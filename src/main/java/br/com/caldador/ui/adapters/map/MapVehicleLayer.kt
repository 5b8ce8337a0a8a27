package br.com.caldador.ui.adapters.map

import br.com.caldador.service.api.responses.Message
import br.com.caldador.service.api.responses.MessageType

/**
 * The map vehicle layer-filter.
 */
enum class MapVehicleLayer {

    Bike, Ebike, Scooter, All;

    fun outOfAreaMessage(messages: Map<String, Message>): Message? = when (this) {
        All -> messages[MessageType.OUT_OF_AREA_ALL_MESSAGE.key]
        Bike -> messages[MessageType.OUT_OF_AREA_BIKE_MESSAGE.key]
        Scooter -> messages[MessageType.OUT_OF_AREA_SCOOTER_MESSAGE.key]
        Ebike -> messages[MessageType.OUT_OF_AREA_EBIKE_MESSAGE.key]
    }
}
