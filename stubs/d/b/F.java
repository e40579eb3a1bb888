package d.b;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's graph response: d_4 is its error (null when there is none), c
 * its JSON body.
 */
public class F {
    public Object d_4;
    public JSONObject c;
}
