/*
 * Receiving side of the ISignInCallbacks binder interface: a() maps transaction codes 101, 102 and
 * 103 to the abstract methods a(account, status), a(status) and b(status), which subclasses
 * supply.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import unnamed.BaseBinderStub;
import unnamed.ParcelHelper;

public abstract class t extends BaseBinderStub implements s {
    public t() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean a(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 101:
                // The account is read before the status, so the sender must write them in that
                // order.
                a((GoogleSignInAccount) ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR), (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR));
                break;
            case 102:
                a((Status) ParcelHelper.readParcelable(parcel, Status.CREATOR));
                break;
            case 103:
                b((Status) ParcelHelper.readParcelable(parcel, Status.CREATOR));
                break;
            // Unknown codes return false with no reply written.
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
