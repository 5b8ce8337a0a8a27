package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in (see FirebaseDynamicLinks): a shortened link and its preview page. */
public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
