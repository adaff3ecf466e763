// Stand-in for the Facebook Audience Network's ad error: the stand-ins never fail.
package com.facebook.ads;

public class AdError {
}
