/*
 * Runs a back-camera scan on a payment screen and returns the first code found as an activity
 * result, while also showing a QR code generated from a passed-in value. launchForResult packs the
 * QR value, contact name, balance text, numeric balance and two negative-balance messages into
 * intent extras. setupScanScreen reads these extras to fill the screen. The numeric balance
 * decides whether scan guides or negative-balance messages show, and, through shouldStartPreview,
 * whether the preview starts. Scanning follows ImageAnalysisActivity: an observed
 * BarcodeScannerViewModel feeds finishWithResult, which sets RESULT_OK, finishes and beeps once.
 * The bottom sheet sends one local broadcast the first time it reaches state 3.
 */
package com.selrabex.vision;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisConfig;
import androidx.camera.core.UseCase;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.WriterException;
import com.google.zxing.EncodeHintType;
import com.selrabex.vision.widget.ScanGuideView;
import com.selrabex.vision.widget.ScanOverlayView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;

import unnamed.BarcodeScannerViewModel;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import kotlin.jvm.internal.Reflection;
import unnamed.ScanPaymentBaseBinding;

public final class ImageAnalysisActivityPay extends BaseScanActivity<ScanPaymentBaseBinding> {
   /**
    * Holds launchForResult, which builds the intent with the extras this activity reads.
    */
   public static final ImageAnalysisActivityPay.Companion payCompanion = new ImageAnalysisActivityPay.Companion((DefaultConstructorMarker)null);
   /**
    * Guards the beep, so a second delivered code sets the result and finishes again without a
    * second sound.
    */
   private boolean beepPlayed;
   /**
    * This class only ever sets it to true, on the first state-3 change of the bottom sheet, so the
    * broadcast goes out once per activity instance.
    */
   private boolean bottomSheetExpanded;

   /**
    * Static bridge that ReportPayCodeReference calls with its bound activity.
    */
   public static final void finishWithCode(ImageAnalysisActivityPay pay, String code) {
      pay.finishWithResult(code);
   }

   /**
    * These static accessors let the anonymous bottom-sheet callback read and write
    * bottomSheetExpanded.
    */
   public static final boolean isBottomSheetExpanded(ImageAnalysisActivityPay pay) {
      return pay.bottomSheetExpanded;
   }

   public static final void setBottomSheetExpanded(ImageAnalysisActivityPay pay, boolean expanded) {
      pay.bottomSheetExpanded = expanded;
   }

   @Override
   protected int getLayoutId2() {
      return R.layout.activity_image_analysis_pay;
   }

   @Override
   protected TextureView createPreviewView() {
      TextureView textureView = this.getViewDataBinding().scannerFitTextureView;
      Intrinsics.checkExpressionValueIsNotNull(textureView, "viewDataBinding.scannerFitTextureView");
      return textureView;
   }

   @Override
   protected boolean shouldStartPreview() {
      boolean hasBalance = false;
      // A missing extra reads as 0.0 and yields false. For example, 12.5 starts the preview, while
      // 0.0 or -3.0 does not. The same test selects the branch in setupScanScreen.
      if (this.getIntent().getDoubleExtra("extra_balance_amount", (double)0.0F) > (double)0) {
         hasBalance = true;
      }

      return hasBalance;
   }

   @Override
   protected void setPreviewEnabled(boolean enabled) {
      int color;
      if (enabled) {
         color = this.resolveAccentColor();
      } else {
         // When the preview is disabled, -1 replaces the theme-resolved color.
         color = -1;
      }

      this.getViewDataBinding().torchButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
   }

   @Override
   protected UseCase createUseCase() {
      ImageAnalysisConfig.Builder builder = new ImageAnalysisConfig.Builder();
      builder.setLensFacing(CameraX.LensFacing.BACK);
      // Only the newest frame reaches the analyzer; older ones are dropped while it is busy.
      builder.setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE);
      ImageAnalysisConfig config = builder.build();
      Intrinsics.checkExpressionValueIsNotNull(config, "ImageAnalysisConfig.Buil…_IMAGE)\n        }.build()");
      ImageAnalysis analysis = new ImageAnalysis(config);
      // hasPermissions runs as an argument, so the LiveData observer is registered before the
      // analyzer is attached to the use case.
      analysis.setAnalyzer((Executor)this.getAnalysisExecutor(), (ImageAnalysis.Analyzer)this.hasPermissions());
      return (UseCase)analysis;
   }

   /**
    * Builds the analyzer and observes its result LiveData with this activity as LifecycleOwner, so
    * deliveries stop when the activity is destroyed. Each code is routed through
    * ReportPayCodeReference.
    */
   private final BarcodeScannerViewModel hasPermissions() {
      BarcodeScannerViewModel analyzer = new BarcodeScannerViewModel();
      LiveData<String> codeData = analyzer.getResult();
      LifecycleOwner owner = (LifecycleOwner)this;
      // Function reference that forwards each detected code to this activity
      final class ReportPayCodeReference extends FunctionReference implements Function1 {
         @Override
         public Object invoke(Object code) {
            this.invoke((String)code);
            return Unit.INSTANCE;
         }

         /**
          * receiver is the activity passed to the constructor. invoke(Object) casts the value to
          * String and returns Unit.
          */
         public final void invoke(String code) {
            ImageAnalysisActivityPay.finishWithCode((ImageAnalysisActivityPay)this.receiver, code);
         }

         ReportPayCodeReference(ImageAnalysisActivityPay pay) {
            super(1, pay);
         }

         /**
          * name, owner and signature present this reference to Kotlin reflection as
          * reportFoundCode(String) on ImageAnalysisActivityPay.
          */
         @Override
         public final String getName() {
            return "reportFoundCode";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ImageAnalysisActivityPay.class);
         }

         @Override
         public final String getSignature() {
            return "reportFoundCode(Ljava/lang/String;)V";
         }
      }
      Function1 reportFoundCode = (Function1)new ReportPayCodeReference(this);
      // DataObserver is handed the reference, so values it forwards end in finishWithCode.
      codeData.observe(owner, (Observer)new DataObserver(reportFoundCode));
      return analyzer;
   }

   private final void finishWithResult(String code) {
      Intent result = new Intent();
      // This is the same extra key that ImageAnalysisActivity uses for its result.
      result.putExtra("com.selrabex.vision.SCANNED_CODE_EXTRA", code);
      // The result is set before finish so the caller receives the code.
      this.setResult(Activity.RESULT_OK, result);
      this.finish();
      // The beep starts after finish is requested. PayBeepCompletionListener releases the player
      // when playback ends, and beepPlayed keeps repeated results silent.
      this.applyRotation();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setupScanScreen();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Throws if item is null, before any id check.
      Intrinsics.checkParameterIsNotNull(item, "item");
      boolean handled = false;
      // Only item id 16908332 is consumed here, by calling onBackPressed. Every other id goes to
      // the superclass, and its answer is returned.
      if (item.getItemId() == 16908332) {
         super.onBackPressed();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   private final void applyRotation() {
      if (!this.beepPlayed) {
         this.beepPlayed = true;
         // create returns a player already prepared with the raw beep resource, so start can
         // follow directly.
         MediaPlayer player = MediaPlayer.create((Context)this, R.raw.beep);
         player.setOnCompletionListener((MediaPlayer.OnCompletionListener)ImageAnalysisActivityPay$PayBeepCompletionListener.instance);
         player.start();
      }

   }

   private final int resolveAccentColor() {
      TypedValue typedValue = new TypedValue();
      Resources.Theme theme = this.getTheme();
      if (theme != null) {
         // Following references means an attribute that points at a color resource gives the final
         // color value.
         theme.resolveAttribute(16843829, typedValue, true);
      }

      int color;
      // only the color value types (28..31) carry a usable color
      resolved: {
         // For example, type 29 returns data, while type 5 or 32 falls through to -1. So does type
         // 0, which a null theme leaves in the new TypedValue.
         if (28 <= typedValue.type) {
            color = typedValue.type;
            if (31 >= color) {
               color = typedValue.data;
               break resolved;
            }
         }

         color = -1;
      }

      return color;
   }

   /**
    * Wires the torch, configures the toolbar, switches between scan mode and negative-balance
    * mode, and fills the contact and balance text. It then hooks the bottom-sheet callback and
    * renders the QR code into qrCodeImageView.
    */
   private final void setupScanScreen() {
      this.getViewDataBinding().torchButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ImageAnalysisActivityPay.this.toggleTorch();
         }
      }));
      ImageView torchButton = this.getViewDataBinding().torchButton;
      Intrinsics.checkExpressionValueIsNotNull(torchButton, "viewDataBinding.torchButton");
      // The torch is wired to toggleTorch but then set GONE, so it takes no layout space on this
      // screen.
      torchButton.setVisibility(View.GONE);
      // The toolbar becomes the support action bar before the display flags are set. Each flag
      // re-reads getSupportActionBar and is skipped when that returns null.
      this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowHomeEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      // getStringExtra gives null for a key that was not put; launchForResult puts each of these
      // keys.
      String qrCodeValue = this.getIntent().getStringExtra("extra_qr_code_value");
      String contactName = this.getIntent().getStringExtra("extra_contact_name");
      String currentBalance = this.getIntent().getStringExtra("extra_current_balance");
      // Positive balance means scan mode: the four corner guides, the overlay and the top message
      // are VISIBLE, while the black background and both negative-balance messages are GONE.
      if (this.getIntent().getDoubleExtra("extra_balance_amount", (double)0.0F) > (double)0) {
         ScanGuideView guide = this.getViewDataBinding().topLeftGuide;
         Intrinsics.checkExpressionValueIsNotNull(guide, "viewDataBinding.topLeftGuide");
         guide.setVisibility(View.VISIBLE);
         guide = this.getViewDataBinding().topRightGuide;
         Intrinsics.checkExpressionValueIsNotNull(guide, "viewDataBinding.topRightGuide");
         guide.setVisibility(View.VISIBLE);
         guide = this.getViewDataBinding().bottomLeftGuide;
         Intrinsics.checkExpressionValueIsNotNull(guide, "viewDataBinding.bottomLeftGuide");
         guide.setVisibility(View.VISIBLE);
         guide = this.getViewDataBinding().bottomRightGuide;
         Intrinsics.checkExpressionValueIsNotNull(guide, "viewDataBinding.bottomRightGuide");
         guide.setVisibility(View.VISIBLE);
         ScanOverlayView overlay = this.getViewDataBinding().scanOverlayView;
         Intrinsics.checkExpressionValueIsNotNull(overlay, "viewDataBinding.scanOverlayView");
         overlay.setVisibility(View.VISIBLE);
         View blackBackground = this.getViewDataBinding().viewBlackBackground;
         Intrinsics.checkExpressionValueIsNotNull(blackBackground, "viewDataBinding.viewBlackBackground");
         blackBackground.setVisibility(View.GONE);
         TextView messageView = this.getViewDataBinding().textViewTopMessage;
         Intrinsics.checkExpressionValueIsNotNull(messageView, "viewDataBinding.textViewTopMessage");
         messageView.setVisibility(View.VISIBLE);
         messageView = this.getViewDataBinding().textViewNegativeBalanceTopMessage;
         Intrinsics.checkExpressionValueIsNotNull(messageView, "viewDataBinding.textViewNegativeBalanceTopMessage");
         messageView.setVisibility(View.GONE);
         messageView = this.getViewDataBinding().textViewNegativeBalanceBottomMessage;
         Intrinsics.checkExpressionValueIsNotNull(messageView, "viewDataBinding.textView\u2026ativeBalanceBottomMessage");
         messageView.setVisibility(View.GONE);
      } else {
         // Zero, negative or missing balance: guides, overlay and top message become INVISIBLE and
         // keep their layout space. The black background is shown, and the two negative-balance
         // messages display the texts passed as extras.
         ScanGuideView guide = this.getViewDataBinding().topLeftGuide;
         Intrinsics.checkExpressionValueIsNotNull(guide, "viewDataBinding.topLeftGuide");
         guide.setVisibility(View.INVISIBLE);
         guide = this.getViewDataBinding().topRightGuide;
         Intrinsics.checkExpressionValueIsNotNull(guide, "viewDataBinding.topRightGuide");
         guide.setVisibility(View.INVISIBLE);
         guide = this.getViewDataBinding().bottomLeftGuide;
         Intrinsics.checkExpressionValueIsNotNull(guide, "viewDataBinding.bottomLeftGuide");
         guide.setVisibility(View.INVISIBLE);
         guide = this.getViewDataBinding().bottomRightGuide;
         Intrinsics.checkExpressionValueIsNotNull(guide, "viewDataBinding.bottomRightGuide");
         guide.setVisibility(View.INVISIBLE);
         ScanOverlayView overlay = this.getViewDataBinding().scanOverlayView;
         Intrinsics.checkExpressionValueIsNotNull(overlay, "viewDataBinding.scanOverlayView");
         overlay.setVisibility(View.INVISIBLE);
         View blackBackground = this.getViewDataBinding().viewBlackBackground;
         Intrinsics.checkExpressionValueIsNotNull(blackBackground, "viewDataBinding.viewBlackBackground");
         blackBackground.setVisibility(View.VISIBLE);
         TextView messageView = this.getViewDataBinding().textViewTopMessage;
         Intrinsics.checkExpressionValueIsNotNull(messageView, "viewDataBinding.textViewTopMessage");
         messageView.setVisibility(View.INVISIBLE);
         String topMessage = this.getIntent().getStringExtra("extra_negative_balance_top_msg");
         String bottomMessage = this.getIntent().getStringExtra("extra_negative_balance_bottom_msg");
         messageView = this.getViewDataBinding().textViewNegativeBalanceTopMessage;
         Intrinsics.checkExpressionValueIsNotNull(messageView, "viewDataBinding.textViewNegativeBalanceTopMessage");
         messageView.setVisibility(View.VISIBLE);
         messageView = this.getViewDataBinding().textViewNegativeBalanceBottomMessage;
         Intrinsics.checkExpressionValueIsNotNull(messageView, "viewDataBinding.textView\u2026ativeBalanceBottomMessage");
         messageView.setVisibility(View.VISIBLE);
         messageView = this.getViewDataBinding().textViewNegativeBalanceTopMessage;
         Intrinsics.checkExpressionValueIsNotNull(messageView, "viewDataBinding.textViewNegativeBalanceTopMessage");
         messageView.setText((CharSequence)topMessage);
         messageView = this.getViewDataBinding().textViewNegativeBalanceBottomMessage;
         Intrinsics.checkExpressionValueIsNotNull(messageView, "viewDataBinding.textView\u2026ativeBalanceBottomMessage");
         messageView.setText((CharSequence)bottomMessage);
      }

      // Contact name and balance text are filled in both modes.
      TextView infoView = this.getViewDataBinding().textViewContactName;
      Intrinsics.checkExpressionValueIsNotNull(infoView, "viewDataBinding.textViewContactName");
      infoView.setText((CharSequence)contactName);
      infoView = this.getViewDataBinding().textViewCurrentBalance;
      Intrinsics.checkExpressionValueIsNotNull(infoView, "viewDataBinding.textViewCurrentBalance");
      infoView.setText((CharSequence)currentBalance);
      // BottomSheetBehavior.from throws unless bottomSheet is a child of a CoordinatorLayout
      // carrying a BottomSheetBehavior.
      BottomSheetBehavior.from((View)this.getViewDataBinding().bottomSheet).addBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback)(new BottomSheetBehavior.BottomSheetCallback() {
         // Slide offsets are ignored; only the null check runs.
         @Override
         public void onSlide(View bottomSheet, float slideOffset) {
            Intrinsics.checkParameterIsNotNull(bottomSheet, "bottomSheet");
         }

         @Override
         public void onStateChanged(View bottomSheet, int newState) {
            Intrinsics.checkParameterIsNotNull(bottomSheet, "bottomSheet");
            // announce the first expansion of the sheet only once
            if (newState == 3 && !ImageAnalysisActivityPay.isBottomSheetExpanded(ImageAnalysisActivityPay.this)) {
               // The flag is set before sending, so any later state 3 is skipped even if the
               // broadcast triggers more state changes.
               ImageAnalysisActivityPay.setBottomSheetExpanded(ImageAnalysisActivityPay.this, true);
               Intent broadcast = new Intent();
               broadcast.setAction("BOTTOM_SHEET_EXPANDED_BROADCAST_ACTION");
               // LocalBroadcastManager delivers only to receivers registered in this app's
               // process, and the action string is the broadcast's only content.
               LocalBroadcastManager.getInstance((Context)ImageAnalysisActivityPay.this).sendBroadcast(broadcast);
            }

         }
      }));

      try {
         // The hints encode the value as UTF-8, and MARGIN 0 leaves no quiet-zone border around
         // the modules.
         HashMap hints = new HashMap();
         ((Map)hints).put(EncodeHintType.CHARACTER_SET, "UTF-8");
         ((Map)hints).put(EncodeHintType.MARGIN, 0);
         // getDimension returns pixels as a float, and the cast truncates. For example, 240.75
         // becomes 240, which is used for both width and height.
         int qrSize = (int)this.getResources().getDimension(R.dimen.grow_pay_qr_size);
         QRCodeWriter writer = new QRCodeWriter();
         BitMatrix matrix = writer.encode(qrCodeValue, com.google.zxing.BarcodeFormat.QR_CODE, qrSize, qrSize, (Map)hints);
         // BarcodeEncoder turns the bit matrix into a Bitmap of the matrix's width and height.
         Bitmap bitmap = (new com.journeyapps.barcodescanner.BarcodeEncoder()).createBitmap(matrix);
         this.getViewDataBinding().qrCodeImageView.setImageBitmap(bitmap);
      } catch (WriterException exception) {
         // On WriterException the trace is printed, and the image view keeps whatever it showed
         // before.
         exception.printStackTrace();
      }
   }

   /**
    * Holds launchForResult; its single instance is the static payCompanion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Each String argument is checked for null first, and the call throws if any is null.
       * balanceAmount is a primitive and needs no check.
       */
      public final void launchForResult(Fragment fragment, String qrCode, String contactName, String formattedBalance, double balanceAmount, String negativeBalanceTopMessage, String negativeBalanceBottomMessage) {
         Intrinsics.checkParameterIsNotNull(fragment, "fragment");
         Intrinsics.checkParameterIsNotNull(qrCode, "qrCode");
         Intrinsics.checkParameterIsNotNull(contactName, "contactName");
         Intrinsics.checkParameterIsNotNull(formattedBalance, "formattedBalance");
         Intrinsics.checkParameterIsNotNull(negativeBalanceTopMessage, "negativeBalanceTopMessage");
         Intrinsics.checkParameterIsNotNull(negativeBalanceBottomMessage, "negativeBalanceBottomMessage");
         // These extra keys must match the ones read in shouldStartPreview and setupScanScreen;
         // otherwise those reads see null and 0.0.
         Intent intent = new Intent(fragment.requireContext(), ImageAnalysisActivityPay.class);
         intent.putExtra("extra_qr_code_value", qrCode);
         intent.putExtra("extra_contact_name", contactName);
         intent.putExtra("extra_current_balance", formattedBalance);
         intent.putExtra("extra_balance_amount", balanceAmount);
         intent.putExtra("extra_negative_balance_top_msg", negativeBalanceTopMessage);
         intent.putExtra("extra_negative_balance_bottom_msg", negativeBalanceBottomMessage);
         // Request code 23: the fragment must check for it in onActivityResult and read the code
         // under "com.selrabex.vision.SCANNED_CODE_EXTRA".
         fragment.startActivityForResult(intent, 23);
      }
   }
}
