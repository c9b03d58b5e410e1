package b.b.b;

import com.android.volley.VolleyError;

/**
 * Stand-in for the error type of the HTTP library that the screens were written against: wraps
 * the Volley failure.
 */
public class b0 extends VolleyError {
    public b0(VolleyError cause) {
        super(cause);
    }
}
