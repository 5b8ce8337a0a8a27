// Stand-in for com.zopim.android.sdk.prechat.EmailTranscript (Zopim chat SDK, not served).
package com.zopim.android.sdk.prechat;

public enum EmailTranscript {
    PROMPT,
    DISABLED
}
