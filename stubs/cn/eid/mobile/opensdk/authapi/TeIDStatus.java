// Stand-in for the eID open SDK's description of one eID carrier.
package cn.eid.mobile.opensdk.authapi;

public class TeIDStatus {
    private String issuer;
    private TeIDType eIDType;
    private TeIDAbilitiesTag eIDAbilitiesTag;
    private TeIDInfo eIDInfo;

    public String getIssuer() {
        return issuer;
    }

    public TeIDType geteIDType() {
        return eIDType;
    }

    public TeIDAbilitiesTag geteIDAbilitiesTag() {
        return eIDAbilitiesTag;
    }

    public TeIDInfo geteIDInfo() {
        return eIDInfo;
    }
}
