// Stand-in for the eID open SDK's carrier communication types.
package cn.eid.mobile.opensdk.authapi;

public enum TeIDType {
    SIM,
    SE
}
