/*
 * Turns the photos captured in a session into upload groups and tracks which have been sent.
 * create builds one set per non-flash capture, and each set holds one or two photo entries.
 * Callers read getPendingPhotos, flag each entry through setUploaded, and check allUploaded or
 * call markAllUploaded at the end. The whole state, including the submit flag, travels between
 * components as a Parcel.
 */
package mobi.evraren.veriff.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AuthenticationFlowData implements Parcelable {

    private final SessionArguments sessionArguments;
    private final String sessionUrl;
    private final List<AuthenticationFlowPhotoSet> photoSets;
    /**
     * False until markAllUploaded runs; create leaves it false, and parcelling keeps its value.
     */
    private boolean submitDone;

    private AuthenticationFlowData(SessionArguments sessionArguments,
                                   String sessionUrl,
                                   List<AuthenticationFlowPhotoSet> photoSets) {
        this.sessionArguments = sessionArguments;
        this.sessionUrl = sessionUrl;
        this.photoSets = photoSets;
    }

    /**
     * Captures flagged as flash are skipped; the flash entry of a pair is built from its regular
     * capture's alternate file instead. Example: three captures (one flash, one whose category
     * uses flash, one plain) give two sets holding two and one entries, three pending photos in
     * all.
     */
    public static AuthenticationFlowData create(SessionArguments sessionArguments, String baseUrl, List<CapturedPhoto> photos) {
        List<AuthenticationFlowPhotoSet> photoSets = new LinkedList<>();
        for (CapturedPhoto photo : photos) {
            if (photo.isFlash()) {
                continue;
            }
            List<AuthenticationFlowPhoto> photoList = new ArrayList<>();
            // Photo types with a flash step get a regular and a flash photo
            if (photo.getType().getCategory().usesFlash()) {
                photoList.add(new AuthenticationFlowPhoto(photo.getType().getContext(), photo.getFile(), false));
                photoList.add(new AuthenticationFlowPhoto(photo.getType().getAlternateContext(), photo.getAlternateFile(), true));
            } else {
                // Without a flash step the set holds a single non-flash entry, taken from the
                // alternate context and the alternate file.
                photoList.add(new AuthenticationFlowPhoto(photo.getType().getAlternateContext(), photo.getAlternateFile(), false));
            }
            photoSets.add(new AuthenticationFlowPhotoSet(photoList));
        }
        return new AuthenticationFlowData(sessionArguments, baseUrl, photoSets);
    }

    /**
     * True only if every entry in every set is uploaded; with no sets at all it returns true.
     */
    public boolean allUploaded() {
        for (AuthenticationFlowPhotoSet photoSet : photoSets) {
            if (!photoSet.allUploaded()) {
                return false;
            }
        }
        return true;
    }

    public List<AuthenticationFlowPhotoSet> getPhotoSets() {
        return photoSets;
    }

    public boolean isSubmitDone() {
        return submitDone;
    }

    private void markSubmitDone() {
        this.submitDone = true;
    }

    public SessionArguments getSessionArguments() {
        return sessionArguments;
    }

    /**
     * Sets the submit flag first, then flags every entry uploaded. Afterwards getPendingPhotos is
     * empty and allUploaded is true.
     */
    public void markAllUploaded() {
        markSubmitDone();
        for (AuthenticationFlowPhotoSet photoSet : photoSets) {
            for (AuthenticationFlowPhoto photo : photoSet.photos) {
                photo.setUploaded(true);
            }
        }
    }

    public String getSessionUrl() {
        return sessionUrl;
    }

    /**
     * Flattens the sets into a new list of entries not yet uploaded, in set order and with the
     * regular entry before the flash one. Editing the list does not touch the sets, but the
     * entries are the same objects, so setUploaded on them does.
     */
    public List<AuthenticationFlowPhoto> getPendingPhotos() {
        List<AuthenticationFlowPhoto> photos = new ArrayList<>();
        for (AuthenticationFlowPhotoSet photoSet : getPhotoSets()) {
            for (AuthenticationFlowPhoto photo : photoSet.getPhotos()) {
                if (photo.isPending()) {
                    photos.add(photo);
                }
            }
        }
        return photos;
    }

    @Override
    public String toString() {
        return "AuthenticationFlowDataContainer{" +
                "sessionArguments=" + sessionArguments +
                ", authenticationFlowPhotos=" + photoSets +
                ", isSubmitForApprovalRequestDone=" + submitDone +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor below reads the fields in this exact order, so both must change
        // together. writeList stores each set as a Serializable, so every object inside a set,
        // including its File, must stay serializable.
        dest.writeValue(sessionArguments);
        dest.writeString(sessionUrl);
        dest.writeList(photoSets);
        dest.writeByte(submitDone ? (byte) 1 : (byte) 0);
    }

    /**
     * The photo sets come back as new objects rebuilt from their serialized form, not the
     * instances that were written.
     */
    private AuthenticationFlowData(Parcel in) {
        sessionArguments = (SessionArguments) in.readValue(SessionArguments.class.getClassLoader());
        sessionUrl = in.readString();
        photoSets = new LinkedList<>();
        in.readList(photoSets, AuthenticationFlowPhotoSet.class.getClassLoader());
        submitDone = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AuthenticationFlowData> CREATOR =
            new Parcelable.Creator<AuthenticationFlowData>() {
                @Override
                public AuthenticationFlowData createFromParcel(Parcel source) {
                    return new AuthenticationFlowData(source);
                }

                @Override
                public AuthenticationFlowData[] newArray(int size) {
                    return new AuthenticationFlowData[size];
                }
            };

    /**
     * Groups the entries made from one capture: either a regular and a flash entry, or a single
     * entry.
     */
    public static class AuthenticationFlowPhotoSet implements Serializable {
        private final List<AuthenticationFlowPhoto> photos;

        AuthenticationFlowPhotoSet(List<AuthenticationFlowPhoto> photos) {
            this.photos = photos;
        }

        /**
         * Reads the uploaded field directly, so an empty set counts as uploaded.
         */
        boolean allUploaded() {
            for (AuthenticationFlowPhoto photo : photos) {
                if (!photo.uploaded) {
                    return false;
                }
            }
            return true;
        }

        public List<AuthenticationFlowPhoto> getPhotos() {
            return this.photos;
        }

        @Override
        public String toString() {
            return "AuthenticationFlowPhotoSet{" +
                    "photos=" + photos +
                    '}';
        }
    }

    /**
     * One file to upload together with its context string. uploaded starts false and changes only
     * through setUploaded.
     */
    public static class AuthenticationFlowPhoto implements Serializable {
        private final String photoContext;
        private final File photoFile;
        private final boolean flash;
        private boolean uploaded;

        AuthenticationFlowPhoto(String photoContext, File photoFile, boolean flash) {
            this.photoContext = photoContext;
            this.photoFile = photoFile;
            this.flash = flash;
        }

        public String getPhotoContext() {
            return photoContext;
        }

        public File getPhotoFile() {
            return photoFile;
        }

        public boolean isFlash() {
            return flash;
        }

        public boolean isPending() {
            return !uploaded;
        }

        public void setUploaded(boolean uploaded) {
            this.uploaded = uploaded;
        }

        @Override
        public String toString() {
            return "AuthenticationFlowPhoto{" +
                    "photoContext='" + photoContext + '\'' +
                    ", photoFile=" + photoFile +
                    ", flash=" + flash +
                    ", isUploaded=" + uploaded +
                    '}';
        }
    }
}
