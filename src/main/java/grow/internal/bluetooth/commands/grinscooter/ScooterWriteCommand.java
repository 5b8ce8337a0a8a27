/*
 * Builds a write request carrying the caller's value bytes. The feature is passed by its address,
 * so the base class stores its custom feature but sends this address.
 */
package grow.internal.bluetooth.commands.grinscooter;

import org.jetbrains.annotations.NotNull;

import unnamed.BleCommand2;
import unnamed.CommandType;
import unnamed.ModuleType;

public final class ScooterWriteCommand extends ScooterBaseCommand<String> {

    public ScooterWriteCommand(@NotNull CommandType command, @NotNull BleCommand2 feature, @NotNull ModuleType source, @NotNull ModuleType target, @NotNull byte[] values) {
        super(command, feature.getBleAddress(), source, target, values);
    }

}
