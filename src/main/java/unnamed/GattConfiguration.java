/*
 * Bundles a GATT service UUID with the characteristic UUIDs used for reading and writing, as an
 * immutable value with field-wise equality. The nested GattConfigurations offers three preset
 * bundles. GattConnectionProvider hands the chosen one to BleConnector when it connects.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GattConfiguration {
	/**
	 * Shared holder of the preset builders, used as
	 * GattConfiguration.factory.defaultConfiguration() and the like.
	 */
	public static final GattConfigurations factory = new GattConfigurations((DefaultConstructorMarker)null);

	private final UUID serviceUuid;
	private final UUID readCharacteristicUuid;
	private final UUID writeCharacteristicUuid;

	public final UUID getServiceUuid() {
		return this.serviceUuid;
	}

	public final UUID getReadCharacteristicUuid() {
		return this.readCharacteristicUuid;
	}

	public final UUID getWriteCharacteristicUuid() {
		return this.writeCharacteristicUuid;
	}

	/**
	 * All three UUIDs are checked non-null here, so the null branches in hashCode do not arise for
	 * any instance.
	 */
	public GattConfiguration(UUID serviceUUID, UUID readCharacteristicUUID, UUID writeCharacteristicUUID) {
		Intrinsics.checkParameterIsNotNull(serviceUUID, "serviceUUID");
		Intrinsics.checkParameterIsNotNull(readCharacteristicUUID, "readCharacteristicUUID");
		Intrinsics.checkParameterIsNotNull(writeCharacteristicUUID, "writeCharacteristicUUID");
		this.serviceUuid = serviceUUID;
		this.readCharacteristicUuid = readCharacteristicUUID;
		this.writeCharacteristicUuid = writeCharacteristicUUID;
	}

	@Override
	public boolean equals(Object other) {
		// The same object is equal at once; otherwise all three UUIDs must match, and anything
		// that is not a GattConfiguration, null included, is unequal.
		if(this != other) {
			if(other instanceof GattConfiguration) {
				GattConfiguration configuration = (GattConfiguration)other;
				if(Intrinsics.areEqual(this.serviceUuid, configuration.serviceUuid) && Intrinsics.areEqual(this.readCharacteristicUuid, configuration.readCharacteristicUuid) && Intrinsics.areEqual(this.writeCharacteristicUuid, configuration.writeCharacteristicUuid)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		UUID serviceUuid = this.serviceUuid;
		// Combines the fields as (s * 31 + r) * 31 + w with int overflow wrapping, e.g. field
		// hashes 1, 2, 3 give (31 + 2) * 31 + 3 = 1026; equal UUIDs hash equally, so this agrees
		// with equals.
		int result = (serviceUuid != null ? serviceUuid.hashCode() : 0) * 31;
		UUID readCharacteristicUuid = this.readCharacteristicUuid;
		result = (result + (readCharacteristicUuid != null ? readCharacteristicUuid.hashCode() : 0)) * 31;
		UUID writeCharacteristicUuid = this.writeCharacteristicUuid;
		return result + (writeCharacteristicUuid != null ? writeCharacteristicUuid.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "GattConfiguration(serviceUUID=" + this.serviceUuid + ", readCharacteristicUUID=" + this.readCharacteristicUuid + ", writeCharacteristicUUID=" + this.writeCharacteristicUuid + ")";
	}


public static final class GattConfigurations {
		/**
		 * Each preset builds a fresh instance on every call, so two results compare equal by
		 * equals but are never the same object.
		 */
		public final GattConfiguration defaultConfiguration() {
			UUID serviceUuid = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
			Intrinsics.checkExpressionValueIsNotNull(serviceUuid, "UUID.fromString(\"0000fee…-1000-8000-00805f9b34fb\")");
			UUID readUuid = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb");
			Intrinsics.checkExpressionValueIsNotNull(readUuid, "UUID.fromString(\"000036f…-1000-8000-00805f9b34fb\")");
			UUID writeUuid = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb");
			Intrinsics.checkExpressionValueIsNotNull(writeUuid, "UUID.fromString(\"000036f…-1000-8000-00805f9b34fb\")");
			return new GattConfiguration(serviceUuid, readUuid, writeUuid);
		}

		public final GattConfiguration vehicleConfiguration() {
			UUID serviceUuid = UUID.fromString("6e00beba-1fb5-459e-8fcc-c5c9c331914b");
			Intrinsics.checkExpressionValueIsNotNull(serviceUuid, "UUID.fromString(\"6e00beb…-459e-8fcc-c5c9c331914b\")");
			// UUID.fromString ignores letter case, so these mixed-case strings parse to the same
			// values as their lowercase forms and print in lowercase.
			UUID readUuid = UUID.fromString("6E00FACA-36e1-4688-b7f5-ea07361b26a8");
			Intrinsics.checkExpressionValueIsNotNull(readUuid, "UUID.fromString(\"6E00FAC…-4688-b7f5-ea07361b26a8\")");
			UUID writeUuid = UUID.fromString("6E00CAFE-36e1-4688-b7f5-ea07361b26a8");
			Intrinsics.checkExpressionValueIsNotNull(writeUuid, "UUID.fromString(\"6E00CAF…-4688-b7f5-ea07361b26a8\")");
			return new GattConfiguration(serviceUuid, readUuid, writeUuid);
		}

		public final GattConfiguration nordicUartConfiguration() {
			UUID serviceUuid = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dccb94");
			Intrinsics.checkExpressionValueIsNotNull(serviceUuid, "UUID.fromString(\"6e40000…-f393-e0a9-e50e24dccb94\")");
			// Here the read characteristic is the 6e400003 UUID and the write one is 6e400002, the
			// reverse of their numeric order.
			UUID readUuid = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dccb94");
			Intrinsics.checkExpressionValueIsNotNull(readUuid, "UUID.fromString(\"6e40000…-f393-e0a9-e50e24dccb94\")");
			UUID writeUuid = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dccb94");
			Intrinsics.checkExpressionValueIsNotNull(writeUuid, "UUID.fromString(\"6e40000…-f393-e0a9-e50e24dccb94\")");
			return new GattConfiguration(serviceUuid, readUuid, writeUuid);
		}

	private GattConfigurations() {
		}

		public GattConfigurations(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
