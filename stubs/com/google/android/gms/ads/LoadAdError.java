/*
 * Stand-in for the ad SDK's load error. The stand-in always fills, so none is ever made.
 */
package com.google.android.gms.ads;

/**
 * Empty here, while the SDK's LoadAdError carries a code, message and domain.
 */
public class LoadAdError {
}
