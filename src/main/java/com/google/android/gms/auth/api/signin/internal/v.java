/*
 * Client-side proxy for ISignInService: both methods write the callbacks interface and then the
 * options into a fresh data parcel and send it, differing only in the transaction code, 102 or
 * 103.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import unnamed.BaseBinderProxy;
import unnamed.ParcelHelper;

public final class v extends BaseBinderProxy implements u {
    v(IBinder iBinder) {
        // This descriptor must equal the string i passes to queryLocalInterface.
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    @Override
    public final void a(s signInCallbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel data = obtainData();
        // Callbacks go before options, and the receiving side has to read them in this order.
        ParcelHelper.writeInterface(data, signInCallbacks);
        ParcelHelper.writeParcelable(data, googleSignInOptions);
        sendTransaction(102, data);
    }

    @Override
    public final void b(s signInCallbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, signInCallbacks);
        ParcelHelper.writeParcelable(data, googleSignInOptions);
        sendTransaction(103, data);
    }
}
