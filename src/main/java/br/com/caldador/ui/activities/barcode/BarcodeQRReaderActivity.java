package br.com.caldador.ui.activities.barcode;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import java.io.Serializable;

import br.com.caldador.R;
import dagger.android.AndroidInjection;
import unnamed.Analytics;
import unnamed.BarcodeFlashController;
import unnamed.BarcodeScannerViewModel;
import unnamed.BaseActivity;
import unnamed.PayMethodType;

/**
 * Reads a vehicle's QR code with the back camera and returns it to the caller: the scanned text as the
 * "Barcode" extra with its kind as "BarcodeType" (BarcodeFlashController.returnScanResult), or the code typed
 * in the fallback field as "BarcodeNumber". The caller sends it on (POST /vehicle/scan, or a web page's
 * qrCode parameter). The "Configuration" extra (BarcodeReaderConfiguration) can hide the controls and turn the automatic
 * night torch off.
 */
public final class BarcodeQRReaderActivity extends BaseActivity {
   private static final int REQUEST_CAMERA_PERMISSION = 1;

   /** Set by BarcodeQRReaderActivityInjector; the same scoped instance as the base activity's. */
   public Analytics analytics;
   private BarcodeReaderConfiguration configuration;
   private BarcodeFlashController flashController;
   private BarcodeScannerViewModel scanner;
   private CameraSource cameraSource;
   private boolean resultSent;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_barcode_qr_reader);
      BarcodeReaderConfiguration config = this.getIntent().getParcelableExtra("Configuration");
      this.configuration = config != null ? config : BarcodeReaderConfiguration.Companion.getDefault();
      this.flashController = new BarcodeFlashController(this);
      this.scanner = new BarcodeScannerViewModel();
      this.cameraSource = new CameraSource(this, (TextureView)this.findViewById(R.id.barcodePreview), this.scanner);
      // An empty value means a frame could not be read; the camera goes on with the next one.
      this.scanner.getResult().observe(this, new Observer<String>() {
         @Override
         public void onChanged(String code) {
            if (code != null && code.length() > 0 && !resultSent) {
               resultSent = true;
               flashController.returnScanResult(code);
            }
         }
      });

      View fallbackContainer = this.findViewById(R.id.fallbackContainer);
      this.findViewById(R.id.flashButton).setOnClickListener(this.flashController.createTorchToggleListener(this.cameraSource));
      this.findViewById(R.id.openFallbackButton).setOnClickListener(this.flashController.createFallbackShowListener(fallbackContainer, this.analytics));
      this.findViewById(R.id.closeFallbackButton).setOnClickListener(this.flashController.createFallbackHideListener(fallbackContainer));
      this.findViewById(R.id.unlockButton).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            String code = ((EditText)findViewById(R.id.fallbackCode)).getText().toString().trim();
            if (code.length() > 0) {
               returnTypedCode(code);
            }
         }
      });
      this.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // No result: the caller gets RESULT_CANCELED.
            finish();
         }
      });
      if (this.configuration.getControlsHidden()) {
         this.findViewById(R.id.scanControls).setVisibility(View.GONE);
      }

      // The torch starts on at night; the flag and icons follow the same call.
      if (this.configuration.getUseFlash() && this.flashController.autoEnableTorchByTime()) {
         this.cameraSource.setFlashMode("torch");
      }

      if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
         this.cameraSource.start();
      } else {
         ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, REQUEST_CAMERA_PERMISSION);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == REQUEST_CAMERA_PERMISSION) {
         if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.cameraSource.start();
         }
         // Without the camera the typed code still works.
      }
   }

   @Override
   protected void onDestroy() {
      this.cameraSource.stop();
      super.onDestroy();
   }

   /**
    * The typed code is a vehicle's code, marked as typed by travelling as "BarcodeNumber".
    */
   private void returnTypedCode(String code) {
      this.resultSent = true;
      Intent intent = new Intent().putExtra("BarcodeNumber", code).putExtra("BarcodeType", (Serializable)PayMethodType.VEHICLE);
      this.setResult(RESULT_OK, intent);
      this.finish();
   }
}
