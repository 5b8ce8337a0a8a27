// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.PhotoType (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the photo steps of a flow. Each step knows its PhotoContext; the upload names its
// photos by that context's key (the alternate photo, taken without flash, adds "-pre").
package com.veriff.sdk.internal;

public enum PhotoType {
    TAKE_PORTRAIT(PhotoContext.FACE, Category.FACE),
    TAKE_PHOTO_OF_PASSPORT(PhotoContext.DOCUMENT_FRONT, Category.DOCUMENT),
    TAKE_PHOTO_OF_DRIVERS_LICENSE_FRONT(PhotoContext.DOCUMENT_FRONT, Category.DOCUMENT),
    TAKE_PHOTO_OF_ID_CARD_FRONT(PhotoContext.DOCUMENT_FRONT, Category.DOCUMENT),
    TAKE_PHOTO_OF_RESIDENCE_PERMIT_FRONT(PhotoContext.DOCUMENT_FRONT, Category.DOCUMENT),
    TAKE_PHOTO_OF_DRIVERS_LICENSE_BACK(PhotoContext.DOCUMENT_BACK, Category.DOCUMENT),
    TAKE_PHOTO_OF_ID_CARD_BACK(PhotoContext.DOCUMENT_BACK, Category.DOCUMENT),
    TAKE_PHOTO_OF_RESIDENCE_PERMIT_BACK(PhotoContext.DOCUMENT_BACK, Category.DOCUMENT),
    TAKE_PORTRAIT_WITH_PASSPORT(PhotoContext.DOCUMENT_AND_FACE, Category.FACE),
    TAKE_PORTRAIT_WITH_DRIVERS_LICENSE(PhotoContext.DOCUMENT_AND_FACE, Category.FACE),
    TAKE_PORTRAIT_WITH_ID_CARD(PhotoContext.DOCUMENT_AND_FACE, Category.FACE),
    TAKE_PORTRAIT_WITH_RESIDENCE_PERMIT(PhotoContext.DOCUMENT_AND_FACE, Category.FACE),
    SCAN_BARCODE_OF_DRIVERS_LICENSE_BACK(PhotoContext.DOCUMENT_BACK_BARCODE, Category.BARCODE);

    private final PhotoContext photoContext;
    private final Category category;

    PhotoType(PhotoContext photoContext, Category category) {
        this.photoContext = photoContext;
        this.category = category;
    }

    public PhotoContext getPhotoContext() {
        return photoContext;
    }

    public Category getCategory() {
        return category;
    }

    /** The upload name of the main photo. */
    public String getContext() {
        return photoContext.getKey();
    }

    /** The upload name of the alternate photo (taken without flash). */
    public String getAlternateContext() {
        return photoContext.getKey() + "-pre";
    }

    public static PhotoType frontStepFor(String documentType) {
        switch (normalize(documentType)) {
            case "PASSPORT":
                return TAKE_PHOTO_OF_PASSPORT;
            case "DRIVERS_LICENSE":
                return TAKE_PHOTO_OF_DRIVERS_LICENSE_FRONT;
            case "ID_CARD":
                return TAKE_PHOTO_OF_ID_CARD_FRONT;
            default:
                return TAKE_PHOTO_OF_RESIDENCE_PERMIT_FRONT;
        }
    }

    public static PhotoType backStepFor(String documentType) {
        switch (normalize(documentType)) {
            case "DRIVERS_LICENSE":
                return TAKE_PHOTO_OF_DRIVERS_LICENSE_BACK;
            case "ID_CARD":
                return TAKE_PHOTO_OF_ID_CARD_BACK;
            default:
                return TAKE_PHOTO_OF_RESIDENCE_PERMIT_BACK;
        }
    }

    /** The extra step: a portrait holding the document. */
    public static PhotoType extraStepFor(String documentType) {
        switch (normalize(documentType)) {
            case "PASSPORT":
                return TAKE_PORTRAIT_WITH_PASSPORT;
            case "DRIVERS_LICENSE":
                return TAKE_PORTRAIT_WITH_DRIVERS_LICENSE;
            case "ID_CARD":
                return TAKE_PORTRAIT_WITH_ID_CARD;
            default:
                return TAKE_PORTRAIT_WITH_RESIDENCE_PERMIT;
        }
    }

    private static String normalize(String documentType) {
        return documentType == null ? "" : documentType.toUpperCase(java.util.Locale.US);
    }

    public enum Category {
        FACE(false),
        DOCUMENT(true),
        BARCODE(false);

        private final boolean flash;

        Category(boolean flash) {
            this.flash = flash;
        }

        /** Whether steps of this category take a second photo with flash. */
        public boolean usesFlash() {
            return flash;
        }
    }
}
