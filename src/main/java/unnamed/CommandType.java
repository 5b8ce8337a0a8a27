/*
 * Maps each command kind to a short BLE address: READ 1, WRITE_WITH_REPLAY 2, WRITE_WITHOUT_REPLAY
 * 3, and for firmware BEGIN 7, FRAME 8, VERIFY 9, RESET 10 and FRAME_RESPONSE 11.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public enum CommandType {
        READ, FIRMWARE_BEGIN, FIRMWARE_FRAME,
        FIRMWARE_RESET, FIRMWARE_VERIFY,
        WRITE_WITH_REPLAY, WRITE_WITHOUT_REPLAY,
        FIRMWARE_FRAME_RESPONSE;

        /**
         * No constant maps to 4, 5 or 6, and every value fits a short without loss.
         */
        public final short getBleAddress() {
            int address;
            switch(this) {
                case READ:
                    address = 1;
                    break;
                case WRITE_WITH_REPLAY:
                    address = 2;
                    break;
                case WRITE_WITHOUT_REPLAY:
                    address = 3;
                    break;
                case FIRMWARE_BEGIN:
                    address = 7;
                    break;
                case FIRMWARE_FRAME:
                    address = 8;
                    break;
                case FIRMWARE_VERIFY:
                    address = 9;
                    break;
                case FIRMWARE_RESET:
                    address = 10;
                    break;
                case FIRMWARE_FRAME_RESPONSE:
                    address = 11;
                    break;
                default:
                    // Thrown only for a constant added without a case.
                    throw new NoWhenBranchMatchedException();
            }

            return (short)address;
        }

    }
