// Stand-in for the eID open SDK's text result holder.
package cn.eid.mobile.opensdk.authapi;

public class StringResult {
    public String data;
}
