package androidx.lifecycle;

import android.os.Looper;

/** Stand-in for androidx.lifecycle.MediatorLiveData under its shrunk name w (a = setValue, posted from other threads). */
public class w<T> extends MediatorLiveData<T> {

    public w() {
        super();
    }

    public void a(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
