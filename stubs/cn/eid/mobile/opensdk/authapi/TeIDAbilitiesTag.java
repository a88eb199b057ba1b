// Stand-in for the eID open SDK's carrier abilities: a flag value and its meaning.
package cn.eid.mobile.opensdk.authapi;

public enum TeIDAbilitiesTag {
    SIGN(0x01, "sign");

    private final long index;
    private final String meaning;

    TeIDAbilitiesTag(long index, String meaning) {
        this.index = index;
        this.meaning = meaning;
    }

    public long getIndex() {
        return index;
    }

    public String getMeaning() {
        return meaning;
    }
}
