/*
 * Data binding base for the scan screen layout, holding final references to its views: the scanner
 * texture view, exit button, scan guide, a guideline, torch button, and the vehicle code input
 * field with its layout. The subclass finds the views in the inflated root and passes them in once
 * through the constructor. No binding variables are declared here.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrabex.vision.widget.ScanGuideView;

public abstract class ScanBindingBase extends ViewDataBinding {
  public final TextureView scannerTextureView;
  public final FloatingActionButton exitScanButton;
  public final ScanGuideView scanGuideView;
  public final Guideline scooterLabelGuideline;
  public final ImageView torchButton;
  public final TextInputEditText vehicleCodeEditText;
  public final TextInputLayout vehicleCodeLayout;
  /**
   * The view parameters are not in the order the fields are declared, and each is stored by name,
   * so callers must pass them in parameter order.
   */
  protected ScanBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton exitScanButton, ScanGuideView scanGuideView,
      TextureView scannerTextureView, Guideline scooterLabelGuideline, ImageView torchButton,
      TextInputEditText vehicleCodeEditText, TextInputLayout vehicleCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitScanButton = exitScanButton;
    this.scanGuideView = scanGuideView;
    this.scannerTextureView = scannerTextureView;
    this.scooterLabelGuideline = scooterLabelGuideline;
    this.torchButton = torchButton;
    this.vehicleCodeEditText = vehicleCodeEditText;
    this.vehicleCodeLayout = vehicleCodeLayout;
  }
}
