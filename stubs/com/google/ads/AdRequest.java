/*
 * Stand-in for the AdMob ad SDK's AdRequest (com.google.ads), which no registry serves. It
 * carries nothing: the AdView stand-in loads no ad.
 */
package com.google.ads;

public class AdRequest {
}
