// Stand-in for Facebook Audience Network: the common type of every ad, passed to the listeners.
package com.facebook.ads;

public interface Ad {
}
