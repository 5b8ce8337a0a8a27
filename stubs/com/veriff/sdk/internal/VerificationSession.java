// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.VerificationSession (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the session's feature flags and photo steps. Parcelable, so screens pass it in
// intents. A new instance has every flag off and no steps.
package com.veriff.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import mobi.evraren.veriff.data.CapturedPhoto;

public class VerificationSession implements Parcelable {

    private boolean logoHidden;
    private boolean fancyIcon;
    private boolean recordingRequired;
    private boolean retryAvailable;
    private boolean videoMandatory;
    private boolean videoEnabled;
    private boolean selfieEnabled;
    private boolean driversLicenseBarcode;
    private boolean documentSelfieRequired;
    private boolean documentSelfieEnabled;
    private boolean extraStepEnabled;
    private boolean barcodeBackEnabled;
    private boolean portraitEnabled;
    private boolean uploadRetryEnabled;
    private boolean languageSelectable;
    private final List<CapturedPhoto> steps = new ArrayList<>();
    private int activeStep;

    public VerificationSession() {
    }

    protected VerificationSession(Parcel in) {
        boolean[] flags = new boolean[15];
        in.readBooleanArray(flags);
        logoHidden = flags[0];
        fancyIcon = flags[1];
        recordingRequired = flags[2];
        retryAvailable = flags[3];
        videoMandatory = flags[4];
        videoEnabled = flags[5];
        selfieEnabled = flags[6];
        driversLicenseBarcode = flags[7];
        documentSelfieRequired = flags[8];
        documentSelfieEnabled = flags[9];
        extraStepEnabled = flags[10];
        barcodeBackEnabled = flags[11];
        portraitEnabled = flags[12];
        uploadRetryEnabled = flags[13];
        languageSelectable = flags[14];
        in.readTypedList(steps, CapturedPhoto.CREATOR);
        activeStep = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{logoHidden, fancyIcon, recordingRequired, retryAvailable, videoMandatory,
                videoEnabled, selfieEnabled, driversLicenseBarcode, documentSelfieRequired, documentSelfieEnabled,
                extraStepEnabled, barcodeBackEnabled, portraitEnabled, uploadRetryEnabled, languageSelectable});
        dest.writeTypedList(steps);
        dest.writeInt(activeStep);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerificationSession> CREATOR = new Creator<VerificationSession>() {
        @Override
        public VerificationSession createFromParcel(Parcel in) {
            return new VerificationSession(in);
        }

        @Override
        public VerificationSession[] newArray(int size) {
            return new VerificationSession[size];
        }
    };

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public boolean hasFancyIcon() {
        return fancyIcon;
    }

    public boolean isRecordingRequired() {
        return recordingRequired;
    }

    public boolean isRetryAvailable() {
        return retryAvailable;
    }

    public boolean isVideoMandatory() {
        return videoMandatory;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isSelfieEnabled() {
        return selfieEnabled;
    }

    public boolean isDriversLicenseBarcode() {
        return driversLicenseBarcode;
    }

    public boolean isDocumentSelfieRequired() {
        return documentSelfieRequired;
    }

    public boolean isDocumentSelfieEnabled() {
        return documentSelfieEnabled;
    }

    public boolean isExtraStepEnabled() {
        return extraStepEnabled;
    }

    public boolean isBarcodeBackEnabled() {
        return barcodeBackEnabled;
    }

    public boolean isPortraitEnabled() {
        return portraitEnabled;
    }

    public boolean isUploadRetryEnabled() {
        return uploadRetryEnabled;
    }

    public boolean isLanguageSelectable() {
        return languageSelectable;
    }

    /** Sets the photo steps of the flow and starts again at the first one. */
    public void setSteps(List<CapturedPhoto> newSteps) {
        steps.clear();
        steps.addAll(newSteps);
        activeStep = 0;
    }

    /** The current photo step, or null when all are done. */
    public CapturedPhoto getActiveStep() {
        return activeStep < steps.size() ? steps.get(activeStep) : null;
    }

    public void moveToNextStep() {
        if (activeStep < steps.size()) {
            activeStep++;
        }
    }

    public boolean isAllStepsCompleted() {
        return activeStep >= steps.size();
    }
}
