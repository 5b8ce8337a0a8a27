package br.com.caldador.ui.activities.barcode;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import br.com.caldador.R;
import dagger.android.AndroidInjection;
import unnamed.BarcodeScannerViewModel;
import unnamed.BaseActivity;

/**
 * Reads a code with the back camera for a web page (its fillBarCode) and returns it as the "Barcode" extra.
 * Codes shorter than the configuration's minDataLength (44 for a payment slip) are passed over.
 */
public final class BarcodeReaderActivity extends BaseActivity {
   private static final int REQUEST_CAMERA_PERMISSION = 1;

   private BarcodeReaderConfiguration configuration;
   private BarcodeScannerViewModel scanner;
   private CameraSource cameraSource;
   private boolean resultSent;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_barcode_reader);
      BarcodeReaderConfiguration config = this.getIntent().getParcelableExtra("Configuration");
      this.configuration = config != null ? config : BarcodeReaderConfiguration.Companion.getDefault();
      this.scanner = new BarcodeScannerViewModel();
      this.cameraSource = new CameraSource(this, (TextureView)this.findViewById(R.id.barcodePreview), this.scanner);
      this.scanner.getResult().observe(this, new Observer<String>() {
         @Override
         public void onChanged(String code) {
            if (code != null && code.length() > 0 && code.length() >= configuration.getMinDataLength() && !resultSent) {
               resultSent = true;
               setResult(RESULT_OK, new Intent().putExtra("Barcode", code));
               finish();
            }
         }
      });
      this.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            finish();
         }
      });
      if (this.configuration.getControlsHidden()) {
         this.findViewById(R.id.closeButton).setVisibility(View.GONE);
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
         } else {
            finish();
         }
      }
   }

   @Override
   protected void onDestroy() {
      this.cameraSource.stop();
      super.onDestroy();
   }
}
