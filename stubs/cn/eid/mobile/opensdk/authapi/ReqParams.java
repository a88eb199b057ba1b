// Stand-in for the eID open SDK's request parameters.
package cn.eid.mobile.opensdk.authapi;

public class ReqParams {
}
