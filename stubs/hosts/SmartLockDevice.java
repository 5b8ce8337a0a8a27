package hosts;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for a scooter's Bluetooth smart lock of protocol GROW_IOT_V1, the device at the MAC address
 * of the scan's credentials. It offers the lock's GATT service, takes the app's writes on its write
 * characteristic and answers, a moment later as over the air, with a notification on its read
 * characteristic. Every frame is AES-encrypted with the vehicle's key and is 02 AA, a command byte, a
 * two-byte length and the body, zero-padded to 16 bytes. Command 0 asks for a session token (answered
 * at bytes 5..8); command 3 carries that token and one text command: "1,0" opens the lock, "1,1"
 * closes it, "101" reads its state, "27,n" sets the speed limit in tenths of km/h, "16,n" the light,
 * "2xx" a reading. The answer repeats the command's text with its result after a comma, in the
 * lock's frame: command byte, length of status and data, status 0, data. A hung lock
 * (setAnswering(false)) takes the connection but answers nothing.
 *
 * {@link #scooter} stands in for a scooter of protocol GRIN_SCOOTER_V1 instead: it advertises its
 * label as its name with the Nordic UART service, and speaks plain Ninebot frames on that service:
 * 5A A5, data length, source, target, command, register, data, then the inverted sum of the bytes
 * from the length on (low byte first). It answers a read (command 1, the data giving the size) with
 * command 4 and the register's value, and a write with reply (command 2) with command 5 and 0:
 * register 0x57 locks, 0x58 unlocks, 0x72 sets the speed limit in km/h; 0xB2 (status, bit 1 locked),
 * 0xB4 (battery %), 0x25 (range in 10 m) and 0x1A / 0x68 (firmware) are read. A frame whose sum
 * does not match is not answered.
 */
public final class SmartLockDevice {
    private static final UUID SERVICE = UUID.fromString("6e00beba-1fb5-459e-8fcc-c5c9c331914b");
    private static final UUID READ = UUID.fromString("6e00faca-36e1-4688-b7f5-ea07361b26a8");
    private static final UUID WRITE = UUID.fromString("6e00cafe-36e1-4688-b7f5-ea07361b26a8");
    private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long AIR_MILLIS = 20;
    private static final UUID UART = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dccb94");
    private static final UUID UART_READ = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dccb94");
    private static final UUID UART_WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dccb94");

    private final String address;
    /** The name a GRIN_SCOOTER_V1 scooter advertises; null for a GROW_IOT_V1 lock. */
    private final String name;
    private final SecretKeySpec key;
    private final int battery;
    private final ScheduledExecutorService air = Executors.newSingleThreadScheduledExecutor();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean answering = true;
    private volatile boolean locked = true;
    private volatile int speedLimit;
    private byte[] token;

    /** address as the platform writes it (AA:BB:...), the key in hex as the server issues it. */
    public SmartLockDevice(String address, String hexKey, int battery) {
        this(address, null, hexKey, battery);
    }

    private SmartLockDevice(String address, String name, String hexKey, int battery) {
        this.address = address;
        this.name = name;
        byte[] keyBytes = new byte[hexKey.length() / 2];
        for (int i = 0; i < keyBytes.length; i++) {
            keyBytes[i] = (byte) Integer.parseInt(hexKey.substring(2 * i, 2 * i + 2), 16);
        }
        this.key = keyBytes.length > 0 ? new SecretKeySpec(keyBytes, "AES") : null;
        this.battery = battery;
    }

    /** A GRIN_SCOOTER_V1 scooter that advertises the given name (the vehicle's label); it has no key. */
    public static SmartLockDevice scooter(String address, String name, int battery) {
        return new SmartLockDevice(address, name, "", battery);
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    /**
     * What a GRIN_SCOOTER_V1 scooter advertises: its name and the Nordic UART service (AD structures
     * 0x09 and 0x07); null for a GROW_IOT_V1 lock, which the app finds by its address.
     */
    public byte[] advertisement() {
        if (name == null) {
            return null;
        }
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        byte[] text = name.getBytes(StandardCharsets.US_ASCII);
        ad.write(text.length + 1);
        ad.write(0x09);
        ad.write(text, 0, text.length);
        ad.write(17);
        ad.write(0x07);
        long[] halves = {UART.getLeastSignificantBits(), UART.getMostSignificantBits()};
        for (long half : halves) {
            for (int i = 0; i < 8; i++) {
                ad.write((int) (half >> (8 * i)));
            }
        }
        return ad.toByteArray();
    }

    public boolean isLocked() {
        return locked;
    }

    /** The speed limit last written, in km/h; 0 before any. */
    public int getSpeedLimit() {
        return speedLimit;
    }

    public void setAnswering(boolean answering) {
        this.answering = answering;
    }

    /** Closes or opens the lock by hand, as a rider or the scooter itself does. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** The lock's service, as a discovery on its connection finds it. */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(name != null ? UART : SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(name != null ? UART_READ : READ,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        read.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(read);
        service.addCharacteristic(new BluetoothGattCharacteristic(name != null ? UART_WRITE : WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        return service;
    }

    /**
     * Takes a connection the app opened with its callback: reports it connected and answers each write.
     * Returns the callback the connection calls instead, which hands every event on to the app's.
     */
    public BluetoothGattCallback accept(final BluetoothGatt gatt, final BluetoothGattCallback app) {
        air.schedule(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, 2), AIR_MILLIS, TimeUnit.MILLISECONDS);
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic written, int status) {
                app.onCharacteristicWrite(g, written, status);
                final byte[] frame = written.getValue().clone();
                air.schedule(() -> reply(gatt, app, frame), AIR_MILLIS, TimeUnit.MILLISECONDS);
            }
        };
    }

    private void reply(BluetoothGatt gatt, BluetoothGattCallback app, byte[] written) {
        byte[] answer = !answering ? null : name != null ? answerNinebot(written) : answer(crypt(Cipher.DECRYPT_MODE, written));
        if (answer != null) {
            BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(name != null ? UART_READ : READ, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            read.setValue(name != null ? answer : crypt(Cipher.ENCRYPT_MODE, answer));
            app.onCharacteristicChanged(gatt, read);
        }
    }

    private synchronized byte[] answer(byte[] request) {
        if (request.length < 5 || request[0] != 0x02 || request[1] != (byte) 0xAA) {
            return null;
        }
        byte command = request[2];
        if (command == 0) {
            token = new byte[4];
            random.nextBytes(token);
            return pad(new byte[]{0x02, (byte) 0xAA, 0, 0, 5, token[0], token[1], token[2], token[3]});
        }
        int length = ((request[3] & 0xFF) << 8) | (request[4] & 0xFF);
        byte[] body = Arrays.copyOfRange(request, 5, Math.min(request.length, 5 + length));
        String text = new String(body, Math.min(4, body.length), Math.max(0, body.length - 4), StandardCharsets.US_ASCII);
        String result = token != null && body.length >= 4 && Arrays.equals(Arrays.copyOf(body, 4), token) ? run(text) : "-1";
        byte[] data = (text + "," + result).getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x02);
        frame.write(0xAA);
        frame.write(command);
        frame.write((data.length + 1) >> 8);
        frame.write(data.length + 1);
        frame.write(0);
        frame.write(data, 0, data.length);
        return pad(frame.toByteArray());
    }

    /** Runs one text command; its result: "0" done, "-1" refused, "-3" unknown, or the value read. */
    private String run(String text) {
        String[] parts = text.split(",");
        switch (parts[0]) {
            case "1":
                locked = parts.length > 1 && parts[1].equals("1");
                return "0";
            case "101":
                return locked ? "1" : "0";
            case "27":
                speedLimit = Integer.parseInt(parts[1]) / 10;
                return "0";
            case "16":
                return "0";
            case "202":
            case "203":
                return String.valueOf(battery);
            case "213":
                return String.valueOf(battery * 250);
            case "211":
            case "214":
            case "215":
            case "216":
                return "123";
            default:
                return "-3";
        }
    }

    /** One Ninebot frame from the app, answered from the scooter's registers; null if it is not one. */
    private synchronized byte[] answerNinebot(byte[] request) {
        int length = request.length > 2 ? request[2] & 0xFF : -1;
        if (length < 0 || request.length != length + 9 || request[0] != 0x5A || request[1] != (byte) 0xA5
                || ninebotSum(request, length) != ((request[length + 7] & 0xFF) | (request[length + 8] & 0xFF) << 8)) {
            return null;
        }
        int register = request[6] & 0xFF;
        int value = length >= 2 ? (request[7] & 0xFF) | (request[8] & 0xFF) << 8 : 0;
        int answer;
        if (request[5] == 2) {
            if (register == 0x57 || register == 0x58) {
                locked = register == 0x57;
            } else if (register == 0x72) {
                speedLimit = value;
            }
            answer = 0;
        } else if (register == 0xB2) {
            answer = locked ? 2 : 0;
        } else if (register == 0xB4) {
            answer = battery;
        } else if (register == 0x25) {
            answer = battery * 25;
        } else if (register == 0x1A || register == 0x68) {
            answer = 0x0152;
        } else {
            return null;
        }
        int size = request[5] == 2 ? 1 : 2;
        byte[] frame = {0x5A, (byte) 0xA5, (byte) size, request[4], request[3], (byte) (request[5] == 2 ? 5 : 4), request[6],
                (byte) answer, (byte) (answer >> 8), 0, 0};
        frame = Arrays.copyOf(frame, size + 9);
        int sum = ninebotSum(frame, size);
        frame[size + 7] = (byte) sum;
        frame[size + 8] = (byte) (sum >> 8);
        return frame;
    }

    /** The Ninebot check: the inverted 16-bit sum of the bytes from the length through the data. */
    private static int ninebotSum(byte[] frame, int length) {
        int sum = 0;
        for (int i = 2; i < length + 7; i++) {
            sum += frame[i] & 0xFF;
        }
        return ~sum & 0xFFFF;
    }

    private static byte[] pad(byte[] frame) {
        return Arrays.copyOf(frame, (frame.length + 15) / 16 * 16);
    }

    private byte[] crypt(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
