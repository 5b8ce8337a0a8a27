/*
 * Maps each module to its BLE address: MASTER_CONTROL 32, BLE_INSTRUMENT 33, BATTERY 34,
 * EXT_BATTERY 35, SERIAL_PORT 61, BLUETOOTH 62 and BROADCAST 0.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public enum ModuleType {
        BATTERY, BLUETOOTH, BROADCAST,
        EXT_BATTERY, SERIAL_PORT,
        MASTER_CONTROL, BLE_INSTRUMENT;


        public final short getBleAddress() {
            int address;
            switch(this) {
                case BATTERY:
                    address = 34;
                    break;
                case BLUETOOTH:
                    address = 62;
                    break;
                case BROADCAST:
                    address = 0;
                    break;
                case EXT_BATTERY:
                    address = 35;
                    break;
                case SERIAL_PORT:
                    address = 61;
                    break;
                case MASTER_CONTROL:
                    address = 32;
                    break;
                case BLE_INSTRUMENT:
                    address = 33;
                    break;
                default:
                    // Reached only by a constant added without a case; every current constant has
                    // one.
                    throw new NoWhenBranchMatchedException();
            }

            return (short)address;
        }
}
