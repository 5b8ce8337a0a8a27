/*
 * Runs single vehicle operations over BLE and reports each one through success and error callbacks
 * instead of return values: connect, unlock, lock, status read, vitals read, parameter write and
 * disconnect. Each operation other than connect and disconnect logs its own request event and then
 * calls connect. connect picks a GattConfiguration and a ConnectionProvider from the credentials'
 * protocol, stores the provider in activeController, and passes the connected SecureDeviceApi to a
 * nested callback that sends the actual command. Each outcome is logged as a success or error
 * event before the caller's callback runs. A connection failure is also logged under the calling
 * operation's own error type.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

/**
 * Main point of contact when connecting to an IOT device.
 * The manager works via callbacks which must be provided to the methods in the class.
 */
public final class VehicleBleController {
    /**
     * Used to build the default connector and the scooter helper, and passed to every
     * BleConnectionProvider this controller creates.
     */
    private final Context context;
    /**
     * Never null after construction, because it holds either the caller's connector or a
     * DefaultBleConnector. It is shared by every GattConnectionProvider, SessionKeyFetcher and
     * TokenFetcher made here, and disconnect always disconnects it.
     */
    private final BleConnector transport;
    /**
     * Created on the first GRIN_SCOOTER_V1 connection and reused after that, so every scooter
     * provider from this controller wraps the same manager.
     */
    private BleConnectionManager scooterHelper;
    /**
     * Reassigned on every connect call, so disconnect reaches only the provider of the most recent
     * connection.
     */
    private ConnectionProvider activeController;

    /**
     * context must be non-null. A null transport falls back to a default connector. A non-null
     * analytics instance is wrapped in a FirebaseEventLogger and added to the shared
     * EventLoggerRegistry singleton rather than kept on this object, so the events logged below
     * through LoggerProvider can reach it.
     */
    public VehicleBleController(Context context, BleConnector transport, FirebaseAnalytics logInstance) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        // The fallback connector gets its scanner from BleScanner.factory for the same context.
        this.transport = transport == null ? new DefaultBleConnector(context, (BluetoothScanner) BleScanner.factory.getInstance(this.context)) : transport;
        if (logInstance != null) {
            EventLoggerRegistry.INSTANCE.addLogger(new FirebaseEventLogger(logInstance));
        }
    }

    // Default-arguments entry point: bit 2 drops the transport, bit 4 drops the analytics instance.
    public VehicleBleController(Context context, BleConnector transport, FirebaseAnalytics logInstance, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 6, (6 & 2) is 2 and (6 & 4) is 4, so both arguments become null and
        // the main constructor builds a default connector and registers no analytics logger. With
        // mask 0 both values pass through unchanged.
        this(context, (mask & 2) != 0 ? (BleConnector) null : transport, (mask & 4) != 0 ? (FirebaseAnalytics) null : logInstance);
    }

    /**
     * Connect to a BLE Device.
     *
     * @param credentials        Identifies the BLE device and the protocol that is used to communicate.
     * @param timeoutMillis      How long the connection should attempt to connect at maximum.
     * @param onSuccess          Called if the connection was successful.
     * @param onError            Called if there was an error.
     */
    public final void connect(GrowBleCredentials credentials, long timeoutMillis, Function1<? super SecureDeviceApi, Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        // In log$default the mask 4 marks the third argument, passed here as null, to take its
        // declared default. Error events instead call log directly with the error.
        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.CONNECTION_REQUEST, credentials, null, 4, null);
        // The profile is resolved first because most provider constructors in createController
        // take it. An unlisted protocol throws here, before any request is logged as failed and
        // before activeController changes.
        GattConfiguration gattConfiguration = resolveProfile(credentials);
        // The earlier provider is not disconnected here; only the stored reference is replaced.
        this.activeController = createController(this.transport, gattConfiguration, credentials);
        ConnectionProvider provider = this.activeController;
        // The field is read into a local so the call uses the provider assigned just above.
        if (provider != null) {
            // Both wrappers log a CONNECTION_SUCCESS or CONNECTION_ERROR event before forwarding
            // to the caller's callback. The callers below depend on this, so one connection
            // failure is logged twice: first here, then under their own error type.
            provider.connect(credentials, timeoutMillis, new Function1<SecureDeviceApi, Unit>() {
                @Override
                public Unit invoke(SecureDeviceApi vehicleController) {
                    onConnected(vehicleController);
                    return Unit.INSTANCE;
                }

                public final void onConnected(SecureDeviceApi vehicleController) {
                    Intrinsics.checkParameterIsNotNull(vehicleController, "vehicleController");
                    EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.CONNECTION_SUCCESS, credentials, null, 4, null);
                    onSuccess.invoke(vehicleController);
                }
            }, new Function1<GrowBLEError, Unit>() {
                @Override
                public Unit invoke(GrowBLEError error) {
                    onConnectError(error);
                    return Unit.INSTANCE;
                }

                public final void onConnectError(GrowBLEError error) {
                    Intrinsics.checkParameterIsNotNull(error, "error");
                    // Unlike the success path, the error event carries the GrowBLEError itself.
                    LoggerProvider.getInstance().log(BleMessageType.CONNECTION_ERROR, credentials, error);
                    onError.invoke(error);
                }
            });
        }
    }

    /**
     * Unlock the device.
     *
     * @param credentials        Identifies the BLE device and the protocol that is used to communicate.
     * @param timeoutMillis      How long the connection should attempt to connect at maximum.
     * @param onSuccess          A callback that returns on successful unlock.
     * @param onError            Called with a GrowBLEError if the unlock attempt was not successful.
     */
    public final void unlock(GrowBleCredentials credentials, long timeoutMillis, Function0<Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError) {
        // One call emits UNLOCK_REQUEST first and then, inside connect, CONNECTION_REQUEST. After
        // that it emits either CONNECTION_SUCCESS and UNLOCK_SUCCESS or UNLOCK_ERROR, or
        // CONNECTION_ERROR followed by UNLOCK_ERROR.
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.UNLOCK_REQUEST, credentials, null, 4, null);
        connect(credentials, timeoutMillis, new Function1<SecureDeviceApi, Unit>() {
            @Override
            public Unit invoke(SecureDeviceApi it) {
                requestUnlock(it);
                return Unit.INSTANCE;
            }

            public final void requestUnlock(SecureDeviceApi it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The unlock command is sent through resetToken on the connected device. The same
                // timeoutMillis is passed again here, separately from the value already given to
                // connect.
                it.resetToken(timeoutMillis, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        notifySuccess();
                        return Unit.INSTANCE;
                    }

                    public final void notifySuccess() {
                        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.UNLOCK_SUCCESS, credentials, null, 4, null);
                        onSuccess.invoke();
                    }
                }, new Function1<GrowBLEError, Unit>() {
                    @Override
                    public Unit invoke(GrowBLEError error) {
                        onUnlockError(error);
                        return Unit.INSTANCE;
                    }

                    public final void onUnlockError(GrowBLEError error) {
                        Intrinsics.checkParameterIsNotNull(error, "error");
                        // This branch covers a command failure after the connection succeeded, so
                        // only UNLOCK_ERROR is logged.
                        LoggerProvider.getInstance().log(BleMessageType.UNLOCK_ERROR, credentials, error);
                        onError.invoke(error);
                    }
                });
            }
        }, new Function1<GrowBLEError, Unit>() {
            @Override
            public Unit invoke(GrowBLEError error) {
                onUnlockError(error);
                return Unit.INSTANCE;
            }

            // This branch covers a connection failure. connect has already logged
            // CONNECTION_ERROR, and UNLOCK_ERROR is added here before the caller's onError runs.
            public final void onUnlockError(GrowBLEError error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                LoggerProvider.getInstance().log(BleMessageType.UNLOCK_ERROR, credentials, error);
                onError.invoke(error);
            }
        });
    }

    /**
     * Lock the device.
     *
     * @param credentials        Identifies the BLE device and the protocol that is used to communicate.
     * @param timeoutMillis      How long the connection should attempt to connect at maximum.
     * @param onSuccess          A callback that returns on successful lock.
     * @param onError            Called with a GrowBLEError if the lock attempt was not successful.
     */
    public final void lock(GrowBleCredentials credentials, long timeoutMillis, Function0<Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError) {
        // Follows the same request, connect and command sequence as unlock, with LOCK_* events.
        // The command is sent through authenticate instead of resetToken.
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.LOCK_REQUEST, credentials, null, 4, null);
        connect(credentials, timeoutMillis, new Function1<SecureDeviceApi, Unit>() {
            @Override
            public Unit invoke(SecureDeviceApi it) {
                requestLock(it);
                return Unit.INSTANCE;
            }

            public final void requestLock(SecureDeviceApi it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The same timeoutMillis applies to this command on top of the connection attempt.
                it.authenticate(timeoutMillis, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        notifySuccess();
                        return Unit.INSTANCE;
                    }

                    public final void notifySuccess() {
                        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.LOCK_SUCCESS, credentials, null, 4, null);
                        onSuccess.invoke();
                    }
                }, new Function1<GrowBLEError, Unit>() {
                    @Override
                    public Unit invoke(GrowBLEError error) {
                        onLockError(error);
                        return Unit.INSTANCE;
                    }

                    public final void onLockError(GrowBLEError error) {
                        Intrinsics.checkParameterIsNotNull(error, "error");
                        // This branch covers a failure after connecting, so the event shows that
                        // the lock command itself was rejected or failed.
                        LoggerProvider.getInstance().log(BleMessageType.LOCK_ERROR, credentials, error);
                        onError.invoke(error);
                    }
                });
            }
        }, new Function1<GrowBLEError, Unit>() {
            @Override
            public Unit invoke(GrowBLEError error) {
                onLockError(error);
                return Unit.INSTANCE;
            }

            public final void onLockError(GrowBLEError error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // This branch covers a connection failure, which is logged as both
                // CONNECTION_ERROR and LOCK_ERROR.
                LoggerProvider.getInstance().log(BleMessageType.LOCK_ERROR, credentials, error);
                onError.invoke(error);
            }
        });
    }

    /**
     * Check the lock status of the device.
     *
     * @param credentials        Identifies the BLE device and the protocol that is used to communicate.
     * @param timeoutMillis      How long the connection should attempt to connect at maximum.
     * @param onSuccess          The status of the lock on successful status read.
     * @param onError            Called with a GrowBLEError if the status read errored.
     */
    public final void readStatus(GrowBleCredentials credentials, long timeoutMillis, Function1<? super LockState, Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError) {
        // Same sequence as lock, but the command is fetchStatus, and the LockState it yields is
        // passed to onSuccess unchanged.
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.READ_STATUS_REQUEST, credentials, null, 4, null);
        connect(credentials, timeoutMillis, new Function1<SecureDeviceApi, Unit>() {
            @Override
            public Unit invoke(SecureDeviceApi it) {
                requestStatus(it);
                return Unit.INSTANCE;
            }

            public final void requestStatus(SecureDeviceApi it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                it.fetchStatus(timeoutMillis, new Function1<LockState, Unit>() {
                    @Override
                    public Unit invoke(LockState status) {
                        onStatus(status);
                        return Unit.INSTANCE;
                    }

                    public final void onStatus(LockState status) {
                        // A null status is rejected here, before READ_STATUS_SUCCESS is logged or
                        // onSuccess is called.
                        Intrinsics.checkParameterIsNotNull(status, "status");
                        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.READ_STATUS_SUCCESS, credentials, null, 4, null);
                        onSuccess.invoke(status);
                    }
                }, new Function1<GrowBLEError, Unit>() {
                    @Override
                    public Unit invoke(GrowBLEError error) {
                        onStatusError(error);
                        return Unit.INSTANCE;
                    }

                    public final void onStatusError(GrowBLEError error) {
                        Intrinsics.checkParameterIsNotNull(error, "error");
                        LoggerProvider.getInstance().log(BleMessageType.READ_STATUS_ERROR, credentials, error);
                        onError.invoke(error);
                    }
                });
            }
        }, new Function1<GrowBLEError, Unit>() {
            @Override
            public Unit invoke(GrowBLEError error) {
                onReadStatusError(error);
                return Unit.INSTANCE;
            }

            public final void onReadStatusError(GrowBLEError error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // This branch covers a connection failure, which is logged as both
                // CONNECTION_ERROR and READ_STATUS_ERROR.
                LoggerProvider.getInstance().log(BleMessageType.READ_STATUS_ERROR, credentials, error);
                onError.invoke(error);
            }
        });
    }

    /**
     * Read vitals from a device.
     *
     * @param credentials        Identifies the BLE device and the protocol that is used to communicate.
     * @param timeoutMillis      How long the connection should attempt to connect at maximum.
     * @param onSuccess          Called with the parameters read from the device.
     * @param onError            Called if a read error occurred.
     */
    public final void readVitals(GrowBleCredentials credentials, long timeoutMillis, Function1<? super VehicleParameters2, Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError) {
        // Reads a fixed set of parameters, so the caller cannot choose which values are returned.
        // The result arrives as one VehicleParameters2 object.
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.READ_VITALS_REQUEST, credentials, null, 4, null);
        // Seven parameter types: two batteries, estimated range, and four firmware versions. The
        // list is built before connecting so the nested callback can capture it as a final local.
        // To read more values, add them here.
        final ArrayList parameterTypes = CollectionsKt.arrayListOf(new VehicleParameterType[]{VehicleParameterType.ScooterBattery, VehicleParameterType.IotBattery, VehicleParameterType.EstimatedRange, VehicleParameterType.FirmwareSemVersion, VehicleParameterType.InstrumentPanelFirmwareSemVersion, VehicleParameterType.IotFirmwareVersion, VehicleParameterType.BatteryFirmwareVersion});
        connect(credentials, timeoutMillis, new Function1<SecureDeviceApi, Unit>() {
            @Override
            public Unit invoke(SecureDeviceApi controller) {
                requestVitals(controller);
                return Unit.INSTANCE;
            }

            public final void requestVitals(SecureDeviceApi controller) {
                Intrinsics.checkParameterIsNotNull(controller, "controller");
                // The raw ArrayList is cast to List for readSettings. The same timeoutMillis
                // bounds this read as well as the connection.
                controller.readSettings((List) parameterTypes, timeoutMillis, new Function1<VehicleParameters2, Unit>() {
                    @Override
                    public Unit invoke(VehicleParameters2 status) {
                        onVitals(status);
                        return Unit.INSTANCE;
                    }

                    public final void onVitals(VehicleParameters2 status) {
                        Intrinsics.checkParameterIsNotNull(status, "status");
                        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.READ_VITALS_SUCCESS, credentials, null, 4, null);
                        onSuccess.invoke(status);
                    }
                }, new Function1<GrowBLEError, Unit>() {
                    @Override
                    public Unit invoke(GrowBLEError error) {
                        onVitalsError(error);
                        return Unit.INSTANCE;
                    }

                    public final void onVitalsError(GrowBLEError error) {
                        Intrinsics.checkParameterIsNotNull(error, "error");
                        LoggerProvider.getInstance().log(BleMessageType.READ_VITALS_ERROR, credentials, error);
                        onError.invoke(error);
                    }
                });
            }
        }, new Function1<GrowBLEError, Unit>() {
            @Override
            public Unit invoke(GrowBLEError error) {
                onReadVitalsError(error);
                return Unit.INSTANCE;
            }

            public final void onReadVitalsError(GrowBLEError error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // This branch covers a connection failure, which is logged as both
                // CONNECTION_ERROR and READ_VITALS_ERROR.
                LoggerProvider.getInstance().log(BleMessageType.READ_VITALS_ERROR, credentials, error);
                onError.invoke(error);
            }
        });
    }

    /**
     * Writes the caller's ReportValue list to the device after connecting, with WRITE_PARAMETER_*
     * events around the command. The list must be non-null. An empty list is not rejected here and
     * is passed to writeSettings as is.
     */
    public final void writeParameters(List<? extends ReportValue> parameters, GrowBleCredentials credentials, long timeoutMillis, Function0<Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.WRITE_PARAMETER_REQUEST, credentials, null, 4, null);
        connect(credentials, timeoutMillis, new Function1<SecureDeviceApi, Unit>() {
            @Override
            public Unit invoke(SecureDeviceApi it) {
                requestWriteParameters(it);
                return Unit.INSTANCE;
            }

            public final void requestWriteParameters(SecureDeviceApi it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // parameters is forwarded unchanged, so any ordering or validation of the values
                // is left to writeSettings.
                it.writeSettings(parameters, timeoutMillis, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        notifySuccess();
                        return Unit.INSTANCE;
                    }

                    public final void notifySuccess() {
                        EventLogger.LogHelper.log$default(LoggerProvider.getInstance(), BleMessageType.WRITE_PARAMETER_SUCCESS, credentials, null, 4, null);
                        onSuccess.invoke();
                    }
                }, new Function1<GrowBLEError, Unit>() {
                    @Override
                    public Unit invoke(GrowBLEError error) {
                        onWriteParameterError(error);
                        return Unit.INSTANCE;
                    }

                    public final void onWriteParameterError(GrowBLEError error) {
                        Intrinsics.checkParameterIsNotNull(error, "error");
                        // This branch covers a command failure after a successful connection.
                        LoggerProvider.getInstance().log(BleMessageType.WRITE_PARAMETER_ERROR, credentials, error);
                        onError.invoke(error);
                    }
                });
            }
        }, new Function1<GrowBLEError, Unit>() {
            @Override
            public Unit invoke(GrowBLEError error) {
                onWriteParameterError(error);
                return Unit.INSTANCE;
            }

            public final void onWriteParameterError(GrowBLEError error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // This branch covers a connection failure, which is logged as both
                // CONNECTION_ERROR and WRITE_PARAMETER_ERROR.
                LoggerProvider.getInstance().log(BleMessageType.WRITE_PARAMETER_ERROR, credentials, error);
                onError.invoke(error);
            }
        });
    }

    /**
     * By calling disconnect the connection with the device will be terminated.
     *
     * When disconnect is called the custom uuid state container is reset.
     */
    public final void disconnect() {
        // The custom UUID is cleared first, even when no connection was ever made. The transport
        // is disconnected last and always, whether or not activeController is set.
        // activeController is not cleared, so a second call disconnects the same provider again.
        BleUuids.INSTANCE.setCustomUuid((UUID) null);
        ConnectionProvider provider = this.activeController;
        if (provider != null) {
            provider.disconnect();
        }
        this.transport.disconnect();
    }

    /**
     * Maps each protocol to a GattConfiguration: GRIN_SCOOTER_V1 gets the Nordic UART setup,
     * GROW_IOT_V1 the vehicle setup, and the two INMOTION protocols and BIKE_JIMI_V1 share the
     * default one. Any protocol not listed throws NoWhenBranchMatchedException, so a new protocol
     * must be added both here and in createController.
     */
    private final GattConfiguration resolveProfile(GrowBleCredentials credentials) {
        switch (credentials.getProtocol()) {
            case GRIN_SCOOTER_V1:
                return GattConfiguration.factory.nordicUartConfiguration();
            case GROW_IOT_V1:
                return GattConfiguration.factory.vehicleConfiguration();
            case INMOTION_L8F_ANGOERA_V1:
            case INMOTION_L8F_JIMI_V1:
            case BIKE_JIMI_V1:
                return GattConfiguration.factory.defaultConfiguration();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the provider for the credentials' protocol. Apart from the scooter branch, each
     * provider gets the shared transport and the profile from resolveProfile. The scooter branch
     * uses the cached BleConnectionManager and the context instead.
     */
    private final ConnectionProvider createController(BleConnector transport, GattConfiguration gattConfiguration, GrowBleCredentials credentials) {
        switch (credentials.getProtocol()) {
            case GRIN_SCOOTER_V1:
                // The manager is created lazily once and then kept for the lifetime of this
                // controller.
                if (this.scooterHelper == null) {
                    this.scooterHelper = new BleConnectionManager(this.context);
                }
                BleConnectionManager bleConnectionManager = this.scooterHelper;
                if (bleConnectionManager == null) {
                    Intrinsics.throwNpe();
                }
                // A new BleConnectionProvider is created on every scooter connect, but each one
                // wraps the same cached manager.
                return new BleConnectionProvider(bleConnectionManager, this.context);
            case GROW_IOT_V1:
                return new GattConnectionProvider(transport, gattConfiguration);
            case INMOTION_L8F_ANGOERA_V1:
            case INMOTION_L8F_JIMI_V1:
                // Both INMOTION protocols use SessionKeyFetcher. BIKE_JIMI_V1 uses TokenFetcher,
                // even though all three share the default GATT configuration.
                return new SessionKeyFetcher(transport, gattConfiguration);
            case BIKE_JIMI_V1:
                return new TokenFetcher(transport, gattConfiguration);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
