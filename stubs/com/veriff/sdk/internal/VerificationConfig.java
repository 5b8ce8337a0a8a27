// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.VerificationConfig (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the photo steps of one verification flow, handed to the upload screen.
package com.veriff.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import mobi.evraren.veriff.data.CapturedPhoto;

public class VerificationConfig implements Parcelable {

    private final List<CapturedPhoto> steps;

    public VerificationConfig(List<CapturedPhoto> steps) {
        this.steps = steps;
    }

    protected VerificationConfig(Parcel in) {
        steps = new ArrayList<>();
        in.readTypedList(steps, CapturedPhoto.CREATOR);
    }

    public List<CapturedPhoto> getSteps() {
        return steps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(steps);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerificationConfig> CREATOR = new Creator<VerificationConfig>() {
        @Override
        public VerificationConfig createFromParcel(Parcel in) {
            return new VerificationConfig(in);
        }

        @Override
        public VerificationConfig[] newArray(int size) {
            return new VerificationConfig[size];
        }
    };
}
