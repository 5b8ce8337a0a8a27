/*
 * Builds an a object from a Parcel. createFromParcel loops while the parcel position is below an
 * end value from SafeParcelReader.b, switches on a value taken from each header, and keeps three
 * recognised fields, which it passes to a's constructor. newArray allocates arrays of a.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class d implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new a[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.b(parcel);
        // Absent fields keep these defaults, zero ints and a null bundle; a repeated id overwrites
        // the earlier value.
        int versionCode = 0;
        Bundle bundle = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            switch (SafeParcelReader.a(header)) {
                case 1:
                    versionCode = SafeParcelReader.g(parcel, header);
                    break;
                case 2:
                    type = SafeParcelReader.g(parcel, header);
                    break;
                case 3:
                    bundle = SafeParcelReader.p(parcel, header);
                    break;
                default:
                    // Any other id is handed, with its header, to this call instead of being
                    // stored.
                    SafeParcelReader.b(parcel, header);
                    break;
            }
        }
        SafeParcelReader.w(parcel, end);
        return new a(versionCode, type, bundle);
    }
}
