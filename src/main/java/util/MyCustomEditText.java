/*
 * Edit field that replaces its font with the regular Sansation face from the app assets when it is
 * inflated.
 */
package util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyCustomEditText extends AppCompatEditText {
    public MyCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font file is loaded again for every new field, and createFromAsset throws if the
        // asset cannot be read.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),"Sansation-Regular.ttf");
        setTypeface(myTypeface);
    }
}
