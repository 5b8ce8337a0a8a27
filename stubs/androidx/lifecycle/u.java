package androidx.lifecycle;

import android.os.Looper;

/** Stand-in for androidx.lifecycle.MutableLiveData under its shrunk name u (a = setValue, posted from other threads). */
public class u<T> extends MutableLiveData<T> {

    public u() {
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
