/*
 * Holds one image slot of a session: its photo type, an optional main file and an optional
 * alternate file, plus uploaded and flash flags. The files are set and cleared as capture
 * proceeds. The object crosses component boundaries as a Parcel, with a presence byte before each
 * file path so that a missing file comes back as null.
 */
package mobi.evraren.veriff.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.veriff.sdk.internal.PhotoType;

import java.io.File;
import java.util.Objects;

/**
 Internal representation of an image taken during the session
 */
public class CapturedPhoto implements Parcelable {

    private final PhotoType type;
    private boolean uploaded = false;
    private File file;
    private File alternateFile;
    private boolean flash;

    /**
     * Reads fields in the order writeToParcel writes them. The type comes back through
     * PhotoType.valueOf, so it must match a constant name, and a file path is read only when its
     * presence byte is non-zero.
     */
    protected CapturedPhoto(Parcel in) {
        type = PhotoType.valueOf(in.readString());
        if (in.readByte() != 0) {
            file = new File(in.readString());
        }
        if (in.readByte() != 0) {
            alternateFile = new File(in.readString());
        }
        uploaded = in.readByte() != 0;
        flash = in.readByte() != 0;
    }

    /**
     * A new capture starts with no files and with uploaded and flash both false.
     */
    public CapturedPhoto(PhotoType type) {
        this.type = type;
        this.file = null;
        this.alternateFile = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each file is written as a flag byte followed by its path string, and the path is written
        // only when the file exists.
        dest.writeString(type.name());
        if (file == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(file.toString());
        }
        if (alternateFile == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(alternateFile.toString());
        }
        dest.writeByte((byte) (uploaded ? 1 : 0));
        dest.writeByte((byte) (flash ? 1 : 0));
    }

    public PhotoType getType() {
        return type;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void clearFile() {
        this.file = null;
    }

    public File getAlternateFile() {
        return alternateFile;
    }

    public void setAlternateFile(File alternateFile) {
        this.alternateFile = alternateFile;
    }

    public void clearAlternateFile() {
        this.alternateFile = null;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    /**
     * No method resets uploaded to false once it is marked.
     */
    public void markUploaded() {
        uploaded = true;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    public boolean isFlash() {
        return flash;
    }

    public static final Creator<CapturedPhoto> CREATOR = new Creator<CapturedPhoto>() {
        @Override
        public CapturedPhoto createFromParcel(Parcel in) {
            return new CapturedPhoto(in);
        }

        @Override
        public CapturedPhoto[] newArray(int size) {
            return new CapturedPhoto[size];
        }
    };

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CapturedPhoto that = (CapturedPhoto) obj;
        return uploaded == that.uploaded && type == that.type &&
                Objects.equals(file, that.file) &&
                Objects.equals(alternateFile, that.alternateFile);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, file, alternateFile, uploaded);
    }
}
