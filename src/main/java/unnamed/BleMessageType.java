package unnamed;

/**
 * The Bluetooth steps that are logged: each operation logs its request, then its success or its
 * error. The constant's name is the logged event name.
 */
public enum BleMessageType {
    CONNECTION_REQUEST,
    CONNECTION_SUCCESS,
    CONNECTION_ERROR,
    UNLOCK_REQUEST,
    UNLOCK_SUCCESS,
    UNLOCK_ERROR,
    LOCK_REQUEST,
    LOCK_SUCCESS,
    LOCK_ERROR,
    READ_STATUS_REQUEST,
    READ_STATUS_SUCCESS,
    READ_STATUS_ERROR,
    READ_VITALS_REQUEST,
    READ_VITALS_SUCCESS,
    READ_VITALS_ERROR,
    WRITE_PARAMETER_REQUEST,
    WRITE_PARAMETER_SUCCESS,
    WRITE_PARAMETER_ERROR
}
