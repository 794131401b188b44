package az.bakcell.ulduzum.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends AppCompatImageView {

   public MyImageView(Context context) {
      super(context);
   }

   public MyImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public MyImageView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   /**
    * Forces the measured size without waiting for a measure pass. Width stays as measured, and
    * height is the bitmap height plus the gap in widths. Example: measured width 1080 and bitmap
    * 720x400 give padding 360 and height 760. A null bitmap, or one set before the first layout
    * (measured width 0), only clears or sets the image.
    */
   @Override public void setImageBitmap(Bitmap bm) {
      if (bm == null || getMeasuredWidth() == 0) {
         super.setImageBitmap(bm);
         return;
      }

      final int newHeight = bm.getHeight();
      final int newWidth = bm.getWidth();
      final int currentWidth =  getMeasuredWidth();

      int padding = currentWidth - newWidth;


      System.out.println("Padding: "+padding);
      setMeasuredDimension(currentWidth,newHeight+padding);


      super.setImageBitmap(bm);
   }


   /**
    * Only BitmapDrawable is resized, to the screen width with the bitmap's aspect ratio. Example:
    * screen 1080 and bitmap 720x400 give height 600; a wider 1440x400 bitmap gives height 300.
    * LinearLayout params assume a LinearLayout parent.
    */
   @Override public void setImageDrawable(Drawable drawable) {
      if (drawable instanceof BitmapDrawable){
         BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
         Bitmap bitmap = bitmapDrawable.getBitmap();
         int currentWidth = getContext().getResources().getDisplayMetrics().widthPixels;
         int newWidth = getContext().getResources().getDisplayMetrics().widthPixels;
         int newHeight = Math.round(bitmap.getHeight() * (float) currentWidth / bitmap.getWidth());

         // full screen width, height scaled by the same ratio as the width
         ViewGroup.LayoutParams linearParams = new LinearLayout.LayoutParams(newWidth, newHeight);
         setLayoutParams(linearParams);
      }
      super.setImageDrawable(drawable);
   }

   /**
    * densityDpi/160 is pixels per dp; for example 480 dpi gives 3 px per dp.
    */
   private float convertDpToPixel(float dp){
      Resources resources = getContext().getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      return dp * (metrics.densityDpi / 160f);
   }
}
