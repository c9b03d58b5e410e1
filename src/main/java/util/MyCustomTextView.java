/*
 * Text view that sets the regular Sansation font from the assets in each of its three
 * constructors, so the font does not depend on which constructor creates it.
 */
package util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyCustomTextView extends AppCompatTextView {

    /**
     * This is the constructor used when the view is created in code without XML attributes.
     */
    public MyCustomTextView(Context context){
        super(context);

        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),"Sansation-Regular.ttf");
        setTypeface(myTypeface);
    }

    public MyCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),"Sansation-Regular.ttf");
        setTypeface(myTypeface);

    }

    /**
     * ScrollTextView extends this class and reaches this constructor from its own constructors, so
     * the scrolling text also uses this font.
     */
    public MyCustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),"Sansation-Regular.ttf");
        setTypeface(myTypeface);

    }
}
