/*
 * Writes a bitmap as a PNG into an images folder under the given cache directory and returns a
 * content Uri for it from FileProvider, using the app's package name as the authority. Every call
 * writes to the same image.png, so a later save replaces the file behind any earlier Uri.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapSavingKt {
  public static final Uri saveBitmap(Bitmap receiver, File cacheDir,
      Context context) throws IOException {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$save");
    Intrinsics.checkParameterIsNotNull(cacheDir, "cacheDir");
    Intrinsics.checkParameterIsNotNull(context, "context");
    FileOutputStream stream = null;
    try {
      File imagePath = new File(cacheDir, "images");
      // The result of mkdirs is ignored; it is false when the folder already exists, and if the
      // folder cannot be made, opening the stream below fails and the catch returns null.
      imagePath.mkdirs();
      File imageFile = new File(cacheDir, "images/image.png");
      stream = new FileOutputStream(imageFile);
      receiver.compress(Bitmap.CompressFormat.PNG, 100, stream);
      Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), imageFile);
      return uri;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      // Only this close can raise the declared IOException, and it runs after the return value has
      // been chosen.
      if(stream != null) {
        stream.close();
      }
    }
  }
}
