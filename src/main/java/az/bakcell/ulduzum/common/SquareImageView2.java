/*
 * ImageView whose height is forced to three quarters of its measured width, whatever height its
 * layout asks for.
 */
package az.bakcell.ulduzum.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView2 extends AppCompatImageView {

   public SquareImageView2(Context context) {
      super(context);
   }

   public SquareImageView2(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public SquareImageView2(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      int width = getMeasuredWidth();
      // Integer division rounds the quarter down: width 1080 gives 810, and width 10 gives 8.
      int height = width -(width/4);
      setMeasuredDimension(width, height);
   }
}
