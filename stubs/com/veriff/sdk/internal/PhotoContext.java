// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.PhotoContext (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; what a photo step shows, and how it is captured.
package com.veriff.sdk.internal;

public enum PhotoContext {
    FACE("face", CaptureType.PHOTO),
    DOCUMENT_FRONT("document-front", CaptureType.PHOTO),
    DOCUMENT_BACK("document-back", CaptureType.PHOTO),
    DOCUMENT_AND_FACE("document-and-face", CaptureType.PHOTO),
    DOCUMENT_BACK_BARCODE("document-back-barcode", CaptureType.SCAN_BARCODE);

    private final String key;
    private final CaptureType captureType;

    PhotoContext(String key, CaptureType captureType) {
        this.key = key;
        this.captureType = captureType;
    }

    public String getKey() {
        return key;
    }

    public CaptureType getCaptureType() {
        return captureType;
    }

    public enum CaptureType {
        PHOTO,
        SCAN_BARCODE
    }
}
