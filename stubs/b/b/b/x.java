package b.b.b;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Stand-in for the response listener type of the HTTP library that the screens were written
 * against: a thin layer that hands each Volley reply on to {@link #a(Object)}.
 */
public interface x extends Response.Listener<JSONObject> {
    void a(Object response);

    @Override
    default void onResponse(JSONObject response) {
        a(response);
    }
}
