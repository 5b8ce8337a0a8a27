package mobi.evraren.veriff.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

/**
 * The secret key of one launched session, made fresh by create() and carried in the session
 * arguments. Parcelable, so it travels with them between the screens.
 */
public final class Encryption implements Parcelable {

    private static final String ALGORITHM = "AES";
    private static final int KEY_SIZE = 256;

    private final byte[] key;

    private Encryption(byte[] key) {
        this.key = key;
    }

    /**
     * Generates a new random AES key.
     */
    public static Encryption create() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance(ALGORITHM);
            generator.init(KEY_SIZE);
            return new Encryption(generator.generateKey().getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("No " + ALGORITHM + " key generator", e);
        }
    }

    public byte[] getKey() {
        return key;
    }

    protected Encryption(Parcel in) {
        key = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Encryption> CREATOR = new Creator<Encryption>() {
        @Override
        public Encryption createFromParcel(Parcel in) {
            return new Encryption(in);
        }

        @Override
        public Encryption[] newArray(int size) {
            return new Encryption[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Arrays.equals(key, ((Encryption) o).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }
}
