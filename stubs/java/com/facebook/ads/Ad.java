// Stand-in for the Facebook Audience Network SDK (not served here): any ad. The project reads
// nothing from it.
package com.facebook.ads;

public interface Ad {
}
