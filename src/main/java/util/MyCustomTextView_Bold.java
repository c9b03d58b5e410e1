/*
 * Text view that uses the bold Sansation font from the assets, and it can only be inflated from
 * XML with attributes.
 */
package util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyCustomTextView_Bold extends AppCompatTextView {
    public MyCustomTextView_Bold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),"Sansation-Bold.ttf");
        setTypeface(myTypeface);

    }
}
