/*
 * Tests the app's custom widgets. The text views must load their own typefaces, and ScrollTextView
 * must start its marquee only once until restart. RandomStringUtil must give 32 letters or digits
 * that differ between calls. ScrollTextView's private `scroller` field is read by reflection to
 * tell one run from another.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import secretary.Sec_Login;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void layoutsLoadTheSansationFontsFromAssets() {
        Activity login = Robolectric.buildActivity(Sec_Login.class).setup().get();
        TextView idField = login.findViewById(R.id.edit_sec_id);
        assertTrue(idField instanceof MyCustomEditText);
        // A typeface other than the default shows the custom font was applied.
        assertNotSame(Typeface.DEFAULT, idField.getTypeface());
        TextView regular = new MyCustomTextView(login);
        TextView bold = new MyCustomTextView_Bold(login, null);
        // The regular and bold views must end up with different typefaces.
        assertNotEquals(regular.getTypeface(), bold.getTypeface());
    }

    @Test
    public void scrollTextViewShowsAndScrollsItsTextOnlyOnceUntilRestarted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollTextView marquee = new ScrollTextView(activity);
        assertEquals(View.INVISIBLE, marquee.getVisibility());
        marquee.setText("Stock received for December");
        // Layout gives the view a width of 200, which the marquee's start position depends on.
        marquee.layout(0, 0, 200, 40);

        marquee.startMarquee();
        assertEquals(View.VISIBLE, marquee.getVisibility());
        android.widget.Scroller first = scroller(marquee);
        // The first start begins a scroll from x 0.
        assertFalse(first.isFinished());
        assertEquals(0, first.getStartX());
        marquee.startMarquee();
        // The same scroller instance means the second start did nothing while the first was
        // running.
        assertTrue("a running marquee is not started again", first == scroller(marquee));

        marquee.restart();
        assertNotSame(first, scroller(marquee));
        // After restart, a new scroller starts at -200, which is minus the 200 px width from
        // layout.
        assertEquals(-200, scroller(marquee).getStartX());
    }

    private static android.widget.Scroller scroller(ScrollTextView view) {
        try {
            // The field is private, so it is opened by reflection; any lookup failure fails the
            // test.
            java.lang.reflect.Field field = ScrollTextView.class.getDeclaredField("scroller");
            field.setAccessible(true);
            return (android.widget.Scroller) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void randomStringIsThirtyTwoLettersOrDigitsAndDiffersEachCall() {
        String first = RandomStringUtil.randomString();
        assertTrue(first.matches("[a-zA-Z0-9]{32}"));
        // Two calls in a row must give different strings.
        assertNotEquals(first, RandomStringUtil.randomString());
    }
}
