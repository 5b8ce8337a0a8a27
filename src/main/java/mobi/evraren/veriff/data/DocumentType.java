/*
 * Maps a document type string to the resources used to show it: a title string, a small and a
 * large icon, and a preselect string. All four ids are computed once in the constructor and never
 * change. Unknown types fall back to the residence permit icons and preselect text, while the
 * title falls back to 0.
 */
package mobi.evraren.veriff.data;

import java.util.Locale;
import java.util.Objects;

import mobi.evraren.veriff.R;

public class DocumentType {

    private final String docType;
    private final int titleRes;
    private final int iconRes;
    private final int largeIconRes;
    private final int preselectRes;

    /**
     * docType must not be null, since each lookup calls a method on it. Example: "passport" gets
     * the passport icons and preselect text but title 0, because titleFor compares
     * case-sensitively.
     */
    public DocumentType(String docType) {
        this.docType = docType;
        this.titleRes = titleFor(docType);
        this.iconRes = iconFor(docType);
        this.largeIconRes = largeIconFor(docType);
        this.preselectRes = preselectFor(docType);
    }

    public String getDocType() {
        return docType;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLargeIconRes() {
        return largeIconRes;
    }

    public int getPreselectRes() {
        return preselectRes;
    }

    /**
     * Upper-cases with the default locale, unlike preselectFor, which uses Locale.US.
     */
    private static int iconFor(String docType) {
        if (docType.toUpperCase().equals("ID_CARD")) {
            return R.drawable.vrff_ic_id;
        } else if (docType.toUpperCase().equals("PASSPORT")) {
            return R.drawable.vrff_ic_passport;
        } else if (docType.toUpperCase().equals("DRIVERS_LICENSE")) {
            return R.drawable.vrff_ic_driving;
        } else {
            return R.drawable.vrff_ic_residence;
        }
    }

    private static int largeIconFor(String docType) {
        if (docType.toUpperCase().equals("ID_CARD")) {
            return R.drawable.vrff_ic_id_large;
        } else if (docType.toUpperCase().equals("PASSPORT")) {
            return R.drawable.vrff_ic_passport_large;
        } else if (docType.toUpperCase().equals("DRIVERS_LICENSE")) {
            return R.drawable.vrff_ic_driving_large;
        } else {
            return R.drawable.vrff_ic_residence_large;
        }
    }

    /**
     * Only the exact upper-case names match. Any other input, including lower case, yields 0,
     * which is not a valid resource id.
     */
    private static int titleFor(String docType) {
        if (docType.equals("ID_CARD")) {
            return R.string.vrff_ID_CARD;
        } else if (docType.equals("PASSPORT")) {
            return R.string.vrff_PASSPORT;
        } else if (docType.equals("DRIVERS_LICENSE")) {
            return R.string.vrff_DRIVERS_LICENSE;
        } else if (docType.equals("RESIDENCE_PERMIT")) {
            return R.string.vrff_RESIDENCE_PERMIT;
        }
        return 0;
    }

    /**
     * There is no case for RESIDENCE_PERMIT; it and every unknown type share the fallback return.
     */
    private static int preselectFor(String docType) {
        switch (docType.toUpperCase(Locale.US)) {
            case "ID_CARD":
                return R.string.vrff_preselect_ID_CARD;
            case "PASSPORT":
                return R.string.vrff_preselect_PASSPORT;
            case "DRIVERS_LICENSE":
                return R.string.vrff_preselect_DRIVERS_LICENSE;
        }
        return R.string.vrff_preselect_RESIDENCE_PERMIT;
    }

    @SuppressWarnings({"SimplifiableIfStatement", "EqualsWhichDoesntCheckParameterClass"})
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DocumentType that = (DocumentType) obj;
        // The ids are all derived from docType, so two instances with the same docType compare
        // equal. The string comparison is case-sensitive.
        return titleRes == that.titleRes && iconRes == that.iconRes &&
                largeIconRes == that.largeIconRes && preselectRes == that.preselectRes &&
                docType.equals(that.docType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docType, titleRes, iconRes, largeIconRes, preselectRes);
    }
}
