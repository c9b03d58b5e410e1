package b.b.b;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Stand-in for the error listener type of the HTTP library that the screens were written against:
 * a thin layer that hands each Volley failure on to {@link #a(b0)}.
 */
public interface w extends Response.ErrorListener {
    void a(b0 error);

    @Override
    default void onErrorResponse(VolleyError error) {
        a(new b0(error));
    }
}
