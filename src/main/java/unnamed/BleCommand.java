/*
 * Supplies a command's payload and request bytes and parses its reply.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

public interface BleCommand<Response> {

    byte[] getPayload();

    byte[] getRequest();

    Result<Response, GrowBLEError> parseResponse(byte[] response);
}
