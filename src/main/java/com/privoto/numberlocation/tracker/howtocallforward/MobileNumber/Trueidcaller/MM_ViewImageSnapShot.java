/*
 * Shows an image in a window with no title bar, decoding it from the file path passed in the "pos"
 * intent extra. With no extras the ImageView stays empty. A path that BitmapFactory cannot decode
 * gives a null bitmap, so nothing is drawn.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.privoto.numberlocation.tracker.howtocallforward.R;

public class MM_ViewImageSnapShot
  extends Activity
{
  ImageView imageView;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    setContentView(R.layout.mm_view_image_snap);
    imageView = (ImageView)findViewById(R.id.imageView);
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      imageView.setImageBitmap(BitmapFactory.decodeFile(bundle.getString("pos")));
    }
  }
}
