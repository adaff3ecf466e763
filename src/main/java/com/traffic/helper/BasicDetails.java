package com.traffic.helper;

/**
 * The remote ad switches at BasicDetails/Id: 1 shows that network's banner.
 */
public class BasicDetails {
    public int facebookAd;
    public int googleAd;

    /**
     * The database mapping builds this object through its no-argument constructor.
     */
    public BasicDetails() {
    }

    @Override
    public String toString() {
        return "BasicDetails{facebookAd=" + facebookAd + ", googleAd=" + googleAd + "}";
    }
}
