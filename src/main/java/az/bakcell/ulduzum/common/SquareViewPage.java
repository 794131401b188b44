/*
 * ViewPager forced to a square, with its measured height set to its measured width after the
 * normal measure pass.
 */
package az.bakcell.ulduzum.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SquareViewPage extends ViewPager {

   public SquareViewPage(Context context) {
      super(context);
   }

   public SquareViewPage(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      int width = getMeasuredWidth();
      // The height the layout requested is ignored and replaced with the width.
      setMeasuredDimension(width, width );
   }
}
