// Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector (firebase-ml-vision, not
// served): the member the project calls. Detection is handed on to zxing core on a background thread; the
// task's listeners run on the main thread, as with the library.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseVisionBarcodeDetector implements Closeable {
    private static final int[] FIREBASE_FORMATS = {
            FirebaseVisionBarcode.FORMAT_CODE_128, FirebaseVisionBarcode.FORMAT_CODE_39,
            FirebaseVisionBarcode.FORMAT_CODE_93, FirebaseVisionBarcode.FORMAT_CODABAR,
            FirebaseVisionBarcode.FORMAT_DATA_MATRIX, FirebaseVisionBarcode.FORMAT_EAN_13,
            FirebaseVisionBarcode.FORMAT_EAN_8, FirebaseVisionBarcode.FORMAT_ITF,
            FirebaseVisionBarcode.FORMAT_QR_CODE, FirebaseVisionBarcode.FORMAT_UPC_A,
            FirebaseVisionBarcode.FORMAT_UPC_E, FirebaseVisionBarcode.FORMAT_PDF417,
            FirebaseVisionBarcode.FORMAT_AZTEC,
    };
    private static final BarcodeFormat[] ZXING_FORMATS = {
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
            BarcodeFormat.AZTEC,
    };
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final MultiFormatReader reader = new MultiFormatReader();

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        int wanted = options.getBarcodeFormats();
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < FIREBASE_FORMATS.length; i++) {
            if (wanted == FirebaseVisionBarcode.FORMAT_ALL_FORMATS || (wanted & FIREBASE_FORMATS[i]) != 0) {
                formats.add(ZXING_FORMATS[i]);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(final FirebaseVisionImage image) {
        return Tasks.call(EXECUTOR, () -> detect(image.getBitmap()));
    }

    private List<FirebaseVisionBarcode> detect(Bitmap bitmap) {
        if (bitmap == null) {
            return Collections.emptyList();
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            List<FirebaseVisionBarcode> found = new ArrayList<>();
            found.add(new FirebaseVisionBarcode(toFirebaseFormat(result.getBarcodeFormat()), result.getText()));
            return found;
        } catch (NotFoundException e) {
            return Collections.emptyList();
        } finally {
            reader.reset();
        }
    }

    private static int toFirebaseFormat(BarcodeFormat format) {
        for (int i = 0; i < ZXING_FORMATS.length; i++) {
            if (ZXING_FORMATS[i] == format) {
                return FIREBASE_FORMATS[i];
            }
        }
        return FirebaseVisionBarcode.FORMAT_UNKNOWN;
    }

    @Override
    public void close() {
    }
}
