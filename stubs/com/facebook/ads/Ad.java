// Stand-in for the Facebook Audience Network's ad type: there is no ad network here.
package com.facebook.ads;

public interface Ad {
}
